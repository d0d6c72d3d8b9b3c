/*
 * RecyclerView holder that looks up three TextViews once, when it is constructed, so binding code
 * can set them directly through public fields instead of searching on every bind.
 */
package com.normenex.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normenex.R;

public class CommonViewholder extends  RecyclerView.ViewHolder{
    public TextView tv_opendoor_num,tv_opendoor_time,tv_line;

    /**
     * findViewById returns null for any id the inflated row lacks.
     */
    public CommonViewholder(final View itemView) {
        super(itemView);
        tv_line = (TextView) itemView.findViewById(R.id.tv_line);
        tv_opendoor_time = (TextView) itemView.findViewById(R.id.tv_opendoor_time);
        tv_opendoor_num = (TextView) itemView.findViewById(R.id.tv_opendoor_num);
    }
}
