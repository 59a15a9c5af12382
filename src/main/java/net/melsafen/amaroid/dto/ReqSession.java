/*
 * Holder with public fields only. The numbers are boxed types, so any field the sender leaves
 * unfilled stays null rather than 0.
 */
package net.melsafen.amaroid.dto;

/**
 * Opens an analytics session: the app, the client keys and a description of the device.
 */
public class ReqSession {
    public String packageName;
    public String versionName;
    public Long versionCode;
    public String clientKey;
    public String clientToken;
    public String clientId;
    public String brand;
    public String model;
    public String screenSize;
    public Integer sdkVersion;
    public Integer densityDpi;
    public Long featuresHash;
    public Long abiHash;
    public String androidId;
    public String deviceId;
    public String extraData;
}
