/*
 * Shows the QR code for one activity. The detail arrives as the "bean" extra, and the presenter is
 * asked for its code at once. The result comes back through setQrCode, either as a ready bitmap or
 * as a path to an image file. The loading and empty-view callbacks do nothing here.
 */
package com.normenex.ui.mine.activities;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.ReportActivityCodeBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.presenter.mine.activities.ReportActivityCodePresenter;
import com.normenex.view.mine.activities.ReportActivityCodeView;

public class ReportActivityCodeActivity extends BaseActivity<ReportActivityCodeView, ReportActivityCodePresenter> implements ReportActivityCodeView {
    private ReportActivityCodeBinding mBinding;
    private ReportActivityCodePresenter mPresenter;
    private ActivityDetailModel bean;

    @Override
    protected int getLayoutId() {
        return R.layout.report_activity_code;
    }

    @Override
    protected ReportActivityCodePresenter initPresenter() {
        mPresenter = new ReportActivityCodePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ReportActivityCodeBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.reportCodeBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Without an intent or extra, bean stays null and getQrCode is still called with null.
        Intent it = getIntent();
        if (it != null) {
            bean = (ActivityDetailModel) it.getSerializableExtra("bean");
        }
        mPresenter.getQrCode(bean);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void setQrCode(final Bitmap qrCodeBitmap, final String filePath) {
        // The bitmap is shown directly only when no path comes with it. If the bitmap is null or a
        // path is given, the file is decoded instead, and a failed decode gives null and a blank
        // image. The decode goes through runOnUiThread, which runs at once on the UI thread and
        // otherwise queues it there; the direct branch does not switch threads.
        if (qrCodeBitmap != null && TextUtils.isEmpty(filePath)) {
            mBinding.reportActivityCodeImg.setImageBitmap(qrCodeBitmap);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.reportActivityCodeImg.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
            });

        }
    }
}
