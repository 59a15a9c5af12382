/*
 * One substitution with the incoming player, the outgoing player and the time.
 */
package unnamed;

import java.io.Serializable;

public final class Substitution implements Serializable {
   public String inPlayer;
   public String outPlayer;
   public String time;
}
