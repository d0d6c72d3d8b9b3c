/*
 * Lets the user choose a location for a post and returns the choice to the caller as an activity
 * result. The list starts with fixed rows: no location, the city, and a third row for the user's
 * current spot when locationName is a specific place. Below them come nearby points of interest
 * from AMap, searched within 1000 m of the coordinates passed in and loaded 10 per page through
 * load-more. The same two-or-three-row rule is applied separately in the tap handler, in the
 * adapter's row offsets and when the adapter is created, so these places must change together. The
 * activity also reports onResume and onPause to JPush and tracks whether the app is in the
 * foreground.
 */
package com.normenex.ui.moments;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.CommonBaseAdapter;
import com.normenex.base.adapter.ListLinearLayoutViewHolder;
import com.normenex.widget.XListview.XListView;

import java.util.ArrayList;
import java.util.List;

public class LocationListActivity extends Activity implements XListView.IXListViewListener {
    public ImageView dt_dynamic_report_location_back_iv;
    private XListView mlistview;

    /**
     * Replaced with a new query for each page request.
     */
    public PoiSearch.Query query;

    public double Longitude;
    public double Latitude;
    public String cityCode = "";
    /**
     * Starts as the district text passed in, and is overwritten when a matching point of interest
     * or a tapped row supplies one.
     */
    public String adlocation = "";//区

    public String locationName = "";//用户定位的地址，匹配是否有用户的位置信息，如有则置顶显示
    public String cityName = "";//当前城市

    private MyLocationAdapter madapter;

    private ArrayList<PoiItem> mlists;

    /**
     * Page counter. It is incremented before each request, so the first search asks for page 1 and
     * each load-more asks for the next page.
     */
    int current = 0;

    /**
     * Set once a page comes back with no points of interest left to show.
     */
    private boolean isEnd;//判断是否是最后一页


