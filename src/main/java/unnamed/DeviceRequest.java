/*
 * Request body pairing a device id with an origin string.
 */
package unnamed;

public final class DeviceRequest {
  private String deviceId, origin;

  public DeviceRequest(String deviceId, String origin) {
    this.deviceId = deviceId;
    this.origin = origin;
  }
}
