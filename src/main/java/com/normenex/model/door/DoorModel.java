/*
 * Exposes only a door id through its getter; there is no setter.
 */
package com.normenex.model.door;

import com.normenex.model.base.BaseResponse;

public class DoorModel extends BaseResponse {
    private String id;

    public String getId() {
        return id;
    }
}
