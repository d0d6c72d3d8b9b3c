/*
 * Single callback that shows a QR Bitmap together with its text.
 */
package com.normenex.view.mine.activities;

import android.graphics.Bitmap;

import com.normenex.base.BaseView;

public interface ReportActivityCodeView extends BaseView {

    void setQrCode(Bitmap createQrBitmap, String text);
}
