/*
 * Shows a pull-to-refresh list of MomentList posts and hands each user action to
 * MineMomentsPresenter, which answers through the MineMomentsView callbacks in this class.
 * initView wires the header buttons and asks the presenter for data, and the presenter then calls
 * setAdapterView, showNoView or hideNoView, noMoreLoadingView and ResetView. Each row is bound by
 * MomentAdapterDataBind, whose favourite and praise taps go to the presenter and come back through
 * favoriteView and praiseView. Those two methods rebind the tap with the opposite flag, so the
 * button toggles. The clickPos field and the static flags MomentFragment.isDeleted and
 * MomentWritePresenter.postBean let onStart remove or reload a row, or refresh the whole list,
 * when the user returns from another screen.
 */
package com.normenex.ui.mine.moments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.MineMomentBinding;
import com.normenex.MomentItemBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.moments.MomentList;
import com.normenex.presenter.mine.moments.MineMomentsPresenter;
import com.normenex.presenter.moments.MomentWritePresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.moments.MomentDetailActivity;
import com.normenex.ui.moments.MomentFragment;
import com.normenex.ui.moments.MomentWriteActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.moments.MineMomentsView;
import com.normenex.widget.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the list's refresh and load-more listener, and as the row click
 * listener, so all three paths meet in this one object.
 */
