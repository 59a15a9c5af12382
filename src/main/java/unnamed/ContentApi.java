/*
 * Declares asynchronous calls that add or remove a bookmark on an item identified by its id.
 */
package unnamed;

public interface ContentApi {
    void removeBookmark(Integer itemId, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void addBookmark(Integer itemId, Object tag, ResultCallback<Void, ErrorResponse> callback);
}
