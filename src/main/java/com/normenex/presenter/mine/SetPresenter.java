/*
 * Handles settings actions. Logout reports the sign-off to analytics, asks the server to end the
 * session, and clears local login state whether that request succeeds or fails. Clearing the cache
 * deletes the cache directory, toasts, and asks the view to refresh its size display.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.FileUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.SetView;

import okhttp3.ResponseBody;

public class SetPresenter extends BasePresenter<SetView> {
	private Context context;
	private SetView view;

	public SetPresenter(Context context,SetView view) {
		this.context = context;
		this.view = view;
	}
	/**
	 * 	退出
	 */
	public void Logout() {
		//友盟退出统计
		  MobclickAgent.onProfileSignOff();

		// Both callbacks call clearLoginState, so the user is logged out locally even when the
		// server call fails.
		NetWorkMainApi.logout(YICApplication.access_token,new BaseCallBackResponse<ResponseBody >(context,false) {
			@Override
			public void onSuccess(ResponseBody responseBody ) {
				super.onSuccess(responseBody);
				clearLoginState();
			}

			@Override
			public void onFailure(ErrorResponse errorModel, String msg) {
				super.onFailure(errorModel, msg);
				clearLoginState();
			}
		});
	}

	/**
	 * Uses the context argument, not the field, for both the cache directory and the toast.
	 */
	public void ClearCache(Context context) {
		// 删除文件
		FileUtil.DeleteFile(context.getCacheDir());
		ToastTextUtil.ToastTextShort(context, "清除缓存成功");
		view.setCacheSize();
	}

	/**
	 * 	退出后的动作
	 */
	public void clearLoginState(){
		YICApplication.clearAccountInfo(context);
		ToastTextUtil.ToastTextLong(context, "退出登录成功");
		view.SuccessOutView();
	}

}
