/*
 * Adapts a Retrofit callback to the app's ResultCallback: success bodies go to onSuccess, HTTP
 * errors and failures become an ErrorResponse for onError, and the call is then dropped from
 * CallManager under its tag.
 */
package unnamed;

import com.evtedor.wordcup.services.impl.MyRetrofitErrorHandler;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback<T> implements Callback<T> {
    private int retryCount;

    private ResultCallback<T, ErrorResponse> callback;

    private Object tag;

    public ResponseCallback(ResultCallback<T, ErrorResponse> callback, Object tag) {
        retryCount = 0;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A call cancelled through CallManager.cancelByTag delivers nothing to the caller.
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            ErrorResponse error = new MyRetrofitErrorHandler(call.request().url().toString(), response).toErrorModel();
            callback.onError(error);
        }
        CallManager.remove(call, tag);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        ErrorResponse error;
        // An IOException reports NETWORK_ERROR at once, with no retry.
        if (t instanceof IOException) {
            error = new MyRetrofitErrorHandler(ErrorCodes.NETWORK_ERROR).toErrorModel();
        } else {
            // Non-network failures are retried up to three times.
            if (retryCount++ < 3) {
                call.clone().enqueue(this);
                return;
            } else {
                error = new MyRetrofitErrorHandler(ErrorCodes.UNKNOWN_ERROR).toErrorModel();
            }
        }
        callback.onError(error);
        CallManager.remove(call, tag);
    }
}
