/*
 * Callbacks for a joined activity's detail view. They set the ActivityDetailModel, show a QR
 * Bitmap with its code string, and react to sign, end and unenroll states.
 */
package com.normenex.view.mine.activities;

import android.graphics.Bitmap;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivityDetailModel;

public interface JoinDetailView extends BaseView {

    void SignView(ActivityDetailModel bean) ;

    void EndView();

    void setQrCode(Bitmap qrBitmap, String code);

    void setData(ActivityDetailModel bean);

    void unEnrollView(ActivityDetailModel bean);
}
