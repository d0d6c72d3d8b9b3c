/*
 * Describes one opening record: a long opentime, which is 0 when absent, and the RoomModel it
 * refers to.
 */
package com.normenex.model.door;

import com.normenex.model.base.BaseResponse;

public class OpenDoorRecord extends BaseResponse {
    private long opentime;
    private RoomModel room;

    public long getOpentime() {
        return opentime;
    }

    public RoomModel getRoom() {
        return room;
    }
}
