/*
 * Declares asynchronous calls to list producers page by page, register a device by serial number
 * and origin, and run a paged search.
 */
package unnamed;

public interface GeneralApi {

    void getProducers(int page, int pageSize, Object tag, ResultCallback<ProducersPage, ErrorResponse> callback);

    void registerDevice(String serialNumber, String origin, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void search(String query, int page, int pageSize, Object tag, ResultCallback<SearchResult, ErrorResponse> callback);
}
