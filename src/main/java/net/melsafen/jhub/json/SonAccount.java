/*
 * Sign-up reply that carries only the user name; the error fields and warnings come from
 * SonSuccess.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Reply to an MTN number sign-up: the user name the verification code is then checked against.
 */
@Keep
public class SonAccount extends SonSuccess {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
