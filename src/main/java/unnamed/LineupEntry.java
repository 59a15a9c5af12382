/*
 * Plain serializable data for one lineup slot, so a whole lineup can be put into a Bundle or an
 * Intent.
 */
package unnamed;

import java.io.Serializable;

public final class LineupEntry implements Serializable {
   public String number;
   public String player;
   public String imageUrl;
   /**
    * Position as an x and y int pair; reserved is a separate flag.
    */
   public int positionX;
   public int positionY;
   public boolean reserved;
}
