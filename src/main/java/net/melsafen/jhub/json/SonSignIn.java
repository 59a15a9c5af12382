/*
 * Sign-in reply whose only own field is the ticket, which is null if the reply omits it.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Reply to a verified sign-in: the ticket later requests send.
 */
@Keep
public class SonSignIn extends SonSuccess {
    private String ticket;

    public String getTicket() {
        return ticket;
    }
}
