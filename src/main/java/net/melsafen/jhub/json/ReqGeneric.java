/*
 * Request base whose three fields are filled when the object is built: market version and APK size
 * come from CharkhoneSdkApp, and the market port is parsed from a string resource. @Keep stops
 * code shrinking from removing or renaming the class.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

import net.melsafen.jhub.CharkhoneSdkApp;

import unnamed.SdkStrings;

@Keep
public class ReqGeneric {
    private Integer marketVersion = CharkhoneSdkApp.getMarketVersion();
    /**
     * Integer.parseInt throws NumberFormatException if the resource is not a decimal integer, so
     * construction fails.
     */
    private Integer marketPort = Integer.parseInt(CharkhoneSdkApp.getContext().getResources()
            .getString(SdkStrings.CH_SDK_marketId));
    private Long apkSize = CharkhoneSdkApp.getApkSize();

    public Long getApkSize() {
        return apkSize;
    }

    public Integer getMarketPort() {
        return marketPort;
    }

    public Integer getMarketVersion() {
        return marketVersion;
    }

    public void setApkSize(Long apkSize) {
        this.apkSize = apkSize;
    }

    public void setMarketPort(Integer marketPort) {
        this.marketPort = marketPort;
    }

    public void setMarketVersion(Integer marketVersion) {
        this.marketVersion = marketVersion;
    }

}
