/*
 * Declares no methods, so implementing it only adds the BaseView contract.
 */
package com.normenex.view.mine.dreamcard;

import com.normenex.base.BaseView;

public interface RechargeOrderView extends BaseView {


}
