/*
 * Runs a search screen where the user picks one of three categories in a dropdown popup, types a
 * query and hands it to the presenter. The presenter answers through the NewsSearchView callbacks,
 * which switch between the result list, an empty or no-network message, and the history check. The
 * shared field type picks which presenter search runs and is passed along with the query; initView
 * sets it to "0" and the popup's radio buttons change it. The popup is built on the first tap and
 * reused, and a Handler message closes it 200 ms after a choice. Item clicks go to the presenter,
 * which calls toDetailView to record history and open the matching detail screen.
 */
package com.normenex.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.NewsSearchBinding;
import com.normenex.R;
import com.normenex.SearchItemBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.SearchModel;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.NewsSearchPresenter;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.NewsSearchView;

import java.util.List;

/**
 * Acts as the presenter's view, as the list's load-more listener and as the adapter's item click
 * listener, so all three callbacks land in this one instance.
 */
public class NewsSearchActivity extends BaseActivity<NewsSearchView, NewsSearchPresenter>
        implements NewsSearchView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    /**
     * Set in initPresenter, and every listener below calls it, so initPresenter has to run before
     * any of them fire.
     */
    private NewsSearchPresenter mPresenter;
    private NewsSearchBinding mBinding;
    private SearchAdapterDataBind mAdapter;
    /**
     * Holds "0", "1" or "2", matching the popup's three radio buttons; in every dispatch below,
     * any value other than "0" or "1" falls through to the company search.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.actvitiy_news_search;
    }

    @Override
    protected NewsSearchPresenter initPresenter() {
        mPresenter = new NewsSearchPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (NewsSearchBinding) binding;
    }

    @Override
    protected void initView() {
        // Starts at "0" to match initPop, which checks the first radio button without firing its
        // listener.
        type = "0";
        mBinding.selectNewsTypeTv.setText("文章");
        mBinding.newsSearchReyclerview.setLinearLayoutManager(this, false, true, this);
        mBinding.newsSearchCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // On open, lets the presenter decide from its stored history what to show before any query
        // is typed.
        mPresenter.isCheckHistory(this);

        //输入框内容改变的监听器
        mBinding.newsSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever an edit leaves the box empty, such as deleting the last
                // character, so the history check runs again.
                if (s.toString().length() == 0) {
                    mPresenter.isCheckHistory(NewsSearchActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.newsSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // handling of the action to the framework.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    ((InputMethodManager) mBinding.newsSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                    String content = mBinding.newsSearchContent.getText().toString().trim();
                    if (content .trim().length() > 0) {
                        // Clears the presenter's list first; setAdapter only notifies on the same
                        // list, so new results would otherwise be appended after old ones.
                        mPresenter.clearList();
                        // Same dispatch as the title click below, which does the same search
                        // without hiding the keyboard.
                        if(type.equals("0")) {
                            mPresenter.SearchNews(content, type);
                        }else if(type.equals("1")){
                            mPresenter.SearchPolicy(content,type);
                        }else {
                            mPresenter.SearchCompany(content,type);
                        }

                    } else {
                        ToastTextUtil.ToastTextShort(NewsSearchActivity.this, "请输入你要搜索的内容");
                    }
                }

                return false;
            }
        });

        mBinding.newsMianSearchTitle.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String content = mBinding.newsSearchContent.getText().toString().trim();
                if (content .trim().length() > 0) {
                    mPresenter.clearList();

                    if(type.equals("0")) {
                        mPresenter.SearchNews(content, type);
                    }else if(type.equals("1")){
                        mPresenter.SearchPolicy(content,type);
                    }else {
                        mPresenter.SearchCompany(content,type);
                    }

                } else {
                    ToastTextUtil.ToastTextShort(NewsSearchActivity.this, "请输入你要搜索的内容");
                }
            }
        });

        mBinding.selectNewsTypePop.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The popup is built lazily once and reused, so the radio button chosen earlier
                // stays checked when it is reopened.
                if(filter_pop ==null){
                    initPop(NewsSearchActivity.this);
                }

                if (filter_pop.isShowing()) {
                    filter_pop.dismiss();
                } else {
                    // An x offset of minus the anchor width moves the popup left; with a 120 px
                    // anchor, the popup's left edge sits 120 px left of the anchor's left edge.
                    filter_pop.showAsDropDown(v, -v.getWidth(), 0);
                }

            }
        });

    }
    private PopupWindow filter_pop;
    /**
     * Builds the category popup and stores it in filter_pop; each choice writes type and the
     * label, then schedules dismissal through handler.
     */
    public void initPop(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.news_search_type_filter_pop, null);

        RadioButton news = (RadioButton) contentView.findViewById(R.id.news_search_filter_news);
        RadioButton policy = (RadioButton) contentView.findViewById(R.id.news_search_filter_policy);
        RadioButton company = (RadioButton) contentView.findViewById(R.id.news_search_filter_company);

        // Checked before its listener is attached, so this call does not fire onCheckedChanged or
        // post a dismiss message.
        news.setChecked(true);
        news.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isChecked guard ignores the callback for a button being unchecked, so only
                // the newly chosen category writes type.
                if (isChecked) {
                    type = "0";
                    mBinding.selectNewsTypeTv.setText("文章");
                    //延迟关闭弹窗
                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        policy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = "1";
                    mBinding.selectNewsTypeTv.setText("政策");
                    //延迟关闭弹窗
                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        company.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = "2";
                    mBinding.selectNewsTypeTv.setText("企业");
                    //延迟关闭弹窗
                    handler.sendEmptyMessageDelayed(0, 200);
                }

            }
        });


        // The final true makes the popup focusable from construction; the setters below repeat the
        // touch and focus settings explicitly.
        filter_pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        filter_pop.setTouchable(true);
        filter_pop.setFocusable(true);
        filter_pop.setOutsideTouchable(false);

        contentView.setFocusable(true); // 设置内容视图可获得焦点
        contentView.setFocusableInTouchMode(true); // 设置内容视图可触摸获得焦点
        filter_pop.setBackgroundDrawable(new BitmapDrawable());
        // Returning false passes every touch on to the popup's normal handling instead of
        // consuming it here.
        filter_pop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }


    /**
     * Created as a field, so it is bound to the looper of the thread that builds the activity;
     * message 0 is the only code handled, and it closes the popup if it exists.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (filter_pop != null) {
                    filter_pop.dismiss();
                }
            }
        }
    };

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
    }

    @Override
    public void hideLoadingProgressBar() {
    }

    /**
     * types 0 shows the no-results image and any other value the no-network image; the message
     * text comes from the presenter.
     */
    @Override
    public void showNoView(int types, String message) {
        mBinding.newsSearchContentLl.setVisibility(View.GONE);
        mBinding.newsSearchNo.noRl.setVisibility(View.VISIBLE);
        if (types == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_search, mBinding.newsSearchNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.newsSearchNo.noTv, 2);
        }
        mBinding.newsSearchNo.noTv.setText(message);
        // Tapping the message reruns the search with the current text and category, clearing the
        // list first as the other search paths do.
        mBinding.newsSearchNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                    mPresenter.clearList();
                    String content = mBinding.newsSearchContent.getText().toString().trim();
                    if(type.equals("0")) {
                        mPresenter.SearchNews(content, type);
                    }else if(type.equals("1")){
                        mPresenter.SearchPolicy(content,type);
                    }else {
                        mPresenter.SearchCompany(content,type);
                    }



            }
        });

    }

    @Override
    public void hideNoView() {
        // Shows the result area and hides the empty message; the opposite of the first two steps
        // of showNoView.
        mBinding.newsSearchContentLl.setVisibility(View.VISIBLE);
        mBinding.newsSearchNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Resets the list widget's refresh and load-more state after the presenter finishes a
        // request.
        mBinding.newsSearchReyclerview.reset();
    }

    @Override
    public void setAdapter(List<SearchModel> mlists) {
        // The adapter keeps the first list it is given; later calls only notify, so the presenter
        // must keep changing that same list instance for updates to appear.
        if (mAdapter == null) {
            mAdapter = new SearchAdapterDataBind(this, mlists, 0, this);
            mBinding.newsSearchReyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showContentView(String mes) {
        mBinding.newsSearchContentLl.setVisibility(View.VISIBLE);
        // Shows the result area with a header text from the presenter and hides the empty message.
        mBinding.newsSearchTypeTv.setText(mes);
        mBinding.newsSearchNo.noRl.setVisibility(View.GONE);

    }

    @Override
    public void hideContentView() {

        // Hides both the results and the empty message, leaving neither visible.
        mBinding.newsSearchContentLl.setVisibility(View.GONE);
        mBinding.newsSearchNo.noRl.setVisibility(View.GONE);

    }

    @Override
    public void noMoreLoadingView() {
        // Marks the list as having no more pages to load.
        mBinding.newsSearchReyclerview.setNoMore(true);
    }

    /**
     * The type parameter shadows the field and comes from the presenter. Only "0" with an article
     * or "1" with a policy gets its own branch; every other case opens the company screen,
     * including type "0" with a null article. History is written before the new screen starts.
     */
    @Override
    public void toDetailView(String type, NewsList newbean, PolicyModel policybean,CompanyProfile companybean) {
        if (type.equals("0") && newbean != null) {
            mPresenter.writeNewsHistory(newbean);
            Intent it = new Intent(NewsSearchActivity.this, NewsDetailActivity.class);
            it.putExtra("bean", newbean);
            startActivity(it);
        } else if(type.equals("1") && policybean !=null){
            mPresenter.writePolicyHistory(policybean);
            Intent it = new Intent(NewsSearchActivity.this, PolicyDetailActivity.class);
            it.putExtra("bean", policybean);
            startActivity(it);
        }else  {
            mPresenter.writeCompanyHistory(companybean);
            Intent it = new Intent(NewsSearchActivity.this, CompanyDetailActivity.class);
            // The company screen gets only the account id, while the other two screens receive the
            // whole bean.
            it.putExtra("id", companybean.getAccountId());
            startActivity(it);

        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Asks the presenter for the next page; it reports back through setAdapter or
        // noMoreLoadingView.
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // 列表头部占一个位置
        mPresenter.onItemClick(this, itemView, pos - 1);
    }

    class SearchAdapterDataBind extends DataBindRecyclerBaseAdapter<SearchModel> {
        public SearchAdapterDataBind(Context mContext, List<SearchModel> mData, int num, OnItemClickListener mClickListener) {
            // Passes the click listener to the base adapter, which reports taps to onItemClick.
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.news_search_item;
        }

        @Override
        public int getVariableId() {
            return 74;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, SearchModel item) {
            // Holders are recycled, so the GONE branch is needed to clear the top line on a holder
            // that earlier showed the row at position 0.
            if (position == 0) {
                ((SearchItemBinding) holder.getBinding()).newsSearchItemTopline.setVisibility(View.VISIBLE);
            } else {
                ((SearchItemBinding) holder.getBinding()).newsSearchItemTopline.setVisibility(View.GONE);

            }
        }
    }
}
