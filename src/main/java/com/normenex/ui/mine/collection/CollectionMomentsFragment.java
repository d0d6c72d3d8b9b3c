/*
 * Shows the signed-in user's collected moments in a pull-to-refresh list and acts as the view half
 * of a presenter pair: initView sets up the list and asks CollectionMomentsPresenter for data, and
 * the presenter calls back into the view methods here to fill the adapter, show the empty or error
 * panel, toggle favorite and like icons, and open dialogs. The nested adapter binds each
 * MomentList to a row and sends every tap on favorite, like, follow and more to the presenter.
 * clickPos links a row tap to onStart, so that coming back from a detail screen either removes
 * that entry or reloads it. The host activity must be a CollectionActivity, because refresh and
 * favorite changes ask it to recount.
 */
package com.normenex.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.utils.DeviceConfig;
import com.normenex.CollectionFragmentBinding;
import com.normenex.MomentItemBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.moments.MomentList;
import com.normenex.presenter.mine.collection.CollectionMomentsPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.moments.MomentDetailActivity;
import com.normenex.ui.moments.MomentFragment;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.collection.CollectionMomentsView;
import com.normenex.widget.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

public class CollectionMomentsFragment extends BaseFragment<CollectionMomentsView, CollectionMomentsPresenter>
        implements CollectionMomentsView<MomentList>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {


    /**
     * The layout inflated here must produce a CollectionFragmentBinding, since initBinding casts
     * the generic binding to that type.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_col;
    }

    @Override
    protected CollectionMomentsPresenter initPresenter() {
        // The presenter is stored in the field as well as returned, because every later callback
        // and every row click listener goes through mPresenter.
        mPresenter = new CollectionMomentsPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast fails if the layout is not bound as CollectionFragmentBinding; every view
        // lookup in this class reads through mBinding.
        mBinding = (CollectionFragmentBinding) binding;
    }

    /**
     * Set in initPresenter; initView and every click handler call through it.
     */
    private CollectionMomentsPresenter mPresenter;
    private CollectionFragmentBinding mBinding;
    /**
     * Created lazily on the first setAdapterView call and then reused, so it keeps the first list
     * it was given.
     */
    private MomentAdapterDataBind mAdapter;
    /**
     * Index of the row whose detail screen was last opened, or -1 when no return from a detail
     * screen is pending; onStart reads it and then resets it.
     */
    private int clickPos;
    /**
     * Holds the bottom menu that is showing at the moment, so deleteMomentView, reportMomentView
     * and dismissBottomDialog can close it before replacing it.
     */
    private BottomMenuDialog mBottomMenuDialog;

    @Override
    protected void initView(View view) {
        // Starts with nothing pending, so the first onStart does not touch any list entry.
        clickPos = -1;
        // Registers this fragment as the loading listener, so pull and scroll gestures reach
        // onRefresh and onLoadMore.
        mBinding.colRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        // The first load happens here; the presenter answers through setAdapterView or showNoView.
        mPresenter.getCollectionMoments();

    }

    @Override
    public void showLoadingProgressBar(boolean show, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }


    /**
     * Hides the list and shows the placeholder panel instead; hideNoView reverses both
     * visibilities.
     */
    @Override
    public void showNoView(int code, String msg) {
        mBinding.colRecyclerview.setVisibility(View.GONE);
        mBinding.colNo.noRl.setVisibility(View.VISIBLE);
        // Code 0 selects the no-favorites image, and any other code selects the no-network image;
        // for example code 0 gives the empty-collection picture, and code 1 gives the network
        // picture.
        if (code == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_favorite, mBinding.colNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.colNo.noTv, 2);
        }
        mBinding.colNo.noTv.setText(msg);
        // Tapping the placeholder text runs a full refresh, so the user can retry after a failure
        // without pulling the list.
        mBinding.colNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.colRecyclerview.setVisibility(View.VISIBLE);
        mBinding.colNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Delegates to XRecyclerView's reset, which ends the refresh and load-more indicators once
        // a request has finished.
        mBinding.colRecyclerview.reset();
    }

    @Override
    public void onRefresh() {//刷新
        ((CollectionActivity) getActivity()).getCount();
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {//加载
        // Paging is left to the presenter; once it runs out of pages it calls noMoreLoadingView.
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int position) {
        // The reported position is lowered by one before use, so a report of 3 stores 2 in
        // clickPos and sends 2 to the presenter as well.
        clickPos = position - 1;
        mPresenter.onItemClick(getActivity(), itemView, position - 1);
    }

    @Override
    public void setItemFavoriteView(int position, String result) {

    }

    @Override
    public void setAdapterView(List<MomentList> mlits) {
        // Only the first call uses mlits; later calls just notify, so the presenter must change
        // the same list instance it passed first, or the new rows will not appear.
        if (mAdapter == null) {
            mAdapter = new MomentAdapterDataBind(getActivity(), mlits, 0, this);
            mBinding.colRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCount(int count) {

    }

    @Override
    public void noMoreLoadingView() {
        // Once this is set, the list stops triggering onLoadMore until a reset clears it.
        mBinding.colRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(MomentList bean) {
        Intent it = new Intent(getActivity(), MomentDetailActivity.class);
        // MomentList travels as an intent extra under the key "bean", so the detail screen must
        // read it back with that key.
        it.putExtra("bean", bean);
        startActivity(it);
    }

    @Override//跳转到其他账号的详情
    public void toAccountHomeView(Context context, String id, String type) {
        // Any type string that contains "e" opens the company screen with the extra "id"; every
        // other type opens the personal home page with "account_id". The two screens expect
        // different extra keys.
        if (type.contains("e")) {//企业帐号
            Intent it = new Intent(context, CompanyDetailActivity.class);
            it.putExtra("id", id);
            startActivity(it);
        } else {//个人账号
            Intent it = new Intent(context, AccountHomePageActivity.class);
            it.putExtra("account_id", id);
            startActivity(it);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinding every row on return picks up changes that other screens made to the shared
        // MomentList objects.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // If a row was opened, the static flag written by the detail flow decides the outcome:
        // when it is set the row is removed, and otherwise the presenter refreshes that single
        // entry. Both values are then cleared, so a later onStart does not act on the same row
        // again.
        if (clickPos > -1) {
            if (MomentFragment.isDeleted) {
                mPresenter.removeItem(clickPos);
            } else {
                mPresenter.getItem(clickPos);
            }
            clickPos = -1;
            MomentFragment.isDeleted = false;
        }

    }

    @Override
    public void favoriteView(final LinearLayout llbtn, final ImageView iv,
                             final String id, String state,
                             final int position) {
        // State "0" means an unfavorite succeeded: the icon turns off, and the next tap asks for
        // "1". Any other state means a favorite succeeded, so the icon turns on and the next tap
        // asks for "0". Either way the button keeps toggling.
        if (state.equals("0")) {//取消成功
            ToastTextUtil.ToastTextShort(getActivity(), "取消收藏成功");
            iv.setImageResource(R.mipmap.moment_item_col_off);
            llbtn.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favorite(llbtn, iv, id, "1", position);
                }
            });
        } else {//收藏成功
            ToastTextUtil.ToastTextShort(getActivity(), "收藏成功");
            iv.setImageResource(R.mipmap.moment_item_col_on);
            llbtn.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favorite(llbtn, iv, id, "0", position);
                }
            });
        }
        ((CollectionActivity) getActivity()).getCount();
    }

    @Override
    public void praiseView(MomentItemBinding itemBinding, final MomentList item, final LinearLayout llbtn, final ImageView iv,
                           final String id, String state,
                           final int position) {
        if (state.equals("0")) {//取消成功
            // Every count entry whose action is "1" is moved down by one and rebound. For example,
            // a like count of 5 shows 4 after an unlike succeeds. The loop has no break, so
            // duplicate entries with action "1" would each be adjusted.
            for (int i = 0; i < item.getCountActions().size(); i++) {
                if (item.getCountActions().get(i).getAction().equals("1")) {
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount() - 1);

                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(getActivity(), "取消点赞成功");
            iv.setImageResource(R.mipmap.moment_item_praise_off);
            // Rebinding the click to request "1" turns the next tap into a like again.
            llbtn.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praise(itemBinding, item, llbtn, iv, id, "1", position);
                }
            });
        } else {//点赞成功
            // This mirrors the unlike branch but adds one, so a count of 4 shows 5 after a like
            // succeeds.
            for (int i = 0; i < item.getCountActions().size(); i++) {
                if (item.getCountActions().get(i).getAction().equals("1")) {
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount() + 1);

                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(getActivity(), "点赞成功");
            iv.setImageResource(R.mipmap.moment_item_praise_on);
            llbtn.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praise(itemBinding, item, llbtn, iv, id, "0", position);
                }
            });
        }
    }


    @Override
    public void CommentBottonDialog(String name, OnClickEvent onclickEvent) {
        // The new dialog replaces the field, so the dismiss calls elsewhere close this menu.
        this.mBottomMenuDialog = new BottomMenuDialog.Builder(getActivity())
                .addMenu(name, onclickEvent)
                .create();
        mBottomMenuDialog.show();
    }


    @Override
    public void deleteMomentView(List<MomentList> mlists) {
        // Any menu that is open is closed first, so it does not stay up after the delete it
        // triggered.
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(getActivity(), "删除成功");
        // When the last collected moment has been deleted, the collection is requested again from
        // the presenter instead of leaving an empty adapter on screen.
        if (mlists.size() == 0) {
            mPresenter.getCollectionMoments();
        }
    }

    @Override
    public void reportMomentView(final String id) {
        // The open menu is closed before the field is overwritten; otherwise it would stay on
        // screen and could no longer be dismissed.
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        // Each of the four reasons sends the moment id and its own menu label to reportComment, so
        // the text shown to the user is the reason that gets reported.
        mBottomMenuDialog = new BottomMenuDialog.Builder(getActivity())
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
        // The null check covers calls that arrive before any menu has been built.
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
    }


    /**
     * 评论人名称部分
     */
    class CommentClickableSpan extends ClickableSpan {
        /**
         * Each span remembers the commenter's account id and type, so one tap can open the right
         * profile screen.
         */
        String string;
        Context context;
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
            // The paint is set directly instead of calling the superclass, so the name is drawn in
            // color B1 without the link color and underline that ClickableSpan applies by default.
            ds.setColor(context.getResources().getColor(R.color.B1));//设置文字颜色
            ds.clearShadowLayer();//清除阴影
        }

        @Override
        public void onClick(View widget) {//某项item下字符串被点击时触发

            // Guests are sent to the login screen; signed-in users go through toAccountHomeView,
            // where the account type picks the company screen or the personal screen.
            if (!YICApplication.getLoginState()) {
                Intent it = new Intent(getActivity(), LoginActivity.class);
                startActivity(it);
            } else {
                toAccountHomeView(getActivity(), accountId, accountType);
            }
        }

    }


    /**
     * 展示列表适配器
     */
    class MomentAdapterDataBind extends DataBindRecyclerBaseAdapter<MomentList> {
        public MomentAdapterDataBind(Context context, List<MomentList> data, int offset, OnItemClickListener onItemClickListener) {
            super(context, data, offset, onItemClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // Every row uses the same layout, whatever its viewType.
            return R.layout.moments_item;
        }

        @Override
        public int getVariableId() {
            return 48;//数据绑定变量 id
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, final int position, final MomentList item) {
            // Rows are recycled, so each branch below must set every view it touches, or values
            // from an earlier moment would show through.
            final MomentItemBinding itemBinding = (MomentItemBinding) holder.getBinding();
            itemBinding.setPostaccount(item.getAccount());
            itemBinding.setPostcommentlistsize(item.getCommentCount());


            // All three preview lines are cleared before filling, so a moment with only one
            // comment does not show the second and third lines of a row that was bound earlier.
            itemBinding.momentListItemCommentItemOne.setText("");
            itemBinding.momentListItemCommentItemTwo.setText("");
            itemBinding.momentListItemCommentItemThree.setText("");
            if (item.getCommentList().size() > 0) {
                itemBinding.momentListItemCommentItemOne.setText("");
                String accountId = item.getCommentList().get(0).getAccount().getId();
                String accountType = item.getCommentList().get(0).getAccount().getAccountType();
                String name = item.getCommentList().get(0).getAccount().getName();
                String content = item.getCommentList().get(0).getContent();

                // Only the name part is clickable. For name "Ann" and content "hi", the line reads
                // "Ann: hi", and the span covers indices 0 to 3, the name only.
                SpannableString spannableString = new SpannableString(name);
                ClickableSpan clickableSpan = new CommentClickableSpan(name, getActivity(), accountId, accountType);
                spannableString.setSpan(clickableSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemOne.append(spannableString);
                itemBinding.momentListItemCommentItemOne.append(": " + content);
                // TextView passes taps to ClickableSpan only when LinkMovementMethod is set, so
                // the name span needs this line to respond.
                itemBinding.momentListItemCommentItemOne.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // The second and third comments follow the same pattern as the first; more than three
            // comments are never previewed, and the full list is reached through the detail
            // screen.
            if (item.getCommentList().size() > 1) {
                itemBinding.momentListItemCommentItemTwo.setText("");
                String accountId = item.getCommentList().get(1).getAccount().getId();
                String accountType = item.getCommentList().get(1).getAccount().getAccountType();
                String name = item.getCommentList().get(1).getAccount().getName();
                String content = item.getCommentList().get(1).getContent();

                SpannableString spannableString = new SpannableString(name);
                ClickableSpan clickableSpan = new CommentClickableSpan(name, getActivity(), accountId, accountType);
                spannableString.setSpan(clickableSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemTwo.append(spannableString);
                itemBinding.momentListItemCommentItemTwo.append(": " + content);
                itemBinding.momentListItemCommentItemTwo.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if (item.getCommentList().size() > 2) {
                itemBinding.momentListItemCommentItemThree.setText("");
                String accountId = item.getCommentList().get(2).getAccount().getId();
                String accountType = item.getCommentList().get(2).getAccount().getAccountType();
                String name = item.getCommentList().get(2).getAccount().getName();
                String content = item.getCommentList().get(2).getContent();

                SpannableString spannableString = new SpannableString(name);
                ClickableSpan clickableSpan = new CommentClickableSpan(name, getActivity(), accountId, accountType);
                spannableString.setSpan(clickableSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemThree.append(spannableString);
                itemBinding.momentListItemCommentItemThree.append(": " + content);
                itemBinding.momentListItemCommentItemThree.setMovementMethod(LinkMovementMethod.getInstance());
            }

            itemBinding.momentListItemCommentItemAll.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The row index is recorded before the detail screen opens, so onStart can
                    // update this entry on return.
                    clickPos = position;
                    toDetailView(item);
                }
            });


            itemBinding.momentItemPhotosItem.setMomentdetailphoto(item);
            itemBinding.momentItemPhotosItem.momentDetailImg1.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // Each of the nine thumbnails opens the image browser at its own index, 0
                    // through 8. The raw ArrayList cast throws if getThumb returns some other List
                    // implementation.
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 0, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg2.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 1, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg3.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 2, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg4.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 3, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg5.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 4, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg6.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 5, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg7.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 6, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg8.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 7, 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg9.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList) item.getThumb(), 8, 1);
                }
            });

            // The badge appears only when the account type equals exactly "p1"; INVISIBLE rather
            // than GONE keeps the header spacing the same for every row.
            if (item.getAccount() != null && item.getAccount().getAccountType() != null && item.getAccount().getAccountType().equals("p1")) {
                itemBinding.postMainItemFlag.setVisibility(View.VISIBLE);
                itemBinding.postMainItemFlag.setImageResource(R.mipmap.account_park_falg_on);
            } else {
                itemBinding.postMainItemFlag.setVisibility(View.INVISIBLE);
            }

            // The first count entry with action "1" is bound and the loop stops. Earlier entries
            // write null, and a later match overwrites it, so a list with no action "1" ends with
            // a null like count.
            if (item.getCountActions() != null && item.getCountActions().size() > 0) {
                for (int i = 0; i < item.getCountActions().size(); i++) {
                    if (item.getCountActions().get(i).getAction().equals("1")) {
                        itemBinding.setPostpraisecount(item.getCountActions().get(i));
                        break;
                    } else {
                        itemBinding.setPostpraisecount(null);
                    }
                }
            } else {
                itemBinding.setPostpraisecount(null);
            }

            //判断 操作状态  0:未操作  1：操作
            if (item.getCheckStates() != null && item.getCheckStates().size() > 0) {
                // Every state entry is applied in order, and a later entry overwrites an earlier
                // one that touched the same views. Check "1" drives the favorite button, "0"
                // drives the like button and "2" drives the follow button; each tap sends the
                // opposite of the current state.
                for (int i = 0; i < item.getCheckStates().size(); i++) {
                    if (item.getCheckStates().get(i).getCheck().equals("1")) {//收藏
                        if (item.getCheckStates().get(i).getState().equals("1")) {
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_on);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv,
                                            item.getId(), "0", position);
                                }
                            });
                        } else {
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv,
                                            item.getId(), "1", position);
                                }
                            });
                        }
                    } else if (item.getCheckStates().get(i).getCheck().equals("0")) {//点赞
                        if (item.getCheckStates().get(i).getState().equals("1")) {
                            itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_on);
                            itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv,
                                            item.getId(), "0", position);
                                }
                            });
                        } else {
                            itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                            itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv,
                                            item.getId(), "1", position);
                                }
                            });
                        }
                    } else if (item.getCheckStates().get(i).getCheck().equals("2")) {//关注
                        // The follow button is shown only for state "2", and any other state hides
                        // it.
                        if (item.getCheckStates().get(i).getState().equals("2")) {

                            itemBinding.momentItemFollowLl.setVisibility(View.VISIBLE);
                            itemBinding.momentItemFollowLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    if (item.getAccount() != null)
                                        mPresenter.follow(item.getAccount().getId());
                                }
                            });
                        } else {
                            itemBinding.momentItemFollowLl.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // A check value outside 0, 1 and 2 resets all three controls to their
                        // not-done look: favorite off, like off, follow shown.
                        itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                        itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv,
                                        item.getId(), "1", position);
                            }
                        });
                        itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                        itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv,
                                        item.getId(), "1", position);
                            }
                        });
                        itemBinding.momentItemFollowLl.setVisibility(View.VISIBLE);
                        itemBinding.momentItemFollowLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if (item.getAccount() != null)
                                    mPresenter.follow(item.getAccount().getId());
                            }
                        });
                    }

                }
            } else {
                // A row with no state list gets the same defaults, so recycled rows never keep the
                // favorite or like icons of an earlier moment.
                itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv,
                                item.getId(), "1", position);
                    }
                });
                itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv,
                                item.getId(), "1", position);
                    }
                });
                itemBinding.momentItemFollowLl.setVisibility(View.VISIBLE);
                itemBinding.momentItemFollowLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (item.getAccount() != null)
                            mPresenter.follow(item.getAccount().getId());
                    }
                });
            }


            itemBinding.momentItemAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getAccount().getAccountType().contains("e")) {//企业帐号
                        // Company accounts, found by an "e" in the type, open the company screen,
                        // and personal accounts open the home page, the same split that
                        // toAccountHomeView makes.
                        Intent it = new Intent(DeviceConfig.context, CompanyDetailActivity.class);
                        it.putExtra("id", item.getAccount().getId());
                        startActivity(it);
                    } else {//个人账号
                        Intent it = new Intent(getActivity(), AccountHomePageActivity.class);
                        it.putExtra("account_id", item.getAccount().getId());
                        startActivity(it);
                    }
                }
            });

            itemBinding.momentsCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This does the same as tapping "view all comments": the index is recorded and
                    // the detail screen opens.
                    clickPos = position;
                    toDetailView(item);
                }
            });
            itemBinding.momentsMoreLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more button passes the moment and its index to the presenter, which
                    // picks the menu to show.
                    mPresenter.itemClickFun(item, position);
                }
            });

            //动态类型：1：随心而发 2：合租转租 3：邻里市集 4：企业推广
            if (item.getType() == 1) {
                // Types 1 to 4 each set their own hashtag label; any other type leaves the text
                // this view showed last.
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

}
