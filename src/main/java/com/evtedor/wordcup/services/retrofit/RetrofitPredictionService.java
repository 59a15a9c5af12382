/*
 * Retrofit interface for predictions: reads the user's predicted matches and ranking, and posts
 * one MatchScore as a new prediction.
 */
package com.evtedor.wordcup.services.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import unnamed.MatchDetail;
import unnamed.MatchScore;
import unnamed.UserRanking;

public interface RetrofitPredictionService {

    @GET("predictions/userPredictions")
    Call<List<MatchDetail>> getUserPredictions();

    @GET("predictions/ranking")
    Call<UserRanking> getUserData();

    @POST("predictions/predict")
    Call<Void> postPrediction(@Body MatchScore matchScore);
}
