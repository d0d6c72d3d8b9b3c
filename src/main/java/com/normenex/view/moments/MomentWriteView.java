/*
 * Void callbacks for location results, with an AMapLocation and a string on success, and for post
 * results, with a code and description on failure.
 */
package com.normenex.view.moments;

import com.amap.api.location.AMapLocation;
import com.normenex.base.BaseView;

public interface MomentWriteView extends BaseView {
    void SuccessLocationView(AMapLocation aMapLocation, String s);

    void FailLocationView();

    void PostFailView(String code, String desc);

    void PostSuccessView();
}
