/*
 * Builds the city picker's list from a string-array resource. Each Chinese name is converted to a
 * pinyin key and given a sort letter, and the whole list is sorted with CountryComparator before
 * it is handed to CityListView. The same sorted list later maps a clicked position back to a city
 * name, so getList must run before any click is handled.
 */
package com.normenex.presenter.main;

import android.content.Context;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BasePresenter;
import com.normenex.model.city.CitySortModel;
import com.normenex.view.main.CityListView;
import com.normenex.widget.citylist.CharacterParserUtil;
import com.normenex.widget.citylist.CountryComparator;
import com.normenex.widget.citylist.GetCountryNameSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListPresenter extends BasePresenter<CityListView> {
    private CityListView view;
    private Context context;
    private List<CitySortModel> mAllCountryList;
    private CountryComparator pinyinComparator;
    // 根据拼音取得排序字母
    private GetCountryNameSort countryChangeUtil;
    // 实例化汉字转拼音类
    private CharacterParserUtil characterParserUtil;

  public CityListPresenter(CityListView view,Context context){
      this.view = view;
      this.context = context;
      mAllCountryList = new ArrayList<>();
      pinyinComparator = new CountryComparator();
      countryChangeUtil = new GetCountryNameSort();
      characterParserUtil = new CharacterParserUtil();
  }

    /**
     * Entries are appended without clearing mAllCountryList, so each call adds another full copy
     * of the array.
     */
    public void getList(){
        String[] countryList = context.getResources().getStringArray(R.array.city_code_list_ch);
        for(String countryName:countryList){
            // The sort letter is taken from the pinyin key; if none can be derived from it, the
            // raw name is tried instead.
            String countrySortKey = characterParserUtil.getSelling(countryName);
            CitySortModel countrySortModel = new CitySortModel(countryName,countrySortKey);
            String sortLetter = countryChangeUtil.getSortLetterBySortKey(countrySortKey);
            if(sortLetter==null){
                sortLetter = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            countrySortModel.sortLetters = sortLetter;
            mAllCountryList.add(countrySortModel);
        }
        Collections.sort(mAllCountryList,pinyinComparator);
        view.setAdatperView(mAllCountryList);
    }



    @Override
    public void onItemClick(Context context, View view, int pos) {
        super.onItemClick(context, view, pos);
        // pos indexes the sorted list, so it must follow the same order that was passed to
        // setAdatperView.
        this.view.ItemClick(context,view,pos, mAllCountryList.get(pos).countryName);
    }


}
