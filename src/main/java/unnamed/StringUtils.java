/*
 * Treats null and the zero-length string as empty; a string of only spaces is not empty.
 */
package unnamed;

public final class StringUtils {
    public static boolean isEmpty(String value) {
        return (value == null || value.equals(""));
    }
}
