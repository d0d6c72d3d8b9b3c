/*
 * Adds to the country holder the first-letter heading used for list display, and a
 * CountrySortToken created new with each instance.
 */
package com.normenex.model.city;

import com.normenex.widget.citylist.CountrySortToken;

public class CitySortModel extends CityAllModel {
    // 显示数据拼音的首字母
    public String sortLetters;

    public CountrySortToken sortToken = new CountrySortToken();

    public CitySortModel(String countryName, String countrySortKey) {
        super(countryName, countrySortKey);
    }

}
