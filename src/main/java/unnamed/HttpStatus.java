/*
 * Status values passed to a RequestListener: a code from 0 (STARTED) to 5 (CORRUPT), plus percent,
 * speed, bytes and total for progress reports. Equality uses only the code, so new instances match
 * the constants.
 */
package unnamed;

import java.io.Serializable;

public final class HttpStatus implements Serializable, Cloneable
{
    public static final HttpStatus STARTED;
    public static final HttpStatus COMPLETED;
    public static final HttpStatus FAILED;
    public static final HttpStatus PROGRESS;
    public static final HttpStatus CANCELLED;
    public static final HttpStatus CORRUPT;
    public long bytes;
    public long total;
    public int code;
    public long speed;
    public int percent;
    
    static {
        // The constants act as code templates; Executable builds new instances from their codes
        // rather than sending these shared objects.
        STARTED = new HttpStatus(0);
        COMPLETED = new HttpStatus(1);
        FAILED = new HttpStatus(2);
        PROGRESS = new HttpStatus(3);
        CANCELLED = new HttpStatus(4);
        CORRUPT = new HttpStatus(5);
    }
    
    public HttpStatus(final int code) {
        this.code = code;
    }
    
    public HttpStatus(final int code, final long total) {
        this.code = code;
        this.total = total;
    }
    
    /**
     * Changes and returns this same instance, so one progress object can be refreshed and passed
     * on in a single expression.
     */
    public final HttpStatus update(final int percent, final long speed, final long bytes) {
        this.percent = percent;
        this.speed = speed;
        this.bytes = bytes;
        return this;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof HttpStatus && ((HttpStatus)o).code == this.code;
    }
}
