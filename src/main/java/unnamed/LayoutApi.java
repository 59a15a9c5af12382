/*
 * Declares one asynchronous call that delivers the HomeLayout or an ErrorResponse.
 */
package unnamed;

public interface LayoutApi {
    void getHomeLayout(Object tag, ResultCallback<HomeLayout, ErrorResponse> callback);
}
