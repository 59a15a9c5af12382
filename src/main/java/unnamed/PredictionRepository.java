/*
 * Declares the prediction calls: submit one MatchScore, read the user's UserRanking, and list the
 * user's predictions as MatchDetail items. Each reports through a ResultCallback with
 * ErrorResponse errors.
 */
package unnamed;

import java.util.List;

public interface PredictionRepository {
    /**
     * submit user's prediction for match
     *
     * @param score      prediction
     * @param tag        tag
     * @param resultListener result listener
     */
    void postPrediction(final MatchScore score, Object tag, final ResultCallback<Void, ErrorResponse> resultListener);
    
    /**
     * get user data
     *
     * @param tag        tag
     * @param resultListener result listener
     */
    void getUserData(Object tag, final ResultCallback<UserRanking, ErrorResponse> resultListener);
    
    /**
     * get predictions of the user
     *
     * @param tag        tag
     * @param resultListener result listener
     */
    void getUserPredictions(Object tag, final ResultCallback<List<MatchDetail>, ErrorResponse> resultListener);
}
