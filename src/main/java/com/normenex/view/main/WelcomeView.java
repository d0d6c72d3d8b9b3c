/*
 * Two navigation callbacks: one to the main view and one to an advert view for a given
 * AdvertModel.
 */
package com.normenex.view.main;

import com.normenex.base.BaseView;
import com.normenex.model.index.AdvertModel;

public interface WelcomeView extends BaseView {

    void toMainView() ;

    void toAdvertView(AdvertModel bean);
}
