/*
 * Shows the comment list for an item whose id arrives in the launching intent, with two header
 * toggles that reload the list in one of two orders. The activity is the view half of a presenter
 * pair: it forwards user actions (refresh, load more, item taps, posting, praising, reporting) to
 * ActivitiesCommentListPresenter, and the presenter calls back through the
 * ActivitiesCommentListView methods to switch between progress, empty and content views and to
 * update rows. The inner adapter binds each CommentList row and wires its praise and avatar
 * buttons. Posting a comment, opening a row menu and praising from a row all require a logged-in
 * user, or the login screen is started.
 */
package com.normenex.ui.ativities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.CommentHeaderListBinding;
import com.normenex.CommentListBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.model.news.CommentList;
import com.normenex.presenter.ativities.ActivitiesCommentListPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivitiesCommentListView;
import com.normenex.widget.dialog.BottomMenuDialog;
import com.normenex.widget.dialog.CommentDialog;

import java.util.List;

public class ActivitiesCommentActivity
        extends BaseActivity<ActivitiesCommentListView, ActivitiesCommentListPresenter>
        implements ActivitiesCommentListView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener,
        CommentDialog.OnReportCommentListenter {
    /**
     * Binding for the activity layout, assigned in initBinding and used by every view callback.
     */
    private CommentListBinding mBinding;
    /**
     * Kept here as well as returned to the base class so listeners and callbacks can call
     * presenter methods directly.
     */
    private ActivitiesCommentListPresenter mPresenter;
    /**
     * Created on the first setDataAdapter call and reused afterwards.
     */
    private ActivityCommentAdapterDataBind mAdapter;
    private CommentHeaderListBinding commentHeaderBinding;
    /**
     * Id read from the "id" intent extra; stays null if the extra is absent and is still passed to
     * the presenter.
     */
    private String id;
    /**
     * Created lazily on the first tap of the comment entry; createCommentSuccessView dismisses it,
     * so it must exist before the presenter reports a successful post.
     */
    private CommentDialog comment_dialog;
    /**
     * Holds whichever bottom menu was built last, either the single-action row menu or the report
     * menu, so the dismiss paths can close it.
     */
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Current list order, "0" or "1"; set by the header toggle taps and reused when the list must
     * be reloaded after the last comment is deleted.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected ActivitiesCommentListPresenter initPresenter() {
        mPresenter = new ActivitiesCommentListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CommentListBinding) binding;
    }

    @Override
    protected void initView() {
        // Starts in order "0" to match the direct first load requested below.
        type = "0";
        Intent it = getIntent();
        if (it != null && it.hasExtra("id")) {
            id = it.getStringExtra("id");
        }
        // Passes this activity as the loading listener, so pull-to-refresh and load-more arrive in
        // onRefresh and onLoadMore.
        mBinding.commentListRecyclerview.setLinearLayoutManager(this, true, true, this);
        //添加头部
        commentHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.comment_list_header, null, false);
        // The header scrolls with the list, which shifts every row's adapter position; onItemClick
        // accounts for this.
        mBinding.commentListRecyclerview.addHeaderView(commentHeaderBinding.getRoot());
        //点击事件
        mPresenter.getCommentFirst(id, "0");
        // Tapping only records the order and checks the toggle; the reload happens in the
        // check-change listener, and CompoundButton notifies it only when the state actually
        // changes, so tapping a toggle that is already checked does not reload.
        commentHeaderBinding.commentListHeaderNews.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                type = "0";
                commentHeaderBinding.commentListHeaderNews.setChecked(true);
            }
        });
        // The paint is captured once so the listener can switch fake bold on the selected toggle
        // and off the other.
        final TextPaint news=commentHeaderBinding.commentListHeaderNews.getPaint();
        commentHeaderBinding.commentListHeaderNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    news.setFakeBoldText(true);
                    // Reloads with the literal "0" rather than the type field.
                    mPresenter.getCommentFirst(id, "0");
                }else {
                    news.setFakeBoldText(false);
                }
            }
        });
        commentHeaderBinding.commentHeaderListHot.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                type = "1";
                commentHeaderBinding.commentHeaderListHot.setChecked(true);
            }
        });
        // Same pattern as the first toggle, but for order "1".
        final TextPaint hot=commentHeaderBinding.commentHeaderListHot.getPaint();
        commentHeaderBinding.commentHeaderListHot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hot.setFakeBoldText(true);
                    mPresenter.getCommentFirst(id, "1");
                }else {
                    hot.setFakeBoldText(false);
                }
            }
        });
        mBinding.commentListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.commentListNoBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                finish();
            }
        });
        // Opens the comment composer for logged-in users, otherwise the login screen; the dialog
        // reports submitted text back through ReportComment.
        mBinding.commentListCommentsTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (comment_dialog == null) {
                    comment_dialog = new CommentDialog(ActivitiesCommentActivity.this, R.style.CommentDialog);
                    comment_dialog.setOnReportCommentListenter(ActivitiesCommentActivity.this);
                }
                if (YICApplication.getLoginState()) {
                    comment_dialog.showDialog();
                } else {
                    toLoginView();
                }
            }
        });
    }

    /**
     * Ignores both arguments and always hides the empty and content areas while the progress bar
     * shows.
     */
    @Override
    public void showLoadingProgressBar(boolean isShowProgressBar, String msg) {
        mBinding.commentListPro.setVisibility(View.VISIBLE);
        mBinding.commentListNoLl.setVisibility(View.GONE);
        mBinding.commentListContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.commentListPro.setVisibility(View.GONE);
    }

    /**
     * The type argument only chooses the icon: 0 shows the no-comment drawable, any other value
     * the no-network one. Tapping the message text retries with a visible progress bar.
     */
    @Override
    public void showNoView(int type, String msg) {
        mBinding.commentListContent.setVisibility(View.GONE);
        mBinding.commentListNoLl.setVisibility(View.VISIBLE);
        mBinding.commentListNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_comment,
                    mBinding.commentListNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net,
                    mBinding.commentListNo.noTv, 2);
        }
        mBinding.commentListNo.noTv.setText(msg);
        mBinding.commentListNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                mPresenter.onRrefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        // Does not hide commentListNoLl itself, only the inner noRl and re-shows the content.
        mBinding.commentListContent.setVisibility(View.VISIBLE);
        mBinding.commentListNo.noRl.setVisibility(View.GONE);
    }

    /**
     * The list is handed to the adapter only once; later calls just notify, so the presenter has
     * to keep changing that same list instance for new data to appear.
     */
    @Override
    public void setDataAdapter(List<CommentList> mlists) {
        if (mAdapter == null) {
            mAdapter = new ActivityCommentAdapterDataBind(this,
                    mlists, 0, this);
            mBinding.commentListRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.commentListRecyclerview.setNoMore(true);
    }

    @Override
    public void toLoginView() {
        Intent it = new Intent(this, LoginActivity.class);
        startActivity(it);
    }

    /**
     * An account type containing "e" opens CompanyDetailActivity with an "id" extra; any other
     * type opens AccountHomePageActivity with an "account_id" extra. Logged-out users are sent to
     * login first.
     */
    @Override
    public void toAccountHomeView(Context context, String id, String accountType) {
        if (!YICApplication.getLoginState()) {
            toLoginView();
        } else {
            if (accountType.contains("e")) {
                Intent it = new Intent(context, CompanyDetailActivity.class);
                it.putExtra("id", id);
                startActivity(it);
            } else {
                Intent it = new Intent(context, AccountHomePageActivity.class);
                it.putExtra("account_id", id);
                startActivity(it);
            }
        }
    }

    @Override
    public void createCommentSuccessView() {
        // The dialog is dismissed and cleared so the next opening starts empty; scrolling to
        // position 0 and hiding the empty view lets the new comment be seen even if the list was
        // previously empty.
        ToastTextUtil.ToastTextShort(this, "发表成功");
        comment_dialog.dismiss();
        comment_dialog.clearContent();
        mBinding.commentListRecyclerview.scrollToPosition(0);
        hideNoView();
    }

    @Override
    public void ResetView() {
        mBinding.commentListRecyclerview.reset();
    }

    @Override
    public void onRefresh() {
        // Both the pull-to-refresh callback and the empty-view retry go through the presenter's
        // onRrefresh.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    /**
     * The row position is shifted by two before being used as an index by the presenter, so
     * position 2 becomes index 0.
     */
    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        if (YICApplication.getLoginState()) {
            mPresenter.itemClickFun(pos - 2);
        } else {
            toLoginView();
        }
    }

    /**
     * Callback from CommentDialog: the submitted text is posted against the page id field, not a
     * comment id.
     */
    @Override
    public void ReportComment(String comment_content) {
        mPresenter.CreateComment(id, comment_content);
    }

    /**
     * Builds a fresh one-item menu each time, replacing the previous mBottomMenuDialog reference.
     */
    @Override
    public void CommentBottonDialog(String funName, OnClickEvent clickEvent) {
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .addMenu(funName, clickEvent)
                .create();
        mBottomMenuDialog.show();
    }

    /**
     * When the presenter's list is now empty, the first page is fetched again in the current order
     * so the empty view or remaining data is restored.
     */
    @Override
    public void deleteCommentView(List<CommentList> mlists) {
        // 删除成功
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(this, "删除成功");
        if (mlists.size() == 0) {
            mPresenter.getCommentFirst(id, type);
        }
    }

    /**
     * The parameter id is the reported comment's id and shadows the page id field. Any open menu
     * is closed first because the same field is reused for the reason menu.
     */
    @Override
    public void reportCommentView(final String id) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .setTitle("请选择您的举报理由")
                .addMenu("营销诈骗", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "营销诈骗");
                    }
                })
                .addMenu("淫秽信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "淫秽信息");
                    }
                })
                .addMenu("地域攻击", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "地域攻击");
                    }
                })
                .addMenu("其他", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "其他");
                    }
                })
                .create();
        mBottomMenuDialog.show();
    }

    @Override
    public void dismissBottomDialog() {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
    }

    /**
     * result "1" means a praise was recorded and "0" that it was withdrawn. The count of the
     * action entry whose action is "1" is adjusted by one and rebound, the icon is switched, and
     * the button's click is rewired to send the opposite request, so a praised row next sends "0"
     * and an unpraised row sends "1".
     */
    @Override
    public void praiseComment(final ActivitiesCommentItemBinding itemBinding, final CommentList item,
                              ImageView activityDetailCommentPraise, final String id, String result) {
        if (result.equals("1")) {
            // 点赞成功，点赞数加一
            if (item.getActions() != null) {
                // Every action entry with action "1" is changed, so a count of 4 becomes 5 here.
                for (int i = 0; i < item.getActions().size(); i++) {
                    if (item.getActions().get(i).getAction().equals("1")) {
                        item.getActions().get(i).setCount(item.getActions().get(i).getCount() + 1);
                        itemBinding.setActivitiescommentspraisecount(item.getActions().get(i));
                    }
                }
            } else {
                itemBinding.setActivitiescommentspraisecount(null);
            }
            ToastTextUtil.ToastTextShort(this, "点赞成功");
            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding, item, itemBinding.activityDetailCommentPraise, id, "0");
                }
            });
        } else {
            // 取消点赞成功，点赞数减一
            if (item.getActions() != null) {
                for (int i = 0; i < item.getActions().size(); i++) {
                    if (item.getActions().get(i).getAction().equals("1")) {
                        // Mirror of the praise branch: a count of 5 becomes 4.
                        item.getActions().get(i).setCount(item.getActions().get(i).getCount() - 1);
                        itemBinding.setActivitiescommentspraisecount(item.getActions().get(i));
                    }
                }
            } else {
                itemBinding.setActivitiescommentspraisecount(null);
            }
            ToastTextUtil.ToastTextShort(this, "取消点赞成功");
            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding, item, itemBinding.activityDetailCommentPraise, id, "1");
                }
            });
        }
    }

    /**
     * Binds each CommentList row; the 0 passed from setDataAdapter and the variable id are handed
     * to the base adapter unchanged.
     */
    class ActivityCommentAdapterDataBind extends DataBindRecyclerBaseAdapter<CommentList> {

        public ActivityCommentAdapterDataBind(Context mContext, List<CommentList> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.activities_comment_item;
        }

        @Override
        public int getVariableId() {
            return 5;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, final CommentList item) {
            // The holder's binding is cast to the row layout's binding class, which matches
            // getItemLayoutId.
            final ActivitiesCommentItemBinding itemBinding = (ActivitiesCommentItemBinding) holder.getBinding();
            //点赞行为数据
            if (item.getAccount() != null) {
                itemBinding.setActivitiescommentsaccount(item.getAccount());
            }
            // If several action entries have action "1", the last one is bound as the praise
            // count; with no actions the count is cleared.
            if (item.getActions() != null && item.getActions().size() > 0) {
                for (int i = 0; i < item.getActions().size(); i++) {
                    if (item.getActions().get(i).getAction().equals("1")) {
                        itemBinding.setActivitiescommentspraisecount(item.getActions().get(i));
                    }
                }
            } else {
                itemBinding.setActivitiescommentspraisecount(null);
            }
            //是否点赞
            if (item.getChecks() != null && item.getChecks().size() > 0) {
                for (int i = 0; i < item.getChecks().size(); i++) {
                    if (item.getChecks().get(i).getCheck().equals("0")) {
                        if (item.getChecks().get(i).getState().equals("0")) {
                            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praiseComment(itemBinding, item, itemBinding.activityDetailCommentPraise, item.getId(), "1");
                                }
                            });
                        } else {
                            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
                            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praiseComment(itemBinding, item, itemBinding.activityDetailCommentPraise, item.getId(), "0");

                                }
                            });
                        }
                    }
                }
            } else {
                // With no check data the row shows the off icon and a tap goes to login instead of
                // praising.
                itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        toLoginView();
                    }
                });
            }
            // Rows without an account ignore avatar taps; otherwise toAccountHomeView applies the
            // login check and chooses the destination.
            itemBinding.activityDetailCommentItemAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getAccount() != null) {
                        toAccountHomeView(ActivitiesCommentActivity.this, item.getAccount().getId(), item.getAccount().getAccountType());
                    }
                }
            });

        }
    }
}
