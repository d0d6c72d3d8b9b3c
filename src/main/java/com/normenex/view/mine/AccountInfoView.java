/*
 * Callbacks for the account profile view: show an AccountProfile, open an editor for one field,
 * show the updated profile, and set an avatar from a file path.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;
import com.normenex.model.mine.AccountProfile;

/**
 * 账户资料
 */

public interface AccountInfoView extends BaseView {

    void setAccountInfoView(AccountProfile bean);

    /**
     * The two overloads differ only by an extra key string placed between name and value.
     */
    void ToupdateInfoView(String type, String name,String value);
    void ToupdateInfoView(String type, String name,String key,String value);

    void successUpdateView(AccountProfile bean);

    void updateAvatarView(String filePath);
}
