/*
 * Supplies fixed content for an expandable about list. Each getter fills group beans, each holding
 * a title, subtitle, icon, page URL and child item list, and hands the whole group list to the
 * view. getTownData builds five groups whose children and pages carry empty URLs; getCaigenData
 * builds four groups with page URLs that reuse the same child lists. toDetailView resolves a
 * tapped row back to a title and URL from the same groupList, so one of the getters must have
 * filled it first.
 */
package com.normenex.presenter.news;

import com.normenex.R;
import com.normenex.base.BasePresenter;
import com.normenex.model.news.AboutGroupBean;
import com.normenex.model.news.AboutItemBean;
import com.normenex.view.news.AboutCommonView;

import java.util.ArrayList;
import java.util.List;

public class AboutCommonPresenter extends BasePresenter<AboutCommonView> {
    /**
     * itemList1 to itemList4 back the first four groups of either getter; itemList5 backs the last
     * town group.
     */
    private AboutCommonView view;
    private List<AboutGroupBean> groupList;
    private List<AboutItemBean> itemList1;
    private List<AboutItemBean> itemList2;
    private List<AboutItemBean> itemList3;
    private List<AboutItemBean> itemList4;
    private List<AboutItemBean> itemList5;

    public AboutCommonPresenter(AboutCommonView view) {
        this.view = view;
        this.groupList = new ArrayList<>();
        this.itemList1 = new ArrayList<>();
        this.itemList2 = new ArrayList<>();
        this.itemList3 = new ArrayList<>();
        this.itemList4 = new ArrayList<>();
        this.itemList5 = new ArrayList<>();
    }

    public void getTownData() {
        // The post-incremented index always equals the list's current size when the list starts
        // empty, so each call appends and children keep source order.
        int item1 = 0;
        itemList1.add(item1++, new AboutItemBean("小镇规划", ""));
        itemList1.add(item1++, new AboutItemBean("小镇区位", ""));
        itemList1.add(item1++, new AboutItemBean("小镇风景", ""));
        itemList1.add(item1++, new AboutItemBean("小镇夜景", ""));
        itemList1.add(item1++, new AboutItemBean("小镇历史", ""));
        // Inserting at index i needs at least i groups already present; this holds when groupList
        // starts empty and groups go in at 0 to 4 in order.
        groupList.add(0, new AboutGroupBean("小镇概况", "小镇简介", R.mipmap.about_twon_gk, "", itemList1));

        int item2 = 0;
        itemList2.add(item2++, new AboutItemBean("接待中心", ""));
        itemList2.add(item2++, new AboutItemBean("公共配套", ""));
        itemList2.add(item2++, new AboutItemBean("公共会议室", ""));
        groupList.add(1, new AboutGroupBean("基础设施", "园区公共设施及生活配套", R.mipmap.about_twon_ss, "", itemList2));

        int item3 = 0;
        itemList3.add(item3++, new AboutItemBean("扬州创新中心互联网创业项目政策", ""));
        itemList3.add(item3++, new AboutItemBean("1.办公场所租金补助", ""));
        itemList3.add(item3++, new AboutItemBean("2.创业融资资助", ""));
        itemList3.add(item3++, new AboutItemBean("3.云服务补贴及奖励", ""));
        itemList3.add(item3++, new AboutItemBean("4.中介服务补贴", ""));
        itemList3.add(item3++, new AboutItemBean("5.人才服务(人才公寓、租房补贴)", ""));
        itemList3.add(item3++, new AboutItemBean("6.大学生创业贷风险池贷款", ""));
        itemList3.add(item3++, new AboutItemBean("7.扬州创新中心创新券使用管理方法通知", ""));
        itemList3.add(item3++, new AboutItemBean("扬州创新中心天使村项目政策", ""));
        itemList3.add(item3++, new AboutItemBean("1.办公用房补助", ""));
        itemList3.add(item3++, new AboutItemBean("2.规模发展奖励", ""));
        itemList3.add(item3++, new AboutItemBean("3.投资追加奖励", ""));
        itemList3.add(item3++, new AboutItemBean("4.财政贡献奖励", ""));
        itemList3.add(item3++, new AboutItemBean("5.金融人才奖励", ""));
        itemList3.add(item3++, new AboutItemBean("5.金融人才奖励", ""));
        itemList3.add(item3++, new AboutItemBean("创新创业类活动经费补助", ""));
        itemList3.add(item3++, new AboutItemBean("浙江杭州未来科技城（海创园）部分政策", ""));
        itemList3.add(item3++, new AboutItemBean("浙江省天使梦想基金", ""));
        groupList.add(2, new AboutGroupBean("扶持政策", "小镇实时创业政策", R.mipmap.about_twon_zc, "", itemList3));

        int item4 = 0;
        itemList4.add(item4++, new AboutItemBean("示例机构一", ""));
        itemList4.add(item4++, new AboutItemBean("示例机构二", ""));
        itemList4.add(item4++, new AboutItemBean("示例机构三", ""));
        itemList4.add(item4++, new AboutItemBean("示例机构四", ""));
        itemList4.add(item4++, new AboutItemBean("示例机构五", ""));
        itemList4.add(item4++, new AboutItemBean("示例机构六", ""));
        itemList4.add(item4++, new AboutItemBean("示例机构七", ""));
        itemList4.add(item4++, new AboutItemBean("示例机构八", ""));
        groupList.add(3, new AboutGroupBean("入驻机构", "园区企业基本信息", R.mipmap.about_twon_gkjg, "", itemList4));

        // Nothing adds to itemList5 here, so this group shows no children.
        groupList.add(4, new AboutGroupBean("成长记录", "小镇发展过程的标志事件", R.mipmap.about_twon_sj, "", itemList5));

        view.setAdapter(groupList);
    }

    public void getCaigenData() {
        // Each group gets a page URL, which toDetailView returns for header taps; the child lists
        // are empty here unless getTownData ran on this presenter.
        groupList.add(0, new AboutGroupBean("公司简介", "公司概况简要", R.mipmap.about_caigen_company, "http://about-pages.example:3001/euhtml/companyProfile.html", itemList1));
        groupList.add(1, new AboutGroupBean("团队简介", "公司人才配备及介绍", R.mipmap.about_caigen_person, "http://about-pages.example:3001/euhtml/teamProfile.html", itemList2));
        groupList.add(2, new AboutGroupBean("服务内容", "企业全生命周期贴心服务", R.mipmap.about_caigen_service, "http://about-pages.example:3001/euhtml/serviceContent.html", itemList3));
        groupList.add(3, new AboutGroupBean("联系方式", "商务合作及客服电话", R.mipmap.about_caigen_call, "http://about-pages.example:3001/euhtml/contactUs.html", itemList4));
        view.setAdapter(groupList);
    }

    public void toDetailView(int groupPosition, int childPosition) {
        // A childPosition of -1 or lower means the group header was tapped. For example, (2, 0)
        // yields the first policy item's title with its empty URL, while (0, -1) yields group 0's
        // own title and URL. Both indices must be in range of the filled lists.
        if (childPosition > -1) {
            view.toDetailView(groupList.get(groupPosition).getItem().get(childPosition).getTitle(), groupList.get(groupPosition).getItem().get(childPosition).getUrl());
        } else {
            view.toDetailView(groupList.get(groupPosition).getTitle(), groupList.get(groupPosition).getUrl());
        }
    }
}
