package com.normenex.base;

import android.app.ActivityManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.normenex.utils.MyActivityManager;

import java.util.List;

/**
 * Base of every MVP screen. onCreate binds getLayoutId, hands the binding to initBinding, creates
 * and attaches the presenter, then calls initView, so initView sees both the binding and the
 * presenter. The activity is tracked in MyActivityManager from onCreate to onDestroy.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered before the content view is set, so it is tracked from the
        // start of onCreate.
        MyActivityManager.getInstance().addActivity(this);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        initBinding(binding);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // At run time the cast is checked only against BaseView, so a subclass must implement
            // V itself. A null presenter skips attach here and detach in onDestroy.
            mPresenter.attachView((V) this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        MyActivityManager.getInstance().removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initBinding(ViewDataBinding binding);

    protected abstract void initView();

    /**
     * True when a process of this package runs at foreground importance. A null process list
     * counts as background.
     */
    public static boolean isAppOnForeground(Context context) {
        // The application context supplies both the service and the package name.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package counts, so a process with a ':' suffix
            // never matches.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
