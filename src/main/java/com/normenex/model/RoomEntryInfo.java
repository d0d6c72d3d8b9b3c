package com.normenex.model;

import com.normenex.model.base.BaseResponse;

/**
 * 开门记录里的房间(OpenDoorDateEntry.room); 现有代码没有读取它的字段
 */
public class RoomEntryInfo extends BaseResponse {

}
