/*
 * Lists system messages and lets the user delete a chosen set of them. The presenter is created
 * for type "system" and asked to load on every onStart and on refresh. The list arrives through
 * setDataAdapter, which builds the adapter once and afterwards only notifies it. The delete icon
 * puts the adapter in delete mode: checkboxes add or remove bound positions in del_int, the bottom
 * button sends that list to the presenter, and successDeleteView or the cancel icon leave the mode
 * and clear it. Outside delete mode an item tap goes to the presenter, and toDetailView opens
 * MessageDetailActivity with the "system" extra.
 */
package com.normenex.ui.mine.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.MessageListBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.SystemMessageListItemBinding;
import com.normenex.model.message.SystemMessage;
import com.normenex.presenter.mine.message.MessageListPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.message.MessageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMessageListActivity extends BaseActivity<MessageListView, MessageListPresenter> implements MessageListView<SystemMessage>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private MessageListBinding mBinding;
    private MessageListPresenter mPresenter;
    /**
     * Created on the first setDataAdapter call; null until data has been delivered.
     */
    private SystemMessageAdapter mAadapter;
    /**
     * Positions chosen for deletion, shared by the adapter's checkbox listeners and the delete
     * button; emptied on cancel and after a successful delete.
     */
    private List<Integer> del_int;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected MessageListPresenter initPresenter() {
        mPresenter = new MessageListPresenter(this, this, "system");
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MessageListBinding) binding;
    }

    @Override
    protected void initView() {
        del_int = new ArrayList<Integer>();
        mBinding.messageListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.messageListTitle.setText("系统消息");
        mBinding.messageListRecyclerview.setLinearLayoutManager(this, true, false, this);
    }

    @Override
    public void showLoadingProgressBar(boolean b, String s) {
        // While loading, both the list and the empty view are hidden so only the progress bar
        // shows.
        mBinding.messageListPro.setVisibility(View.VISIBLE);
        mBinding.messageListNo.noRl.setVisibility(View.GONE);
        mBinding.messageListRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.messageListPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int i, String s) {
        mBinding.messageListRecyclerview.setVisibility(View.GONE);
        mBinding.messageListNo.noRl.setVisibility(View.VISIBLE);
        ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_message, mBinding.messageListNo.noTv, 2);
        mBinding.messageListNo.noTv.setText(s);
        // Tapping the empty-state text retries: the presenter is told to show its progress bar,
        // then a refresh runs.
        mBinding.messageListNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.messageListRecyclerview.setVisibility(View.VISIBLE);
        mBinding.messageListNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.messageListRecyclerview.reset();
    }

    @Override
    public void setDataAdapter(ArrayList<SystemMessage> mlists) {
        // Later calls hand no list to the adapter and only notify it, so they rely on the list it
        // already holds having been changed.
        if (mAadapter == null) {
            mAadapter = new SystemMessageAdapter(this, mlists, 0, this);
            mBinding.messageListRecyclerview.setAdapter(mAadapter);
        } else {
            mAadapter.notifyDataSetChanged();
        }
        if (mlists.size() > 0) {
            // The delete icon stays hidden while delete mode is on, so a reload does not show it
            // beside the cancel icon.
            if (!mAadapter.isDel) {
                mBinding.messageListDelIv.setVisibility(View.VISIBLE);
            }
            // These listeners are set again on every data delivery, each replacing the previous
            // one.
            mBinding.messageListDelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAadapter != null){
                        mAadapter.setIsDel(true);
                    }
                    mBinding.messageListDelIv.setVisibility(View.GONE);
                    mBinding.messageListDelCancelIv.setVisibility(View.VISIBLE);
                    mBinding.messageListDeleteBottomTv.setVisibility(View.VISIBLE);
                    mBinding.messageListDelCancelIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.messageListDelIv.setVisibility(View.VISIBLE);
                            mBinding.messageListDelCancelIv.setVisibility(View.GONE);
                            mBinding.messageListDeleteBottomTv.setVisibility(View.GONE);
                            if (mAadapter != null){
                                mAadapter.setIsDel(false);
                                del_int.clear();
                            }
                        }
                    });
                    // Disabled on entering delete mode because nothing is selected yet; the
                    // checkbox listener in bindData enables it.
                    mBinding.messageListDeleteBottomTv.setEnabled(false);
                    mBinding.messageListDeleteBottomTv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // Sends the live del_int list; it is cleared only when
                            // successDeleteView or cancel runs.
                            mPresenter.deleteSystemMessage(del_int);
                        }
                    });
                }
            });
        } else {
            // An empty result shows the empty state and hides the only way into delete mode.
            showNoView(0, "暂无更多系统消息");
            mBinding.messageListDelIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void toDetailView(SystemMessage systemMessage) {
        Intent it = new Intent(this, MessageDetailActivity.class);
        it.putExtra("system", systemMessage);
        startActivity(it);
    }

    /**
     * Leaves delete mode after a delete and clears the selection, so the next delete starts empty.
     */
    @Override
    public void successDeleteView(ArrayList<SystemMessage> mlists) {
        if (mlists.size() > 0) {
            mBinding.messageListDelIv.setVisibility(View.VISIBLE);
        }else {
            mBinding.messageListDelIv.setVisibility(View.GONE);
        }
        mBinding.messageListDelIv.setVisibility(View.VISIBLE);
        mBinding.messageListDelCancelIv.setVisibility(View.GONE);
        mBinding.messageListDeleteBottomTv.setVisibility(View.GONE);
        if (mAadapter != null){
            mAadapter.setIsDel(false);
            del_int.clear();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Outside delete mode the presenter gets pos - 1, treating the listener's position as one
        // above the data index. In delete mode the tap flips the row's checkbox, and its change
        // listener then updates del_int.
        if (! mAadapter.isDel){
            mPresenter.onItemClick(context, itemView, (pos - 1));
        }else {
            if (((CheckBox)itemView.findViewById(R.id.system_message_list_isdel_check)).isChecked()){
                ((CheckBox)itemView.findViewById(R.id.system_message_list_isdel_check)).setChecked(false);
            }else {
                ((CheckBox)itemView.findViewById(R.id.system_message_list_isdel_check)).setChecked(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, e.g. after returning from the detail screen, which may have
        // marked a message read; skipped while mBinding is still unset.
        if (mBinding != null) {
            mPresenter.getSystemMessageList();
        }
    }

    /**
     * Adapter whose rows switch on isDel between the read marker with systemMessageListItemComeRl
     * and a delete checkbox.
     */
    class SystemMessageAdapter extends DataBindRecyclerBaseAdapter<SystemMessage> {

        private boolean isDel = false;

        public SystemMessageAdapter(Context mContext, List<SystemMessage> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.system_message_list_item;
        }

        @Override
        public int getVariableId() {
            return 75;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, final int position, SystemMessage item) {
            SystemMessageListItemBinding itemBinding = (SystemMessageListItemBinding) holder.getBinding();
            if (isDel){
                itemBinding.systemMessageListIsreadIv.setVisibility(View.GONE);
                itemBinding.systemMessageListItemComeRl.setVisibility(View.GONE);
                itemBinding.systemMessageListIsdelCheck.setVisibility(View.VISIBLE);
                // Every bound checkbox shows whether its position is selected. This stops recycled
                // views from showing a stale check. The old listener is removed first.
                itemBinding.systemMessageListIsdelCheck.setOnCheckedChangeListener(null);
                itemBinding.systemMessageListIsdelCheck.setChecked(del_int.contains(position));
                itemBinding.systemMessageListIsdelCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Example: checking rows 2 and 5 gives del_int [2, 5] and an enabled
                        // button; unchecking 2 leaves [5], still enabled; unchecking 5 leaves []
                        // and the button is disabled and colored CC.
                        if (!isChecked){
                            for (int i=0;i<del_int.size();i++){
                                if (del_int.get(i) == position)
                                {
                                    // Removes only the first entry equal to position; the
                                    // comparison unboxes the Integer, so values are compared.
                                    del_int.remove(i);
                                    break;
                                }
                            }
                            if (del_int.size() > 0) {
                                mBinding.messageListDeleteBottomTv.setEnabled(true);
                                mBinding.messageListDeleteBottomTv.setBackgroundColor(getResources().getColor(R.color.B1));
                            }else {
                                mBinding.messageListDeleteBottomTv.setEnabled(false);
                                mBinding.messageListDeleteBottomTv.setBackgroundColor(getResources().getColor(R.color.CC));
                            }
                        }else {
                            del_int.add(position);
                            mBinding.messageListDeleteBottomTv.setEnabled(true);
                            mBinding.messageListDeleteBottomTv.setBackgroundColor(getResources().getColor(R.color.B1));
                        }
                    }
                });
            }else {
                itemBinding.systemMessageListItemComeRl.setVisibility(View.VISIBLE);
                itemBinding.systemMessageListIsdelCheck.setVisibility(View.GONE);
                // Read rows use INVISIBLE rather than GONE, so the marker's space is kept.
                if (item.isRead()){
                    itemBinding.systemMessageListIsreadIv.setVisibility(View.INVISIBLE);
                }else {
                    itemBinding.systemMessageListIsreadIv.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Rebinds every row so all of them switch between checkbox and read marker at once.
         */
        public void setIsDel(boolean isDel){
            this.isDel = isDel;
            notifyDataSetChanged();
        }
    }
}
