/*
 * Stand-in for the ScrollableLayout library's ScrollableHelper (com.cpoopc.scrollablelayoutlib):
 * holds the container whose view scrolls inside a ScrollableLayout and tells whether that view is
 * at its top. Written from the app's calls.
 */
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

public class ScrollableHelper {

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * True when there is no scrollable view (the app's containers answer null while their list
     * is at the top) or the view cannot scroll further up.
     */
    public boolean isTop() {
        View view = mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
