/*
 * Profile with msisdn, nickname, a password-set flag and a private image URL.
 */
package unnamed;

import java.io.Serializable;

public final class ProfileResponse implements Serializable {
    public String msisdn;
    public String nickName;
    public boolean isPasswordSet;
    private String imageUrl;
}
