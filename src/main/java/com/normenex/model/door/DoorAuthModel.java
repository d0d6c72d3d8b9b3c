package com.normenex.model.door;

import com.normenex.model.base.BaseResponse;

/**
 * 门禁授权(DoorListModel.DoorAuth); 现有代码没有读取它的字段
 */
public class DoorAuthModel extends BaseResponse {

}
