/*
 * Data-bound response model for a door-opening record: user, door and room ids, a count, an open
 * time and the nested room info. The open time is kept as the server's date-time text, and
 * getOpentime reformats it on each read by converting it to epoch seconds and back, so callers see
 * only the day part.
 */
package com.normenex.model;

import com.normenex.model.base.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpenDoorDateEntry extends BaseResponse {

    private String userid;
    private String door_id;
    private String num;
    private String room_id;
    private String opentime;
    private RoomEntryInfo room;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDoor_id() {
        return door_id;
    }

    public void setDoor_id(String door_id) {
        this.door_id = door_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getOpentime() {
        // Unparsable or null text makes date2TimeStamp return an empty string, which
        // timeStamp2Date turns into an empty result.
        return timeStamp2Date(date2TimeStamp(opentime));

    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public RoomEntryInfo getRoom() {
        return room;
    }

    public void setRoom(RoomEntryInfo room) {
        this.room = room;
    }
    //将字符串转为时间戳

    public static String date2TimeStamp(String date_str) {

        String timesmap = "";
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // Parsing and the formatter below both use the device default time zone, so the day
            // survives the round trip; dividing by 1000 keeps whole seconds.
            long l = sdf.parse(date_str).getTime() / 1000;
            timesmap = String.valueOf(l);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return timesmap;

    }

    /*
 * 将时间戳转换为时间
 */
    public static String timeStamp2Date(String seconds) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Appending "000" multiplies the seconds by 1000 as text, e.g. "1500" becomes 1500000 ms.
        String date = sdf.format(new Date(Long.valueOf(seconds + "000")));
        return date;
    }

}
