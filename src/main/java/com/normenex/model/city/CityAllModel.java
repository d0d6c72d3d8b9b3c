/*
 * Holds a country name, the key the list is currently sorted by, and an optional contact photo
 * drawable.
 */
package com.normenex.model.city;

import android.graphics.drawable.Drawable;

public class CityAllModel {
    public String countryName;

    // 当前按什么条件排序，可能是字母、可能是访问量等等
    public String countrySortKey;

    public Drawable contactPhoto;

    public CityAllModel(String countryName, String countrySortKey) {
        super();
        this.countryName = countryName;
        this.countrySortKey = countrySortKey;
    }

}
