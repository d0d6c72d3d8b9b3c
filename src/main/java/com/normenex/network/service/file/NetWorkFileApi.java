/*
 * Uploads one file through the file service, with the target dir and the shared access token as
 * query parameters, and enqueues the call with the given callback.
 */
package com.normenex.network.service.file;

import com.normenex.base.YICApplication;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.base.URLResponse;
import com.normenex.network.NetworkMain;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.utils.NetworkCommonMethod;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class NetWorkFileApi {
    public static void uploadFile(File file, String dir, BaseCallBackResponse<ResultResponse<URLResponse>> callback) {
        // The part's name and filename come from the service annotation, not from this file.
        RequestBody requestFlied = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        Call<ResultResponse<URLResponse>> call = NetworkMain.getInstance().getFileService().uploadFile(requestFlied, dir, YICApplication.access_token);

        NetworkCommonMethod.enqueue(call, callback);
    }
}
