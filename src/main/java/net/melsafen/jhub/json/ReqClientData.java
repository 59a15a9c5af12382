/*
 * Write-only request body: every field is private with a setter and no getter, and unset fields
 * stay null. @Keep stops shrinking tools from removing or renaming the class and its members, so
 * the field names stay as written. ReqMtn builds on it.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * The device description sent with a sign-up or sign-in (filled by DeviceInfo.fillRequest).
 */
@Keep
public class ReqClientData extends ReqGeneric {
    private String brand;
    private String model;
    private String fingerprint;
    /**
     * Boxed so an unset value stays null instead of 0; the same holds for the Long masks below.
     */
    private Integer apiLevel;
    private String layout;
    private String imei;
    private String netIdent;
    private Long nativeMask;
    private Long densityMask;
    private Long featureMask;
    private String macAddress;
    private Long gpuMask;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setApiLevel(Integer apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setNetIdent(String netIdent) {
        this.netIdent = netIdent;
    }

    public void setNativeMask(Long nativeMask) {
        this.nativeMask = nativeMask;
    }

    public void setDensityMask(Long densityMask) {
        this.densityMask = densityMask;
    }

    public void setFeatureMask(Long featureMask) {
        this.featureMask = featureMask;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setGpuMask(Long gpuMask) {
        this.gpuMask = gpuMask;
    }
}
