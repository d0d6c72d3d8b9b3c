/*
 * Shows the comments for one news item passed in the launching intent. Two header tabs reload the
 * list with type "0" or "1", a comment box opens a comment dialog, and each comment row has
 * praise, delete and report actions. The activity is the view half of a presenter pair: it
 * forwards user actions and refresh or load-more events to NewsCommentListPresenter. The presenter
 * calls back through the NewsCommentView methods to switch between the loading, empty and content
 * views, supply the list and show dialogs. Login state from YICApplication gates commenting, item
 * taps, praising and opening account pages; guests are redirected to LoginActivity.
 */
package com.normenex.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.normenex.databinding.NewsCommentItemBinding;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.NewsList;
import com.normenex.presenter.news.NewsCommentListPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.NewsCommentView;
import com.normenex.widget.dialog.BottomMenuDialog;
import com.normenex.widget.dialog.CommentDialog;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

/**
 * Acts as its own presenter view, item click listener, loading listener and comment dialog
 * callback, so each of those is wired up by passing this.
 */
public class NewsCommentListActivity extends BaseActivity<NewsCommentView, NewsCommentListPresenter>
        implements NewsCommentView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener, CommentDialog.OnReportCommentListenter {
    private CommentListBinding mBinding;
    private CommentHeaderListBinding commentHeaderBinding;
    /**
     * Stored here as well as being returned to the base class, so callbacks and listeners can call
     * presenter methods directly; it is set in initPresenter before initView uses it.
     */
    private NewsCommentListPresenter mPresenter;
    private NewsCommentAdapterDataBind mAdapter;
    /**
     * Created lazily on the first tap of the comment box and reused after that;
     * createCommentSuccessView relies on it already existing.
     */
    private CommentDialog comment_dialog;
    /**
     * The news item from the "bean" intent extra. Its id is sent with every list load and every
     * new comment, so the activity needs that extra to be present.
     */
    private NewsList bean;
    /**
     * Selected list tab: "0" for the first header button and "1" for the hot button.
     * deleteCommentView reuses it to reload whichever tab is showing.
     */
    private String type;
    /**
     * Shared by the single-action menu, the report-reason menu and the delete flow. Each new menu
     * replaces the field, so the dismiss checks act on the most recent one.
     */
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Lazily created in showAskDialog and reused for every confirmation.
     */
    private CommonAskDialog askDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected NewsCommentListPresenter initPresenter() {
        mPresenter = new NewsCommentListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CommentListBinding) binding;
    }

    @Override
    protected void initView() {
        // Starts on tab "0" to match the first load issued below.
        type = "0";
        Intent it = getIntent();
        if (it != null && it.hasExtra("bean")) {
            bean = (NewsList) it.getSerializableExtra("bean");
        }
        mBinding.commentListRecyclerview.setLinearLayoutManager(this, true, true, this);


        // add header
        commentHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.comment_list_header, null, false);
        mBinding.commentListRecyclerview.addHeaderView(commentHeaderBinding.getRoot());
        // Initial load for tab "0"; the tab listeners below repeat this same call with the tab's
        // own type.
        mPresenter.getCommentList(bean.getId(), "0", true);
        commentHeaderBinding.commentListHeaderNews.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The tap only records the type and checks the button; the load happens in the
                // checked-change listener. CompoundButton notifies only on a real state change, so
                // tapping the tab that is already selected does not reload.
                type = "0";
                commentHeaderBinding.commentListHeaderNews.setChecked(true);
            }
        });
        final TextPaint news = commentHeaderBinding.commentListHeaderNews.getPaint();
        commentHeaderBinding.commentListHeaderNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Bold text marks the selected tab. Losing the check only removes the bold; the
                // button that became checked issues the load.
                if (isChecked) {
                    news.setFakeBoldText(true);
                    mPresenter.getCommentList(bean.getId(), "0", true);
                } else {
                    news.setFakeBoldText(false);
                }
            }
        });
        commentHeaderBinding.commentHeaderListHot.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Mirrors the first tab with type "1"; its checked listener below loads the hot
                // list.
                type = "1";
                commentHeaderBinding.commentHeaderListHot.setChecked(true);
            }
        });
        final TextPaint hot = commentHeaderBinding.commentHeaderListHot.getPaint();
        commentHeaderBinding.commentHeaderListHot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hot.setFakeBoldText(true);
                    mPresenter.getCommentList(bean.getId(), "1", true);
                } else {
                    hot.setFakeBoldText(false);
                }
            }
        });
        mBinding.commentListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Both back views simply finish the activity.
                finish();
            }
        });
        mBinding.commentListNoBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.commentListCommentsTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Built once and registered with this activity as its listener, so text submitted
                // in the dialog comes back through ReportComment.
                if (comment_dialog == null) {
                    comment_dialog = new CommentDialog(NewsCommentListActivity.this, R.style.CommentDialog);
                    comment_dialog.setOnReportCommentListenter(NewsCommentListActivity.this);
                }
                // Guests are sent to login instead of seeing the dialog.
                if (YICApplication.getLoginState()) {
                    comment_dialog.showDialog();
                } else {
                    toLoginView();
                }

            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Shows the spinner and hides both the empty view and the content; the flag and message
        // arguments do not change what is shown.
        mBinding.commentListPro.setVisibility(View.VISIBLE);
        mBinding.commentListNoLl.setVisibility(View.GONE);
        mBinding.commentListContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.commentListPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.commentListContent.setVisibility(View.GONE);
        mBinding.commentListNoLl.setVisibility(View.VISIBLE);
        mBinding.commentListNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 picks the no-comment image and any other value picks the no-network image. This
        // parameter hides the tab field of the same name.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_comment, mBinding.commentListNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.commentListNo.noTv, 2);
        }
        mBinding.commentListNo.noTv.setText(message);
        // Tapping the message retries with the progress bar enabled; the listener is set again on
        // each call.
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
        mBinding.commentListContent.setVisibility(View.VISIBLE);
        mBinding.commentListNoLl.setVisibility(View.GONE);
    }

    @Override
    public void setDataAdapter(List<CommentList> mlists) {
        // Only the first list instance reaches the adapter. Later calls just notify it, so the
        // presenter must change that same list in place for updates to appear.
        if (mAdapter == null) {
            mAdapter = new NewsCommentAdapterDataBind(this, mlists, 0, this);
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

    @Override
    public void toAccountHomeView(Context context, String id, String accountType) {
        if (!YICApplication.getLoginState()) {
            toLoginView();
        } else {
            // An accountType containing the letter e opens the company page with extra "id"; any
            // other type opens the account home page with extra "account_id".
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
        // Needs comment_dialog to have been created by the comment box. After a success the dialog
        // is closed and cleared, the list scrolls to the top, and the content view is shown even
        // if the list was empty before.
        ToastTextUtil.ToastTextShort(this, "发表成功");
        comment_dialog.dismiss();
        comment_dialog.clearContent();
        mBinding.commentListRecyclerview.scrollToPosition(0);
        hideNoView();
    }

    @Override
    public void ResetView() {
        // Clears the recycler's refresh and load-more state.
        mBinding.commentListRecyclerview.reset();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        if (YICApplication.getLoginState()) {
            // Two is subtracted from the recycler position before it goes to the presenter, so
            // position 2 reaches the presenter as index 0. The header added in initView sits ahead
            // of the comments.
            mPresenter.itemClickFun(pos - 2);
        } else {
            toLoginView();
        }

    }

    @Override
    public void CommentBottonDialog(String funName, OnClickEvent clickEvent) {
        // A fresh one-item menu is built each time. The previous instance in the field is replaced
        // without being dismissed here.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .addMenu(funName, clickEvent)
                .create();
        mBottomMenuDialog.show();
    }

    @Override
    public void deleteCommentView(List<CommentList> mlists) {
        // Closes the action menu. If the presenter's list is now empty, the current tab is
        // reloaded so the empty state comes from a fresh load.
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing())
            mBottomMenuDialog.dismiss();
        ToastTextUtil.ToastTextShort(this, "删除成功");
        if (mlists.size() == 0) {
            mPresenter.getCommentList(bean.getId(), type, true);
        }
    }

    @Override
    public void reportCommentView(final String id) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing())
            mBottomMenuDialog.dismiss();
        // Replaces any open menu with a titled list of four reasons. Each item sends its own label
        // text as the report reason, together with the comment id.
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
        // Lets the presenter close whichever bottom menu is currently stored.
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing())
            mBottomMenuDialog.dismiss();
    }

    @Override
    public void askDialog(final String id, final int position) {
        // Swaps the action menu for a confirmation. Only confirming deletes, and it passes the
        // comment id and its list position on to the presenter.
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing())
            mBottomMenuDialog.dismiss();
        showAskDialog("是否确定删除此条评论", "确定", new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                askDialog.dismiss();
                mPresenter.deleteComment(id, position);
            }
        });
    }

    /**
     * One CommonAskDialog is reused: created on first use, closed if it is open, then filled with
     * the new text and handler and shown again.
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    @Override
    public void ReportComment(String s) {
        // Text submitted from the comment dialog is posted against the news id through
        // CreateComment.
        mPresenter.CreateComment(bean.getId(), s);
    }

    @Override
    public void praiseComment(final NewsCommentItemBinding itemBinding, final CommentList item, final ImageView newsDetailCommentPraise, final String id, String result) {
        // Result "1" counts a new praise and any other value counts a removal. For example, a
        // count of 3 with "1" becomes 4 and the icon switches on.
        if (result.equals("1")) {
            int count = item.getPraiseCount() + 1;
            item.setPraiseCount(count);
            itemBinding.newsCommentItemPraiseNum.setText(item.getPraiseCount() + "");
            itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
            itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding, item, itemBinding.newsDetailCommentPraise, id, "0");
                }
            });
        } else {
            int count = item.getPraiseCount() - 1;
            // Clamped so that a removal never goes below zero: a count of 0 with result "0" stays
            // 0.
            if (count < 0) {
                count = 0;
            }
            item.setPraiseCount(count);
            itemBinding.newsCommentItemPraiseNum.setText(item.getPraiseCount() + "");
            itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
            // The click handler is swapped on every update, so the next tap sends the opposite
            // value ("1" after a removal, "0" after a praise).
            itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding, item, itemBinding.newsDetailCommentPraise, id, "1");
                }
            });
        }
    }

    /**
     * Binds each CommentList to the news_comment_item layout and sets the starting praise icon and
     * tap behaviour that praiseComment later toggles.
     */
    class NewsCommentAdapterDataBind extends DataBindRecyclerBaseAdapter<CommentList> {
        public NewsCommentAdapterDataBind(Context mContext, List<CommentList> mData, int num, DataBindRecyclerBaseAdapter.OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.news_comment_item;
        }

        @Override
        public int getVariableId() {
            return 42;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, final CommentList item) {
            final NewsCommentItemBinding itemBinding = (NewsCommentItemBinding) holder.getBinding();
            if (item.getAccount() != null) {
                itemBinding.setNewscommentsaccount(item.getAccount());
            }
            // A null or empty praiseState shows the off icon and sends taps to login. "0" shows
            // the off icon and a tap praises with "1". Any other value shows the on icon and a tap
            // sends "0".
            if (!TextUtils.isEmpty(item.getPraiseState())) {
                if (item.getPraiseState().equals("0")) {
                    itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                    itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mPresenter.praiseComment(itemBinding, item, itemBinding.newsDetailCommentPraise, item.getId(), "1");
                        }
                    });
                } else {
                    itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
                    itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mPresenter.praiseComment(itemBinding, item, itemBinding.newsDetailCommentPraise, item.getId(), "0");
                        }
                    });
                }
            } else {
                itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        toLoginView();
                    }
                });
            }
            // Tapping the avatar opens the author's page only when the comment has an account;
            // toAccountHomeView checks login first.
            itemBinding.newsDetailCommentItemAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getAccount() != null) {
                        toAccountHomeView(NewsCommentListActivity.this, item.getAccount().getId(), item.getAccount().getAccountType());
                    }
                }
            });
        }
    }
}
