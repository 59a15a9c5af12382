/*
 * League entry with an id, a display name, a private name and a numeric type.
 */
package unnamed;

public final class LeagueEntry {

   public String id;

   public String displayName;

   private String name;

   public int type;

}
