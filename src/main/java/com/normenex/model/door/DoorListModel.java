/*
 * Response model for one door-list entry: a device's id, number, password and validity flag, plus
 * three nested objects for the binding record, the authorization and the room. Every value reaches
 * the object only through plain getters and setters. Nothing here validates or derives a value, so
 * any field never set stays null.
 */
package com.normenex.model.door;

import com.normenex.model.base.BaseResponse;

/**
 * 门列表
 */
public class DoorListModel extends BaseResponse{

    /**
     * id : string
     * device_no : string
     * device_pwd : string
     * isvalid : string
     * DoorBind : {"community":{"id":"string","key":"string","name":"string","cell":"string","unit":"string","room":"string","deviceNo":"string","regKey":"string","status":"string","province":"string","city":"string","district":"string","address":"string","comNo":"string","comKey":"string","longitude":0,"latitude":0,"description":"string","extend":"string","comUserId":"string"},"contractNo":"string","roomId":"string","state":"string","bindUserId":"string","room":{"id":"string","name":"string","code":"string","bindStatus":"string","preRentedFlag":true,"house":{"id":"string","name":"string","communityId":"string","houseAddress":"string","city":"string","18":18,34:34,"houseType":"string","houseNo":"string","houseLongitude":"string","houseLatitude":"string","houseCover":"string","houseDetail":"string","decorationStatus":"string","houseYear":"string","houseProperty":"string","houseMode":"string","housePrice":"string"},"community":{"id":"string","key":"string","name":"string","cell":"string","unit":"string","room":"string","deviceNo":"string","regKey":"string","status":"string","province":"string","city":"string","district":"string","address":"string","comNo":"string","comKey":"string","longitude":0,"latitude":0,"description":"string","extend":"string","comUserId":"string"}}}
     * DoorAuth : {"authType":"string","authStratTime":"string","authEndTime":"string","authData":"string","authPer":"string","regTime":"string"}
     * room : {"id":"string","name":"string","code":"string","bindStatus":"string","preRentedFlag":true,"house":{"id":"string","name":"string","communityId":"string","houseAddress":"string","city":"string","18":18,"houseType":"桔子","houseNo":"string","houseLongitude":"string","houseLatitude":"string","houseCover":"string","houseDetail":"string","decorationStatus":"string","houseYear":"string","houseProperty":"string","houseMode":"string","housePrice":"string"},"community":{"id":"string","key":"string","name":"string","cell":"string","unit":"string","deviceNo":"string","regKey":"string","status":"string","province":"string","city":"string","district":"string","address":"string","comNo":"string","comKey":"string","longitude":0,"latitude":0,"description":"string","extend":"string","comUserId":"string"}}
     */

    private String id;
    /**
     * device_no and device_pwd keep the underscore spelling of the keys in the sample above.
     */
    private String device_no;
    private String device_pwd;
    /**
     * isvalid is a String, not a boolean, so whatever text is set is kept unchanged and callers
     * compare strings.
     */
    private String isvalid;
    /**
     * DoorBind holds the binding record, whose sample carries community, contract, room, state and
     * bound-user data. Its capitalised name matches the key in the sample.
     */
    private DoorModel DoorBind;
    /**
     * DoorAuth holds the authorization record, also capitalised to match its key in the sample.
     */
    private DoorAuthModel DoorAuth;
    /**
     * room repeats data that the sample also nests inside DoorBind. The two are separate fields,
     * and nothing here keeps them in step.
     */
    private RoomModel room;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevice_no() {
        return device_no;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public String getDevice_pwd() {
        return device_pwd;
    }

    public void setDevice_pwd(String device_pwd) {
        this.device_pwd = device_pwd;
    }

    public String getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(String isvalid) {
        this.isvalid = isvalid;
    }

    public DoorModel getDoorBind() {
        return DoorBind;
    }

    /**
     * No this. qualifier is needed because Java names are case-sensitive, so the parameter
     * doorBind does not shadow the field DoorBind.
     */
    public void setDoorBind(DoorModel doorBind) {
        DoorBind = doorBind;
    }

    public DoorAuthModel getDoorAuth() {
        return DoorAuth;
    }

    /**
     * The same case difference, doorAuth against DoorAuth, lets this assignment work without this.
     */
    public void setDoorAuth(DoorAuthModel doorAuth) {
        DoorAuth = doorAuth;
    }

    public RoomModel getRoom() {
        return room;
    }

    public void setRoom(RoomModel room) {
        this.room = room;
    }

    @Override
    public String toString() {
        // The nested models are printed through their own toString, so the detail shown depends on
        // those classes. A nested field that is null prints as null.
        return "DoorListModel{" +
                "id='" + id + '\'' +
                ", device_no='" + device_no + '\'' +
                ", device_pwd='" + device_pwd + '\'' +
                ", isvalid='" + isvalid + '\'' +
                ", DoorBind=" + DoorBind +
                ", DoorAuth=" + DoorAuth +
                ", room=" + room +
                '}';
    }
}
