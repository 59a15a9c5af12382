/*
 * Content kinds, each tagged with an int code from 0 to 2.
 */
package unnamed;

public enum ContentType {
    DEFAULT(0), CONTENT(1), CONTENT_SERIE(2);

    public int value;

    ContentType(int value) {
        this.value = value;
    }
}
