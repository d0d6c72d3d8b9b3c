/*
 * Adds no methods, so implementers get only what BaseView declares.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface MineShareView extends BaseView {
}
