/*
 * Void callbacks: one takes a list of titles along with a String array and an int array, and the
 * other takes a Context, a View and a position.
 */
package com.normenex.view.mine.message;

import android.content.Context;
import android.view.View;

import com.normenex.base.BaseView;

import java.util.List;

public interface MessageCenterView extends BaseView {

    void setAdapterView(List<String> titles,String []  values,  int[] images);
    void toDetail(Context mContext, View view, int position);
}
