/*
 * Drives a paged policy list. getPolicyList saves the query (policy type, order, rec, filter map),
 * builds a request map with the skip offset, and appends each returned page to mlists before
 * giving the whole list to the view. onLoad adds 10 to skip and repeats the saved query unless
 * isEnd is set. onRrefresh and clearList set skip back to 0 and isEnd to false. isEnd becomes true
 * when a successful page has fewer than ten entries, so the page size is taken as ten.
 * getFilterList is a separate request that only fills the view's filter options.
 */
package com.normenex.presenter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.news.policy.PolicyFilterTypeModel;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.model.news.policy.PolicyResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.news.AllPolicyTypeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllPolicyTypePresenter extends BasePresenter<AllPolicyTypeView> {

    private AllPolicyTypeView view;
    private Context context;
    /**
     * Rows from every page loaded since the last reset; item clicks index into it by position.
     */
    private List<PolicyModel> mlists;
    /**
     * Set when a page returns fewer than ten items; onLoad then shows the no-more view instead of
     * sending a request.
     */
    private boolean isEnd;
    /**
     * When true, the next getPolicyList shows the loading bar and clears the flag, so later page
     * loads run without it.
     */
    private boolean isShowProgressbar;
    /**
     * Offset sent as "skip"; it grows by 10 per onLoad, so the third page requests skip 20.
     */
    private int skip;
    /**
     * This field and the three below hold the last query, so onRrefresh and onLoad can repeat it;
     * the passed map is held by reference.
     */
    private Map<String,String> filterMap;
    private String policyType;
    private String order;
    private String rec;



    public AllPolicyTypePresenter(AllPolicyTypeView view, Context context) {
        this.view = view;
        this.context = context;
        isEnd = false;
        isShowProgressbar = true;
        mlists = new ArrayList<>();
        skip = 0;
        filterMap = new HashMap<>();
    }

    /**
     * Resets paging and empties the shown list. isEnd is reset too, so a following onLoad
     * can request further pages.
     */
    public void clearList(){
        if(mlists !=null){
            skip = 0;
            isEnd = false;
            mlists.clear();
            view.setDataAdapter(mlists);
            view.scrollTop();
            view.showLoadingProgressBar(false,"");
        }
    }

    public void getFilterList(){
        NetWorkMainApi.getPolicyFilterList(new BaseCallBackResponse<PolicyFilterTypeModel>(context,false){
            @Override
            public void onSuccess(PolicyFilterTypeModel policyFilter) {
                super.onSuccess(policyFilter);
                view.setFilterList(policyFilter.getRoot());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });
    }

    //政策列表
    public void getPolicyList(final String policyType, final String order, final String rec, final Map<String,String> filterMap){
        this.policyType = policyType;
        this.order = order;
        this.rec = rec;
        this.filterMap = filterMap;
        if(isShowProgressbar){
            view.showLoadingProgressBar(false,"");
            isShowProgressbar=false;
        }
        // A null or empty policyType, order or rec is left out of the request; skip is always sent
        // as a string.
        Map<String,String> map = new HashMap<>();
        map.put("skip",skip+"");
        if(!TextUtils.isEmpty(policyType)){
            map.put("policyType",policyType);
        }
        if(!TextUtils.isEmpty(order)){
            map.put("order",order);
        }
        if(!TextUtils.isEmpty(rec)){
            map.put("rec",rec);
        }
        // Filter entries go in after the fixed keys, so a filter key such as "order" replaces the
        // value put above.
        if(filterMap!=null){
            map.putAll(filterMap);
        }
        // A policy type ending in "1" also gets a fixed park value, written last so it overrides
        // any "park" entry from the filter map.
        if(!TextUtils.isEmpty(policyType) && policyType.endsWith("1")){
            map.put("park","扬州创新中心");
        }
        NetWorkMainApi.getTypePolicyList(map, new BaseCallBackResponse<ResultResponse<PolicyResponse>>(context,false) {
            @Override
            public void onSuccess(ResultResponse<PolicyResponse> response) {
                super.onSuccess(response);
                // Only the result "success" is read as data; any other result shows the server's
                // message with code -1.
                if(response.getResult().equals("success")){
                    // A non-empty page is appended; an empty page shows the empty state only when
                    // nothing is loaded yet, so earlier rows stay visible.
                    if(response.getData()!=null && response.getData().getPolicyList().size()>0){
                        view.hideNoView();
                        mlists.addAll(response.getData().getPolicyList());
                        view.setDataAdapter(mlists);
                    }else if(mlists.size()==0){
                        view.showNoView(0,"当前暂无更多政策");
                    }
                    // A short page ends paging; for example, 7 items at skip 20 give 27 rows in
                    // total, and onLoad stops there.
                    if(response.getData()!=null && response.getData().getPolicyList()!=null && response.getData().getPolicyList().size()>=0 && response.getData().getPolicyList().size()<10){
                        isEnd = true;
                    }
                }else {
                    view.showNoView(-1,response.getMsg());
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Undoes onLoad's increment so the next onLoad asks for the same page; a failure
                // at skip 20 returns it to 10. At skip 0 nothing changes.
                if(skip>=10){
                    skip-=10;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });

    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip=0;
        isEnd = false;
        // Offline, old rows stay on screen while the request still goes out and its failure shows
        // the error view.
        if(IsSomeUtil.isNetworkAvailable(context)){
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        getPolicyList(policyType,order,rec,filterMap);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if(isEnd){
            view.noMoreLoadingView();
        }else {
            skip+=10;
            getPolicyList(policyType,order,rec,filterMap);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
       view.toDetailView(mlists.get(pos));
    }

    /**
     * Call with true before the next getPolicyList to have it show the loading bar again.
     */
    public void setIsShowProgressBar(boolean isShow){
        this.isShowProgressbar = isShow;
    }

}
