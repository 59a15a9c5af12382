/*
 * Request body that carries only the inherited msisdn.
 */
package unnamed;

public final class MsisdnRequest extends BaseMsisdnRequest {
  public MsisdnRequest(String msisdn) {
    this.msisdn = msisdn;
  }
}
