/*
 * Loads dream-card order rows for a list screen, either one calendar month at a time going
 * backwards from the current month, or a picked date range in one request. The window lives in
 * start_date and end_date as yyyyMMdd strings: RefreshTime sets it to this month, LoadMoreTime
 * steps it back a month, and compareMonth stops paging once it is more than four months back.
 * getData fetches the window, adds the rows to mlists, and calls itself again while too few rows
 * have come in. onRrefresh and onLoad are the pull-to-refresh and load-more entry points, and
 * isEnd tells both when paging is over.
 */
package com.normenex.presenter.mine.dreamcard;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.DreamCardOrderModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.mine.dreamcard.CardMoneyDetailView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CardMoneyDetailPresenter extends BasePresenter<CardMoneyDetailView> {
    private Context  context;
    private CardMoneyDetailView view;
    /**
     * Set once no more pages should be requested; only onRrefresh clears it again.
     */
    private boolean isEnd;
    /**
     * Makes only the next getData show the loading bar; getData clears it after that first use.
     */
    private boolean isShowProgressbar;
    /**
     * Rows from every window fetched since the last refresh, always handed whole to the adapter.
     */
    private List<DreamCardOrderModel.DreamCardOrder> mlists;
    /**
     * Month window sent to the server when no range is picked.
     */
    public String start_date, end_date;
    /**
     * Static, so shared by every instance; a non-empty value is sent as the request filter, and
     * for the empty message "0" means recharges and any other value means spending.
     */
    public static String filterType;
    /** The picked dates as yyyyMMdd, shared and reset as filterType is; while either is set, that range is asked for whole. */
    public static String filterStart, filterEnd;
    /**
     * RefreshTime must run here because getData and compareMonth parse start_date; the static
     * filters are cleared so a new screen starts unfiltered.
     */
    public CardMoneyDetailPresenter(CardMoneyDetailView view, Context context){
        this.view = view;
        this.context = context;
        isEnd = false;
        isShowProgressbar = true;
        mlists = new ArrayList<>();
        RefreshTime();
        filterType = null;
        filterStart = null;
        filterEnd = null;
    }

    /**
     * Requests the current month window, or the picked range, or ends paging once the window falls
     * outside the lookback range or the picked range has come back.
     */
    public void getData(){
        // The bar shows only on the first call or after setIsShowProgressBar(true), not on each
        // recursive or load-more call.
        if (isShowProgressbar){
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        // One set end is enough to count as a range; the other end is then sent as it is, possibly
        // empty.
        boolean isRange = !TextUtils.isEmpty(filterStart) || !TextUtils.isEmpty(filterEnd);
        // Past the lookback range, or a picked range already fetched: show an empty message if
        // nothing was collected, otherwise show the list and mark paging finished.
        if (isEnd || (!isRange && !compareMonth())){
            // The message depends on the filter: none gives no bill records, "0" gives no recharge
            // records, and anything else gives no spending records.
            if (mlists.size() == 0){
                String message = null;
                if (TextUtils.isEmpty(filterType)){
                    message = "当前暂无任何账单记录";
                }else{
                    if (filterType.equals("0")){
                        message = "当前暂无任何充值记录";
                    }else{
                        message = "当前暂无任何消费记录";
                    }
                }
                view.showNoView(0,message);
            }else{
                view.setDataAdapter(mlists);
                // Marking the end here makes the next onLoad show the no-more footer instead of
                // stepping back another month.
                isEnd = true;
            }
        }else{
            DreamCardOrderModel.DreamCardOrderRequest req = new DreamCardOrderModel().new DreamCardOrderRequest();
            if (!TextUtils.isEmpty(filterType)){
                req.setFilterType(filterType);
            }
            // A picked range replaces the month window entirely.
            req.setStart(isRange ? filterStart : start_date);
            req.setEnd(isRange ? filterEnd : end_date);
            NetWorkMainApi.getDreamCardOrder(req, new BaseCallBackResponse<DreamCardOrderModel.DreamCardOrderResponse>(context, false) {
                @Override
                public void onSuccess(DreamCardOrderModel.DreamCardOrderResponse dreamCardOrderResponse) {
                    super.onSuccess(dreamCardOrderResponse);
                    view.hideNoView();
                    mlists.addAll(dreamCardOrderResponse.getPaymentList());
                    // A range comes back in one response, so isEnd is set and getData recurses
                    // straight into the finishing branch above.
                    if (isRange){
                            isEnd = true;
                            getData();
                    }else if (mlists.size() > 5 && dreamCardOrderResponse.getPaymentList().size() > 0){
                            view.setDataAdapter(mlists);
                    }else{
                            LoadMoreTime();
                            getData();
                    }
                    view.ResetView();
                    view.hideLoadingProgressBar();
                }
                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    view.ResetView();
                    view.hideLoadingProgressBar();
                    // Rows already in mlists are kept; only the no-data view with code -1 is
                    // shown.
                    view.showNoView(-1, "网络不给力，请刷新重试");
                }
            });
        }
    }

    /**
     * Sets the window from the 1st of the current month to today; on the 15th, for example, it
     * runs from the 1st to the 15th.
     */
    public void RefreshTime(){
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        end_date = dateFormater.format(curDate);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        start_date = dateFormater.format(cal.getTime());
    }

    public void LoadMoreTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try{
            Date data_date = formatter.parse(start_date);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(data_date);
            // Calendar is lenient, so going back from January wraps to December of the year
            // before.
            c1.set(Calendar.MONTH, c1.get(Calendar.MONTH) - 1);
            SimpleDateFormat dateFormater = new SimpleDateFormat("yyyyMMdd");
            c1.set(Calendar.DATE, 1);
            start_date = dateFormater.format(c1.getTime());
            // The month's real length is used, so February ends on the 28th or 29th. If parsing
            // fails, the window is left unchanged.
            c1.set(Calendar.DAY_OF_MONTH, c1.getActualMaximum(Calendar.DAY_OF_MONTH));
            end_date = dateFormater.format(c1.getTime());
        }catch(ParseException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true while start_date lies at most four months before the current month, which
     * allows this month and the four before it. It returns false if start_date can't be parsed.
     */
    public boolean compareMonth(){
        boolean isLoadMore = false;
        Calendar c2 = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try{
            Date data_date = formatter.parse(start_date);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(data_date);

            int year = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
            int month = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
            if (year == 0){
                if (month <= 4){
                    isLoadMore = true;
                }else {
                    isLoadMore = false;
                }
            }else {
                // 12 is added once whenever the years differ: with the current month February (1)
                // and start in November (10), -9 becomes 3, which is within range.
                month = month + 12;
                if (month <= 4){
                    isLoadMore = true;
                }else{
                    isLoadMore = false;
                }
            }
        }catch(ParseException e){
            e.printStackTrace();
        }
        return isLoadMore;
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        RefreshTime();
        isEnd = false;
        // When offline, the old rows are kept and re-shown rather than cleared.
        if (IsSomeUtil.isNetworkAvailable(context)){
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        getData();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // isEnd is set when compareMonth has run out of months with rows already shown, or once a
        // picked range has come back.
        if (isEnd){
            view.noMoreLoadingView();
        }else{
            // The window must step back before getData, or the same month would be fetched again.
            LoadMoreTime();
            getData();
        }
    }
    /**
     * Lets the view ask for the loading bar on the next getData.
     */
    public void setIsShowProgressBar(boolean isShow){
        isShowProgressbar = isShow;
    }
}
