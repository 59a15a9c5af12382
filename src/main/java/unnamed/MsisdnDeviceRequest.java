/*
 * Holds the inherited msisdn plus an origin string, both set in the constructor.
 */
package unnamed;

public final class MsisdnDeviceRequest extends BaseMsisdnRequest {
  private String origin;

  public MsisdnDeviceRequest(String msisdn, String origin) {
    this.origin = origin;
    this.msisdn = msisdn;
  }

}
