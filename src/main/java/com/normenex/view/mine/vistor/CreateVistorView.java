/*
 * Two no-argument void callbacks for success and failure.
 */
package com.normenex.view.mine.vistor;

import com.normenex.base.BaseView;

public interface CreateVistorView  extends BaseView {
    void SuccessView();

    void FailView();
}