public class MineMomentsActivity extends BaseActivity<MineMomentsView, MineMomentsPresenter> implements MineMomentsView<MomentList>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private MineMomentBinding mBinding;
    /**
     * Kept as well as being returned from initPresenter, because callbacks in this class and in
     * the adapter call the presenter directly.
     */
    private MineMomentsPresenter mPresenter;
    /**
     * Holds only the most recently shown bottom menu. Each new menu overwrites it, and every
     * dismiss path checks it for null and for isShowing first.
     */
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * -1 means no row is waiting for an update. A row tap sets it, and onStart reads it, acts on
     * it and resets it to -1.
     */
    private int clickPos;//当前点击条目
    /**
     * Created on the first setAdapterView call and reused after that. onStart and setAdapterView
     * check it for null because data may not have arrived yet.
     */
    private MomentAdapterDataBind mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_moment;
    }

    @Override
    protected MineMomentsPresenter initPresenter() {
        // Passes this activity twice, once as the context and once as the view the presenter
        // reports back to.
        mPresenter = new MineMomentsPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast holds only while getLayoutId returns the layout that generates
        // MineMomentBinding.
        mBinding = (MineMomentBinding) binding;
    }

    @Override
    protected void initView() {
        // Starts with no pending row, so the first onStart does not act on a stale position.
        clickPos = -1;
        mBinding.mineMomentsBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.mineMomentsReport.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(MineMomentsActivity.this, MomentWriteActivity.class);
                startActivity(it);
            }
        });

        // Passes this activity, which implements XRecyclerView.LoadingListener, so pull-to-refresh
        // reaches onRefresh and scrolling to the end reaches onLoadMore.
        mBinding.mineMomentsRecyclerview.setLinearLayoutManager(this, true, true, this);
        // The first load. Everything else on screen waits for the presenter's callbacks.
        mPresenter.getData();
    }

    @Override
    public void setAdapterView(List<MomentList> mlits) {
        if (mAdapter == null) {
            mAdapter = new MomentAdapterDataBind(this, mlits, 0, this);
            mBinding.mineMomentsRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Tells the list widget there are no further pages, which stops later load-more calls
        // until the list is reset.
        mBinding.mineMomentsRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(MomentList bean) {
        // The whole MomentList is sent as the "bean" extra, so it must be a type an Intent can
        // carry.
        Intent it = new Intent(this, MomentDetailActivity.class);
        it.putExtra("bean", bean);
        startActivity(it);
    }

    @Override
    public void setItemFavoriteView(int position, String result) {

    }

    @Override
    public void setCount(int count) {

    }

    @Override
    public void showLoadingProgressBar(boolean isShowProgreess, String showWords) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String msg) {
        mBinding.mineMomentsRecyclerview.setVisibility(View.GONE);
        mBinding.mineMomentsNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_creteat_circle, mBinding.mineMomentsNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.mineMomentsNo.noTv, 2);
        }
        mBinding.mineMomentsNo.noTv.setText(msg);
        // Tapping the placeholder text goes through onRefresh, so a retry takes the same path as
        // pull-to-refresh.
        mBinding.mineMomentsNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.mineMomentsRecyclerview.setVisibility(View.VISIBLE);
        mBinding.mineMomentsNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Ends the list's refresh or load-more indicator after the presenter finishes a request.
        mBinding.mineMomentsRecyclerview.reset();
    }

    @Override
    public void onRefresh() {
        // The method name follows the presenter's spelling.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        clickPos = pos - 1;
        mPresenter.onItemClick(this, itemView, pos - 1);
    }

    /**
     * Binds each MomentList to the moments_item layout. headerNum is given as 0 in setAdapterView,
     * and the row click listener is the activity.
     */
    class MomentAdapterDataBind extends DataBindRecyclerBaseAdapter<MomentList> {
        public MomentAdapterDataBind(Context mContext, List<MomentList> mData, int headerNum, DataBindRecyclerBaseAdapter.OnItemClickListener mClickListener) {
            super(mContext, mData, headerNum, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.moments_item;
        }

        @Override
        public int getVariableId() {
            // The base adapter uses this value as the binding variable id for each row.
            return 48;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, final MomentList item) {
            // The cast holds only while getItemLayoutId returns moments_item.
            final MomentItemBinding itemBinding = (MomentItemBinding) holder.getBinding();

            // INVISIBLE keeps the follow area's space in the row while hiding it on this screen.
            itemBinding.momentItemFollowLl.setVisibility(View.INVISIBLE);
            itemBinding.setPostaccount(item.getAccount());
            itemBinding.setPostcommentlistsize(item.getCommentCount());
            // Fills up to three comment previews, one text view for each of the first three
            // comments. A post with one comment fills only the first view, and entries after the
            // third are not shown here.
            if (item.getCommentList().size() > 0) {
                // Rows are recycled and the text is built with append, so it is cleared first.
                // Otherwise an old preview would be repeated.
                itemBinding.momentListItemCommentItemOne.setText("");
                String id = item.getCommentList().get(0).getAccount().getId();
                String accounttype = item.getCommentList().get(0).getAccount().getAccountType();
                String name = item.getCommentList().get(0).getAccount().getName();
                String content = item.getCommentList().get(0).getContent();
                SpannableString span = new SpannableString(name);
                ClickableSpan click = new CommentClickableSpan(name, MineMomentsActivity.this, id, accounttype);
                // The span covers only the name. The ": content" text added next is plain, so only
                // the name responds to taps. For example, a name of length 4 gets a span over
                // characters 0 to 4.
                span.setSpan(click, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemOne.append(span);
                itemBinding.momentListItemCommentItemOne.append(": " + content);
                // ClickableSpan gets taps only when a LinkMovementMethod is set on the TextView.
                itemBinding.momentListItemCommentItemOne.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (item.getCommentList().size() > 1) {
                itemBinding.momentListItemCommentItemTwo.setText("");
                String id = item.getCommentList().get(1).getAccount().getId();
                String accounttype = item.getCommentList().get(1).getAccount().getAccountType();

                String name = item.getCommentList().get(1).getAccount().getName();
                String content = item.getCommentList().get(1).getContent();
                SpannableString span = new SpannableString(name);
                ClickableSpan click = new CommentClickableSpan(name, MineMomentsActivity.this, id, accounttype);
                span.setSpan(click, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemTwo.append(span);
                itemBinding.momentListItemCommentItemTwo.append(": " + content);
                itemBinding.momentListItemCommentItemTwo.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (item.getCommentList().size() > 2) {
                itemBinding.momentListItemCommentItemThree.setText("");
                String id = item.getCommentList().get(2).getAccount().getId();
                String accounttype = item.getCommentList().get(2).getAccount().getAccountType();

                String name = item.getCommentList().get(2).getAccount().getName();
                String content = item.getCommentList().get(2).getContent();
                SpannableString span = new SpannableString(name);
                ClickableSpan click = new CommentClickableSpan(name, MineMomentsActivity.this, id, accounttype);
                span.setSpan(click, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemThree.append(span);
                itemBinding.momentListItemCommentItemThree.append(": " + content);
                itemBinding.momentListItemCommentItemThree.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Both the comment area and the comment button store position and open the detail
            // screen, so onStart can update this row on return.
            itemBinding.momentListItemCommentItemAll.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    clickPos = position;
                    toDetailView(item);
                }
            });
            // The photo grid is bound to the whole item, and each of the nine image views opens
            // the browser at its own index, 0 through 8.
            itemBinding.momentItemPhotosItem.setMomentdetailphoto(item);
            itemBinding.momentItemPhotosItem.momentDetailImg1.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The cast needs getThumb to return an ArrayList at runtime. Any other List
                    // type throws ClassCastException here.
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 0, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg2.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 1, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg3.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 2, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg4.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 3, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg5.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 4, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg6.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 5, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg7.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 6, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg8.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 7, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg9.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(MineMomentsActivity.this, (ArrayList<String>) item.getThumb(), 8, 1);
                }
            });
            // The null checks run before equals, so a post without an account, or without an
            // account type, just hides the flag.
            if (item.getAccount() != null && item.getAccount().getAccountType() != null && item.getAccount().getAccountType().equals("p1")) {
                itemBinding.postMainItemFlag.setVisibility(View.VISIBLE);
                itemBinding.postMainItemFlag.setImageResource(R.mipmap.account_park_falg_on);
            } else {
                itemBinding.postMainItemFlag.setVisibility(View.INVISIBLE);
            }
            // Shows the first countActions entry whose action is "1" and stops there. Until a
            // match is found, each pass sets null, so a list with no "1" entry ends as null. For
            // example, actions ["2","1"] sets null and then binds the second entry.
            if (item.getCountActions() != null && item.getCountActions().size() > 0) {
                for (int i = 0; i < item.getCountActions().size(); i++) {
                    if (item.getCountActions().get(i).getAction().equals("1")) {
                        itemBinding.setPostpraisecount(item.getCountActions().get(i));
                        break;
                    }
                    itemBinding.setPostpraisecount(null);
                }
            } else {
                itemBinding.setPostpraisecount(null);
            }
            // Starts both buttons off with an "add" request ("1"), then lets each checkStates
            // entry change them. An entry with check "1" sets the favourite button, and one with
            // check "0" sets praise. When an entry's state is "1", the icon turns on and the next
            // tap sends "0". Entries are applied in order, so a later entry for the same button
            // wins.
            if (item.getCheckStates() != null && item.getCheckStates().size() > 0) {
                itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "1", position);
                    }
                });
                itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "1", position);
                    }
                });
                for (int i = 0; i < item.getCheckStates().size(); i++) {
                    if (item.getCheckStates().get(i).getCheck().equals("1")) {
                        if (item.getCheckStates().get(i).getState().equals("1")) {
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_on);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "0", position);
                                }
                            });
                        } else {
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "1", position);
                                }
                            });
                        }
                    } else {
                        if (item.getCheckStates().get(i).getCheck().equals("0")) {
                            if (item.getCheckStates().get(i).getState().equals("1")) {
                                itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_on);
                                itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                    @Override
                                    public void singleClick(View v) {
                                        mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "0", position);
                                    }
                                });
                            } else {
                                itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                                itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                    @Override
                                    public void singleClick(View v) {
                                        mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "1", position);
                                    }
                                });
                            }
                        } else {
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "1", position);
                                }
                            });
                            itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                            itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "1", position);
                                }
                            });
                        }
                    }
                }
            } else {
                itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "1", position);
                    }
                });
                itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "1", position);
                    }
                });
            }
            // Uses the plain click listener, unlike the other buttons in this row, which use
            // OnClickEvent.
            itemBinding.momentsCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPos = position;
                    toDetailView(item);
                }
            });
            itemBinding.momentsMoreLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter decides which menu to show for this post. It then calls back
                    // through CommentBottonDialog or reportMomentView.
                    mPresenter.itemClickFun(item, position);
                }
            });
            // Types 1 to 4 map to fixed topic labels. Any other type leaves the text view as it
            // was.
            if (item.getType() == 1) {
                itemBinding.momentItemType.setText("#随心而发#");
            } else if (item.getType() == 2) {
                itemBinding.momentItemType.setText("#合租转租#");
            } else if (item.getType() == 3) {
                itemBinding.momentItemType.setText("#邻里市集#");
            } else if (item.getType() == 4) {
                itemBinding.momentItemType.setText("#企业推广#");
            }
        }
    }

    @Override
    public void favoriteView(LinearLayout momentsColLl, ImageView momentsColIv, final String id, String result, final int position) {
        if (result.equals("0")) {
            ToastTextUtil.ToastTextShort(this, "取消收藏成功");
            momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
            momentsColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favorite(momentsColLl, momentsColIv, id, "1", position);
                }
            });
        } else {
            ToastTextUtil.ToastTextShort(this, "收藏成功");
            momentsColIv.setImageResource(R.mipmap.moment_item_col_on);
            momentsColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favorite(momentsColLl, momentsColIv, id, "0", position);
                }
            });
        }
    }

    @Override
    public void praiseView(final MomentItemBinding itemBinding, final MomentList item, LinearLayout momentsPraiseLl, ImageView momentsPraiseIv, final String id, String result, final int position) {
        if (result.equals("0")) {
            // The null check sits in the loop condition, so a post without countActions skips the
            // count change and still updates the icon and listener.
            for (int i = 0; item.getCountActions() != null && i < item.getCountActions().size(); i++) {
                if (item.getCountActions().get(i).getAction().equals("1")) {
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount() - 1);
                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(this, "取消点赞成功");
            momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
            momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praise(itemBinding, item, momentsPraiseLl, momentsPraiseIv, id, "1", position);
                }
            });
        } else {
            for (int i = 0; item.getCountActions() != null && i < item.getCountActions().size(); i++) {
                if (item.getCountActions().get(i).getAction().equals("1")) {
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount() + 1);
                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(this, "点赞成功");
            momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_on);
            momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praise(itemBinding, item, momentsPraiseLl, momentsPraiseIv, id, "0", position);
                }
            });
        }
    }

    @Override
    public void CommentBottonDialog(String funName, OnClickEvent clickEvent) {
        // Builds a new one-item menu each time and keeps it in mBottomMenuDialog, so the delete
        // and dismiss paths can close it.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .addMenu(funName, clickEvent)
                .create();
        mBottomMenuDialog.show();
    }

    @Override
    public void deleteMomentView(List<MomentList> mlists) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(this, "删除成功");
        if (mlists.size() == 0) {
            mPresenter.getData();
        }
    }

    @Override
    public void reportMomentView(final String id) {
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

    @Override
    public void onStart() {
        super.onStart();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // For a pending row, removes it if the detail screen set MomentFragment.isDeleted, and
        // otherwise asks the presenter to reload that one item. Both flags are then reset so the
        // next return does not repeat the action.
        if (clickPos > -1) {
            if (MomentFragment.isDeleted) {
                mPresenter.removeItem(clickPos);
            } else {
                mPresenter.getItem(clickPos);
            }
            clickPos = -1;
            MomentFragment.isDeleted = false;
        }
        // A non-null postBean shows that a post was written since the last visit. It is cleared
        // before refreshing so that only one reload happens, and it is skipped while no adapter
        // exists.
        if (MomentWritePresenter.postBean != null && mAdapter != null) {
            MomentWritePresenter.postBean = null;
            onRefresh();
        }
    }

    //单击点击名字Span
    class CommentClickableSpan extends ClickableSpan {
        Context context;
        String string;
        String accountId;
        String accountType;

        public CommentClickableSpan(String string, Context context, String accountId, String accountType) {
            this.string = string;
            this.context = context;
            this.accountId = accountId;
            this.accountType = accountType;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.B1));
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(View widget) {
            if (!YICApplication.getLoginState()) {
                Intent it = new Intent(MineMomentsActivity.this, LoginActivity.class);
                startActivity(it);
            } else {
                if (accountType.contains("e")) {//单位账号
                    Intent it = new Intent(context, CompanyDetailActivity.class);
                    it.putExtra("id", accountId);
                    startActivity(it);
                } else {
                    Intent it = new Intent(context, AccountHomePageActivity.class);
                    it.putExtra("account_id", accountId);
                    startActivity(it);
                }
            }
        }
    }
}
