/*
 * Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework.picker): province, city and
 * county wheels over the given provinces, the city wheel following the province and the county
 * wheel following the city (county hidden on request). Confirm hands the chosen province, city and
 * county (null when hidden or absent) to the listener. Written from the app's calls.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends WheelPicker {

    private final ArrayList<Province> provinces;
    private boolean hideCounty;
    private int provinceIndex, cityIndex, countyIndex;
    private OnAddressPickListener onAddressPickListener;
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * Selects the province and city with these names; an unknown name selects the first.
     */
    public void setSelectedItem(String province, String city) {
        provinceIndex = Math.max(0, indexOf(provinces, province));
        cityIndex = Math.max(0, indexOf(cities(), city));
        countyIndex = 0;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        // The wheels here are platform NumberPickers placed side by side in a row, where
        // AndroidPicker draws its own wheel views.
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = addWheel(row);
        cityWheel = addWheel(row);
        countyWheel = hideCounty ? null : addWheel(row);
        refreshWheels(0);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                provinceIndex = newVal;
                cityIndex = 0;
                countyIndex = 0;
                refreshWheels(1);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                cityIndex = newVal;
                countyIndex = 0;
                refreshWheels(2);
            }
        });
        if (countyWheel != null) {
            countyWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    countyIndex = newVal;
                }
            });
        }
        return row;
    }

    /**
     * Fills the wheels from index first on (0 province, 1 city, 2 county); the wheel the user
     * turns is left as it is.
     */
    private void refreshWheels(int first) {
        if (first <= 0) {
            setItems(provinceWheel, names(provinces), provinceIndex);
        }
        if (first <= 1) {
            setItems(cityWheel, names(cities()), cityIndex);
        }
        if (countyWheel != null) {
            setItems(countyWheel, names(counties()), countyIndex);
        }
    }

    @Override
    protected void onSubmit() {
        if (provinces.isEmpty() || onAddressPickListener == null) {
            return;
        }
        List<City> cities = cities();
        List<County> counties = counties();
        onAddressPickListener.onAddressPicked(provinces.get(provinceIndex),
                cities.isEmpty() ? null : cities.get(cityIndex),
                hideCounty || counties.isEmpty() ? null : counties.get(countyIndex));
    }

    private List<City> cities() {
        if (provinceIndex >= provinces.size() || provinces.get(provinceIndex).getCities() == null) {
            return new ArrayList<>();
        }
        return provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        if (cityIndex >= cities.size() || cities.get(cityIndex).getCounties() == null) {
            return new ArrayList<>();
        }
        return cities.get(cityIndex).getCounties();
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
        }
        return names;
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName() != null && areas.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
