/*
 * Fragment base with a presenter that also serves as a container for the scrollable layout.
 */
package com.normenex.base;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;

public abstract class ScrollAbleFragment <V extends BaseView,P extends BasePresenter<V>> extends BaseFragment<V, P> implements ScrollableHelper.ScrollableContainer {

}
