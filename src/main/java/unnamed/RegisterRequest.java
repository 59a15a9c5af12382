/*
 * Sign-up body holding a number, a password and the repeated password, stored without comparing
 * them.
 */
package unnamed;

public final class RegisterRequest {
  private String msisdn, password, repeatPassword;

  public RegisterRequest(String msisdn, String password, String repeatPassword) {
    this.msisdn = msisdn;
    this.password = password;
    this.repeatPassword = repeatPassword;
  }
}
