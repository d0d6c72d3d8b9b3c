/*
 * Feeds an ExpandableListView two levels of rows from a list of AboutGroupBean, each group holding
 * its own list of AboutItemBean children. Group and child rows are inflated once and then reused
 * through holders kept in each view's tag, and they are refilled on every call. A group's child
 * count drives its arrow icon and divider indent, and it also sets the first and last spacing of
 * its child rows.
 */
package com.normenex.ui.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.news.AboutGroupBean;
import com.normenex.model.news.AboutItemBean;

import java.util.ArrayList;
import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {

	private List<AboutGroupBean> lists;
	private Context context;

	public ExpandableAdapter(Context context, List<AboutGroupBean> list) {
		this.context = context;
		// Copies into a new list, so later edits to the caller's list do not reach this adapter. A
		// null list throws here.
		lists = new ArrayList<AboutGroupBean>();
		lists.addAll(list);
		
	}

	@Override
	public int getGroupCount() {
		return lists.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return lists.get(groupPosition).getItem().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return lists.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return lists.get(groupPosition).getItem();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder groupHolder = null;
		// A row is inflated and its views looked up only when no recycled row is offered;
		// otherwise the holder saved in the tag is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.about_town_group_item, null);
			groupHolder = new GroupHolder();
			groupHolder.title = (TextView) convertView
					.findViewById(R.id.about_group_info_title);
			groupHolder.content = (TextView) convertView
					.findViewById(R.id.about_group_info_content);
			groupHolder.img = (ImageView) convertView
					.findViewById(R.id.about_group_info_icon);
			groupHolder.fun = (ImageView) convertView
					.findViewById(R.id.about_group_fun_iv);
			groupHolder.line = (View) convertView.findViewById(R.id.about_group_line);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupHolder) convertView.getTag();
		}
		// Groups with children get a down arrow and a divider indented by H30 while collapsed, and
		// an up arrow with a flush divider while expanded. Childless groups get one fixed icon,
		// and the divider's layout is left as it was.
		if(lists.get(groupPosition).getItem().size()>0){
			LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)groupHolder.line.getLayoutParams();
			if(!isExpanded){
				groupHolder.fun.setImageResource(R.mipmap.about_twon_down);
				lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.H30), 0, 0, 0);
			}else{
				groupHolder.fun.setImageResource(R.mipmap.about_twon_up);
				lp.setMargins(0, 0, 0, 0);
			}
			groupHolder.line.setLayoutParams(lp);
		}else{
			groupHolder.fun.setImageResource(R.mipmap.about_group_come_icon);
		}
		// These are set on every call because a recycled row still shows the previous group;
		// getImg supplies a drawable resource id.
		groupHolder.title.setText(lists.get(groupPosition).getTitle());
		groupHolder.content.setText(lists.get(groupPosition).getContent());
		groupHolder.img.setImageResource(lists.get(groupPosition).getImg());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ItemHolder itemHolder = null;
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.about_town_item, null);
			itemHolder=new ItemHolder();
			itemHolder.item_content=(TextView)convertView.findViewById(R.id.about_item_content);
			itemHolder.item_line = convertView.findViewById(R.id.about_item_line);
			itemHolder.content_ll=(LinearLayout)convertView.findViewById(R.id.about_item_content_ll);
			convertView.setTag(itemHolder);
		}else{
			itemHolder=(ItemHolder)convertView.getTag();
		}
		// Each child element is cast to AboutItemBean, so a group's item list must hold only that
		// type.
		itemHolder.item_content.setText(((AboutItemBean)lists.get(groupPosition).getItem().get(childPosition)).getTitle());
		// Only the last child shows its line: in a group of three, children 0 and 1 hide it and
		// child 2 shows it.
		if(childPosition==getChildrenCount(groupPosition)-1){
			itemHolder.item_line.setVisibility(View.VISIBLE);
		}else{
			itemHolder.item_line.setVisibility(View.GONE);
		}
		LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)itemHolder.content_ll.getLayoutParams();
		// The first child gets an H20 top margin and the last an H20 bottom margin. A group with
		// one child takes only the first branch, so it gets the top margin but no bottom margin.
		if(childPosition==0){
			lp.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.H20), 0, 0);
		}else if(childPosition==getChildrenCount(groupPosition)-1){
			lp.setMargins(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen.H20));
		}else{
			lp.setMargins(0, 0, 0, 0);
		}
		itemHolder.content_ll.setLayoutParams(lp);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
