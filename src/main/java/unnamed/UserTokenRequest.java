/*
 * Request body holding a single user token string.
 */
package unnamed;

public final class UserTokenRequest {
  private String userToken;

  public UserTokenRequest(String userToken) {
    this.userToken = userToken;
  }
}
