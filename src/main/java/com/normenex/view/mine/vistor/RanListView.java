/*
 * Void callbacks that receive a list of RankModel entries and a no-argument signal.
 */
package com.normenex.view.mine.vistor;

import com.normenex.base.BaseView;
import com.normenex.model.mine.meet.RankModel;

import java.util.List;

public interface RanListView  extends BaseView{
    public void setDataAdapter(List<RankModel> list);

    void noMoreLoadingView();
}
