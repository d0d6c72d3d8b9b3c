/*
 * One void callback hands the implementor an AccountProfile.
 */
package com.normenex.view.mine.homepage;

import com.normenex.base.BaseView;
import com.normenex.model.mine.AccountProfile;

public interface HomepageInfoView extends BaseView {

    void setProfileView(AccountProfile accountProfile);
}
