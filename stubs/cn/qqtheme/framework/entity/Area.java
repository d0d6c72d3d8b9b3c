/*
 * Stand-in for AndroidPicker's Area (cn.qqtheme.framework.entity): id and name shared by Province,
 * City and County, read by fastjson from the "areaId" and "areaName" fields.
 */
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
