/*
 * Runtime exception that carries either an HTTP response or only an error kind, and turns it into
 * an ErrorResponse. The two-argument constructor fixes the kind to ErrorCodes.HTTP, and the
 * one-argument constructor takes a kind with no message or response. toErrorModel picks a
 * localized network or unknown error, or parses the response's error body. It falls back to the
 * unknown-error model whenever the result is null or its translatedMessage is empty.
 */
package com.evtedor.wordcup.services.impl;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evtedor.wordcup.R;
import com.evtedor.wordcup.core.WordcupApplication;

import java.io.IOException;

import retrofit2.Response;

import unnamed.ErrorCodes;
import unnamed.ErrorKindSwitchMap;
import unnamed.ErrorResponse;

public class MyRetrofitErrorHandler extends RuntimeException {

    private String message;
    private Response response;
    private int errorKind;

    public MyRetrofitErrorHandler(String message, Response response) {
        this(message, response, ErrorCodes.HTTP);
    }

    public MyRetrofitErrorHandler(int errorKind) {
        this(null, null, errorKind);
    }

    private MyRetrofitErrorHandler(String message, Response response, int errorKind) {
        this.message = message;
        this.response = response;
        this.errorKind = errorKind;
    }

    public final ErrorResponse toErrorModel() {
        Resources resources = WordcupApplication.getAppContext().getResources();
        ErrorResponse errorModel = null;
        // The kind is looked up in ErrorKindSwitchMap.caseByKind at index errorKind minus one, so
        // kinds start at 1; the mapped value picks the case.
        switch (ErrorKindSwitchMap.caseByKind[errorKind - 1]) {
            case 1:
                errorModel = new ErrorResponse(1, "network error",resources.getString(R.string.error_content_network));
                break;
            case 2:
                errorModel = new ErrorResponse(2, "unknown error", resources.getString(R.string.error_content_unknown));
                break;
            case 3:
                errorModel = parseErrorBody();
                break;
            default:
                break;
        }
        // Covers an unmatched case, a body that could not be read or parsed, and a parsed body
        // with no translatedMessage.
        if (errorModel == null || TextUtils.isEmpty(errorModel.translatedMessage))
            errorModel = new ErrorResponse(2, "unknown error", resources.getString(R.string.error_content_unknown));
        return errorModel;
    }

    /**
     * Reads the raw error body and maps it onto ErrorResponse with Gson; returns null when there
     * is no response or body, or when reading or parsing fails.
     */
    private ErrorResponse parseErrorBody() {
        if (response != null && response.errorBody() != null) {
            try {
                String body = response.errorBody().string();
                ErrorResponse errorResponse = new Gson().fromJson(body, ErrorResponse.class);
                return errorResponse;
            } catch (JsonSyntaxException e) {
                return null;
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }
}
