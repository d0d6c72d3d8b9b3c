/*
 * Runs a Retrofit call asynchronously and maps its outcome onto a BaseCallBackResponse. A non-null
 * body goes to onSuccess. An error body is parsed with the application's Gson into a NetworkError
 * for onErrorResponse. A transport failure is logged and passed to onException.
 */
package com.normenex.network.utils;

import android.util.Log;

import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.network.callback.BaseCallBackResponse;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkCommonMethod {
    public static  <T> void enqueue(Call<T> call, final BaseCallBackResponse<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        //errorBody只能使用一次 Call& ResponseBody
                        try {
                            // Reading the error body consumes it, so it is read once here and
                            // handed straight to Gson. A parse that yields null or throws falls
                            // back to the generic exception error.
                            ErrorResponse.NetworkError error = YICApplication.gson.fromJson(response.errorBody().string(), ErrorResponse.NetworkError.class);
                            if (error != null) {
                                callback.onErrorResponse(error.getError());
                            } else {
                                callback.onErrorResponse(ErrorResponse.getExepctionError());
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                            callback.onErrorResponse(ErrorResponse.getExepctionError());
                        }
                    } else {
                        // With neither a body nor an error body, a status from 100 to 399 (for
                        // example 204) counts as success with a null payload. Any other status
                        // reports the generic error and then throws.
                        if (response.code() >= 100 && response.code() < 400) {
                            callback.onSuccess(null);
                        } else {
                            callback.onErrorResponse(ErrorResponse.getExepctionError());
                            throw new NullPointerException("errorBody == null");
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.i("LK", "onException: "+t);
                callback.onException(t);
            }
        });
    }
}
