package com.normenex.view.activities;

import com.normenex.base.BaseView;

/**
 * 活动报名
 */

public interface ActivityEnrollMentView extends BaseView {
}
