/*
 * Response carrying a single regular-expression string.
 */
package unnamed;

import java.io.Serializable;

public final class OtpResponse implements Serializable {
    public String parseRegex;
}
