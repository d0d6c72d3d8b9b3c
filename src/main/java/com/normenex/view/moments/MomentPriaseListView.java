/*
 * Void callbacks around Account entries: loading a list, opening one, moving to an account home
 * with a Context and two strings, and login.
 */
package com.normenex.view.moments;

import android.content.Context;

import com.normenex.base.BaseView;
import com.normenex.model.mine.Account;

import java.util.List;

public interface MomentPriaseListView extends BaseView {

    void setDataAdapter(List<Account> list);

    void noMoreLoadingView();

    void toDetailView(Account model);

    void toAccountHomeView(Context mContext, String id, String name);

    void toLoginView();
}
