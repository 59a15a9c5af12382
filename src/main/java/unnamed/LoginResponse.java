/*
 * Login result with the profile and separate access and refresh tokens.
 */
package unnamed;

import java.io.Serializable;

public final class LoginResponse implements Serializable {
   public ProfileResponse profile;
   public AccessToken accessToken;
   public AccessToken refreshToken;
}
