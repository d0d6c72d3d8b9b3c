/*
 * Carries only a room name, read through its getter.
 */
package com.normenex.model.door;

import com.normenex.model.base.BaseResponse;

public class RoomModel extends BaseResponse {
    private String name;

    public String getName() {
        return name;
    }
}
