/*
 * Inherits every device field of ReqClientData, so the MTN fields travel with the device
 * description. Fields a step does not set stay null.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Body of the MTN number sign-up (number only) and of its verification (number, user name, code).
 */
@Keep
public class ReqMtn extends ReqClientData {
    private String mtnNum;
    private String username;
    private String mtnCode;

    public void setMtnNum(String mtnNum) {
        this.mtnNum = mtnNum;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMtnCode(String mtnCode) {
        this.mtnCode = mtnCode;
    }
}
