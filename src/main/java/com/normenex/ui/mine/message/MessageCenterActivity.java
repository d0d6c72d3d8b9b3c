/*
 * Shows a two-row message center, one row for activity messages and one for system messages, each
 * with an icon, description, latest date and unread count. On each start
 * MessageCenterPresenter.setData is called. setAdapterView, the view callback for this data,
 * builds a new adapter from the titles, dates and counts every time it runs. A row tap goes to the
 * presenter with the position lowered by one, and toDetail opens the matching list screen.
 */
package com.normenex.ui.mine.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normenex.MessageCenterBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.BaseRecyclerAdapter;
import com.normenex.base.adapter.RecyclerViewHolder;
import com.normenex.presenter.mine.message.MessageCenterPresenter;
import com.normenex.view.mine.message.MessageCenterView;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity<MessageCenterView,MessageCenterPresenter> implements MessageCenterView, BaseRecyclerAdapter.OnItemClickListener {
    private MessageCenterBinding mBinding;
    private MessageCenterPresenter mPresenter;
    private MessageCenterAdapter mAdapter;
    public static final String  ACTIVITY_MESSAGE = "activity_message";
    public static final  String  SYSTEM_MESSAGE  = "system_message";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected MessageCenterPresenter initPresenter() {
        mPresenter = new MessageCenterPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MessageCenterBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.messageMainBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.messageCenterRecyclerview.setLinearLayoutManager(this,false,false,null);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void setAdapterView(List<String> title, String[] date, int[] unReadNum) {
        // A new adapter replaces the old one on each call, so the click listener has to be set
        // again here.
        mAdapter = new MessageCenterAdapter(this,title,0,date,unReadNum);
        mBinding.messageCenterRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void toDetail(Context context, View itemView, int pos) {
        // Position 0 opens the activity message list; every other position opens the system
        // message list.
        if (pos ==0)
        {
            Intent it = new Intent (this,ActivityMessageListActivity.class);
            startActivity(it);
        } else {
            Intent it = new Intent(this,SystemMessageListActivity.class);
            startActivity(it);
        }

    }


    class MessageCenterAdapter extends BaseRecyclerAdapter<String>
    {
        /**
         * Icons and descriptions are fixed for two rows, with index 0 for activity and 1 for
         * system. Dates, unReadNum and the title list must follow the same order and hold at most
         * two rows.
         */
        private int[] icon;
        private List<String> decs;
        private String[] dates;
        private int[] unReadNum;
        /**
         * This constructor leaves icons, descriptions, dates and counts unset, so bindData needs
         * the five-argument constructor.
         */
        public MessageCenterAdapter(Context mContext, List<String> mData, int num) {
            super(mContext, mData, num);
        }

        public MessageCenterAdapter(Context mContext, List<String> mData, int num,String[] dates,int[] unReadNum) {
            super(mContext, mData, num);
            decs = new ArrayList<>();
            decs.add("您的活动相关的通知都在这里噢!");
            decs.add("您的系统相关的通知都在这里噢!");
            icon = new int[2];
            icon[0] = R.mipmap.message_center_activities;
            icon[1] = R.mipmap.message_center_system;

            this.dates = dates;
            this.unReadNum = unReadNum;

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.message_center_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, List<String> item) {
            holder.setImgViewResource(R.id.message_center_item_icon,icon[position]);
            holder.setText(R.id.message_center_item_title,item.get(position));
            holder.setText(R.id.message_center_item_dec,decs.get(position));
            // A row with no date and no unread messages shows a "no messages" text in the date
            // slot and no badge.
            if (TextUtils.isEmpty(dates[position]) &&unReadNum[position] ==0) {
                holder.setViewVisibility(R.id.message_center_item_num,View.GONE);
                holder.setViewVisibility(R.id.message_center_item_date,View.VISIBLE);
                holder.setText(R.id.message_center_item_date,"暂无消息");
            } else {
                // Otherwise the date and the badge are handled separately: an empty date hides the
                // date view, and a zero count hides the badge.
                if (TextUtils.isEmpty(dates[position])) {
                    holder.setViewVisibility(R.id.message_center_item_date,View.GONE);
                } else {
                    holder.setViewVisibility(R.id.message_center_item_date,View.VISIBLE);
                    holder.setText(R.id.message_center_item_date,dates[position]);
                }


                if (unReadNum[position] ==0)
                {
                    holder.setViewVisibility(R.id.message_center_item_num,View.GONE);
                } else {
                    holder.setViewVisibility(R.id.message_center_item_num,View.VISIBLE);
                    // Counts above 99 are capped in the badge text, e.g. 7 shows as 7 and 150
                    // shows as 99.
                    if (unReadNum[position] <= 99) {
                        holder.setText(R.id.message_center_item_num,""+unReadNum[position]);
                    } else
                    {
                        holder.setText(R.id.message_center_item_num,"99");
                    }
                }




            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes dates and counts on every start, such as on return from either list screen,
        // once the binding exists.
        if (mBinding!=null)
        {
            mPresenter.setData();
        }
    }

    @Override
    public void onItemClick(View itemView, int pos) {
        // The position is lowered by one before the presenter gets it, e.g. a reported 1 arrives
        // as 0.
        mPresenter.onItemClick(this,itemView,--pos);
    }
}
