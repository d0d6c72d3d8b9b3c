/*
 * Shows a feed of posts filtered by a category bar with codes 0 to 4, and passes every load, click
 * and toggle to MomentPresenter, which calls back through the MomentView methods here to update
 * the screen. The category bar and each post's tag both set the shared field type, push it to the
 * presenter and start a refresh; the bar redraws its highlight from that same field. Rows are
 * bound by an inner adapter whose handlers read the login state from YICApplication at click time
 * and send logged-out users to the login screen. The row that opened a detail screen is kept in
 * clickPos, and onStart uses it with the static isDeleted and MomentWritePresenter.postBean flags
 * to drop, reload or refresh rows when the user comes back. Favorite and praise toggles rebind
 * their own click listeners after each result, so the next tap sends the opposite value.
 */
package com.normenex.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.MomentBinding;
import com.normenex.MomentItemBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.base.adapter.ListBaseAdapter;
import com.normenex.databinding.MomentListTypeBinding;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.moments.MomentList;
import com.normenex.presenter.moments.MomentPresenter;
import com.normenex.presenter.moments.MomentWritePresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.moments.MomentView;
import com.normenex.widget.dialog.BottomMenuDialog;
import com.normenex.widget.imgbrowser.ImageLookActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * MomentFragment
 * 发现
 */
