/*
 * Body for resetting a password: a number, a code, the new password and its repeat, stored as
 * given with no checks.
 */
package unnamed;

public final class ResetPasswordRequest {
  private String msisdn, code, password, repeatPassword;

  public ResetPasswordRequest(String msisdn, String code, String password, String repeatPassword) {
    this.msisdn = msisdn;
    this.code = code;
    this.password = password;
    this.repeatPassword = repeatPassword;
  }
}
