/*
 * Base callback that sorts network results for subclasses. onSuccess receives parsed data, while
 * onErrorResponse and onException both funnel into onError. onError handles status 401 apart from
 * the rest: it clears the stored account and opens the login screen, guarded by the shared
 * YICApplication.isLoginFirst flag. Any other status optionally shows a short toast and then calls
 * onFailure. Subclasses override onSuccess and onFailure, which by default only do nothing or log.
 */
package com.normenex.network.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.utils.MyActivityManager;
import com.normenex.utils.ToastTextUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 描述：统一处理异常
 */
public abstract class BaseCallBackResponse<T> {

    Context context;
    /**
     * When true, non-401 errors are toasted with msg before onFailure runs.
     */
    boolean isToast;

    public BaseCallBackResponse(Context c, boolean isToast) {
        this.context = c;
        this.isToast = isToast;
    }

    /**
     * 成功
     */
    public void onSuccess(T t) {
    }

    public void onFailure(ErrorResponse errorModel, String msg) {
        Log.i("LK", "onFailure: " + errorModel);
    }

    /**
     * 失败
     */
    public void onError(ErrorResponse errorModel, String msg) {
        // A 401 never reaches onFailure, so subclasses get no failure callback for an expired
        // session.
        if (errorModel.getStatusCode() == 401) {//未登录过期
            // The flag is set to false here, so repeated 401 responses open the login screen once,
            // until other code sets it true again.
            if (YICApplication.isLoginFirst) {
                YICApplication.isLoginFirst = false;
                YICApplication.clearAccountInfo(context);
                Intent it = new Intent(context, LoginActivity.class);
                context.startActivity(it);
                if (context instanceof Activity) {
                    // Finishes the calling activity unless the manager's last activity is a
                    // MainActivity.
                    if (!(MyActivityManager.getInstance().getLastActivity() instanceof MainActivity)) {
                        ((Activity) context).finish();
                    }
                }
                ToastTextUtil.ToastTextShort(context, "您的身份已过期,请重新登录");
            }
        } else {
            if (isToast) {
                ToastTextUtil.ToastTextShort(context, msg);
                Log.i("LK", "onFailure: " + errorModel);
            }
            onFailure(errorModel, msg);
        }
    }

    /**
     * 解析到404等错误时
     */
    public void onErrorResponse(ErrorResponse errorModel) {
        onError(errorModel, errorModel.getMessage());
    }

    /**
     * 网络异常
     */
    public void onException(Throwable throwable) {
        // The exception type picks the canned ErrorResponse and message: unresolved host, timeout,
        // or any other throwable.
        if (throwable instanceof UnknownHostException) {
            onError(ErrorResponse.getLocalError(), "网络异常,请检查本地网络后重试");
        } else if (throwable instanceof SocketTimeoutException) {
            onError(ErrorResponse.getTimeOutError(), "连接超时,请稍后重试");
        } else {
            onError(ErrorResponse.getNetError(), "网络异常,请检查网络后重试");
        }
    }
}
