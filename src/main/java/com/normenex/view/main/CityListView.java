/*
 * Callbacks for a city list: receive CitySortModel entries for the adapter, and handle a tap on
 * one item given its context, view, position and name.
 */
package com.normenex.view.main;

import android.content.Context;
import android.view.View;

import com.normenex.base.BaseView;
import com.normenex.model.city.CitySortModel;

import java.util.List;

public interface CityListView extends BaseView {

      void setAdatperView(List<CitySortModel> SourceDateList);

      void ItemClick(Context context, View view, int position, String name);
}
