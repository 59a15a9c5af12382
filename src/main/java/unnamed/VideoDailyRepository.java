/*
 * Declares one asynchronous call delivering a list of ContentSeries or an ErrorResponse.
 */
package unnamed;

import java.util.List;

public interface VideoDailyRepository {
    /**
     * videos daily
     *
     * @param tag        tag
     * @param resultListener result listener
     */
    void getRegionContentSeriesList(Object tag, final ResultCallback<List<ContentSeries>, ErrorResponse> resultListener);
    
    
}
