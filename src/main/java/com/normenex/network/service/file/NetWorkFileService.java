/*
 * Retrofit interface for multipart uploads to the relative upload path.
 */
package com.normenex.network.service.file;

import com.normenex.model.base.ResultResponse;
import com.normenex.model.base.URLResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface NetWorkFileService {

    /**
     * The quotes in the part name close the name attribute and append a filename, so every upload
     * is labelled upfile with filename image.jpg.
     */
    @Multipart
    @POST("upload")
    Call<ResultResponse<URLResponse>> uploadFile(@Part("upfile\"; filename=\"image.jpg") RequestBody file, @Query("dir") String dir, @Query("access_token") String token
            );
}
