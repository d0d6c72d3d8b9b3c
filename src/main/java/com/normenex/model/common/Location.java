/*
 * Holds a place as three independent strings, province, city and area, each with a getter and
 * setter and no check that they fit together; AccountProfile and VisitorModel both hold one.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class Location extends BaseResponse {
    private String province;
    private String city;
    private String area;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
