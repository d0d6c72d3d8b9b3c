/*
 * Fills a company's basic profile page from a CompanyProfile: founding date, size, phone, email,
 * address, a short brief, an expandable full description and a photo strip. The profile may arrive
 * before or after the views exist, and setDataBean and initView each render it once both the
 * profile and the binding are present. The full description goes to CompanyBasicPresenter to load
 * into a web view. The presenter then calls showWebView or hideWebView to enable or hide the
 * expand toggle. Most loading and empty-state callbacks do nothing.
 */
package com.normenex.ui.news.company;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.normenex.CompanyDetailPhotoBinding;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.base.adapter.ListBaseAdapter;
import com.normenex.databinding.CompanyBasicFragmentBinding;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.presenter.news.CompanyBasicPresenter;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.CompanyBasicView;

import java.util.ArrayList;
import java.util.List;

public class CompanyBasicFragment extends ScrollAbleFragment<CompanyBasicView, CompanyBasicPresenter> implements CompanyBasicView {

    private CompanyBasicFragmentBinding mBinding;
    private CompanyBasicPresenter mPresenter;
    /**
     * Whether the full description is currently expanded; it is reset to false each time
     * showWebView runs.
     */
    private boolean isMore;
    private CompanyProfile bean;
    /**
     * Built on the first render that has photos and reused afterwards.
     */
    private CompanyDetailBasicPhotosAdapter photo_adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.company_basic_fragment;
    }

    @Override
    protected CompanyBasicPresenter initPresenter() {
        mPresenter = new CompanyBasicPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CompanyBasicFragmentBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        if (bean != null)
            setDataView(bean);
    }

    /**
     * Stores the profile and renders it now if the views are ready; otherwise initView renders it
     * later.
     */
    public void setDataBean(CompanyProfile data) {
        this.bean = data;
        if (bean != null && mBinding != null)
            setDataView(bean);
    }

    /**
     * Each text field falls back to the same placeholder text when its value is null or empty. The
     * start date is reformatted to year and month as "yyyy.MM".
     */
    private void setDataView(final CompanyProfile bean) {
        if (!TextUtils.isEmpty(bean.getAuthInfo_date_start())) {
            mBinding.companyBasicCldate.setText(DateFormatUtil.DateToString(bean.getAuthInfo_date_start(), "yyyy.MM"));
        } else {
            mBinding.companyBasicCldate.setText("暂未填写");
        }
        if (!TextUtils.isEmpty(bean.getAuthInfo_size())) {
            mBinding.companyBasicQygm.setText(bean.getAuthInfo_size());
        } else {
            mBinding.companyBasicQygm.setText("暂未填写");
        }
        if (!TextUtils.isEmpty(bean.getEnterpricePhone())) {
            mBinding.companyBasicPhone.setText(bean.getEnterpricePhone());
        } else {
            mBinding.companyBasicPhone.setText("暂未填写");
        }
        if (!TextUtils.isEmpty(bean.getEnterpriceEmail())) {
            mBinding.companyBasicMail.setText(bean.getEnterpriceEmail());
        } else {
            mBinding.companyBasicMail.setText("暂未填写");
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            mBinding.companyBasicAdd.setText(bean.getAddress());
        } else {
            mBinding.companyBasicAdd.setText("暂未填写");
        }
        // The brief is shown only when both the brief and the full description are present; then
        // the toggle is shown and the presenter starts loading the description. Otherwise the
        // placeholder is shown and the toggle is made invisible while still taking space.
        if (!TextUtils.isEmpty(bean.getProjectInfo_brief()) && !TextUtils.isEmpty(bean.getProjectInfo_desc())) {
            mBinding.companyBasicBriefTv.setText(bean.getProjectInfo_brief());
            mBinding.companyBasicContentMore.setVisibility(View.VISIBLE);
            mPresenter.onLoadWebUrl(getActivity(), mBinding.companyBasiclWebview, bean.getProjectInfo_desc());
        } else {
            mBinding.companyBasicBriefTv.setText("暂未填写");
            mBinding.companyBasicContentMore.setVisibility(View.INVISIBLE);
        }
        // The photo section is hidden when the picture list is null or empty.
        if (bean.getProjectInfo_pic() != null && bean.getProjectInfo_pic().size() > 0) {
            mBinding.companyDetailQyfcLl.setVisibility(View.VISIBLE);
            // The adapter is bound to the first picture list it gets, and later renders only
            // notify it. A new profile's photos therefore show only if they sit in that same list
            // object.
            if (photo_adapter == null) {
                photo_adapter = new CompanyDetailBasicPhotosAdapter(getActivity(), bean.getProjectInfo_pic(), 0);
                mBinding.companyBasicPhotos.setAdapter(photo_adapter);
                mBinding.companyBasicPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the image browser over the whole picture list at the tapped index;
                        // the cast needs getProjectInfo_pic to return an ArrayList.
                        ToastTextUtil.toImageBrowser(getActivity(), (ArrayList<String>) bean.getProjectInfo_pic(), position, 1);
                    }
                });
                // During a drag, the photo strip asks its parent and ancestors not to intercept
                // touches, so the enclosing scroll container does not take over the gesture.
                // Lifting or cancelling hands control back. Returning false lets the strip handle
                // each event as usual.
                mBinding.companyBasicPhotos.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        switch (ev.getAction()) {
                            case MotionEvent.ACTION_MOVE:
                                mBinding.companyBasicPhotos.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                mBinding.companyBasicPhotos.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        return false;
                    }
                });
            } else {
                photo_adapter.notifyDataSetChanged();
            }
        } else {
            mBinding.companyDetailQyfcLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String content) {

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
    public View getScrollableView() {
        return mBinding.companyDetailBasicSrco;
    }

    @Override
    public void hideWebView() {
        // Guarded so that a presenter callback arriving without a binding does nothing.
        if (mBinding != null) {
            mBinding.companyBasicContentMore.setVisibility(View.INVISIBLE);
            mBinding.companyBasiclWebviewLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWebView(int height) {
        if (mBinding != null) {
            mBinding.companyBasicContentMore.setVisibility(View.VISIBLE);
            // Each call starts collapsed and installs a fresh click listener. The listener swaps
            // between the brief text and the web view container, changing the label between expand
            // and collapse wording and switching the arrow icon.
            isMore = false;
            mBinding.companyBasicContentMore.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (isMore) {
                        isMore = false;
                        mBinding.companyDetailContentMoreTv.setText("展开");
                        mBinding.companyDetailContentMoreIv.setImageResource(R.mipmap.company_detail_content_more);
                        mBinding.companyBasicBriefTv.setVisibility(View.VISIBLE);
                        mBinding.companyBasiclWebviewLl.setVisibility(View.GONE);
                    } else {
                        isMore = true;
                        mBinding.companyDetailContentMoreTv.setText("收起");
                        mBinding.companyDetailContentMoreIv.setImageResource(R.mipmap.company_detail_content_little);
                        mBinding.companyBasicBriefTv.setVisibility(View.GONE);
                        mBinding.companyBasiclWebviewLl.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    class CompanyDetailBasicPhotosAdapter extends ListBaseAdapter<String> {
        public CompanyDetailBasicPhotosAdapter(Context context, List<String> mData, int mType) {
            super(context, mData, mType);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.activity_company_detail_photos_item;
        }

        @Override
        public void BindView(ViewDataBinding mBinding, int position, View convertView, ViewGroup parent) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((CompanyDetailPhotoBinding) mBinding).companyDetailPhotoIv.getLayoutParams();
            // Every photo after the first gets an H10 left margin so the photos are spaced apart;
            // the first keeps the layout's own margins.
            if (position > 0) {
                lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.H10), 0, 0, 0);
            }
            ((CompanyDetailPhotoBinding) mBinding).companyDetailPhotoIv.setLayoutParams(lp);
        }

		@Override
		public int getVariableId() {
			return 17;
		}
    }
}
