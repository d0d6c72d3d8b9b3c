/*
 * Builds the home screen. initView wires every header control, starts the first refresh and asks
 * once for policies; IndexPresenter then reports back through the IndexView show and hide pairs,
 * each of which fills or hides one header section. Those callbacks and the click handlers share
 * the header binding, the notice list and the rolling-view position, and all of them rely on the
 * headBinding that initView creates. A broadcast receiver, onStart and onHiddenChanged keep the
 * unread-message dots current; the receiver is registered in initView and removed in onDestroy.
 * Several click routes send a logged-out user to LoginActivity first.
 */
package com.normenex.ui.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.ActivitiesMainItemBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.ListBaseAdapter;
import com.normenex.databinding.FragmentIndexBinding;
import com.normenex.databinding.FragmentIndexHeadBinding;
import com.normenex.databinding.IndeXzxwItemBinding;
import com.normenex.databinding.PolicyItemOneBinding;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.index.HomepageCarouselModel;
import com.normenex.model.index.IndexTownMsgModel;
import com.normenex.model.mine.company.CompanyDetailResponse;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.index.IndexPresenter;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.dreamcard.DreamCardActivity;
import com.normenex.ui.mine.enterpark.EnterParkInfoActivity;
import com.normenex.ui.mine.enterpark.EnterParkOneActivity;
import com.normenex.ui.mine.message.MessageCenterActivity;
import com.normenex.ui.mine.message.MessageDetailActivity;
import com.normenex.ui.news.AllPolicyTypeActivity;
import com.normenex.ui.news.NewsDetailActivity;
import com.normenex.ui.news.NewsSearchActivity;
import com.normenex.ui.news.PolicyDetailActivity;
import com.normenex.ui.news.adapter.NewsCommonAdapterDataBind;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.ui.news.company.CompanyTypeListActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.index.IndexView;
import com.normenex.widget.RollingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: every section sits in the header of an otherwise empty XRecyclerView, so pull to refresh
 * reloads them all through IndexPresenter.onRrefresh. Policies load once, in initView.
 */
public class IndexFragment extends BaseFragment<IndexView, IndexPresenter> implements IndexView, XRecyclerView.LoadingListener {

    /**
     * Root binding from initBinding; it holds the recycler view, the second message button, and
     * the loading and empty views.
     */
    private FragmentIndexBinding mBinding;

    //头部数据
    private FragmentIndexHeadBinding headBinding;

    /**
     * Notices from the last showXZGG, in the same order as the titles handed to the rolling view,
     * so one position indexes both.
     */
    private List<IndexTownMsgModel.IndexTownMsg> xzggList;

    // Position RollingView reported last, so a tap opens the notice on screen.
    private int xzggPos;

