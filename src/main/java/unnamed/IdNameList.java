/*
 * Holds parallel arrays of names and ids, stored by reference without copying.
 */
package unnamed;

public final class IdNameList {

    public IdNameList(String[] names, int[] ids) {
        this.names = names;
        this.ids = ids;
    }

    public String[] names;
    public int[] ids;
}
