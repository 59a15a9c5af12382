/*
 * Base reply that every Son class extends, so each reply also carries an error code, an error
 * detail and warnings. Only the error code has a setter, which lets code set a reply's outcome
 * after mapping; the other fields are read-only.
 */
package net.melsafen.jhub.json;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Base of every store reply: a null or zero error code means success; warnings are extra lines the
 * screen shows.
 */
@Keep
public class SonSuccess {
    private Integer errorCode;
    private String errorDetail;
    private List<String> warnings;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public List<String> getWarnings() {
        return warnings;
    }
}
