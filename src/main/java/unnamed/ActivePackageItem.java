/*
 * Serializable row model for a package, with public mutable fields, so it can travel in a Bundle
 * or Intent. The constructor never sets status, so each row starts at 0 until status is assigned.
 */
package unnamed;

import java.io.Serializable;

/**
 * A package row: title, price as subtitle, the on/off keywords and its purchase state (ContentTab).
 */
public final class ActivePackageItem implements Serializable {
    public Integer id;
    public String title;
    public String description;
    public String subtitle;
    public String onKeyword;
    public String offKeyword;
    public int status;

    public ActivePackageItem(Integer id, String title, String description, String subtitle, String onKeyword, String offKeyword) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.onKeyword = onKeyword;
        this.offKeyword = offKeyword;
    }
}
