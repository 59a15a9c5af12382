/*
 * Account reply: the MTN number and a boxed verification flag. The flag reads null rather than
 * false when the reply omits it.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * The signed-in account: its MTN number and whether that number is verified for payment.
 */
@Keep
public class SonSignUp extends SonSuccess {
    private String mtnNum;
    private Boolean mtnVerify;

    public String getMtnNum() {
        return mtnNum;
    }

    public Boolean getMtnVerify() {
        return mtnVerify;
    }
}