    /**
     * Returns a new fragment on every call; nothing is cached.
     */
    public static IndexFragment getInstance() {
        IndexFragment instance = new IndexFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected IndexPresenter initPresenter() {
        return new IndexPresenter(this, getActivity());
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentIndexBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Registered on the activity, so onDestroy must unregister it on the same activity. Each
        // broadcast with this action refreshes the unread dots.
        getActivity().registerReceiver(messageReceiver, new IntentFilter("com.system.message"));
        // The last argument makes this fragment the loading listener, so pulls reach onRefresh and
        // load-more requests reach the empty onLoadMore.
        mBinding.indexRecyclerview.setLinearLayoutManager(getActivity(), true, false, this);
        // Inflated with no parent so the view can be handed to addHeaderView next. It must exist
        // before any presenter callback, since every show and hide method writes to it.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_index_head, null, false);
        mBinding.indexRecyclerview.addHeaderView(headBinding.getRoot());
        // No rows of its own; the adapter only carries the header.
        mBinding.indexRecyclerview.setAdapter(new NewsCommonAdapterDataBind(getActivity(), new ArrayList<NewsList>(), 0, null));

        // Casts the host to MainActivity, so this fragment must be hosted there; MainActivity
        // performs the switch itself.
        headBinding.indexBannerDqzsLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                ((MainActivity) getActivity()).toNewsDqzs();
            }
        });
        // One handler shared by the banner button and the hot-activity more link, both calling
        // MainActivity.toActivity.
        OnClickEvent toActivity = new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                ((MainActivity) getActivity()).toActivity();
            }
        };
        headBinding.indexBannerJchdLl.setOnClickListener(toActivity);
        headBinding.indexRmhdMoreLl.setOnClickListener(toActivity);
        headBinding.indexXzxwMoreLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                ((MainActivity) getActivity()).toNewsTownNews();
            }
        });
        // The dream-card entry needs a login; setRoute sends a logged-out user to LoginActivity
        // instead.
        setRoute(headBinding.indexBannerMxkLl, DreamCardActivity.class, true);
        headBinding.indexBannerRzxzLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // There are three outcomes: no login opens LoginActivity, account type "p1" opens
                // the info page with pagetype "1", and any other type opens EnterParkOneActivity.
                if (!YICApplication.getLoginState()) {
                    toLoginView();
                } else if ("p1".equals(YICApplication.accountInfo.getAccountType())) {
                    // 已入园的账户看入园信息
                    Intent it = new Intent(getActivity(), EnterParkInfoActivity.class);
                    it.putExtra("pagetype", "1");
                    startActivity(it);
                } else {
                    startActivity(new Intent(getActivity(), EnterParkOneActivity.class));
                }
            }
        });
        headBinding.indexBannerYyjdLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                ToastTextUtil.ToastTextShort(getActivity(), "敬请期待");
            }
        });
        headBinding.indexFhptMoreLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), CompanyTypeListActivity.class);
                it.putExtra("title", "孵化平台");
                it.putExtra("type", "0");
                startActivity(it);
            }
        });
        headBinding.indexYqzcMoreLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // "1" lists the park (园区) policies, as PolicyFragment's park tab does.
                Intent it = new Intent(getActivity(), AllPolicyTypeActivity.class);
                it.putExtra("type", "1");
                startActivity(it);
            }
        });
        // Search is open to everyone, while both message buttons require a login.
        setRoute(headBinding.indexSearchContentRl, NewsSearchActivity.class, false);
        setRoute(headBinding.indexMainSearchMessageRl, MessageCenterActivity.class, true);
        // The second message button lives in the root layout rather than the header, and
        // checkMessage updates a dot on each of the two.
        setRoute(mBinding.indexSearchMessageRl, MessageCenterActivity.class, true);

        // Keeps xzggPos in step with the notice on screen; the listener only records the position.
        headBinding.indexFunRollingV.setOnChangeListener(new RollingView.OnChangeListener() {
            @Override
            public void getPos(int pos) {
                xzggPos = pos;
            }
        });
        OnClickEvent toXzgg = new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The bounds check covers the gap between a new list arriving and the rolling view
                // reporting a position inside it. For example, xzggPos 4 against a refreshed list
                // of 3 does nothing.
                if (xzggList != null && xzggPos < xzggList.size()) {
                    Intent it = new Intent(getActivity(), MessageDetailActivity.class);
                    // The notice object travels as an extra, so IndexTownMsg must be Serializable
                    // or Parcelable.
                    it.putExtra("xzgg", xzggList.get(xzggPos));
                    startActivity(it);
                }
            }
        };
        headBinding.indexFunRollingV.setOnClickListener(toXzgg);
        headBinding.indexFunXzggTv.setOnClickListener(toXzgg);

        // The cast assumes the adapter set in showXZXW, whose items are NewsList.
        headBinding.indexXzxwList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(getActivity(), NewsDetailActivity.class);
                it.putExtra("bean", (NewsList) parent.getAdapter().getItem(position));
                startActivity(it);
            }
        });

        //开始尝试获取数据
        mPresenter.onRrefresh();
        mPresenter.getIndexPolicy();
    }

    /**
     * Shared click wiring: when needLogin is true and nobody is logged in, LoginActivity opens
     * instead of cls. The login state is read at click time, so logging in later lets the same
     * button through.
     */
    private void setRoute(View v, final Class<?> cls, final boolean needLogin) {
        v.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (needLogin && !YICApplication.getLoginState()) {
                    toLoginView();
                } else {
                    startActivity(new Intent(getActivity(), cls));
                }
            }
        });
    }

    private void toLoginView() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the dots are also correct after returning from another activity.
        checkMessage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The mBinding check skips the update when the views have not been bound yet.
        if (!hidden && mBinding != null) {
            checkMessage();
        }
    }

    /** The message button's dot: shown while stored messages are not yet read. */
    private void checkMessage() {
        // The unread count comes from YICApplication; any count above 0 shows both dots, and 0 or
        // less hides them.
        int num = YICApplication.getUnreadMessageCount(getActivity());
        setVisibility(num > 0 ? View.VISIBLE : View.GONE, mBinding.indexSearchMessageUnread,
                headBinding.indexMainSearchMessageUnread);
    }

    /**
     * A field initializer, so the receiver exists before initView registers it.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkMessage();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it, broadcasts would keep reaching this
        // destroyed fragment.
        getActivity().unregisterReceiver(messageReceiver);
    }

    /**
     * Lets a section switch all of its views in one call.
     */
    private void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void showBannerView(final List<HomepageCarouselModel> homepageCarouselModelList) {
        headBinding.indexMainBannerRl.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one on each call, so the pages match the latest list. It
        // keeps a reference to that list, which must not change while shown unless the adapter is
        // notified.
        headBinding.indexMainBannerRl.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return homepageCarouselModelList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, since instantiateItem returns the SimpleDraweeView it
                // adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView imageView = new SimpleDraweeView(getActivity());
                // FIT_XY stretches both the picture and the placeholder to fill the page, ignoring
                // the aspect ratio.
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                imageView.getHierarchy().setPlaceholderImage(R.mipmap.news_banner_img_ing, ScalingUtils.ScaleType.FIT_XY);
                // A null picture turns into the string "null", which Fresco fails to load and
                // leaves the placeholder.
                imageView.setImageURI(Uri.parse(homepageCarouselModelList.get(position).getPicAndroid() + ""));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the ViewPager holds only
                // the pages it keeps alive.
                container.removeView((View) object);
            }
        });
    }

    /**
     * height is not used; every call hides the banner.
     */
    @Override
    public void hideBannerView(int height) {
        // 0 (no data) and -1 (no network) both leave the banner hidden.
        headBinding.indexMainBannerRl.setVisibility(View.GONE);
    }

    @Override
    public void showXZGG(List<IndexTownMsgModel.IndexTownMsg> list) {
        // The notice rows are shown before the list is read, so an empty list still leaves them
        // visible.
        setVisibility(View.VISIBLE, headBinding.indexXzgg1, headBinding.indexXzgg2);
        xzggList = list;
        List<String> titles = new ArrayList<>();
        for (IndexTownMsgModel.IndexTownMsg msg : list) {
            // A notice without extras gets an empty title, which keeps titles the same length as
            // xzggList so positions line up.
            titles.add(msg.getExtras() == null ? "" : msg.getExtras().getTitle());
        }
        // The previous loop is stopped first, or a refresh would run two.
        headBinding.indexFunRollingV.stopScroll();
        headBinding.indexFunRollingV.setList(titles);
        headBinding.indexFunRollingV.startScroll();
    }

    @Override
    public void hideXZGG() {
        // Stopping first keeps the hidden view from posting further scroll steps.
        headBinding.indexFunRollingV.stopScroll();
        setVisibility(View.GONE, headBinding.indexXzgg1, headBinding.indexXzgg2);
    }

    @Override
    public void showXZXW(List<NewsList> list) {
        setVisibility(View.VISIBLE, headBinding.indexXzxw1, headBinding.indexXzxw2, headBinding.indexXzxw3,
                headBinding.indexXzxw4, headBinding.indexXzxwList);
        // Builds a new IndexNewsAdapter on each call, wrapping the presenter's list directly.
        headBinding.indexXzxwList.setAdapter(new IndexNewsAdapter(list));
    }

    @Override
    public void hideXZXW() {
        setVisibility(View.GONE, headBinding.indexXzxw1, headBinding.indexXzxw2, headBinding.indexXzxw3,
                headBinding.indexXzxw4, headBinding.indexXzxwList);
    }

    @Override
    public void showRMHD(List<ActivitiesList> list) {
        setVisibility(View.VISIBLE, headBinding.indexRmhd1, headBinding.indexRmhd2);
        // list.get(0) needs at least one item; an empty list belongs to hideRMHD instead. With one
        // item, the null passed next hides the second card.
        bindActivity(headBinding.indexActivityItemOne, list.get(0));
        bindActivity(headBinding.indexActivityItemTwo, list.size() > 1 ? list.get(1) : null);
    }

    private void bindActivity(ActivitiesMainItemBinding itemBinding, final ActivitiesList item) {
        // A null item hides the card, so a card left from an earlier refresh does not linger.
        if (item == null) {
            itemBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        itemBinding.getRoot().setVisibility(View.VISIBLE);
        itemBinding.setActivitieslist(item);
        // Forces the binding to apply now rather than on the next frame, so the card shows the new
        // item at once.
        itemBinding.executePendingBindings();
        // Same state icons as the activity list.
        if ("3".equals(item.getState())) {
            itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
        } else if ("4".equals(item.getState())) {
            itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
        } else if ("5".equals(item.getState())) {
            itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
        } else if ("6".equals(item.getState())) {
            itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
        } else if ("10".equals(item.getState())) {
            itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
        } else {
            itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
        }
        itemBinding.activityMainItemEnroState.setImageResource("4".equals(item.getState())
                ? R.mipmap.activity_main_item_enro : R.mipmap.activity_main_item_unenro);
        // Sponsors are joined with "、", so [A, B] shows as "A、B"; a null list shows an empty line.
        itemBinding.activityMainItemZbdwTv.setText(item.getSponsor() == null ? "" : TextUtils.join("、", item.getSponsor()));
        itemBinding.getRoot().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), ActivitiesDetailActivity.class);
                // Only the id and content travel to the detail screen.
                it.putExtra("id", item.getId());
                it.putExtra("content", item.getContent());
                startActivity(it);
            }
        });
    }

    @Override
    public void hideRMHD() {
        // Both card roots are hidden too, so the next showRMHD must show them again, which
        // bindActivity does for each non-null item.
        setVisibility(View.GONE, headBinding.indexRmhd1, headBinding.indexRmhd2,
                headBinding.indexActivityItemOne.getRoot(), headBinding.indexActivityItemTwo.getRoot());
    }

    @Override
    public void showFHPT(List<CompanyDetailResponse> companyDetailList) {
        setVisibility(View.VISIBLE, headBinding.indexFhqptLl, headBinding.indexFhptMoreLl);
        // The three arrays run in parallel: index i of items, logos and names belongs to the same
        // card. At most four companies are shown, and any extra ones are ignored.
        View[] items = {headBinding.indexMainFhptItem1, headBinding.indexMainFhptItem2,
                headBinding.indexMainFhptItem3, headBinding.indexMainFhptItem4};
        SimpleDraweeView[] logos = {headBinding.indexMainFhptItemIv1, headBinding.indexMainFhptItemIv2,
                headBinding.indexMainFhptItemIv3, headBinding.indexMainFhptItemIv4};
        TextView[] names = {headBinding.indexMainFhptItemTv1, headBinding.indexMainFhptItemTv2,
                headBinding.indexMainFhptItemTv3, headBinding.indexMainFhptItemTv4};
        for (int i = 0; i < items.length; i++) {
            // Slots past the list, or without a profile, stay in place but show nothing.
            if (i >= companyDetailList.size() || companyDetailList.get(i).getProfile() == null) {
                items[i].setVisibility(View.INVISIBLE);
                items[i].setOnClickListener(null);
                continue;
            }
            // Copied to a final local so each anonymous listener captures its own company's id
            // rather than the loop index.
            final String accountId = companyDetailList.get(i).getProfile().getAccountId();
            items[i].setVisibility(View.VISIBLE);
            logos[i].setImageURI(Uri.parse(companyDetailList.get(i).getProfile().getLogo() + ""));
            names[i].setText(companyDetailList.get(i).getProfile().getFullName());
            items[i].setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(getActivity(), CompanyDetailActivity.class);
                    it.putExtra("id", accountId);
                    startActivity(it);
                }
            });
        }
    }

    @Override
    public void hideFHPT() {
        // Uses GONE, unlike the INVISIBLE of empty slots in showFHPT, so the whole section
        // collapses.
        setVisibility(View.GONE, headBinding.indexFhqptLl, headBinding.indexFhptMoreLl,
                headBinding.indexMainFhptItem1, headBinding.indexMainFhptItem2,
                headBinding.indexMainFhptItem3, headBinding.indexMainFhptItem4);
    }

    @Override
    public void showYQZC(List<PolicyModel> list) {
        // Unlike the other show methods, this one handles a null or empty list itself by hiding
        // the section.
        if (list == null || list.size() == 0) {
            hideYQZC();
            return;
        }
        setVisibility(View.VISIBLE, headBinding.indexYqzc1, headBinding.indexYqzc2,
                headBinding.indexYqzc5, headBinding.indexYqzc6);
        // Cleared before rebuilding so repeated calls do not stack duplicate rows.
        headBinding.indexYqzc6.removeAllViews();
        for (final PolicyModel policy : list) {
            // Inflated against the container for its layout params but not attached; addView below
            // attaches it.
            PolicyItemOneBinding itemBinding = PolicyItemOneBinding.inflate(LayoutInflater.from(getActivity()),
                    headBinding.indexYqzc6, false);
            itemBinding.setPolicylist(policy);
            itemBinding.executePendingBindings();
            itemBinding.getRoot().setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(getActivity(), PolicyDetailActivity.class);
                    // The whole PolicyModel goes as the extra, so it must be Serializable or
                    // Parcelable.
                    it.putExtra("bean", policy);
                    startActivity(it);
                }
            });
            headBinding.indexYqzc6.addView(itemBinding.getRoot());
        }
    }

    @Override
    public void hideYQZC() {
        setVisibility(View.GONE, headBinding.indexYqzc1, headBinding.indexYqzc2,
                headBinding.indexYqzc5, headBinding.indexYqzc6);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Showing the spinner also hides the empty view, so a retry from it does not leave both on
        // screen.
        mBinding.indexPro.setVisibility(View.VISIBLE);
        mBinding.indexNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.indexPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.indexRecyclerview.setVisibility(View.GONE);
        mBinding.indexNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 shows the no-data picture; any other value, such as 1, shows the no-network one.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_data, mBinding.indexNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.indexNo.noTv, 2);
        }
        mBinding.indexNo.noTv.setText(message);
        // Tapping the message retries through onRefresh, the same path a pull takes.
        mBinding.indexNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        // Brings the list back after showNoView hid it.
        mBinding.indexRecyclerview.setVisibility(View.VISIBLE);
        mBinding.indexNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.indexRecyclerview.reset();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    /**
     * The header is the only content, so there is nothing further to load.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onDestroyView() {
        // RollingView reposts itself until stopped.
        headBinding.indexFunRollingV.stopScroll();
        super.onDestroyView();
    }

    /**
     * 小镇新闻: picture and title of each recommended news item.
     */
    class IndexNewsAdapter extends ListBaseAdapter<NewsList> {

        /**
         * Inner and not static, because it calls the fragment's getActivity.
         */
        IndexNewsAdapter(List<NewsList> list) {
            super(getActivity(), list, 0);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.inde_xzxw_item;
        }

        @Override
        public int getVariableId() {
            return 27;
        }

        @Override
        public void BindView(ViewDataBinding binding, int position, View convertView, ViewGroup parent) {
            // The item binding writes nothing to its views itself.
            IndeXzxwItemBinding itemBinding = (IndeXzxwItemBinding) binding;
            NewsList news = list.get(position);
            String cover = news.getAppCover();
            // Falls back to the first thumbnail only when appCover is null or empty. For example,
            // no cover with thumbs [t1, t2] shows t1, while no cover and no thumbs parses the
            // string "null".
            if (TextUtils.isEmpty(cover) && news.getAppThumb() != null && news.getAppThumb().size() > 0) {
                cover = news.getAppThumb().get(0);
            }
            itemBinding.indeXzxwItemIv.setImageURI(Uri.parse(cover + ""));
            itemBinding.indeXzxwItemTv.setText(news.getTitle());
        }
    }
}