    /**
     * 判断程序是否在前台。
     */
    public boolean isForeground = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);

        GetIntent();

        initView();

        initPoiSearch(getApplicationContext());

    }
    /**
     * Reads the caller's extras. The list is created here, so this must run before initPoiSearch
     * adds results to it.
     */
    private void GetIntent() {
        Intent intent=getIntent();
        if(intent!=null){
            cityCode=intent.getStringExtra("citycode");
            Latitude=intent.getDoubleExtra("Latitude", 0);
            Longitude=intent.getDoubleExtra("Longitude", 0);
            locationName=intent.getStringExtra("locationName");
            adlocation=intent.getStringExtra("locationDetail");
        }
        mlists=new ArrayList<>();
    }
    private void initView() {
        mlistview=(XListView) findViewById(R.id.location_list_recyclerView);
        dt_dynamic_report_location_back_iv=(ImageView) findViewById(R.id.location_list_back);


        dt_dynamic_report_location_back_iv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Only load-more is enabled, which is why onRefresh is left empty.
        mlistview.setPullRefreshEnable(false);
        mlistview.setPullLoadEnable(true);
        mlistview.setXListViewListener(this);

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // Three fixed rows are used when locationName is neither the no-location label nor
                // the city, otherwise two. Click positions start at 1, one ahead of the adapter's
                // positions.
                if(!locationName.equals("不显示任何位置")&&!locationName.equals(cityName)){
                    if(position==1){
                        intent.putExtra("Userlocationname","不显示任何位置");
                        intent.putExtra("citycode",cityCode);
                        intent.putExtra("locationDetail","null");
                        setResult(33,intent);
                    }else if(position==2){
                        intent.putExtra("Userlocationname",cityName);
                        intent.putExtra("citycode",cityCode);
                        intent.putExtra("locationDetail","null");
                        setResult(33,intent);
                    }else if(position==3){
                        // Tapping the current-location row returns result code 1 with no extras.
                        // Every other row returns 33 with the name, city code and detail.
                        setResult(1,intent);
                    }else {
                        // Example in the three-row layout: a tap at position 5 gives newpos 1, the
                        // second point of interest. The adapter draws that row at position 4 with
                        // its own offset of 3.
                        int newpos=position-4;
                        intent.putExtra("Userlocationname",mlists.get(newpos).getTitle());
                        intent.putExtra("citycode",cityCode);
                        // The detail is built from the district name followed by the snippet. The
                        // fixed rows send the literal text "null" as their detail.
                        adlocation=mlists.get(newpos).getAdName()+mlists.get(newpos).getSnippet();
                        intent.putExtra("locationDetail",adlocation);
                        setResult(33,intent);
                    }
                }else {
                    if(position==1){
                        intent.putExtra("Userlocationname","不显示任何位置");
                        intent.putExtra("citycode",cityCode);
                        intent.putExtra("locationDetail","null");
                        setResult(33,intent);
                    }else if(position==2){
                        intent.putExtra("Userlocationname",cityName);
                        intent.putExtra("citycode",cityCode);
                        intent.putExtra("locationDetail","null");
                        setResult(33,intent);
                    }else {
                        int newpos=position-3;
                        intent.putExtra("Userlocationname",mlists.get(newpos).getTitle());
                        intent.putExtra("citycode",cityCode);
                        adlocation=mlists.get(newpos).getAdName()+mlists.get(newpos).getSnippet();
                        intent.putExtra("locationDetail",adlocation);
                        setResult(33,intent);
                    }
                }

               // Any tap closes the screen with the result set above.
               finish();
            }
        });
    }

    /**
     * Builds a fresh query and search for the next page each time it is called. Results arrive
     * asynchronously in onPoiSearched.
     */
    private void initPoiSearch(Context context) {
        current++;
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //cityCode表示POI搜索区域
        query = new PoiSearch.Query("", "餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", cityCode);
        // With 10 per page, a page that comes back empty after filtering is what ends paging.
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(current);//设置查询页码
        //构造 PoiSearch 对象，并设置监听，实现搜索逻辑
        PoiSearch mPoiSearch;
        mPoiSearch = new PoiSearch(context, query);
        // Limits the search to a circle of 1000 m around the latitude and longitude from the
        // intent.
        mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Latitude, Longitude), 1000));
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {


            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }

            /**
             * POI信息查询回调方法
             */
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // When nothing comes back, only the load-more footer is stopped. On the first page
                // no adapter exists yet, so nothing is drawn.
                if (result == null || result.getPois() == null) {
                    if (madapter != null) {
                        mlistview.stopLoadMore();
                    }
                    return;
                }
                if (result.getPois().size() > 0) {
                    // The city shown in the fixed city row comes from the first point of interest.
                    cityName = result.getPois().get(0).getCityName();
                }
                for (int i = 0; i < result.getPois().size(); i++) {
                    // A point whose title contains locationName is removed, and its district and
                    // snippet are kept in adlocation. The user's spot therefore shows only in its
                    // fixed row, with that detail.
                    if (result.getPois().get(i).getTitle().contains(locationName)) {
                        adlocation = result.getPois().get(i).getAdName() + result.getPois().get(i).getSnippet();
                        result.getPois().remove(i);
                    }
                }
                // When a page is empty after filtering, isEnd is set and the next load-more stops
                // paging.
                if (result.getPois().size() > 0) {
                    mlists.addAll(result.getPois());
                    isEnd = false;
                } else {
                    isEnd = true;
                }
                if (madapter == null) {
                    // The last argument matches the number of fixed rows that convert draws before
                    // the points of interest: 2 or 3.
                    if(locationName.equals("不显示任何位置")||locationName.equals(cityName)){
                        madapter = new MyLocationAdapter(LocationListActivity.this, mlists, R.layout.dt_dynamic_location_item, 2);
                        mlistview.setAdapter(madapter);
                    }else{
                        madapter = new MyLocationAdapter(LocationListActivity.this, mlists, R.layout.dt_dynamic_location_item, 3);
                        mlistview.setAdapter(madapter);
                    }
                } else {
                    // Later pages were already added to mlists above, so the adapter only needs a
                    // refresh, and then the load-more footer is closed.
                    madapter.notifyDataSetChanged();
                    mlistview.stopLoadMore();
                }
            }
        });
        mPoiSearch.searchPOIAsyn();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key closes the screen without calling setResult.
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()== KeyEvent.ACTION_DOWN){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        if (isEnd) {//如果是最后一页，不再发起请求
            mlistview.stopLoadMore();
            // Once the end is reached, load-more is switched off for the rest of this screen.
            mlistview.setPullLoadEnable(false);//不允许再加载
        } else {
            initPoiSearch(getApplicationContext());
        }
    }

    class MyLocationAdapter extends CommonBaseAdapter<PoiItem> {

        public MyLocationAdapter(Context mContext, List<PoiItem> mDatas, int layoutId, int length) {
            super(mContext, mDatas, layoutId, length);
        }

        @Override
        public View convert(ListLinearLayoutViewHolder holder, List<PoiItem> mDatas, int position) {
            // The row offsets here mirror the tap handler minus one: 3 fixed rows in the first
            // branch, 2 in the second.
            if(!locationName.equals("不显示任何位置")&&!locationName.equals(cityName)){
                if(position==0){
                    if(locationName.equals("不显示任何位置")){
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.VISIBLE);
                    }else {
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.GONE);
                    }
                    holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.GONE);
                    holder.setText(R.id.dt_dynamic_loacation_title,"不显示任何位置");
                }else if(position==1){
                    if(locationName.equals(cityName)){
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.VISIBLE);
                    }else {
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.GONE);
                    }
                    holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.GONE);
                    holder.setText(R.id.dt_dynamic_loacation_title,cityName);
                }
                else if (position == 2) {
                    // The current-location row is always ticked. Its detail line shows only when
                    // adlocation is neither empty nor the literal text "null".
                    holder.setViewVisibility(R.id.dt_dynamic_location_on,View.VISIBLE);
                    if(!TextUtils.isEmpty(adlocation.toString())&&!adlocation.toString().equals("null")){
                        holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.VISIBLE);
                        holder.setText(R.id.dt_dynamic_loacation_dec,adlocation);
                    }else {
                        holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.GONE);
                    }
                    holder.setText(R.id.dt_dynamic_loacation_title, locationName);
                }else{
                    // Example: adapter position 4 gives newposition 1, the same item a tap at list
                    // position 5 returns.
                    int newposition=position-3;
                    holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.VISIBLE);
                    holder.setViewVisibility(R.id.dt_dynamic_location_on,View.GONE);
                    holder.setText(R.id.dt_dynamic_loacation_title, mDatas.get(newposition).getTitle());
                    holder.setText(R.id.dt_dynamic_loacation_dec, mDatas.get(newposition).getAdName() + mDatas.get(newposition).getSnippet());
                }
            }else {
                if(position==0){
                    if(locationName.equals("不显示任何位置")){
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.VISIBLE);
                    }else {
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.GONE);
                    }
                    holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.GONE);
                    holder.setText(R.id.dt_dynamic_loacation_title,"不显示任何位置");
                }else if(position==1){
                    if(locationName.equals(cityName)){
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.VISIBLE);
                    }else {
                        holder.setViewVisibility(R.id.dt_dynamic_location_on,View.GONE);
                    }
                    // In the two-row layout, cityName is filled in again from the first POI, if
                    // there is one, when this row is drawn.
                    if(mDatas.size()>0){
                        cityName=mDatas.get(0).getCityName();
                    }

                    holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.GONE);
                    holder.setText(R.id.dt_dynamic_loacation_title,cityName);
                }else{
                    // Example in the two-row layout: adapter position 2 maps to the first point of
                    // interest, index 0.
                    int newposition=position-2;
                    holder.setViewVisibility(R.id.dt_dynamic_loacation_dec,View.VISIBLE);
                    holder.setViewVisibility(R.id.dt_dynamic_location_on,View.GONE);
                    holder.setText(R.id.dt_dynamic_loacation_title, mDatas.get(newposition).getTitle());
                    holder.setText(R.id.dt_dynamic_loacation_dec, mDatas.get(newposition).getAdName() + mDatas.get(newposition).getSnippet());
                }
            }
            return holder.getConvertView();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports each resume and pause to JPush, keeping its calls paired with the activity
        // lifecycle.
        JPushInterface.onResume(this);
        if (!isForeground) {
            isForeground = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        // The flag is cleared only if no process of this package is still in the foreground, so
        // moving to another screen of the same app keeps it set.
        if (!isAppOnForeground()) {
            //app 进入后台
            isForeground = false;

        }
    }
    /**
     * 判断是否在前台
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager)getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);


        // Processes are matched by name against the package name, and only those with foreground
        // importance count.
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // If the system returns no process list, the app is treated as not in the foreground.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

}
