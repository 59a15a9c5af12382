/*
 * Holds the inherited msisdn plus a code string, both set in the constructor.
 */
package unnamed;

public final class VerifyCodeRequest extends BaseMsisdnRequest {
  private String code;

  public VerifyCodeRequest(String msisdn, String code) {
    this.msisdn = msisdn;
    this.code = code;
  }
}
