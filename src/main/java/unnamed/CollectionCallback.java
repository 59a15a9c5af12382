/*
 * Receives the outcome of a page load: either an error message or the loaded items.
 */
package unnamed;

import java.util.List;

public interface CollectionCallback<T> {
    void onError(String errorMessage);

    void onLoaded(List<T> items);
}
