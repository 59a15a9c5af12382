package unnamed;

public interface ContentApi {
    void markItemRead(Integer itemId, Object tag, ResultCallback<Void, ErrorResponse> callback);

    void submitWithCallback(Integer itemId, Object tag, ResultCallback<Void, ErrorResponse> callback);
}
