/*
 * Shows one account's moments in a pull-to-refresh list on that account's home page, acting as the
 * view half of HomePageMomentsPresenter. initView asks the presenter for the host activity's
 * account_id moments, and the presenter calls back into setAdapterView, showNoView,
 * noMoreLoadingView and ResetView. Refresh, load-more, item taps and the favorite, praise, comment
 * and more buttons all flow from the list back to the presenter. After each presenter result, the
 * favorite and praise button listeners are rewired so the next tap sends the opposite request.
 * clickPos remembers which row opened the detail screen, and onStart uses it together with
 * MomentFragment.isDeleted to drop or reload that row on return.
 */
package com.normenex.ui.mine.homepage;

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
import com.normenex.HomePageListBinding;
import com.normenex.MomentItemBinding;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.moments.MomentList;
import com.normenex.presenter.mine.homepage.HomePageMomentsPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.moments.MomentDetailActivity;
import com.normenex.ui.moments.MomentFragment;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.homepage.HomePageMomentsView;
import com.normenex.widget.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the list's refresh and load-more listener, and the adapter's
 * row-click listener, so the same instance is passed to all three.
 */
public class HomePageMomentsFragment extends ScrollAbleFragment<HomePageMomentsView,HomePageMomentsPresenter> implements HomePageMomentsView<MomentList>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private HomePageListBinding mBinding;
    /**
     * Created once, on the first setAdapterView call; later data changes only notify it.
     */
    private HomePageMomentAdapterDataBind mAdapter;
    /**
     * Kept here as well as returned to the base class, so callbacks and row listeners can reach
     * the presenter directly.
     */
    private HomePageMomentsPresenter mPresenter;
    /**
     * Holds whichever bottom menu was built last, either the single-entry menu from
     * CommentBottonDialog or the report-reason menu; the dismiss helpers act only on this
     * reference.
     */
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Row index that opened a detail screen, or -1 when none did; onStart consumes it and sets it
     * back to -1.
     */
    private int clickPos;

    @Override
    protected int getLayoutId() {
        return R.layout.homepage_list_fragment;
    }

    @Override
    protected HomePageMomentsPresenter initPresenter() {
        // Built with this fragment as the view and the host activity as context, so it must run
        // before initView, which calls mPresenter.
        mPresenter = new HomePageMomentsPresenter(this,getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding view) {
        // Downcast to the generated binding of the layout returned by getLayoutId; a different
        // layout there would fail this cast.
        mBinding = (HomePageListBinding) view;
    }

    @Override
    protected void initView(View view) {
        // Starts with no pending detail row, so the first onStart after creation does not remove
        // or reload anything.
        clickPos = -1;
        mBinding.homepageRecyclerview.setLinearLayoutManager(getActivity(),false,true,this);
        // Requires the host to be AccountHomePageActivity; any other host throws
        // ClassCastException here and in deleteMomentView.
        mPresenter.getHomePageMoments(((AccountHomePageActivity)getActivity()).account_id);
    }

    @Override
    public void showLoadingProgressBar(boolean iscustomProgress, String loadTip) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    /**
     * Swaps the list for the empty-state panel; error_code 0 picks one drawable and any other code
     * picks a second one, and the message text comes straight from the caller.
     */
    @Override
    public void showNoView(int error_code, String error_msg){
        mBinding.homepageRecyclerview.setVisibility(View.GONE);
        mBinding.homepageNo.noRl.setVisibility(View.VISIBLE);
        if(error_code==0){
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_creteat_circle, mBinding.homepageNo.noTv, 2);
        }else{
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.homepageNo.noTv, 2);
        }
        mBinding.homepageNo.noTv.setText(error_msg);
        // Tapping the empty-state text retries through onRefresh, so the same panel doubles as a
        // retry button.
        mBinding.homepageNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.homepageRecyclerview.setVisibility(View.VISIBLE);
        mBinding.homepageNo.noRl.setVisibility(View.GONE);
    }

    /**
     * Only the first call uses the list it receives; later calls ignore the argument and just
     * notify, so the presenter must keep changing the same list instance it passed first.
     */
    @Override
    public void setAdapterView(List<MomentList> newsLitsBeen) {
        if (mAdapter == null) {
            mAdapter = new HomePageMomentAdapterDataBind(getActivity(), newsLitsBeen,0, this);
            mBinding.homepageRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.homepageRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(MomentList item) {
        // The whole MomentList goes into the "bean" extra, so it must be serializable or
        // parcelable for putExtra to accept it.
        Intent it = new Intent(getActivity(), MomentDetailActivity.class);
        it.putExtra("bean",item);
        startActivity(it);
    }

    @Override
    public void ResetView() {
        mBinding.homepageRecyclerview.reset();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    /**
     * Shifts the adapter position down by one before storing it and passing it on; for example, a
     * tap reported at pos 3 records clickPos 2 and asks the presenter about index 2.
     */
    @Override
    public void onItemClick(Context mContext, View itemView, int pos) {
        clickPos = pos-1;
        mPresenter.onItemClick(getActivity(),itemView,pos-1);
    }

    @Override
    public View getScrollableView() {
        // Returns null while the list sits at its top and returns the list itself otherwise, so
        // the base class only gets a scrollable view once the list has moved.
        return mBinding.homepageRecyclerview.isOnTop()?null: mBinding.homepageRecyclerview;
    }

    /**
     * result "0" means the moment is now unfavorited: the icon switches off and the next tap sends
     * "1". Any other value means favorited: the icon switches on and the next tap sends "0".
     * result must not be null, because equals is called on it.
     */
    @Override
    public void favoriteView(final LinearLayout momentsColLl, final ImageView momentsColIv, final String id, String result, final int position) {
          if (result.equals("0")){
            ToastTextUtil.ToastTextShort(getActivity(),"取消收藏成功");
            momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
            // Replaces the listener set in bindData, so the button keeps toggling without
            // rebinding the row.
            momentsColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favorite(momentsColLl,momentsColIv,id,"1",position);
                }
            });
        }else {
            ToastTextUtil.ToastTextShort(getActivity(),"收藏成功");
            momentsColIv.setImageResource(R.mipmap.moment_item_col_on);
            momentsColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favorite(momentsColLl,momentsColIv,id,"0",position);
                }
            });
        }

    }

    /**
     * Mirrors favoriteView for praise and also changes the displayed count. result "0" lowers by
     * one every count action whose action is "1" and rebinds it, and any other value raises it by
     * one; for example, a count of 5 becomes 4 on "0" and 6 otherwise.
     */
    @Override
    public void praiseView(final MomentItemBinding itemBinding, final MomentList item, final LinearLayout momentsPraiseLl, final ImageView momentsPraiseIv, final String id, String result, final int position) {
        if (result.equals("0")){
            // Changes the shared MomentList in place, so the new count survives a later rebind of
            // this row from the adapter list.
            for (int i=0;i<item.getCountActions().size();i++){
                if (item.getCountActions().get(i).getAction().equals("1")){
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount()-1);
                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(getActivity(),"取消点赞成功");
            momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
            momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praise(itemBinding,item,momentsPraiseLl,momentsPraiseIv,id,"1",position);
                }
            });
        }else {
            for (int i=0;i<item.getCountActions().size();i++){
                if (item.getCountActions().get(i).getAction().equals("1")){
                    item.getCountActions().get(i).setCount(item.getCountActions().get(i).getCount()+1);
                    itemBinding.setPostpraisecount(item.getCountActions().get(i));
                }
            }
            ToastTextUtil.ToastTextShort(getActivity(),"点赞成功");
            momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_on);
            momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praise(itemBinding,item,momentsPraiseLl,momentsPraiseIv,id,"0",position);
                }
            });
        }
    }

    /**
     * Builds a new one-entry bottom menu with the given label and handler and overwrites
     * mBottomMenuDialog with it.
     */
    @Override
    public void CommentBottonDialog(String funName, OnClickEvent clickEvent) {
        mBottomMenuDialog = new BottomMenuDialog.Builder(getActivity())
                .addMenu(funName, clickEvent)
                .create();
        mBottomMenuDialog.show();
    }

    /**
     * Closes any open bottom menu before the toast. When the list the presenter passes is empty,
     * it asks for the account's moments again instead of leaving a blank list.
     */
    @Override
    public void deleteMomentView(List<MomentList> newsLitsBeen) {
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(getActivity(),"删除成功");
        if(newsLitsBeen.size()==0){
            mPresenter.getHomePageMoments(((AccountHomePageActivity)getActivity()).account_id);
        }
    }

    /**
     * Replaces the open menu with a titled menu of four report reasons, each calling reportComment
     * with this moment's id and that reason's label as the reason text.
     */
    @Override
    public void reportMomentView(final String id) {
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            mBottomMenuDialog.dismiss();
        }
        mBottomMenuDialog = new BottomMenuDialog.Builder(getActivity())
                .setTitle("请选择您的举报理由")
                .addMenu("营销诈骗", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id,"营销诈骗");
                    }
                })
                .addMenu("淫秽信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id,"淫秽信息");
                    }
                })
                .addMenu("地域攻击", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id,"地域攻击");
                    }
                }).addMenu("其他", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reportComment(id,"其他");
            }
        })
                .create();
        mBottomMenuDialog.show();
    }

    @Override
    public void dismissBottomDialog() {
        // Only dismisses when a menu was built and is still showing; calling this with no menu
        // does nothing.
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            mBottomMenuDialog.dismiss();
        }
    }

    /**
     * Notifies the adapter first so edits made while away, such as counts changed through the
     * shared items, redraw.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        // A non-negative clickPos means a detail screen was opened from this list. The static
        // MomentFragment.isDeleted flag decides whether that row is removed or reloaded, and both
        // markers are cleared so the next onStart does nothing.
        if(clickPos>-1){
            if(MomentFragment.isDeleted){
                mPresenter.removeItem(clickPos);
            }else{
                mPresenter.getItem(clickPos);
            }
            clickPos = -1;
            MomentFragment.isDeleted = false;
        }
    }

    /**
     * Binds each moment row: author, comment previews, photos, account flag, praise count,
     * favorite and praise toggles, and the topic tag.
     */
    class HomePageMomentAdapterDataBind extends DataBindRecyclerBaseAdapter<MomentList>{

        public HomePageMomentAdapterDataBind(Context context, List<MomentList> list, int listSize, OnItemClickListener listener) {
            // listSize is passed as 0 by setAdapterView; its effect depends on
            // DataBindRecyclerBaseAdapter.
            super(context, list,listSize, listener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.moments_item;
        }

        // data binding variable id of the item layout
        @Override
        public int getVariableId() {
            return 48;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, final int position,final MomentList item) {
            // The holder's binding is cast to MomentItemBinding, which matches the layout returned
            // by getItemLayoutId.
            final MomentItemBinding itemBinding = (MomentItemBinding) holder.getBinding();
            // Hides the follow control on every row of this list.
            itemBinding.momentItemFollowLl.setVisibility(View.INVISIBLE);
            itemBinding.setPostaccount(item.getAccount());
            itemBinding.setPostcommentlistsize(item.getCommentCount());
            // Shows up to three comment previews, one per index 0, 1 and 2. Each is built as the
            // commenter's name in a clickable span followed by ": " and the comment text.
            if (item.getCommentList().size()>0){
                // Clears the text first because append would otherwise add to whatever a recycled
                // holder showed before.
                itemBinding.momentListItemCommentItemOne.setText("");
                final String accountId = item.getCommentList().get(0).getAccount().getId();
                final String AccountType = item.getCommentList().get(0).getAccount().getAccountType();
                final String string = item.getCommentList().get(0).getAccount().getName();
                String content = item.getCommentList().get(0).getContent();
                SpannableString span = new SpannableString(string);
                ClickableSpan click = new CommentClickableSpan(string,getActivity(),accountId,AccountType);
                // The span covers the whole name, from 0 to its length, so only the name opens
                // that commenter's page, not the comment body.
                span.setSpan(click,0,string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemOne.append(span);
                itemBinding.momentListItemCommentItemOne.append(": "+content);
                // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the
                // name would not respond.
                itemBinding.momentListItemCommentItemOne.setMovementMethod(LinkMovementMethod.getInstance() );
            }

            if (item.getCommentList().size()>1){
                itemBinding.momentListItemCommentItemTwo.setText("");
                final String accountId = item.getCommentList().get(1).getAccount().getId();
                final String AccountType = item.getCommentList().get(1).getAccount().getAccountType();
                final String string = item.getCommentList().get(1).getAccount().getName();
                String content = item.getCommentList().get(1).getContent();
                SpannableString span = new SpannableString(string);
                ClickableSpan click = new CommentClickableSpan(string,getActivity(),accountId,AccountType);
                span.setSpan(click,0,string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemTwo.append(span);
                itemBinding.momentListItemCommentItemTwo.append(": "+content);
                itemBinding.momentListItemCommentItemTwo.setMovementMethod(LinkMovementMethod.getInstance() );
            }

            if (item.getCommentList().size()>2){
                itemBinding.momentListItemCommentItemThree.setText("");
                final String accountId = item.getCommentList().get(2).getAccount().getId();
                final String AccountType = item.getCommentList().get(2).getAccount().getAccountType();
                final String string = item.getCommentList().get(2).getAccount().getName();
                String content = item.getCommentList().get(2).getContent();
                SpannableString span = new SpannableString(string);
                ClickableSpan click = new CommentClickableSpan(string,getActivity(),accountId,AccountType);
                span.setSpan(click,0,string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemBinding.momentListItemCommentItemThree.append(span);
                itemBinding.momentListItemCommentItemThree.append(": "+content);
                itemBinding.momentListItemCommentItemThree.setMovementMethod(LinkMovementMethod.getInstance() );
            }

            // Records this row as clickPos before opening the detail, so onStart can remove or
            // refresh it afterwards; this uses position directly, unlike onItemClick.
            itemBinding.momentListItemCommentItemAll.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    clickPos = position;
                    toDetailView(item);
                }
            });

            // Binds the moment to the photo grid, then gives each of the nine image views its own
            // index, 0 through 8, into the same thumb list for the image browser.
            itemBinding.momentItemPhotosItem.setMomentdetailphoto(item);
            itemBinding.momentItemPhotosItem.momentDetailImg1.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The thumb list is cast to ArrayList, so getThumb must return an ArrayList
                    // instance or this tap throws ClassCastException.
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),0,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg2.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),1,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg3.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),2,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg4.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),3,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg5.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),4,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg6.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),5,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg7.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),6,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg8.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),7,1);
                }
            });
            itemBinding.momentItemPhotosItem.momentDetailImg9.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) item.getThumb(),8,1);
                }
            });

            // Shows the flag image only for accounts whose type is exactly "p1"; a null account or
            // type hides it.
            if(item.getAccount()!=null&&item.getAccount().getAccountType()!=null&&item.getAccount().getAccountType().equals("p1")){
                itemBinding.postMainItemFlag.setVisibility(View.VISIBLE);
                itemBinding.postMainItemFlag.setImageResource(R.mipmap.account_park_falg_on);
            }else{
                itemBinding.postMainItemFlag.setVisibility(View.INVISIBLE);
            }

            // Binds the first count action whose action is "1" as the praise count and stops
            // there. Entries before it bind null, and an empty or null list also binds null.
            if (item.getCountActions()!=null&&item.getCountActions().size()>0){
                for (int i=0;i<item.getCountActions().size();i++){
                    if (item.getCountActions().get(i).getAction().equals("1")) {
                        //点赞数
                        itemBinding.setPostpraisecount(item.getCountActions().get(i));
                        break;
                    } else{
                        itemBinding.setPostpraisecount(null);
                    }
                }
            }else{
                itemBinding.setPostpraisecount(null);
            }

            // Each check state drives one button: check "1" sets the favorite toggle and check "0"
            // sets the praise toggle, with state "1" meaning on. Because entries are applied in
            // order, an entry with any other check value resets both buttons to off, overriding
            // earlier entries.
            if (item.getCheckStates()!=null&&item.getCheckStates().size()>0){
                for (int i=0;i<item.getCheckStates().size();i++){
                    if (item.getCheckStates().get(i).getCheck().equals("1")) {
                        if ((item.getCheckStates().get(i).getState()).equals("1")) {
                            //收藏了
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_on);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    // While on, the listener sends "0" to undo; while off, it
                                    // sends "1"; favoriteView and praiseView flip this after each
                                    // result.
                                    mPresenter.favorite(itemBinding.momentsColLl,itemBinding.momentsColIv,item.getId(),"0",position);
                                }
                            });
                        } else {
                            itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                            itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.favorite(itemBinding.momentsColLl,itemBinding.momentsColIv,item.getId(),"1",position);
                                }
                            });
                        }
                    }else if(item.getCheckStates().get(i).getCheck().equals("0")){
                        if ((item.getCheckStates().get(i).getState()).equals("1")) {
                            itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_on);
                            itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praise(itemBinding,item,itemBinding.momentsPraiseLl,itemBinding.momentsPraiseIv,item.getId(),"0",position);
                                }
                            });
                        } else {
                            itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                            itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praise(itemBinding,item,itemBinding.momentsPraiseLl,itemBinding.momentsPraiseIv,item.getId(),"1",position);
                                }
                            });
                        }
                    }else{
                        itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                        itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                mPresenter.favorite(itemBinding.momentsColLl,itemBinding.momentsColIv,item.getId(),"1",position);
                            }
                        });
                        itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                        itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                mPresenter.praise(itemBinding,item,itemBinding.momentsPraiseLl,itemBinding.momentsPraiseIv,item.getId(),"1",position);
                            }
                        });
                    }
                }
            }else{
                itemBinding.momentsColIv.setImageResource(R.mipmap.moment_item_col_off);
                itemBinding.momentsColLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.favorite(itemBinding.momentsColLl,itemBinding.momentsColIv,item.getId(),"1",position);
                    }
                });
                itemBinding.momentsPraiseIv.setImageResource(R.mipmap.moment_item_praise_off);
                itemBinding.momentsPraiseLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        mPresenter.praise(itemBinding,item,itemBinding.momentsPraiseLl,itemBinding.momentsPraiseIv,item.getId(),"1",position);
                    }
                });
            }

            // The comment button opens the same detail screen as the comment area and records
            // clickPos the same way.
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
                    // The more button hands the item and its position to the presenter, which can
                    // come back through CommentBottonDialog, deleteMomentView or reportMomentView.
                    mPresenter.itemClickFun(item,position);
                }
            });

            // Types 1 to 4 each map to one topic tag text.
            if(item.getType()==1){
                itemBinding.momentItemType.setText("#随心而发#");
            }else if(item.getType()==2){
                itemBinding.momentItemType.setText("#合租转租#");
            }else if(item.getType()==3){
                itemBinding.momentItemType.setText("#邻里市集#");
            }else if(item.getType()==4){
                itemBinding.momentItemType.setText("#企业推广#");
            }

        }
    }

    /**
     * Clickable commenter name in a comment preview; it keeps the commenter's id and account type
     * to choose which screen to open.
     */
    class CommentClickableSpan extends ClickableSpan{
        String string;
        Context context;
        String accountId;
        String AccountType;
        public CommentClickableSpan(String name,Context context,String accountId,String AccountType){
            this.string = name;
            this.context=context;
            this.accountId = accountId;
            this.AccountType = AccountType;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.B1));
            ds.clearShadowLayer();
        }

        /**
         * Sends a logged-out user to the login screen. Otherwise an account type containing "e"
         * opens the company detail page with extra "id", and any other type opens the account home
         * page with extra "account_id". AccountType must not be null, because contains is called
         * on it.
         */
        public void onClick(View widget) {

            if (!YICApplication.getLoginState()){
                Intent it = new Intent(getActivity(), LoginActivity.class);
                startActivity(it);
            }else{
                if(AccountType.contains("e")){
                    Intent it = new Intent(context, CompanyDetailActivity.class);
                    it.putExtra("id",accountId);
                    startActivity(it);
                }else{
                    Intent it = new Intent(context, AccountHomePageActivity.class);
                    it.putExtra("account_id",accountId);
                    startActivity(it);
                }

            }
        }
    };
}
