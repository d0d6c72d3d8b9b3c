/*
 * Lists activity messages and lets the user select some and delete them. MessageListPresenter,
 * created for the "activity" type, loads the list on each onStart, and the list comes back through
 * setDataAdapter. A tap goes to the presenter in normal mode, or to the row's checkbox in delete
 * mode. The adapter's isDel flag switches every row between the two modes, and del_int collects
 * the adapter positions checked while delete mode is on. The bottom delete button sends del_int to
 * the presenter, and successDeleteView then leaves delete mode and empties the selection.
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
import com.normenex.databinding.ActivityMessageListItemBinding;
import com.normenex.model.message.ActivityMessage;
import com.normenex.presenter.mine.message.MessageListPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.message.MessageListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityMessageListActivity extends BaseActivity<MessageListView,MessageListPresenter> implements MessageListView<ActivityMessage>, XRecyclerView.LoadingListener,DataBindRecyclerBaseAdapter.OnItemClickListener {
    private MessageListBinding mBinding;
    private MessageListPresenter mPresenter;
    private ActivityMessageListAdatper mAadapter ;
    /**
     * Adapter positions of the rows checked for deletion; the checkbox listeners in bindData add
     * and remove them, and the list is cleared whenever delete mode ends.
     */
    private List<Integer> del_int;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected MessageListPresenter initPresenter() {
        mPresenter = new MessageListPresenter(this,this,"activity");
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MessageListBinding) binding;
    }

    @Override
    protected void initView() {
        del_int = new ArrayList<>();
        mBinding.messageListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.messageListTitle.setText("活动消息");
        mBinding.messageListRecyclerview.setLinearLayoutManager(this,true,false,this);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // While loading, both the list and the empty view are hidden; hideLoadingProgressBar only
        // hides the spinner, so the list comes back through hideNoView.
        mBinding.messageListPro.setVisibility(View.VISIBLE);
        mBinding.messageListNo.noRl.setVisibility(View.GONE);
        mBinding.messageListRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.messageListPro.setVisibility(View.GONE);

    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.messageListRecyclerview.setVisibility(View.GONE);
        mBinding.messageListNo.noRl.setVisibility(View.VISIBLE);
        ScreenViewWHutil.setTextViewDrawable(this,R.mipmap.app_no_message,mBinding.messageListNo.noTv,2);
        mBinding.messageListNo.noTv.setText(message);
        // Tapping the empty-state text asks the presenter to show the spinner and then reloads
        // through onRefresh.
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
    public void setDataAdapter(ArrayList<ActivityMessage> mlists) {
        // The adapter keeps the list it was built with, and later calls only notify it. For new
        // data to appear, the presenter must pass and change that same list instance. Later mlists
        // arguments are only used for the size check below.
        if (mAadapter == null) {
            mAadapter = new ActivityMessageListAdatper(this, mlists, 0, this);
            mBinding.messageListRecyclerview.setAdapter(mAadapter);
        } else {
            mAadapter.notifyDataSetChanged();
        }
        // With rows present, the delete icon is shown only outside delete mode, so a reload during
        // delete mode does not bring it back beside the cancel icon. The click listener is set
        // again on every call.
        if (mlists.size()>0)
        {   if (mAadapter.isDel==false)
              {
              mBinding.messageListDelIv.setVisibility(View.VISIBLE);
              }
            // Entering delete mode turns the rows into checkboxes, swaps the icon for a cancel
            // icon and shows the bottom delete button. Only the checkbox listeners set that
            // button's enabled state and colour.
            mBinding.messageListDelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAadapter!=null)
                    {
                        mAadapter.setIsDel(true);
                    }
                    mBinding.messageListDelIv.setVisibility(View.GONE);
                    mBinding.messageListDelCancelIv.setVisibility(View.VISIBLE);
                    // Cancelling hides the cancel icon and the bottom button, returns the rows to
                    // normal and drops every selection.
                    mBinding.messageListDelCancelIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.messageListDelIv.setVisibility(View.VISIBLE);
                            mBinding.messageListDelCancelIv.setVisibility(View.GONE);

                            mBinding.messageListDeleteBottomTv.setVisibility(View.GONE);
                            if (mAadapter!=null)
                            {
                                mAadapter.setIsDel(false);
                                del_int.clear();
                            }
                        }
                    });
                    mBinding.messageListDeleteBottomTv.setVisibility(View.VISIBLE);
                    mBinding.messageListDeleteBottomTv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // Sends the selected adapter positions; the presenter reports back
                            // through successDeleteView.
                            mPresenter.deleteActivityMessage(del_int);
                        }
                    });

                }
            });
        } else {
            // An empty list shows the empty view with a "no more activity messages" text and hides
            // the delete icon.
            showNoView(0,"暂无更多活动消息");
            mBinding.messageListDelIv.setVisibility(View.GONE);
        }

    }

    @Override
    public void toDetailView(ActivityMessage bean) {
        Intent it = new Intent(this,MessageDetailActivity.class);
        // putExtra with an object requires ActivityMessage to be Parcelable or Serializable.
        it.putExtra("activity",bean);
        startActivity(it);
    }

    @Override
    public void successDeleteView(ArrayList<ActivityMessage> mlists) {
        // After a delete, the icon is shown only if rows remain, and delete mode ends the same way
        // the cancel icon ends it.
        if (mlists.size() > 0) {
            mBinding.messageListDelIv.setVisibility(View.VISIBLE);
        } else  {
            mBinding.messageListDelIv.setVisibility(View.GONE);
        }
        mBinding.messageListDelCancelIv.setVisibility(View.GONE);
        mBinding.messageListDeleteBottomTv.setVisibility(View.GONE);
        if (mAadapter!=null)
                {
                mAadapter.setIsDel(false);
                    del_int.clear();
                }

    }

    @Override
    public void onItemClick(Context mContext, View item, int pos) {
            // Outside delete mode the position is lowered by one before it reaches the presenter,
            // e.g. a reported 3 arrives as 2. In delete mode the tap flips the row's checkbox,
            // which fires the checked-change listener set in bindData and so updates del_int.
            if (!mAadapter.isDel) {
                mPresenter.onItemClick(mContext, item, --pos);
            } else {
                if (((CheckBox)item.findViewById(R.id.activity_message_list_isdel_check)).isChecked())
                {
                    ((CheckBox)item.findViewById(R.id.activity_message_list_isdel_check)).setChecked(false);
                } else {
                    ((CheckBox)item.findViewById(R.id.activity_message_list_isdel_check)).setChecked(true);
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
    /**
     * Binds ActivityMessage rows and draws each one in normal or delete mode according to isDel,
     * which only setIsDel changes.
     */
    class ActivityMessageListAdatper extends DataBindRecyclerBaseAdapter<ActivityMessage>
    {   private boolean isDel = false;
        public ActivityMessageListAdatper(Context mContext, List<ActivityMessage> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.activity_message_list_item;
        }

        @Override
        public int getVariableId() {
            // data binding variable id of the item
            return 12;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, ActivityMessage item) {
            ActivityMessageListItemBinding itemBinding = (ActivityMessageListItemBinding) holder.getBinding();

            // Delete mode hides the unread marker and the ComeRl layout and shows the selection
            // checkbox.
            if (isDel)
            {
                itemBinding.activityMessageListIsreadIv.setVisibility(View.GONE);
                itemBinding.activityMessageListItemComeRl.setVisibility(View.GONE);
                itemBinding.activityMessageListIsdelCheck.setVisibility(View.VISIBLE);
                // The checkbox shows whether this row is selected; the earlier listener is detached
                // first so a recycled view does not record the change against its old row.
                itemBinding.activityMessageListIsdelCheck.setOnCheckedChangeListener(null);
                // The checked state is restored from del_int while no listener is attached, so
                // rebinding does not add or remove entries.
                itemBinding.activityMessageListIsdelCheck.setChecked(del_int.contains(position));
                itemBinding.activityMessageListIsdelCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                        {
                            del_int.add(position);
                            mBinding.messageListDeleteBottomTv.setEnabled(true);
                            mBinding.messageListDeleteBottomTv.setBackgroundColor(getResources().getColor(R.color.B1));
                        } else {
                            // Removes the first entry equal to this position. The Integer is
                            // unboxed for the == test, and remove(i) drops the entry by index
                            // rather than by value.
                            for (int i=0;i<del_int.size();i++)
                            {
                                if (del_int.get(i) ==position )
                                {
                                    del_int.remove(i);
                                    break;
                                }
                            }
                            // The button stays enabled with colour B1 while any selection remains;
                            // once the last one is unchecked it is disabled and coloured CC.
                            if (del_int.size()>0)
                            {
                                mBinding.messageListDeleteBottomTv.setEnabled(true);
                                mBinding.messageListDeleteBottomTv.setBackgroundColor(getResources().getColor(R.color.B1));
                            } else {
                                mBinding.messageListDeleteBottomTv.setEnabled(false);
                                mBinding.messageListDeleteBottomTv.setBackgroundColor(getResources().getColor(R.color.CC));
                            }


                        }
                    }
                });
            } else {
                itemBinding.activityMessageListItemComeRl.setVisibility(View.VISIBLE);
                itemBinding.activityMessageListIsdelCheck.setVisibility(View.GONE);
                // Read messages hide the unread marker with INVISIBLE, which, unlike GONE, keeps
                // its space in the row layout.
                if (item.isRead()) {
                    itemBinding.activityMessageListIsreadIv.setVisibility(View.INVISIBLE);
                } else {
                    itemBinding.activityMessageListIsreadIv.setVisibility(View.VISIBLE);
                }
            }

        }
        public void setIsDel(boolean isDel)
        {
            this.isDel = isDel;
            // Rebinds every row so that all of them switch between the checkbox and normal layouts
            // at once.
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, such as on return from MessageDetailActivity, once the binding
        // has been set.
        if (mBinding!=null)
            mPresenter.getActivityMessageList();
    }
}
