/*
 * Void callbacks that receive CompanyProfile lists, one CompanyProfile to open, and a no-argument
 * signal.
 */
package com.normenex.view.mine.vistor;

import com.normenex.base.BaseView;
import com.normenex.model.mine.company.CompanyProfile;

import java.util.List;

public interface VistorCompanyView extends BaseView {
    void noMoreLoadingView();
    void setDataAdapter(List<CompanyProfile> data);
    void toDetailView(CompanyProfile model);
}
