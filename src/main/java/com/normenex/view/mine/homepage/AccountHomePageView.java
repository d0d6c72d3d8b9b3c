/*
 * Void callbacks that receive a HomaPageInfoResponse for the header and a followed string.
 */
package com.normenex.view.mine.homepage;

import com.normenex.base.BaseView;
import com.normenex.model.mine.HomaPageInfoResponse;

public interface AccountHomePageView extends BaseView {

    void setHeadInfoView(HomaPageInfoResponse pageInfoResponse);

    void serFollowView(String followed);
}
