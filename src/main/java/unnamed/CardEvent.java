/*
 * Serializable card event holding home and away fault text, its time and a numeric card type.
 */
package unnamed;

import java.io.Serializable;

public final class CardEvent implements Serializable {
   public String homeFault;
   public String awayFault;
   public String time;
   public int cardType;
}
