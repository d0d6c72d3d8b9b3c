/*
 * Stand-in for AndroidPicker's Province (cn.qqtheme.framework.entity): a province with its cities
 * (JSON field "cities"), parsed by fastjson from the app's city.json asset.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;

public class Province extends Area {

    private ArrayList<City> cities = new ArrayList<>();

    public ArrayList<City> getCities() {
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }
}