public class MomentFragment extends BaseFragment<MomentView, MomentPresenter>
        implements MomentView, XRecyclerView.LoadingListener,
        DataBindRecyclerBaseAdapter.OnItemClickListener {
    /**
     * Set once in initPresenter and kept here so listeners and callbacks can reach the presenter
     * directly; every load, filter change, toggle and report goes through it.
     */
    private MomentPresenter mPresenter;
    private MomentAdapterDataBind mAdapter;
    private MomentBinding mBinding;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Static, so it can be written without a reference to this fragment. Within this file it is
     * only ever set to false, in initView and onStart; onStart reads it to decide between removing
     * and reloading the row at clickPos.
     */
    public static boolean isDeleted;
    /**
     * Login state as last seen by this fragment. onStart and onHiddenChanged compare it with the
     * live state and refresh the list when the two differ.
     */
    private boolean isLogin;
    /**
     * Selected category code, 0 to 4. It is also the highlighted position in the type bar, because
     * the bar's items are the codes in order, so position and code are the same number.
     */
    private int type = 0;
    /**
     * Index of the row that opened a detail screen, or -1 when none is pending. onItemClick stores
     * the adapter position minus one; the comment and "all comments" buttons in a row store the
     * bound position as given.
     */
    private int clickPos;
    private MomentListTypeAdapter type_adapter;

    /**
     * Returns a new fragment on every call, with no arguments bundle.
     */
    public static MomentFragment getInstance() {
        MomentFragment instance = new MomentFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_moment;
    }

    @Override
    protected MomentPresenter initPresenter() {
        // The presenter receives this fragment as its view and the host activity; getActivity must
        // already be non-null when the base class calls this.
        this.mPresenter = new MomentPresenter(this,getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding mBinding) {
        // Casts to the generated binding for the fragment layout. Every view access below goes
        // through this field, so it must be set before initView or any presenter callback runs.
        this.mBinding = (MomentBinding) mBinding;
    }

    @Override
    protected void initView(View view) {
        // The category codes in display order. Because position i holds code i, the click listener
        // can use the clicked position directly as the type code.
        List<Integer> integers = new ArrayList<>();
        /**
         * 全部： 0
         随心而发：1
         合租转租:2
         邻里市集:3
         企业推广:4
         */
        integers.add(0);
        integers.add(1);
        integers.add(2);
        integers.add(3);
        integers.add(4);
        // Starts with position 0 checked, matching the initial value of type.
        type_adapter = new MomentListTypeAdapter(getActivity(), integers, 0);
        mBinding.momentListType.setAdapter(type_adapter);
        // Choosing a category stores it, redraws the bar so the highlight moves, tells the
        // presenter the new filter, jumps to the top and refreshes with the progress bar shown.
        // For example, tapping the third item sets type to 2 and refreshes with filter 2.
        mBinding.momentListType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type = position;
                if (type_adapter != null) {
                    type_adapter.notifyDataSetChanged();
                }
                mPresenter.setType(type);
                mBinding.momentsRecyclerview.scrollToPosition(0);
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });

        // Snapshot of the login state, so a later change can be detected in onStart or
        // onHiddenChanged.
        this.isLogin = YICApplication.getLoginState();
        // Clears any pending return-from-detail state left on the static flag by a previous
        // instance.
        clickPos = -1;
        isDeleted = false;
        // This fragment is also passed as the loading listener, so pull-to-refresh and
        // scroll-to-end reach onRefresh and onLoadMore.
        mBinding.momentsRecyclerview.setLinearLayoutManager(getActivity(), true,
                true, this);
        // Fills the header avatar and name from the current account before any data arrives.
        checkLoginState();
        // Login is checked when the button is tapped, not when the listener is set, so logging in
        // later works without rebinding.
        mBinding.momentsReport.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
            if (YICApplication.getLoginState()) {
                Intent it = new Intent(getActivity(), MomentWriteActivity.class);
                startActivity(it);
            } else {
                toLoginView();
            }
            }
        });
        // Opens the current user's own home page, using the id and account type held by
        // YICApplication.accountInfo.
        mBinding.momentFragmentAvatar.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (YICApplication.getLoginState()) {
                    toAccountHomeView(getActivity(), YICApplication.accountInfo.getId(),YICApplication.accountInfo.getAccountType());
                } else {
                    toLoginView();
                }
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean isShowLoading, String message) {
        mBinding.momentsMainPro.setVisibility(View.VISIBLE);
        mBinding.momentsNo.noRl.setVisibility(View.GONE);
        mBinding.momentsRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.momentsMainPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String noString) {
        mBinding.momentsRecyclerview.setVisibility(View.GONE);
        mBinding.momentsNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_creteat_circle, mBinding.momentsNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.momentsNo.noTv, 2);
        }
        mBinding.momentsNo.noTv.setText(noString);
        mBinding.momentsNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View paramAnonymous2View) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.momentsRecyclerview.setVisibility(View.VISIBLE);
        mBinding.momentsNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Delegates to XRecyclerView.reset on the feed list; the presenter calls this through
        // MomentView.
        mBinding.momentsRecyclerview.reset();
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
        clickPos = pos - 1;
        mPresenter.onItemClick(getActivity(), itemView, pos - 1);
    }

    @Override
    public void setDataAdapter(List<MomentList> mlists) {
        if (mAdapter == null) {
            mAdapter = new MomentAdapterDataBind(getActivity(), mlists, 0, this);
            mBinding.momentsRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.momentsRecyclerview.setNoMore(true);
    }

    @Override
    public void toLoginView() {
        Intent it = new Intent(getActivity(), LoginActivity.class);
        startActivity(it);
    }
    //注意 跳转商家首页
    @Override
    public void toAccountHomeView(Context context, String id,String accountType) {
        if (!YICApplication.getLoginState()) {
            toLoginView();
        } else {
            if(accountType.contains("e")){
                Intent it = new Intent(context, CompanyDetailActivity.class);
                it.putExtra("id",id);
                startActivity(it);
            }else {
                Intent it = new Intent(context, AccountHomePageActivity.class);
                it.putExtra("account_id", id);
                startActivity(it);
            }
        }
    }

    @Override
    public void toDetailView(MomentList bean) {
        Intent it = new Intent(getActivity(), MomentDetailActivity.class);
        it.putExtra("bean", bean);
        startActivity(it);
    }

    @Override
    public void favoriteView( final LinearLayout momentsColLl,final ImageView momentsColIv,  final String id, final String result, final int position) {
        if (result.equals("0")) {
            ToastTextUtil.ToastTextShort(getActivity(), "\u53d6\u6d88\u6536\u85cf\u6210\u529f");
            momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
            momentsColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favorite(momentsColLl, momentsColIv, id, "1", position);
                }
            });
        }else{
            ToastTextUtil.ToastTextShort(getActivity(), "\u6536\u85cf\u6210\u529f");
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
    public void praiseView(final MomentItemBinding itemBinding, final MomentList item, final LinearLayout momentsPraiseLl, final ImageView momentsPraiseIv, final String id, final String result, final int position) {
        if(result.equals("0")) {
            // No break: every entry with action "1" is adjusted and rebound, while bindData binds
            // only the first such entry.
            for(int i = 0 ; i < item.getCountActions().size(); i++) {
                if (item.getCountActions().get(i).getAction().equals("1")) {
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount() - 1);
                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(getActivity(), "\u53d6\u6d88\u70b9\u8d5e\u6210\u529f");
            momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
            momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praise(itemBinding, item, momentsPraiseLl, momentsPraiseIv, id, "1", position);
                }
            });
        }else{
            for(int i = 0 ; i < item.getCountActions().size(); i++) {
                if (item.getCountActions().get(i).getAction().equals("1")) {
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount() + 1);
                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(getActivity(), "\u70b9\u8d5e\u6210\u529f");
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
        mBottomMenuDialog = new BottomMenuDialog.Builder(getActivity())
                .addMenu(funName, clickEvent).create();
        mBottomMenuDialog.show();
    }

    @Override
    public void deleteMomentView(List<MomentList> mlists) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(getActivity(), "\u5220\u9664\u6210\u529f");
    }

    @Override
    public void reportMomentView(final String id) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        mBottomMenuDialog = new BottomMenuDialog.Builder(getActivity())
                .setTitle("\u8bf7\u9009\u62e9\u60a8\u7684\u4e3e\u62a5\u7406\u7531")
                .addMenu("\u8425\u9500\u8bc8\u9a97", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "\u8425\u9500\u8bc8\u9a97");
                    }
                })
                .addMenu("\u6deb\u79fd\u4fe1\u606f", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "\u6deb\u79fd\u4fe1\u606f");
                    }
                })
                .addMenu("\u5730\u57df\u653b\u51fb", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "\u5730\u57df\u653b\u51fb");
                    }
                })
                .addMenu("\u5176\u4ed6", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "\u5176\u4ed6");
                    }
                }).create();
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
        // Runs on every return to this screen, so it also handles changes made in other screens.
        super.onStart();
        // Rebinds the visible rows so changes made to shared model objects in other screens show
        // up.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        checkLoginState();
        // When the login state changed, the whole list is refreshed and the clickPos branch is
        // skipped, so clickPos and isDeleted stay as they were.
        if (isLogin != YICApplication.getLoginState()) {//登录状态改变 强制刷新
            isLogin = YICApplication.getLoginState();
            onRefresh();
        } else {
            // clickPos is set when a row opens its detail, so a value above -1 means the user returned
            // from a detail screen opened from this list. The row is then either dropped when the
            // static isDeleted flag was set elsewhere, or refreshed in place. Both flags are reset
            // so the same return is not handled twice.
            if (clickPos > -1) {
                // Example: with the login state unchanged, clickPos 3 and isDeleted false, the
                // presenter reloads entry 3 and then both flags are cleared.
                if (isDeleted) {
                    mPresenter.removeItem(clickPos);
                } else {
                    mPresenter.getItem(clickPos);
                }
                clickPos = -1;
                isDeleted = false;
            }
        }
        // postBean is a static field shared with MomentWritePresenter. A non-null value is cleared
        // and causes a refresh, but only after the adapter exists, so the first load is not
        // duplicated.
        if (MomentWritePresenter.postBean != null && mAdapter !=null){
            MomentWritePresenter.postBean = null;
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mBinding != null) {
            checkLoginState();
            if (isLogin != YICApplication.getLoginState()) {//登录状态改变 强制刷新
                isLogin = YICApplication.getLoginState();
                onRefresh();
            }
            // If no data has ever been bound, this starts the first load with the current filter.
            // After a login change this can run together with the refresh above.
            if (mAdapter == null) {
                mPresenter.getFirstMoments(type);
            }
        }
    }

    public void checkLoginState() {
        // Both start empty, so logged-out users and account types other than "p0" or "p1" get the
        // default avatar and an empty name.
        String avatarUrl = "";
        String name = "";
        if (YICApplication.getLoginState() && YICApplication.accountInfo != null
                && (YICApplication.accountInfo.getAccountType().equals("p0")
                || YICApplication.accountInfo.getAccountType().equals("p1"))) {
            AccountProfile profile = YICApplication.accountInfo.getProfile();
            YICApplication.accountInfo.setProfile(profile);
            avatarUrl = profile.getAvatar();
            name = profile.getNickname();

        }
        // An empty or missing avatar address falls back to the default image instead of loading a
        // URI.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Uri uri = Uri.parse(avatarUrl);
            mBinding.momentFragmentAvatar.setImageURI(uri);
        } else {
            mBinding.momentFragmentAvatar.setImageResource(R.mipmap.common_avatar);
        }
        mBinding.momentFragmentUsername.setText(name);
    }

    /**
     * Inner, not static, so row handlers can reach the presenter, clickPos, type and the
     * navigation methods of the enclosing fragment.
     */
    class MomentAdapterDataBind extends DataBindRecyclerBaseAdapter<MomentList> {
        public MomentAdapterDataBind(Context mContext, List<MomentList> mData,
                                     int num, DataBindRecyclerBaseAdapter.OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.moments_item;
        }

        @Override
        public int getVariableId() {
            return 48;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position,
                             final MomentList item) {
            final MomentItemBinding itemBinding = (MomentItemBinding) holder.getBinding();
            // Defaults to 1, so a post whose type is outside 1 to 4 keeps whatever label text the
            // row had and its tag filters by category 1.
            int item_type =1;
            if(item.getType() == 1) {//随心而发
                itemBinding.momentItemType.setText("#\u968f\u5fc3\u800c\u53d1#");
                item_type=1;
            }else if(item.getType() == 2) {//合租转租
                itemBinding.momentItemType.setText("#\u5408\u79df\u8f6c\u79df#");
                item_type = 2;
            }else if(item.getType() == 3) {//邻里市集
                item_type = 3;
                itemBinding.momentItemType.setText("#\u90bb\u91cc\u5e02\u96c6#");
            }else if(item.getType() == 4) {//企业推广
                itemBinding.momentItemType.setText("#\u4f01\u4e1a\u63a8\u5e7f#");
                item_type = 4;
            }
            final int finalType = item_type;
            // Tapping a post's tag does what choosing a category in the bar does, and also moves
            // the bar to that category.
            itemBinding.momentItemType.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    MomentFragment.this.type = finalType;
                    if (type_adapter != null) {
                        type_adapter.notifyDataSetChanged();
                    }
                    mBinding.momentListType.scrollTo(finalType);//滚到 对应 type当前 选中的
                    mPresenter.setType(finalType);
                    mPresenter.setIsShowProgressBar(true);
                    onRefresh();
                }
            });
            itemBinding.setPostaccount(item.getAccount());
            itemBinding.setPostcommentlistsize(item.getCommentCount());
            // Up to three comments are previewed, one per line. Each line is cleared before
            // appending, because append would otherwise add onto text from a recycled row. With
            // two comments, lines one and two are filled and line three is left as it was.
            if(item.getCommentList().size() >0) {
                itemBinding.momentListItemCommentItemOne.setText("");
                String id = item.getCommentList().get(0).getAccount().getId();
                String accounttype = item.getCommentList().get(0).getAccount().getAccountType();
                String name = item.getCommentList().get(0).getAccount().getName();
                String content = item.getCommentList().get(0).getContent();
                SpannableString span = new SpannableString(name);
                ClickableSpan click = new CommentClickableSpan(name, getActivity(), id, accounttype);
                // The commenter's name becomes a clickable span that opens their page; the text
                // after it is plain.
                span.setSpan(click, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemOne.append(span);
                itemBinding.momentListItemCommentItemOne.append(": " + content);
                // LinkMovementMethod is what passes touches on the text to the clickable span;
                // without it the name would not respond.
                itemBinding.momentListItemCommentItemOne.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if(item.getCommentList().size() >1) {
                itemBinding.momentListItemCommentItemTwo.setText("");
                String id = item.getCommentList().get(1).getAccount().getId();
                String accounttype = item.getCommentList().get(1).getAccount().getAccountType();
                String name = item.getCommentList().get(1).getAccount().getName();
                String content = item.getCommentList().get(1).getContent();
                SpannableString span = new SpannableString(name);
                ClickableSpan click = new CommentClickableSpan(name, getActivity(), id, accounttype);
                span.setSpan(click, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemTwo.append(span);
                itemBinding.momentListItemCommentItemTwo.append(": " + content);
                itemBinding.momentListItemCommentItemTwo.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if(item.getCommentList().size() >2) {
                itemBinding.momentListItemCommentItemThree.setText("");
                String id = item.getCommentList().get(2).getAccount().getId();
                String accounttype = item.getCommentList().get(2).getAccount().getAccountType();
                String name = item.getCommentList().get(2).getAccount().getName();
                String content = item.getCommentList().get(2).getContent();
                SpannableString span = new SpannableString(name);
                ClickableSpan click = new CommentClickableSpan(name, getActivity(), id, accounttype);
                span.setSpan(click, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemThree.append(span);
                itemBinding.momentListItemCommentItemThree.append(": " + content);
                itemBinding.momentListItemCommentItemThree.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Records this row before opening the detail screen, so onStart can drop or reload it
            // on return.
            itemBinding.momentListItemCommentItemAll.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    clickPos = position;
                    toDetailView(item);
                }
            });
            // The whole post is handed to the photo grid binding. Each of the nine images below
            // opens the browser at its own index, 0 to 8.
            itemBinding.momentItemPhotosItem.setMomentdetailphoto(item);
            itemBinding.momentItemPhotosItem.momentDetailImg1.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The cast needs getThumb to return an ArrayList at run time; any other List
                    // type throws ClassCastException on tap.
                    toImageBrowser((ArrayList<String>) item.getThumb(), 0);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg2.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg3.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 2);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg4.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 3);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg5.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 4);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg6.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 5);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg7.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 6);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg8.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 7);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg9.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    toImageBrowser((ArrayList<String>) item.getThumb(), 8);
                }
            });
            // The flag is shown only for an account type of exactly "p1" and kept in the layout,
            // but invisible, otherwise.
            if (item.getAccount() != null && item.getAccount().getAccountType() != null && item.getAccount().getAccountType().equals("p1")) {
                itemBinding.postMainItemFlag.setVisibility(View.VISIBLE);
                itemBinding.postMainItemFlag.setImageResource(R.mipmap.account_park_falg_on);
            } else {
                itemBinding.postMainItemFlag.setVisibility(View.INVISIBLE);
            }
            // Binds the first entry with action "1" as the praise count. Entries before it clear
            // the count, and the break stops later entries. Example: actions "0" then "1" bind
            // null and then the second entry; no "1" at all leaves the count null.
            if (item.getCountActions() != null && item.getCountActions().size() > 0) {//0 点赞数初始化
                for(int i = 0; i < item.getCountActions().size(); i++) {
                    if(item.getCountActions().get(i).getAction().equals("1")) {
                        itemBinding.setPostpraisecount(item.getCountActions().get(i));
                        break;
                    }else {
                        itemBinding.setPostpraisecount(null);
                    }
                }
            }
            else{
            itemBinding.setPostpraisecount(null);
            }
            // Each entry's check selects a control: "1" favorite, "0" praise, "2" follow. A later
            // entry for the same control overrides an earlier one, and an entry with any other
            // check value resets favorite and praise to off and shows the follow button.
            if (item.getCheckStates() != null && item.getCheckStates().size() > 0) {//0 点赞收藏状态初始化
                for (int i = 0; i < item.getCheckStates().size(); i++) {
                    if (item.getCheckStates().get(i).getCheck().equals("1")) {//收藏
                        // State "1" means already a favorite, so the icon is on and a tap sends
                        // "0"; otherwise the icon is off and a tap sends "1". Login is checked at
                        // tap time.
                        if (item.getCheckStates().get(i).getState().equals("1")) {//1 收藏
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_on);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    if (YICApplication.getLoginState()) {
                                        mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "0", position);
                                    } else {
                                        toLoginView();
                                    }
                                }
                            });
                        } else {
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    if (YICApplication.getLoginState()) {
                                        mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "1", position);
                                    } else {
                                        toLoginView();
                                    }
                                }
                            });
                        }

                    } else if (item.getCheckStates().get(i).getCheck().equals("0")) {//点赞
                        // Same scheme as the favorite: state "1" shows praise on and a tap sends
                        // "0", any other state shows it off and a tap sends "1".
                        if (item.getCheckStates().get(i).getState().equals("1")) {//1 点赞
                            itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_on);
                            itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    if (YICApplication.getLoginState()) {
                                        mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "0", position);
                                    } else {
                                        toLoginView();
                                    }
                                }
                            });
                        } else {
                            itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                            itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    if (YICApplication.getLoginState()) {
                                        mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "1", position);
                                    } else {
                                        toLoginView();
                                    }
                                }
                            });
                        }

                    } else if (item.getCheckStates().get(i).getCheck().equals("2")) {
                        // For the follow check, the button is shown only when the state is "2" and
                        // is hidden otherwise; a tap follows the post's author if the account is
                        // present and the user is logged in.
                        if (item.getCheckStates().get(i).getState().equals("2")) {//2 关注
                            itemBinding.momentItemFollowLl.setVisibility(View.VISIBLE);
                            itemBinding.momentItemFollowLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    if (item.getAccount() != null) {
                                        if (YICApplication.getLoginState()) {
                                            mPresenter.follow(item.getAccount().getId());
                                        } else {
                                            toLoginView();
                                        }
                                    }
                                }
                            });
                        }else {
                            itemBinding.momentItemFollowLl.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                        itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if (YICApplication.getLoginState()) {
                                    mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "1", position);
                                } else {
                                    toLoginView();
                                }
                            }
                        });
                        itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                        itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if (YICApplication.getLoginState()) {
                                    mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "1", position);
                                } else {
                                    toLoginView();
                                }
                            }
                        });
                        itemBinding.momentItemFollowLl.setVisibility(View.VISIBLE);
                        itemBinding.momentItemFollowLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if (item.getAccount() != null) {
                                    if (YICApplication.getLoginState()) {
                                        mPresenter.follow(item.getAccount().getId());
                                    } else {
                                        toLoginView();
                                    }
                                }
                            }
                        });
                    }
                }
            } else {
                // With no check states at all, the row shows favorite and praise off and the
                // follow button visible, the same as the fallback branch above.
                itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (YICApplication.getLoginState()) {
                            mPresenter.favorite(itemBinding.momentsColLl, itemBinding.momentsColIv, item.getId(), "1", position);
                        } else {
                            toLoginView();
                        }
                    }
                });
                itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (YICApplication.getLoginState()) {
                            mPresenter.praise(itemBinding, item, itemBinding.momentsPraiseLl, itemBinding.momentsPraiseIv, item.getId(), "1", position);
                        } else {
                            toLoginView();
                        }
                    }
                });
                itemBinding.momentItemFollowLl.setVisibility(View.VISIBLE);
                itemBinding.momentItemFollowLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (item.getAccount() != null) {
                            if (YICApplication.getLoginState()) {
                                mPresenter.follow(item.getAccount().getId());
                            } else {
                                toLoginView();
                            }
                        }
                    }
                });
            }
            // Does nothing when the post has no account; otherwise toAccountHomeView chooses
            // between the company and personal page.
            itemBinding.momentItemAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getAccount() != null) {
                        toAccountHomeView(getActivity(), item.getAccount().getId(), item.getAccount().getAccountType());
                    }
                }
            });
            itemBinding.momentsCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same bookkeeping as the "all comments" button, so returning from
                    // detail reloads or drops this row.
                    clickPos = position;
                    toDetailView(item);
                }
            });
            itemBinding.momentsMoreLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter gets the post and its bound position for the more menu, only
                    // when logged in.
                    if (YICApplication.getLoginState()) {
                        mPresenter.itemClickFun(item, position);
                    } else {
                        toLoginView();
                    }
                }
            });
        }
    }
    /**
     * A name span in a comment preview. It keeps the commenter's id and account type so a tap can
     * open that account's page.
     */
    class CommentClickableSpan extends ClickableSpan {
        String string;
        Context context;
        String accountId;
        String accountType;

        public CommentClickableSpan(String string, Context context, String accountId,String accountType) {
            this.string = string;
            this.context = context;
            this.accountId = accountId;
            this.accountType = accountType;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the platform's default link colour and underline are not
            // applied; the name is drawn in B1 with any shadow removed.
            ds.setColor(context.getResources().getColor(R.color.B1));
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(View widget) {
            // Checks login itself before calling toAccountHomeView, which checks again; the login
            // screen is started with the context held by the span.
            if (!YICApplication.getLoginState()) {
                Intent it = new Intent(context, LoginActivity.class);
                startActivity(it);
            } else {
                toAccountHomeView(getActivity(), accountId ,accountType);
            }
        }
    }
    /**
     * Opens the image browser at index pos over the given URLs, passing "from" as 1.
     */
    private void toImageBrowser(ArrayList<String> photos, int pos) {
        Intent intent = new Intent(getActivity(), ImageLookActivity.class);
        intent.putExtra("image_index", pos);
        intent.putStringArrayListExtra("image_urls", photos);
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    /**
     * Backs the category bar. Its items are the codes 0 to 4, and each code selects both its name
     * in TYPE_NAMES and its icon.
     */
    class MomentListTypeAdapter extends ListBaseAdapter<Integer> {
        private final String[] TYPE_NAMES = {"全部", "随心而发", "合租转租", "邻里市集", "企业推广"};

        public MomentListTypeAdapter(Context mContext, List<Integer> mlist, int checkPos) {
            super(mContext, mlist, checkPos);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.moment_list_type;
        }

        @Override
        public int getVariableId() {
            return 77;
        }

        @Override
        public void BindView(ViewDataBinding mViewDataBind, int position, View convertView,
                             ViewGroup parent) {
            MomentListTypeBinding itemBindg = (MomentListTypeBinding) mViewDataBind;
            // The type's name under its icon, in the code order 0 to 4; the selected one in B1.
            TextView name = (TextView) itemBindg.getRoot().findViewById(R.id.moment_type_name);
            // The code is used as an index, so it must lie between 0 and 4.
            name.setText(TYPE_NAMES[list.get(position)]);
            // The selected text uses colour B1; the others use opaque grey 0xFF666666. The
            // selection is the position equal to the fragment's type, which is why
            // notifyDataSetChanged is called whenever type changes.
            name.setTextColor(position == MomentFragment.this.type
                    ? context.getResources().getColor(R.color.B1) : 0xFF666666);
            if (list.get(position) == (0)) {
                itemBindg.momentTypeIv.setImageResource(R.mipmap.moment_list_type_all);
            }else if (list.get(position) == (1)) {
                itemBindg.momentTypeIv.setImageResource(R.mipmap.moment_list_type_sxef);
            }else if (list.get(position) == (2)) {
                itemBindg.momentTypeIv.setImageResource(R.mipmap.moment_list_type_hzzz);
            }else if (list.get(position) == (3)) {
                itemBindg.momentTypeIv.setImageResource(R.mipmap.moment_list_type_llsj);
            }else if (list.get(position) == (4)) {
                itemBindg.momentTypeIv.setImageResource(R.mipmap.moment_list_type_qytg);
            }
            // The line view is shown only under the last item and hidden on the others.
            if (position == list.size() - 1) {
                itemBindg.momentTypeLine.setVisibility(View.VISIBLE);
            } else {
                itemBindg.momentTypeLine.setVisibility(View.GONE);
            }
            // The selection marker follows the same position-equals-type test as the text colour.
            if (position == MomentFragment.this.type) {
                itemBindg.momentTypeSelOn.setVisibility(View.VISIBLE);
            } else {
                itemBindg.momentTypeSelOn.setVisibility(View.GONE);
            }
        }
    }
}
