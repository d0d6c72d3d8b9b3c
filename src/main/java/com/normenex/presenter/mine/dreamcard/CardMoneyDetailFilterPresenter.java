/*
 * Holds the view and context it is built with for a card money detail filter screen, and adds no
 * behaviour beyond what BasePresenter gives.
 */
package com.normenex.presenter.mine.dreamcard;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.dreamcard.CardMoneyDetailFilterView;

public class CardMoneyDetailFilterPresenter extends BasePresenter<CardMoneyDetailFilterView> {
    private Context context;
    private CardMoneyDetailFilterView view;
    public CardMoneyDetailFilterPresenter(CardMoneyDetailFilterView view, Context context){
        this.view = view;
        this.context = context;
    }
}
