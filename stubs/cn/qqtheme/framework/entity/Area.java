/*
 * Stand-in for AndroidPicker's Area (cn.qqtheme.framework.entity): the name shared by Province,
 * City and County, read by fastjson from the "areaName" field.
 */
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
