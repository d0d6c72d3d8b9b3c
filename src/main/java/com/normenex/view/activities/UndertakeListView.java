package com.normenex.view.activities;

import com.normenex.base.BaseView;

/**
 * 活动承接服务列表
 */

public interface UndertakeListView extends BaseView {
}
