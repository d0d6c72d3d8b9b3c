/*
 * Renders a company profile's news entries and financing rounds as two timeline sections inside a
 * scroll container, or shows an empty-state message when both lists are empty. Data arrives
 * through setDataBean, which may run before or after the view binding exists. If the binding is
 * not set yet, the profile is only stored, and initView renders it once the view is built. Each
 * section inflates one row per entry, shows only the first three rows, and appends a footer whose
 * click toggles the remaining rows between gone and visible. The presenter is created in
 * initPresenter and kept in a field, but no shown method calls it.
 */
package com.normenex.ui.news.company;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.databinding.CompanyStateFragmentBinding;
import com.normenex.model.mine.company.CompanyFinanceInfo;
import com.normenex.model.mine.company.CompanyNews;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.presenter.news.CompanyStatePresenter;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.CompanyStateView;

import java.util.ArrayList;
import java.util.List;

public class CompanyStateFragment extends ScrollAbleFragment<CompanyStateView,CompanyStatePresenter> implements CompanyStateView {
    private CompanyStateFragmentBinding mBinding;
    private CompanyStatePresenter mPresenter;
    /**
     * Last profile passed to setDataBean, kept so initView can render it when the data arrived
     * before the view.
     */
    private CompanyProfile bean;

    @Override
    protected int getLayoutId() {
        return R.layout.company_state_fragment;
    }

