/*
 * Main view callbacks: show a location name and react to a VersionModel for an update.
 */
package com.normenex.view.main;

import com.normenex.base.BaseView;
import com.normenex.model.base.VersionModel;

public interface MainView extends BaseView {

    void LocationView(String name);

    void updateView(VersionModel bean);
}
