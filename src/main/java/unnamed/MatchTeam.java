/*
 * Match team with display name, icon and name public, and id and shirt private.
 */
package unnamed;

import java.io.Serializable;

public final class MatchTeam implements Serializable {
    public String displayName;
    public String icon;
    private String id;
    public String name;
    private String shirt;

}
