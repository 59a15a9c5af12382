/*
 * Holds a list of string ids, set once in the constructor.
 */
package unnamed;

import java.util.List;

public final class IdListRequest {
    private List<String> ids;

    public IdListRequest(List<String> ids) {
        this.ids = ids;
    }
}
