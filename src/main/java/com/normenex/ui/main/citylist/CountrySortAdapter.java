package com.normenex.ui.main.citylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.city.CitySortModel;

import java.util.List;

/**
 * City rows sorted by section letter. The first row of each letter shows the letter above the
 * city name.
 */
public class CountrySortAdapter extends BaseAdapter {

    private final Context mContext;
    private List<CitySortModel> mList;

    public CountrySortAdapter(Context context, List<CitySortModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Shows list instead of the current rows.
     */
    public void updateListView(List<CitySortModel> list) {
        // The given list is kept as the adapter's data. Changes made to it later appear only on
        // the next notifyDataSetChanged.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CitySortModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.city_list_item, parent, false);
            holder = new ViewHolder();
            holder.catalog = (TextView) convertView.findViewById(R.id.city_list_item_catalog);
            holder.name = (TextView) convertView.findViewById(R.id.city_list_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CitySortModel model = mList.get(position);
        // A row shows its letter only when it is the first row with that letter. This relies on
        // the list being sorted, so that rows of one letter sit together. A row with no letter
        // gets section -1, which no row matches, so it never shows a letter.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(model.sortLetters);
        } else {
            // A reused row may still show a letter from its earlier position, so the letter must
            // be hidden here explicitly.
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(model.countryName);
        return convertView;
    }

    /**
     * The first character of the row's section letter, upper-cased, or -1 when the row has none.
     */
    public int getSectionForPosition(int position) {
        String letters = mList.get(position).sortLetters;
        return letters == null || letters.length() == 0 ? -1 : Character.toUpperCase(letters.charAt(0));
    }

    /**
     * The adapter position of the first row whose section letter starts with section, or -1
     * when no row does. The list's header rows are not counted.
     */
    public int getPositionForSection(int section) {
        // This is a linear scan, and getView runs it for every row it binds. The cost grows with
        // the list length.
        for (int i = 0; i < getCount(); i++) {
            String letters = mList.get(i).sortLetters;
            // The char is widened to int for the comparison, so a section of -1 never matches.
            if (letters != null && letters.length() > 0 && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    private static class ViewHolder {
        TextView catalog;
        TextView name;
    }
}
