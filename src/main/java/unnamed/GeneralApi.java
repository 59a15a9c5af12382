package unnamed;

public interface GeneralApi {

    void getProducers(int pageOffset, int pageSize, Object tag, ResultCallback<ProducersPage, ErrorResponse> callback);

    void sendFeedback(String deviceId, String content, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void search(String type, int pageSize, int pageOffset, Object tag, ResultCallback<SearchResult, ErrorResponse> callback);
}
