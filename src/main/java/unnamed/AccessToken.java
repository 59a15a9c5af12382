/*
 * Serializable holder for one token string, used for both the access and refresh tokens.
 */
package unnamed;

import java.io.Serializable;

public class AccessToken implements Serializable {
   public String token;
}
