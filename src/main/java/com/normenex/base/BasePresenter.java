/*
 * Base presenter that keeps its view behind a weak reference between attachView and detachView.
 * getView therefore returns null after detach or once the view has been garbage collected, so
 * callers check isViewAttached or test for null. The refresh, load and item-click hooks do nothing
 * unless a subclass overrides them.
 */
package com.normenex.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.View;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> implements IBasePresenter<V> {
    public static final int NO_NET=-1;
    public static final int NO_DATA=0;

    private WeakReference<V> mView;

    @Override
    @UiThread
    public void attachView(V view) {
        mView = new WeakReference<>(view);

    }

    @Nullable
    @UiThread
    public V getView() {
        return mView == null ? null : mView.get();
    }

    public boolean isViewAttached() {
        return mView != null && mView.get() != null;
    }

    @UiThread
    @Override
    public void detachView() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }
    }

    public void onRrefresh(){};

    public void onLoad(){};

    public void onItemClick(Context context,View view,int position){};




}
