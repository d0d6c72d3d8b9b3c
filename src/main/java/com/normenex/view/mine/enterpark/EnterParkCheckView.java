/*
 * Void callbacks that carry either a success message string or the current date-time string.
 */
package com.normenex.view.mine.enterpark;

import com.normenex.base.BaseView;

public interface EnterParkCheckView extends BaseView {
    void toNextView(String sucessMsg);

    void TimeStartView(String nowDateTime);
}
