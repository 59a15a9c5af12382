/*
 * Request body with a number and three password strings, set once in the constructor; the fields
 * are private and have no getters.
 */
package unnamed;

public final class ChangePasswordRequest {
  private String msisdn, oldPassword, newPassword, confirmPassword;

  public ChangePasswordRequest(String msisdn, String oldPassword, String newPassword, String confirmPassword) {
    this.msisdn = msisdn;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.confirmPassword = confirmPassword;
  }
}
