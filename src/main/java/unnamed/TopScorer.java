/*
 * Top-scorer group whose only public field is its list of scorer rows.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TopScorer implements Serializable {
   private String id;
   private String name;
   private String displayName;
   public ArrayList<TopScorer2> topscorer;
   private String icon;
}
