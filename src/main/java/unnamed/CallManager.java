/*
 * Static registry of in-flight Retrofit calls grouped by caller tag. enqueue records a call under
 * its tag before starting it, ResponseCallback removes it once a reply or final error is
 * delivered, and cancelByTag cancels and drops everything still listed for a tag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public final class CallManager {

    private static Map<Object, List<Call<?>>> pendingCalls;

    static {
        pendingCalls = new HashMap<>();
    }

    public static <R> void enqueue(Call<R> call, ResultCallback<R, ErrorResponse> resultCallback, Object callTag) {
        List<Call<?>> calls = pendingCalls.get(callTag);
        if (calls == null) {
            calls = new ArrayList<>();
        }

        calls.add(call);
        pendingCalls.put(callTag, calls);

        call.enqueue(new ResponseCallback<>(resultCallback, callTag));
    }

    public static void cancelByTag(Object tag) {
        for (Object key : pendingCalls.keySet()) {
            // Tags match by their string form, so an Integer 5 and the String "5" count as one
            // tag; emptied lists stay in the map.
            if (String.valueOf(key).equals(String.valueOf(tag))) {
                List<Call<?>> calls = pendingCalls.get(key);
                Iterator<Call<?>> iterator = calls.iterator();
                while (iterator.hasNext()) {
                    Call<?> call = iterator.next();
                    call.cancel();
                    iterator.remove();
                }
            }
        }
    }

    public static void remove(Call<?> call, Object tag) {
        List<Call<?>> calls = pendingCalls.get(tag);
        if (calls != null) {
            calls.remove(call);
        }
    }
}
