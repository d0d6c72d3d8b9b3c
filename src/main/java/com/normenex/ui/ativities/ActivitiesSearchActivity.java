/*
 * Runs the activity search screen. It wires a text field, a cancel button and a load-more list to
 * an ActivitiesSearchPresenter, and implements the view callbacks that presenter drives. On start,
 * and whenever the field is emptied, it asks the presenter for the saved search history. The
 * keyboard search action hides the keyboard, clears the presenter's list and searches the trimmed
 * text. Results arrive through setAdapter, and each item tap reaches the presenter shifted down by
 * one. toDetailView writes the chosen item to history and then opens the detail screen with its
 * id.
 */
package com.normenex.ui.ativities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.ActivitiesSearchBinding;
import com.normenex.ActivitiesSearchItemBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.presenter.ativities.ActivitiesSearchPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivitiesSearchView;

import java.util.List;

/**
 * 搜索活动  Activity
 */
public class ActivitiesSearchActivity extends BaseActivity<ActivitiesSearchView, ActivitiesSearchPresenter> implements ActivitiesSearchView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    /**
     * The presenter built in initPresenter, which is also returned to BaseActivity; the listeners
     * below call it through this field.
     */
    private ActivitiesSearchPresenter mPresenter;

    /**
     * Cast from the binding handed to initBinding; every view lookup below goes through it, so it
     * must be set before initView runs.
     */
    private ActivitiesSearchBinding mBinding;

    // 服务器数据的适配器设置
    private SearchAdapterDataBind mAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.actvitiy_activities_search;
    }

    @Override
    protected ActivitiesSearchPresenter initPresenter() {
        mPresenter = new ActivitiesSearchPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitiesSearchBinding)binding;
    }

    @Override
    protected void initView() {

        // The activity is passed last as the XRecyclerView.LoadingListener it implements, which is
        // how onLoadMore reaches the presenter.
        mBinding.activitiesSearchReyclerview.setLinearLayoutManager(this, false, true, this);

        // 搜索页面 取消 点击事件处理 回退上一层页面
        mBinding.activitiesSearchCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // 先显示搜索历史
        mPresenter.isCheckHistory(this,YICApplication.SEARCH_CACHE_ACTIVITY);

        // 搜索文本框的 文字变化监听事件形成
        mBinding.activitiesSearchContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a fully empty field brings the history back; typing or deleting part of the
                // text starts no search until the keyboard search action fires.
                if(s.toString().length() == 0){
                    // 如果输入的内容为空，显示搜索的历史记录
                    mPresenter.isCheckHistory(ActivitiesSearchActivity.this,YICApplication.SEARCH_CACHE_ACTIVITY);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        /**
         *  软键盘的搜索事件的监听
         */
        mBinding.activitiesSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId == 3){  // 说明点击了键盘上的搜索键
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager)mBinding.activitiesSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // 调用搜索的接口
                    // 获取输入文本框的内容
                    String content = mBinding.activitiesSearchContent.getText().toString();

                    // Trimming decides both the check and the query, so "  art " searches for
                    // "art", while a field holding only spaces gets the toast instead.
                    if(content.trim().length() > 0){    // 输入了搜索的内容
                        mPresenter.clearList(); // 初始化
                        mPresenter.SearchActivities(content.trim());
                    }else{   // 没有输入搜索的内容
                        ToastTextUtil.ToastTextShort(ActivitiesSearchActivity.this, "请输入你要搜索的内容");
                    }

                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling for it still runs after the search starts.
                return false;
            }
        });
    }


    /**
     *  显示加载条
     * @param message 加载提示文字
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    /**
     *  隐藏加载条
     */
    @Override
    public void hideLoadingProgressBar() {

    }

    /**
     *
     * @param type  类型 0-没有搜索的记录  其他- 没有网络
     * @param message
     */
    @Override
    public void showNoView(int type, String message) {

        // 页面的内容隐藏掉，展示无内容或者是无网络的情况
        mBinding.activitiesSearchContentLl.setVisibility(View.GONE);  // 内容 隐藏
        // 无内容 显示
        mBinding.activitiesSearchNo.noRl.setVisibility(View.VISIBLE);

        // Type 0 gets the no-search picture; any other value, not only a network code, gets the
        // no-network picture.
        if(type == 0 ){ // 没有搜索的记录
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_search, mBinding.activitiesSearchNo.noTv, 2);
        }else{  // 没有网络
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.activitiesSearchNo.noTv, 2);
        }

        mBinding.activitiesSearchNo.noTv.setText(message);

        // 无内容的 按钮点击事件
        mBinding.activitiesSearchNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //重新获取 活动列表的内容
                mPresenter.clearList();
                // Unlike the keyboard path, this text goes to the presenter untrimmed and without
                // the empty check.
                String content = mBinding.activitiesSearchContent.getText().toString();
                mPresenter.SearchActivities(content);
            }
        });
    }

    @Override
    public void hideNoView() {
        // 页面的内容显示，页面的无内容和无网络的情况隐藏掉
        mBinding.activitiesSearchContentLl.setVisibility(View.VISIBLE);  // 内容 显示
        // 无内容 隐藏
        mBinding.activitiesSearchNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.activitiesSearchReyclerview.reset();
    }

    /**
     * 绑定数据
     * @param mlists  活动列表
     */
    @Override
    public void setAdapter(List<ActivitiesList> mlists) {
        // The adapter is built once around the first list passed in, and later calls only notify
        // it. A later, different list object is therefore never shown, and new results must arrive
        // by changing that first list.
        if(mAdapter == null){
            mAdapter = new SearchAdapterDataBind(this, mlists, 0, this);
            mBinding.activitiesSearchReyclerview.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();;
        }
    }

    @Override
    public void showContentView(String mes) {
        // Shows the result area under the presenter's heading text and hides the empty or offline
        // panel, the reverse of showNoView.
        mBinding.activitiesSearchContentLl.setVisibility(View.VISIBLE);
        mBinding.activitiesSearchTypeTv.setText(mes);

        mBinding.activitiesSearchNo.noRl.setVisibility(View.GONE); // 内容显示,无内容隐藏掉
    }

    @Override
    public void hideContentView() {
        // Hides both the result area and the empty panel, so the screen shows neither a list nor a
        // message.
        mBinding.activitiesSearchContentLl.setVisibility(View.GONE);
        mBinding.activitiesSearchNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.activitiesSearchReyclerview.setNoMore(true);
    }



    // 跳转到活动列表的详情页面
    @Override
    public void toDetailView(ActivitiesList bean) {
        // 缓存当前点击的搜索内容
        mPresenter.writeHistory(bean);

        // 跳转到详情页面
        Intent it = new Intent(this, ActivitiesDetailActivity.class);
        // The detail screen receives only the activity id, under the key "id", after the item has
        // been written to history.
        it.putExtra("id", bean.getId());
        startActivity(it);
    }

    /**
     * Pull-to-refresh does nothing here; new results come only from the keyboard search or the
     * empty panel's retry.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Loading the next page is left entirely to the presenter.
        mPresenter.onLoad();
    }

    /**
     * The presenter gets the reported position minus one, so a tap reported as 1 reaches it as
     * index 0.
     */
    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // 条目点击回调事件的处理
        mPresenter.onItemClick(this, itemView, pos-1);
    }


    /**
     *  服务器数据加载的适配器
     */
    class SearchAdapterDataBind extends DataBindRecyclerBaseAdapter<ActivitiesList>{

        /**
         * Passes the list, the 0 and this activity as item click listener straight to the base
         * adapter.
         */
        public SearchAdapterDataBind(Context mContext, List<ActivitiesList> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.activities_search_item;
        }

        @Override
        public int getVariableId() {
            // 条目布局中数据绑定变量的 id
            return 73;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, ActivitiesList item) {

            // Only the first row shows its top line view and every other row hides it. The else
            // branch is needed because view holders are reused, and a reused first-row holder
            // would otherwise keep the line.
            if(position == 0){
                ((ActivitiesSearchItemBinding)holder.getBinding()).activitiesSearchItemTopline.setVisibility(View.VISIBLE);
            }else{
                ((ActivitiesSearchItemBinding)holder.getBinding()).activitiesSearchItemTopline.setVisibility(View.GONE);
            }
        }
    }


}
