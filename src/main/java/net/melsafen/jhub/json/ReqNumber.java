/*
 * setTime takes a primitive long, so the field is never null once set, though it is null before
 * that.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

/**
 * Body of the number lookup; only the client time is sent.
 */
@Keep
public class ReqNumber extends ReqGeneric {
    private Long time;

    public void setTime(long time) {
        this.time = time;
    }
}
