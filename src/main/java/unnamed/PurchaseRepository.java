/*
 * Declares three asynchronous purchase calls: subscribe with a serial, unsubscribe with
 * application id, serial and token, and report an unsubscribe to the server.
 */
package unnamed;

public interface PurchaseRepository {
    void subscribeFrom4Khoone(final String serial, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    void unSubscribeFrom4Khoone(final String applicationId, final String serial, final String token, Object tag, final ResultCallback<Void, ErrorResponse> listener);

    void informServerAbout4KhooneUnsub(final String serial, Object tag, final ResultCallback<Void, ErrorResponse> listener);
}
