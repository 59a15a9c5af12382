/*
 * Filter kinds, each tagged with an int code from 0 to 3.
 */
package unnamed;

public enum ContentFilterType {
    ALL(0),
    CONTENT(1),
    CONTENT_SERIE(2),
    CATEGORY(3);


    public int value;

    ContentFilterType(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order, so 2 gives CONTENT_SERIE and an unknown code such as 7 gives null.
     */
    public static ContentFilterType fromValue(int value) {
        for (ContentFilterType ft : ContentFilterType.values()) {
            if (ft.value == value) return ft;
        }
        return null;
    }
}
