/*
 * Fills the information tab of a report detail from the ActivityDetailModel in the "bean"
 * argument, binding it to the layout and wiring rows that open other screens. Title and address
 * longer than 18 characters show an arrow and open UndertakeListActivity with the full text as a
 * one-item list. Sponsor and co-sponsor rows do so only when they hold more than one name. The
 * code row opens ReportActivityCodeActivity with the same bean.
 */
package com.normenex.ui.mine.activities;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.normenex.R;
import com.normenex.ReportDetailInfoBinding;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.presenter.mine.activities.ReportActivityInfoPresenter;
import com.normenex.ui.ativities.UndertakeListActivity;
import com.normenex.view.mine.activities.ReportActivityInfoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportActivityInfoFragment extends BaseFragment<ReportActivityInfoView, ReportActivityInfoPresenter> implements ReportActivityInfoView {
    private ReportDetailInfoBinding mBinding;
    private ReportActivityInfoPresenter mPresenter;
    private ActivityDetailModel bean;
    private String address;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_detail;
    }

    @Override
    protected ReportActivityInfoPresenter initPresenter() {
        mPresenter = new ReportActivityInfoPresenter(this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ReportDetailInfoBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        Bundle bundle = getArguments();
        // Without arguments bean stays null and the title check below throws NullPointerException,
        // so the fragment needs the bean argument, as ReportDetailActivity supplies.
        if (bundle != null) {
            bean = (ActivityDetailModel) bundle.getSerializable("bean");
        }
        mBinding.setReportactivityinfo(bean);
        // A 20-character title gets the arrow and a click handler, while an 18-character one gets
        // neither. INVISIBLE keeps the arrow's space, so the row layout does not shift.
        if (bean.getTitle().length() > 18) {
            mBinding.titleComeIv.setVisibility(View.VISIBLE);
            mBinding.reportDetailTitleLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    List<String> tiltle_lists = new ArrayList<>();
                    tiltle_lists.add(bean.getTitle());
                    Intent it = new Intent(getActivity(), UndertakeListActivity.class);
                    it.putExtra("title", "活动标题");
                    // The ArrayList built just above implements Serializable, so this cast holds.
                    it.putExtra("list", (Serializable) tiltle_lists);
                    startActivity(it);
                }
            });
        } else {
            mBinding.titleComeIv.setVisibility(View.INVISIBLE);
        }

        if (bean.getLocation() != null) {
            // City and area are joined with nothing between them. With no location, address stays
            // null and the address row gets no handler.
            address = bean.getLocation().getCity() + bean.getLocation().getArea();
        }
        if (address != null && address.length() > 18) {
            mBinding.titleAddIv.setVisibility(View.VISIBLE);
            mBinding.reportDetailAddLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    List<String> add_lists = new ArrayList<>();
                    add_lists.add(address);
                    Intent it = new Intent(getActivity(), UndertakeListActivity.class);
                    it.putExtra("title", "活动地点");
                    it.putExtra("list", (Serializable) add_lists);
                    startActivity(it);
                }
            });
        } else {
            mBinding.titleAddIv.setVisibility(View.INVISIBLE);
        }

        mBinding.reportDetailCodeLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), ReportActivityCodeActivity.class);
                it.putExtra("bean", bean);
                startActivity(it);
            }
        });
        setUndertakerView(bean.getSponsor(), bean.getCoSponsor());
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * Binds both name lists and makes a row clickable only when its list has two or more names.
     * Neither list may be null, since size() is called on both.
     */
    public void setUndertakerView(final List<String> zbdw, final List<String> xbdw) {
        mBinding.setReportzbdw(zbdw);
        mBinding.setReportxbdw(xbdw);
        if (zbdw.size() > 1) {
            mBinding.reportDetailZbdwLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(getActivity(), UndertakeListActivity.class);
                    it.putExtra("title", "主办单位");
                    // This cast relies on the list type the bean returns being Serializable; any
                    // other type throws ClassCastException here on click.
                    it.putExtra("list", (Serializable) zbdw);
                    startActivity(it);
                }
            });
        }
        if (xbdw.size() > 1) {
            mBinding.reportDetailXbdwLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(getActivity(), UndertakeListActivity.class);
                    it.putExtra("title", "协办单位");
                    it.putExtra("list", (Serializable) xbdw);
                    startActivity(it);
                }
            });
        }
    }
}
