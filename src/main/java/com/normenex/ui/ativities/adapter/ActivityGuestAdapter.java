/*
 * Binds each guest's name and job into a list row and adjusts the row's horizontal margins so the
 * first and last rows get extra edge spacing.
 */
package com.normenex.ui.ativities.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.normenex.ActivitiesDetailGuestBinding;
import com.normenex.R;
import com.normenex.base.adapter.ListBaseAdapter;
import com.normenex.model.activities.ActivityGuest;

import java.util.List;

public class ActivityGuestAdapter extends ListBaseAdapter<ActivityGuest> {

    public ActivityGuestAdapter(Context context, List<ActivityGuest> list, int selectedKey) {
        super(context, list, selectedKey);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_detail_guest_item;
    }

    @Override
    public int getVariableId() {
        return 9;
    }

    @Override
    public void BindView(ViewDataBinding binding, int position, View convertView, ViewGroup parent) {
        ((ActivitiesDetailGuestBinding) binding).guestItemName.setText(list.get(position).getName());
        ((ActivitiesDetailGuestBinding) binding).guestItemTitle.setText(list.get(position).getJob());

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((ActivitiesDetailGuestBinding) binding).guestItemContentLl.getLayoutParams();
        // The first row gets an H30 left margin. The last row gets the guest-item left margin plus
        // an H30 right margin. The first check wins, so a one-guest list gets only the H30 left
        // margin. Other rows keep whatever margins their layout params already hold.
        if (position == 0) {
            lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.H30), 0, 0, 0);
        } else if (position == list.size() - 1) {
            lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.activities_guest_item_ml), 0, context.getResources().getDimensionPixelOffset(R.dimen.H30), 0);
        }
        ((ActivitiesDetailGuestBinding) binding).guestItemContentLl.setLayoutParams(lp);
    }
}
