/*
 * Presenter contract: attach and detach a view on the UI thread, plus refresh, load and item-click
 * hooks.
 */
package com.normenex.base;

import android.content.Context;
import android.support.annotation.UiThread;
import android.view.View;

public interface IBasePresenter<V extends BaseView> {

    @UiThread
    void attachView(V view);

    @UiThread
    void detachView();
    void onRrefresh();
    void onLoad();
    void onItemClick(Context context,View view,int position);
}
