/*
 * Shows door-open records in a RecyclerView, one item_common row per record, with the open time as
 * hour and minute and the room name. The adapter keeps the caller's list reference, so both
 * getItemCount and onBindViewHolder read whatever that list holds when the RecyclerView asks for
 * it.
 */
package com.normenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normenex.R;
import com.normenex.model.door.OpenDoorRecord;
import com.normenex.viewholder.CommonViewholder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpenDoorRecordAdapter extends RecyclerView.Adapter<RecyclerView
       .ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes appear after the RecyclerView is
     * notified.
     */
    private List<OpenDoorRecord> rows;
    private LayoutInflater inflater;
    public OpenDoorRecordAdapter(Context context, List<OpenDoorRecord> rows) {
        this.rows = rows;
        inflater = LayoutInflater.from(context);
    }

       @Override
       public CommonViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
              View commonView = inflater.inflate(R.layout.item_common, parent, false);
              return new CommonViewholder(commonView);
       }

       @Override
       public void onBindViewHolder(RecyclerView.ViewHolder holder, final int
               position) {
              if (rows.size() > 0) {
              OpenDoorRecord record = rows.get(position);
              ((CommonViewholder) holder).tv_opendoor_time.setText(getCurrentTime(record.getOpentime()));
              ((CommonViewholder) holder).tv_opendoor_num.setText(record.getRoom().getName());
       }
              }
    @Override
    public int getItemCount() {
        return rows.size();
    }
    /**
     * The argument is in seconds and is multiplied by 1000 for Date. The hour and minute are
     * shown: an open at 22:37:01 gives "22:37".
     */
    private String getCurrentTime(long time) {
        // Formats in the device's default time zone and locale, so the hour shown depends on the
        // phone's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String sd = sdf.format(new Date(time * 1000));
        return sd;
    }
}
