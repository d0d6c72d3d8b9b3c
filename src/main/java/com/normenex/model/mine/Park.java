package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

/**
 * 访客登记的园区; 现有代码只创建它并整体放进 VisitorModel, 没有读写字段
 */
public class Park extends BaseResponse {

}
