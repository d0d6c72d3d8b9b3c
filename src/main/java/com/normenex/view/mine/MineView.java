/*
 * Navigation-only callbacks for the personal page. Each of its fifteen methods takes no arguments
 * and is named for a destination, such as login, settings, scan, collections or follows.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface MineView extends BaseView {

    void toLoginView() ;

    void toDoorView() ;

    void toEnterparkView() ;

    void toMessageView() ;

    void toDreamCardView();

    void toWYView() ;

    void toSetView();

    void toMomentsView();

    void toShareView() ;

    void toAboutTownView() ;

    void toActivitiesView() ;

    void toScanView();

    void toServiceView() ;

    void toCollectionView();

    void toFollowView();
}
