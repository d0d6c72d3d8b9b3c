package com.normenex.model.common.filter;

import com.normenex.model.base.BaseResponse;

/**
 * 公司列表请求的过滤条件(CompanyListModel.CompanyListRequest); 现有代码没有设置字段
 */
public class NewsFilter extends BaseResponse {

}
