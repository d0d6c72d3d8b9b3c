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

/**
 * Shows one row per OpenDoorRecord with its open time and room name.
 */
public class OpenDoorRecordAdapter extends RecyclerView.Adapter<RecyclerView
       .ViewHolder> {
    private List<OpenDoorRecord> rows;
    private LayoutInflater inflater;
    public OpenDoorRecordAdapter(Context context, List<OpenDoorRecord> rows) {
        this.rows = rows;
        inflater = LayoutInflater.from(context);
    }

       @Override
       public CommonViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
              // Inflates with a null parent, so the item's root layout params are not taken from
              // the RecyclerView.
              View commonView = inflater.inflate(R.layout.item_common, null);
              return new CommonViewholder(commonView);
       }

       @Override
       public void onBindViewHolder(RecyclerView.ViewHolder holder, final int
               position) {
              // This guard only protects an empty list. A position beyond rows.size() still throws
              // in get.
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
     * The argument is in seconds and is multiplied by 1000 for Date. Only minutes and seconds are
     * shown: 125 gives "02:05".
     */
    private String getCurrentTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        String sd = sdf.format(new Date(time * 1000));
        return sd;
    }
}
