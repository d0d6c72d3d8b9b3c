/*
 * Bare RecyclerView holder that keeps no child view references, only the wrapped item view.
 */
package com.normenex.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeadViewholder  extends  RecyclerView.ViewHolder{
    public HeadViewholder(View itemView) {
        super(itemView);
    }
}
