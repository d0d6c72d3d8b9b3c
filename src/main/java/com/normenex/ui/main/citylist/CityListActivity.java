/*
 * Shows a city picker made of a list header with fixed city shortcuts above a lettered city list,
 * which setAdatperView fills after initView asks the presenter for it. The launching Intent
 * supplies the current city and a type; the header shows that city and pre-checks the shortcut
 * whose name matches it. Picking a shortcut or a list row goes through SetChangeFlag and then
 * closes the screen. When type is "activity", SetChangeFlag stores the pick in
 * MainActivity.activity_city, in shared preferences under "activity_city", and sets
 * ActivitiesMainFragment.isChangeCity. A side letter bar jumps the list to the first row for the
 * touched letter.
 */
package com.normenex.ui.main.citylist;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivityCityListBinding;
import com.normenex.databinding.CityListHeaderBinding;
import com.normenex.model.city.CitySortModel;
import com.normenex.presenter.main.CityListPresenter;
import com.normenex.ui.ativities.ActivitiesMainFragment;
import com.normenex.ui.main.MainActivity;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.view.main.CityListView;
import com.normenex.widget.citylist.SideBar;

import java.util.List;

/**选择城市
 */

public class CityListActivity extends BaseActivity<CityListView, CityListPresenter> implements CityListView{

    private ActivityCityListBinding mBinding;
    /**
     * Created on the first setAdatperView call and reused afterwards; the side bar listener reads
     * it to map a letter to a row.
     */
    private CountrySortAdapter adapter;
    private CityListPresenter mPresenter;
    private CityListHeaderBinding headerBinding;
    /**
     * Both start empty, so with no "city" extra the header text is empty and none of the shortcut
     * equality checks match, leaving every shortcut unchecked.
     */
    private  String account_city ="" ;
    private  String type ="" ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected CityListPresenter initPresenter() {
        // The presenter is kept in a field as well as returned, because the click listeners and
        // initView call getList and onItemClick on it directly.
        return mPresenter = new CityListPresenter(CityListActivity.this,this);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCityListBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.activityCityListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        Intent it = getIntent();
        // The type extra is only read when a "city" extra is present; otherwise type keeps its
        // empty default, and SetChangeFlag then stores nothing.
        if(it!=null&&it.hasExtra("city")){
            account_city = it.getStringExtra("city");
            type = it.getStringExtra("type");
        }

        // The header is inflated with no parent and not attached, because the ListView takes
        // ownership of it through addHeaderView. It is added before getList, so it is in place
        // before any adapter is set.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.city_list_header ,null ,false);
        mBinding.countryLvList.addHeaderView(headerBinding.getRoot());

        headerBinding.cityListLocationTv.setText(account_city);
        // Each shortcut is checked only when the incoming city equals its name exactly; for
        // example, an incoming name matching the fourth shortcut checks cityListHzTv and leaves
        // the others cleared.
        if(account_city.equals("全国")){
            headerBinding.cityListAllTv.setChecked(true);
        }else {
            headerBinding.cityListAllTv.setChecked(false);
        }
        headerBinding.cityListAllTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // SetChangeFlag clears every shortcut first, so the clicked one is re-checked
                // afterwards. It is then the only checked box while the screen closes.
                SetChangeFlag("全国");
                headerBinding.cityListAllTv.setChecked(true);
                finish();
            }
        });
        if(account_city.equals("绍兴")){
            headerBinding.cityListSxTv.setChecked(true);
        }else {
            headerBinding.cityListSxTv.setChecked(false);
        }
        headerBinding.cityListSxTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SetChangeFlag("绍兴");
                headerBinding.cityListSxTv.setChecked(true);
                finish();
            }
        });
        if(account_city.equals("金华")){
            headerBinding.cityListJhTv.setChecked(true);
        }else {
            headerBinding.cityListJhTv.setChecked(false);
        }
        headerBinding.cityListJhTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SetChangeFlag("金华");
                headerBinding.cityListJhTv.setChecked(true);
                finish();
            }
        });
        if(account_city.equals("杭州")){
            headerBinding.cityListHzTv.setChecked(true);
        }else {
            headerBinding.cityListHzTv.setChecked(false);
        }
        headerBinding.cityListHzTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SetChangeFlag("杭州");
                headerBinding.cityListHzTv.setChecked(true);
                finish();
            }
        });
        if(account_city.equals("武汉")){
            headerBinding.cityListWhTv.setChecked(true);
        }else {
            headerBinding.cityListWhTv.setChecked(false);
        }
        headerBinding.cityListWhTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SetChangeFlag("武汉");
                headerBinding.cityListWhTv.setChecked(true);
                finish();
            }
        });
        if(account_city.equals("扬州")){
            headerBinding.cityListYzTv.setChecked(true);
        }else {
            headerBinding.cityListYzTv.setChecked(false);
        }
        headerBinding.cityListYzTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SetChangeFlag("扬州");
                headerBinding.cityListYzTv.setChecked(true);
                finish();
            }
        });

        // Starts loading the city rows; setAdatperView is the view callback that attaches them to
        // the ListView.
        mPresenter.getList();
        mBinding.countryLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 skips the list header
                mPresenter.onItemClick(CityListActivity.this,view,position-1);
            }
        });
        mBinding.countrySidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Looks up the first row for the touched letter; -1 means no row starts with it,
                // so the list does not move. + 1 skips the list header.
                int position = adapter.getPositionForSection(s.charAt(0));
                // Example: if the adapter reports row 0 for the touched letter, setSelection(1)
                // scrolls to the first city, just below the header at ListView position 0.
                if (position != -1) {
                    mBinding.countryLvList.setSelection(position + 1);
                }
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean cancelable, String loadingMessage) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String msg) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void setAdatperView(List<CitySortModel> mAllCountryList) {
        // The first delivery creates and attaches the adapter; later deliveries only swap its data
        // through updateListView, so the ListView keeps the same adapter and header.
        if(adapter == null){
            adapter = new CountrySortAdapter(this, mAllCountryList);
            mBinding.countryLvList.setAdapter(adapter);
        }else {
            adapter.updateListView(mAllCountryList);
        }
    }

    @Override
    public void ItemClick(Context context, View itemView, int pos , String countryName) {
        // A list row choice takes the same path as a header shortcut: record it through
        // SetChangeFlag, then close the screen.
        SetChangeFlag(countryName);
        finish();
    }

    /**
     * Unchecks all six header shortcuts so a new pick never leaves an earlier one checked.
     */
    private void clearCheck() {
        headerBinding.cityListAllTv.setChecked(false);
        headerBinding.cityListJhTv.setChecked(false);
        headerBinding.cityListHzTv.setChecked(false);
        headerBinding.cityListWhTv.setChecked(false);
        headerBinding.cityListYzTv.setChecked(false);
        headerBinding.cityListSxTv.setChecked(false);
    }


    private void SetChangeFlag(String city) {
        clearCheck();
        // Only the "activity" type writes the choice anywhere. For any other type, picking a city
        // just clears the checks and the caller gets nothing back from this screen.
        if(type.equals("activity")){
            MainActivity.activity_city = city;
            SharedPreferencesUtils.setParam(this,"activity_city",city);
            // The static MainActivity field, the saved preference and this flag are all set
            // together, so in-memory state and the stored value hold the same city.
            ActivitiesMainFragment.isChangeCity =true;
        }
    }
}
