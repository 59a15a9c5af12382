/*
 * Request body holding a single refresh token string.
 */
package unnamed;

public final class RefreshTokenRequest {
  private String refreshToken;

  public RefreshTokenRequest(String refreshToken) {
    this.refreshToken = refreshToken;
  }
}
