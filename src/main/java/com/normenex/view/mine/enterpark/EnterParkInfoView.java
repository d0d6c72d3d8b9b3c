/*
 * Void callbacks that deliver an AccountProfile when loading succeeds or a description when it
 * fails, plus three no-argument navigation signals.
 */
package com.normenex.view.mine.enterpark;

import com.normenex.base.BaseView;
import com.normenex.model.mine.AccountProfile;

public interface EnterParkInfoView extends BaseView {

    void UpdateInfoView();//跳转到申请成功页面

    void getInfoSuccessView(AccountProfile response);

    void getInfoFailView(String desc);

    void toSuccessView();//已经审批通过页面

    void toFailView();//申请失败页面
}