    @Override
    protected CompanyStatePresenter initPresenter() {
        mPresenter = new CompanyStatePresenter(this,getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CompanyStateFragmentBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Handles the case where setDataBean ran before the binding existed and therefore skipped
        // rendering.
        if(bean != null){
            setDataView(bean);
        }
    }

    @Override
    public View getScrollableView() {
        // The scroll container is handed to the ScrollAbleFragment base class; showNoView and
        // hideNoView also toggle this same view.
        return mBinding.companyStateScro;
    }

    public void setDataBean(CompanyProfile data){
        this.bean = data;
        // The binding check defers rendering to initView while the view is not built; without it
        // the rendering code would dereference a null mBinding.
        if(bean != null && mBinding != null){
            setDataView(bean);
        }
    }

    /**
     * Null lists are replaced with empty ones on the passed profile itself, so the caller's object
     * is changed and every later size check sees a list.
     */
    private void setDataView(CompanyProfile bean) {
        if(bean.getCompanyNews() == null){
            bean.setCompanyNews(new ArrayList<CompanyNews>());
        }
        if(bean.getFinanceInfo() == null){
            bean.setFinanceInfo(new ArrayList<CompanyFinanceInfo>());
        }
        // The empty view appears only when both lists are empty; one non-empty list is enough to
        // show the scroll view, and the other, empty section is hidden by its own else branch.
        if(bean.getCompanyNews().size() == 0 && bean.getFinanceInfo().size() == 0){
            showNoView(0,"还没有企业动态哟~");
        }else{
            hideNoView();
            if(bean.getCompanyNews() != null && bean.getCompanyNews().size() > 0){
                mBinding.companyStateQydt.setVisibility(View.VISIBLE);
                // Old rows are removed first so that a repeated render, such as a second
                // setDataBean call, does not append duplicates.
                mBinding.companyStateQydtItemContent.removeAllViews();
                // Holds the rows past the third; the footer's click handler captures this list, so
                // each render toggles only its own rows.
                final List<View> qydt_views = new ArrayList<>();
                for (int i = 0; i < bean.getCompanyNews().size(); i++) {
                    // Entries are skipped while the fragment has no activity to inflate with; if
                    // this happens on the last index, the footer is not added either.
                    if(getActivity() == null){
                        continue;
                    }
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.company_state_item,null,false);

                    View line1 = view.findViewById(R.id.company_item_line1);
                    View line2 = view.findViewById(R.id.company_item_line2);
                    TextView date_tv = (TextView) view.findViewById(R.id.company_item_date);
                    TextView title_tv = (TextView) view.findViewById(R.id.company_item_title);
                    TextView content_tv = (TextView) view.findViewById(R.id.company_item_content_tv);
                    ImageView type_iv = (ImageView) view.findViewById(R.id.company_item_type_iv);

                    // The upper connector is hidden on the first row and the lower one on the
                    // last, so the timeline has open ends; with a single entry both are hidden.
                    if(i == 0){
                        line1.setVisibility(View.INVISIBLE);
                    } else{
                        line1.setVisibility(View.VISIBLE);
                    }
                    if(i == bean.getCompanyNews().size() - 1){
                        line2.setVisibility(View.INVISIBLE);
                    } else{
                        line2.setVisibility(View.VISIBLE);
                    }

                    // A null type is treated as empty; unknown types fall back to the generic icon.
                    String type_img = bean.getCompanyNews().get(i).getType() == null ? "" : bean.getCompanyNews().get(i).getType();
                    if(type_img.equals("新品发布")){
                        type_iv.setImageResource(R.mipmap.company_state_xcpfb);
                    }else if(type_img.equals("获得融资")){
                        type_iv.setImageResource(R.mipmap.company_state_hdrz);
                    }else if(type_img.equals("获得荣誉")){
                        type_iv.setImageResource(R.mipmap.company_state_hdry);
                    }else{
                        type_iv.setImageResource(R.mipmap.company_state_zdy);
                    }

                    // Rows from index 3 on start hidden. With 5 entries, indexes 0 to 2 show, and
                    // 3 and 4 go into qydt_views for the toggle.
                    if(i >= 3){
                        view.setVisibility(View.GONE);
                        qydt_views.add(view);
                    }

                    date_tv.setText(DateFormatUtil.DateToString(bean.getCompanyNews().get(i).getTime(), "yyyy/MM/dd"));
                    title_tv.setText(bean.getCompanyNews().get(i).getType());

                    content_tv.setText(bean.getCompanyNews().get(i).getDesc());

                    mBinding.companyStateQydtItemContent.addView(view);
                    // The footer is added once, after the last row, and only for more than three
                    // entries; with exactly three, all rows show and there is no toggle.
                    if(bean.getCompanyNews().size() > 3 && i == bean.getCompanyNews().size() - 1){
                        View bottom = LayoutInflater.from(getActivity()).inflate(R.layout.company_state_item_bottom,null,false);
                        final LinearLayout line_ll = (LinearLayout) bottom.findViewById(R.id.company_item_bottom_line_ll);
                        final LinearLayout more_ll = (LinearLayout) bottom.findViewById(R.id.company_item_bottom_more_content_ll);
                        final TextView more_tv = (TextView) bottom.findViewById(R.id.company_state_item_bottom_more_tv);
                        final ImageView more_iv = (ImageView) bottom.findViewById(R.id.company_state_item_bottom_more_iv);
                        more_tv.setText("展开");
                        more_ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The toggle state is read from the label text, not from a flag,
                                // so changing either label string requires changing this
                                // comparison too.
                                if (more_tv.getText().toString().trim().equals("展开")){
                                    more_tv.setText("收起");
                                    // Expanding hides the footer's line and shows every collected
                                    // row; the else branch restores the line, the icon and the
                                    // hidden state.
                                    line_ll.setVisibility(View.INVISIBLE);
                                    more_iv.setImageResource(R.mipmap.company_detail_content_little);
                                    for (int i = 0; i < qydt_views.size(); i++) {
                                        qydt_views.get(i).setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    more_tv.setText("展开");
                                    line_ll.setVisibility(View.VISIBLE);
                                    more_iv.setImageResource(R.mipmap.company_detail_content_more);
                                    for (int i = 0; i < qydt_views.size(); i++) {
                                        qydt_views.get(i).setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                        mBinding.companyStateQydtItemContent.addView(bottom);
                    }
                }
            }else{
                // A section with no entries is removed entirely, so it takes no space while the
                // other section still shows.
                mBinding.companyStateQydt.setVisibility(View.GONE);
            }

            // Mirrors the news section. The stage serves as the title, and the body is a generated
            // sentence instead of a description.
            if(bean.getFinanceInfo()!= null && bean.getFinanceInfo().size() > 0){
                mBinding.companyStateRzlc.setVisibility(View.VISIBLE);
                mBinding.companyStateRzlcItemContent.removeAllViews();
                final List<View> rzlc_views = new ArrayList<>();
                for (int i = 0; i < bean.getFinanceInfo().size(); i++) {
                    if(getActivity() == null){
                        continue;
                    }
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.company_state_item,null,false);

                    View line1 = view.findViewById(R.id.company_item_line1);
                    View line2 = view.findViewById(R.id.company_item_line2);
                    TextView date_tv = (TextView) view.findViewById(R.id.company_item_date);
                    TextView title_tv = (TextView) view.findViewById(R.id.company_item_title);
                    TextView content_tv = (TextView) view.findViewById(R.id.company_item_content_tv);
                    ImageView type_iv = (ImageView) view.findViewById(R.id.company_item_type_iv);

                    if(i == 0){
                        line1.setVisibility(View.INVISIBLE);
                    } else{
                        line1.setVisibility(View.VISIBLE);
                    }
                    if(i == bean.getFinanceInfo().size() - 1){
                        line2.setVisibility(View.INVISIBLE);
                    } else{
                        line2.setVisibility(View.VISIBLE);
                    }

                    // The stage is compared against the same labels used for news types; any stage
                    // that matches none of them gets the generic icon.
                    String type_img = bean.getFinanceInfo().get(i).getStage() == null ? "" : bean.getFinanceInfo().get(i).getStage();
                    if(type_img.equals("新品发布")){
                        type_iv.setImageResource(R.mipmap.company_state_xcpfb);
                    }else if(type_img.equals("获得融资")){
                        type_iv.setImageResource(R.mipmap.company_state_hdrz);
                    }else if(type_img.equals("获得荣誉")){
                        type_iv.setImageResource(R.mipmap.company_state_hdry);
                    }else{
                        type_iv.setImageResource(R.mipmap.company_state_zdy);
                    }

                    if(i >= 3){
                        view.setVisibility(View.GONE);
                        rzlc_views.add(view);
                    }

                    date_tv.setText(DateFormatUtil.DateToString(bean.getFinanceInfo().get(i).getTime(), "yyyy/MM/dd"));
                    title_tv.setText(bean.getFinanceInfo().get(i).getStage());

                    // The sentence joins fixed text with the lead investor and the amount. Each of
                    // these is replaced by four asterisks unless its public flag is exactly "1"; a
                    // null or empty flag also masks it.
                    final StringBuilder builder = new StringBuilder();

                    builder.append("获得由");
                    if(TextUtils.isEmpty(bean.getFinanceInfo().get(i).getLeadInvestor_public())){
                        builder.append("****");
                    }else if(bean.getFinanceInfo().get(i).getLeadInvestor_public().equals("1")){
                        builder.append(bean.getFinanceInfo().get(i).getLeadInvestor());
                    }else{
                        builder.append("****");
                    }

                    // String concatenation turns a null amount type into the text null; the type
                    // is never masked.
                    builder.append("领投的"+bean.getFinanceInfo().get(i).getFinancingAmount_type());

                    if(TextUtils.isEmpty(bean.getFinanceInfo().get(i).getFinancingAmount_public())){
                        builder.append("****");
                    }else if(bean.getFinanceInfo().get(i).getFinancingAmount_public().equals("1")){
                        builder.append(bean.getFinanceInfo().get(i).getFinancingAmount_num());
                    }else{
                        builder.append("****");
                    }

                    builder.append("万元的融资");
                    content_tv.setText(builder.toString());
                    mBinding.companyStateRzlcItemContent.addView(view);
                    // Same footer rule as the news section: added after the last row, and only
                    // when there are more than three financing entries.
                    if(bean.getFinanceInfo().size() > 3 && i == bean.getFinanceInfo().size() - 1){
                        View bottom = LayoutInflater.from(getActivity()).inflate(R.layout.company_state_item_bottom,null,false);
                        final LinearLayout line_ll = (LinearLayout) bottom.findViewById(R.id.company_item_bottom_line_ll);
                        final LinearLayout more_ll = (LinearLayout) bottom.findViewById(R.id.company_item_bottom_more_content_ll);
                        final TextView more_tv = (TextView) bottom.findViewById(R.id.company_state_item_bottom_more_tv);
                        final ImageView more_iv = (ImageView) bottom.findViewById(R.id.company_state_item_bottom_more_iv);
                        more_tv.setText("展开");
                        more_ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (more_tv.getText().toString().trim().equals("展开")){
                                    more_tv.setText("收起");
                                    line_ll.setVisibility(View.INVISIBLE);
                                    more_iv.setImageResource(R.mipmap.company_detail_content_little);
                                    for (int i = 0; i < rzlc_views.size(); i++) {
                                        rzlc_views.get(i).setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    more_tv.setText("展开");
                                    line_ll.setVisibility(View.VISIBLE);
                                    more_iv.setImageResource(R.mipmap.company_detail_content_more);
                                    for (int i = 0; i < rzlc_views.size(); i++) {
                                        rzlc_views.get(i).setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                        mBinding.companyStateRzlcItemContent.addView(bottom);
                    }
                }
            }else{
                mBinding.companyStateRzlc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty, so loading calls reaching this fragment have no visible effect.
     */
    @Override
    public void showLoadingProgressBar(boolean isShow, String progressMsg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {
        // The type argument is ignored. The scroll view is hidden, and the message is shown with
        // one fixed icon.
        mBinding.companyStateScro.setVisibility(View.GONE);
        mBinding.companyStateNo.setVisibility(View.VISIBLE);
        ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.no_company_state, mBinding.companyStateNoTv, 2);
        mBinding.companyStateNoTv.setText(message);
    }

    @Override
    public void hideNoView() {
        mBinding.companyStateScro.setVisibility(View.VISIBLE);
        mBinding.companyStateNo.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {

    }
}
