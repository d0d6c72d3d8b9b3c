/*
 * Stand-in for AndroidPicker's City (cn.qqtheme.framework.entity): a city with its counties (JSON
 * field "counties").
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;

public class City extends Area {

    private ArrayList<County> counties = new ArrayList<>();

    public ArrayList<County> getCounties() {
        return counties;
    }

    public void setCounties(ArrayList<County> counties) {
        this.counties = counties;
    }
}
