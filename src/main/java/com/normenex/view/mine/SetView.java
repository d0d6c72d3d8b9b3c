/*
 * Callbacks with no arguments: refresh the shown cache size and report SuccessOutView.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface SetView extends BaseView {

    void setCacheSize() ;

    void SuccessOutView() ;
}
