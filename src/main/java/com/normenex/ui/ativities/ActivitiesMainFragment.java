package com.normenex.ui.ativities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.ActivitiesMainHeaderBinding;
import com.normenex.ActivitiesMainItemBinding;
import com.normenex.ActivitiewMainBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.message.ActivityMessage;
import com.normenex.presenter.ativities.ActivitiesMainPresenter;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.main.citylist.CityListActivity;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.message.ActivityMessageListActivity;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.view.activities.ActivitiesMainView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivitiesMainFragment extends BaseFragment<ActivitiesMainView, ActivitiesMainPresenter> implements
        ActivitiesMainView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private ActivitiesMainPresenter mPresenter;

    private ActivitiesMainAdapterDataBind mAdapter;

    private CommonAskDialog askDialog;

    private ActivitiesMainHeaderBinding headerBinding;

    private ActivitiewMainBinding mBinding;

    private PopupWindow filter_pop;

    public static ActivitiesMainFragment getInstance() {
        ActivitiesMainFragment instance = new ActivitiesMainFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_main;
    }

    @Override
    protected ActivitiesMainPresenter initPresenter() {
        mPresenter = new ActivitiesMainPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitiewMainBinding) binding;
    }

    @Override
    protected void initView(View rootView) {

        activityMessageReceiver = new ActivityMessageReceiver();
        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction("com.activity.message");
        itFilter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(activityMessageReceiver, itFilter);

        mBinding.activitiesMainHdfbRb.setChecked(true);

        mBinding.activitiesMainRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        headerBinding = (ActivitiesMainHeaderBinding) DataBindingUtil
                .inflate(LayoutInflater.from(getActivity()), R.layout.activities_main_header, null, false);
        mBinding.activitiesMainRecyclerview.addHeaderView(headerBinding.getRoot());

        mBinding.activityMainCreate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showAskDialog("敬请期待", "确定", new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {

                    }
                });
            }
        });

        mBinding.activityMainHdcyCreate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showAskDialog("敬请期待", "确定", new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {

                    }
                });
            }
        });

        mBinding.activityMainFilter.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (filter_pop == null) {
                    initPop(getActivity());
                }
                if (filter_pop.isShowing()) {
                    filter_pop.dismiss();
                } else {
                    filter_pop.showAsDropDown(v, -v.getWidth(), 0);
                }
            }
        });

        mBinding.activityMainSearchLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), ActivitiesSearchActivity.class);
                startActivity(it);
            }
        });

        activityMessageList = new ArrayList<>();

        mBinding.activityMianMessageRl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (YICApplication.getLoginState()) {
                    Intent it = new Intent(getActivity(), ActivityMessageListActivity.class);
                    startActivity(it);
                } else {
                    toLoginView();
                }
            }
        });

        if (TextUtils.isEmpty(MainActivity.activity_city)) {
            headerBinding.activitiesMainHeaderLocationTv.setText("扬州");
        } else {
            headerBinding.activitiesMainHeaderLocationTv.setText(MainActivity.activity_city);
        }

        headerBinding.activitiesMainLocationLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), CityListActivity.class);
                it.putExtra("city", MainActivity.activity_city);
                it.putExtra("type", "activity");
                startActivity(it);
            }
        });

        mBinding.activitiesMainHdfbRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.activityMainHdcb.setVisibility(View.GONE);
                    mBinding.activityMainHdcy.setVisibility(View.GONE);

                    onRefresh();
                }
            }
        });

        mBinding.activitiesMainHdcyRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.activitiesMainRecyclerview.setVisibility(View.GONE);
                    mBinding.activitiesMainNo.noRl.setVisibility(View.GONE);
                    mBinding.activityMainProRl.setVisibility(View.GONE);
                    mBinding.activityMainHdcb.setVisibility(View.GONE);
                    mBinding.activityMainHdcy.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.activitiesMainHdcbRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.activitiesMainRecyclerview.setVisibility(View.GONE);
                    mBinding.activitiesMainNo.noRl.setVisibility(View.GONE);
                    mBinding.activityMainProRl.setVisibility(View.GONE);
                    mBinding.activityMainHdcy.setVisibility(View.GONE);
                    mBinding.activityMainHdcb.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.hdcyOneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 0);
                startActivity(it);
            }
        });

        mBinding.hdcyTwoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 1);
                startActivity(it);
            }
        });

        mBinding.hdcyThreeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 2);
                startActivity(it);
            }
        });

        mBinding.hdcyFourItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 3);
                startActivity(it);
            }
        });

        mBinding.hdcyFiveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 4);
                startActivity(it);
            }
        });

        mBinding.hdcySixItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 5);
                startActivity(it);
            }
        });

        mBinding.hdcySevenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 6);
                startActivity(it);
            }
        });

        mBinding.hdcyEightItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 7);
                startActivity(it);
            }
        });

        mBinding.hdcyNineItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 8);
                startActivity(it);
            }
        });

        mBinding.hdcyTenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 9);
                startActivity(it);
            }
        });

        mBinding.hdcy11Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 10);
                startActivity(it);
            }
        });

        mBinding.hdcy12Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 11);
                startActivity(it);
            }
        });

        mBinding.hdcy13Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCYActivity.class);
                it.putExtra("pos", 12);
                startActivity(it);
            }
        });

        mBinding.hdcbOneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 0);
                startActivity(it);
            }
        });

        mBinding.hdcbTwoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 1);
                startActivity(it);
            }
        });

        mBinding.hdcbThreeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 2);
                startActivity(it);
            }
        });

        mBinding.hdcbFourItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 3);
                startActivity(it);
            }
        });

        mBinding.hdcbFiveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 4);
                startActivity(it);
            }
        });

        mBinding.hdcbSixItem.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 5);
                startActivity(it);
            }
        });

        mBinding.hdcbSevenItem.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 6);
                startActivity(it);
            }
        });

        mBinding.hdcbEightItem.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 7);
                startActivity(it);
            }
        });

        mBinding.hdcbNineItem.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), ActivityCBActivity.class);
                it.putExtra("pos", 8);
                startActivity(it);
            }
        });
    }

    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        if (askDialog == null) {
            askDialog = new CommonAskDialog(getActivity(), R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        mBinding.activityMainProRl.setVisibility(View.VISIBLE);
        mBinding.activitiesMainNo.noRl.setVisibility(View.GONE);
        mBinding.activitiesMainRecyclerview.setVisibility(View.GONE);
        mBinding.activityMainHdcy.setVisibility(View.GONE);
        mBinding.activityMainHdcb.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.activityMainProRl.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {

        mBinding.activityMainHdcy.setVisibility(View.GONE);
        mBinding.activityMainHdcb.setVisibility(View.GONE);

        mBinding.activitiesMainRecyclerview.setPullRefreshEnabled(false);
        mBinding.activitiesMainRecyclerview.setLoadingMoreEnabled(false);
        mBinding.activitiesMainRecyclerview.setVisibility(View.VISIBLE);
        mBinding.activitiesMainNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil
                    .setTextViewDrawable(getActivity(), R.mipmap.app_no_data, mBinding.activitiesMainNo.noTv, 2);
        } else {
            ScreenViewWHutil
                    .setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.activitiesMainNo.noTv, 2);
        }
        mBinding.activitiesMainNo.noTv.setText(message);
        mBinding.activitiesMainNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);

                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.activitiesMainRecyclerview.setPullRefreshEnabled(true);
        mBinding.activitiesMainRecyclerview.setLoadingMoreEnabled(true);
        mBinding.activitiesMainRecyclerview.setVisibility(View.VISIBLE);
        mBinding.activitiesMainNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.activitiesMainRecyclerview.reset();
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.activitiesMainRecyclerview.setNoMore(true);
    }

    @Override
    public void setDataAdapter(List<ActivitiesList> mlists) {
        if (mAdapter == null) {
            mAdapter = new ActivitiesMainAdapterDataBind(getActivity(), mlists, 0, this);
            mBinding.activitiesMainRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        mPresenter.onItemClick(getActivity(), itemView, pos - 2);
    }

    @Override
    public void toDetailView(ActivitiesList bean) {
        Intent it = new Intent(getActivity(), ActivitiesDetailActivity.class);
        it.putExtra("id", bean.getId());
        it.putExtra("content", bean.getContent());
        startActivity(it);
    }

    @Override
    public void toAccountHomeView(Context context, String id, String accountType) {

    }

    @Override
    public void createCommentSuccessView() {

    }

    @Override
    public void setListCount(int count, String state) {
        if (!TextUtils.isEmpty(state)) {
            if (state.equals("All")) {
                headerBinding.activitiesHeaderType.setText("全部活动");
            } else if (state.equals("4")) {
                headerBinding.activitiesHeaderType.setText("报名中活动");
            } else if (state.equals("3")) {
                headerBinding.activitiesHeaderType.setText("预备中活动");
            } else if (state.equals("5")) {
                headerBinding.activitiesHeaderType.setText("预热中活动");
            } else if (state.equals("6")) {
                headerBinding.activitiesHeaderType.setText("进行中活动");
            } else {
                headerBinding.activitiesHeaderType.setText("已结束活动");
            }
        } else {
            headerBinding.activitiesHeaderType.setText("全部活动");
        }
    }

    @Override
    public void toLoginView() {
        Intent it = new Intent(getActivity(), LoginActivity.class);
        startActivity(it);
    }

    class ActivitiesMainAdapterDataBind extends DataBindRecyclerBaseAdapter<ActivitiesList> {

        private int margin = -1;

        public ActivitiesMainAdapterDataBind(Context mContext, List<ActivitiesList> mData, int num,
                DataBindRecyclerBaseAdapter.OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.activities_main_item;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getVariableId() {
            return 11;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, ActivitiesList item) {
            ActivitiesMainItemBinding itemBinding = (ActivitiesMainItemBinding) holder.getBinding();

            if (item.getState().equals("3")) {
                itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
                itemBinding.activityMainItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (item.getState().equals("4")) {
                itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
                itemBinding.activityMainItemEnroState.setImageResource(R.mipmap.activity_main_item_enro);
            } else if (item.getState().equals("5")) {
                itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
                itemBinding.activityMainItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (item.getState().equals("6")) {
                itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
                itemBinding.activityMainItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (item.getState().equals("10")) {
                itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
                itemBinding.activityMainItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else {
                itemBinding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
                itemBinding.activityMainItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            }

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < item.getSponsor().size(); i++) {
                buffer.append((String) item.getSponsor().get(i));
                if (i != item.getSponsor().size() - 1) {
                    buffer.append("、");
                }
            }
            itemBinding.activityMainItemZbdwTv.setText(buffer.toString());
        }
    }

    public void initPop(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.activities_filter_pop, null);

        RadioButton all = (RadioButton) contentView.findViewById(R.id.activities_filter_all);
        RadioButton enro = (RadioButton) contentView.findViewById(R.id.activities_filter_enro);
        RadioButton pre = (RadioButton) contentView.findViewById(R.id.activities_filter_pre);
        RadioButton warm = (RadioButton) contentView.findViewById(R.id.activities_filter_warm);
        RadioButton doing = (RadioButton) contentView.findViewById(R.id.activities_filter_do);
        RadioButton close = (RadioButton) contentView.findViewById(R.id.activities_filter_close);

        all.setChecked(true);

        all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    mPresenter.clear();
                    mPresenter.getListFirst("All");

                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        enro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    mPresenter.clear();
                    mPresenter.getListFirst("4");

                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        pre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    mPresenter.clear();
                    mPresenter.getListFirst("3");

                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        warm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    mPresenter.clear();
                    mPresenter.getListFirst("5");

                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        doing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    mPresenter.clear();
                    mPresenter.getListFirst("6");

                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        close.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    mPresenter.clear();
                    mPresenter.getListFirst("7");

                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });

        filter_pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        filter_pop.setTouchable(true);
        filter_pop.setFocusable(true);
        filter_pop.setOutsideTouchable(false);

        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        filter_pop.setBackgroundDrawable(new BitmapDrawable());

        filter_pop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                if (filter_pop != null) {
                    filter_pop.dismiss();
                }
            }
        }
    };

    public void setChecked() {
        if (mBinding != null) {
            mBinding.activitiesMainHdfbRb.setChecked(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
        } else {
            if (mBinding != null) {

                if (mAdapter == null) {
                    mPresenter.getListFirst("All");
                }

                checkMessage();

                String isFirst = (String) SharedPreferencesUtils.getParam(getActivity(), "hd_flag", "flag");
                if (YICApplication.accountInfo != null && isFirst.equals("flag")
                        && SDCardUtil.readList(getActivity(), YICApplication.accountInfo.getId() + "_call").size() > 0) {
                    File file = new File(getActivity().getCacheDir(), YICApplication.accountInfo.getId() + "_call");
                    SDCardUtil.deleteFile(file);

                    SharedPreferencesUtils.setParam(getActivity(), "hd_flag", "false");
                }

                if (YICApplication.accountInfo != null) {
                    if (SDCardUtil.readList(getActivity(), YICApplication.accountInfo.getId() + "_call").size() == 0) {
                        ArrayList<Boolean> call_flag = new ArrayList<>();
                        call_flag.add(true);
                        call_flag.add(true);
                        call_flag.add(true);
                        call_flag.add(true);
                        call_flag.add(true);
                        call_flag.add(false);
                        call_flag.add(false);
                        call_flag.add(false);
                        call_flag.add(false);
                        call_flag.add(false);
                        call_flag.add(false);
                        call_flag.add(false);
                        call_flag.add(false);
                        SDCardUtil.writeList(getActivity(), YICApplication.accountInfo.getId() + "_call", call_flag,
                                false);
                    }

                    ArrayList<Boolean> flags = new ArrayList<>();
                    flags.addAll(SDCardUtil.readList(getActivity(), YICApplication.accountInfo.getId() + "_call"));

                    if (flags.size() >= 3) {
                        if (flags.get(0)) {
                            mBinding.hdcyOneItemTvOn.setVisibility(View.VISIBLE);
                            mBinding.hdcyOneItemTvOff.setVisibility(View.GONE);
                        } else {
                            mBinding.hdcyOneItemTvOn.setVisibility(View.GONE);
                            mBinding.hdcyOneItemTvOff.setVisibility(View.VISIBLE);
                        }
                        if (flags.get(1)) {
                            mBinding.hdcyTwoItemTvOn.setVisibility(View.VISIBLE);
                            mBinding.hdcyTwoItemTvOff.setVisibility(View.GONE);
                        } else {
                            mBinding.hdcyTwoItemTvOn.setVisibility(View.GONE);
                            mBinding.hdcyTwoItemTvOff.setVisibility(View.VISIBLE);
                        }
                        if (flags.get(2)) {
                            mBinding.hdcyThreeItemTvOn.setVisibility(View.VISIBLE);
                            mBinding.hdcyThreeItemTvOff.setVisibility(View.GONE);
                        } else {
                            mBinding.hdcyThreeItemTvOn.setVisibility(View.GONE);
                            mBinding.hdcyThreeItemTvOff.setVisibility(View.VISIBLE);
                        }
                        if (flags.get(3)) {
                            mBinding.hdcyFourItemTvOn.setVisibility(View.VISIBLE);
                            mBinding.hdcyFourItemTvOff.setVisibility(View.GONE);
                        } else {
                            mBinding.hdcyFourItemTvOn.setVisibility(View.GONE);
                            mBinding.hdcyFourItemTvOff.setVisibility(View.VISIBLE);
                        }
                        if (flags.get(4)) {
                            mBinding.hdcyFiveItemTvOn.setVisibility(View.VISIBLE);
                            mBinding.hdcyFiveItemTvOff.setVisibility(View.GONE);
                        } else {
                            mBinding.hdcyFiveItemTvOn.setVisibility(View.GONE);
                            mBinding.hdcyFiveItemTvOff.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    mBinding.hdcyOneItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyOneItemTvOff.setVisibility(View.GONE);
                    mBinding.hdcyTwoItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyTwoItemTvOff.setVisibility(View.GONE);
                    mBinding.hdcyThreeItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyThreeItemTvOff.setVisibility(View.GONE);
                    mBinding.hdcyFourItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyFourItemTvOff.setVisibility(View.GONE);
                    mBinding.hdcyFiveItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyFiveItemTvOff.setVisibility(View.GONE);
                }

            }
        }
    }

    private ArrayList<ActivityMessage> activityMessageList;

    @Override
    public void onStart() {
        super.onStart();

        mBinding.hdcyOneItemTv.setText("" + ActivityCYActivity.dzs[0]);
        mBinding.hdcyTwoItemTv.setText("" + ActivityCYActivity.dzs[1]);
        mBinding.hdcyThreeItemTv.setText("" + ActivityCYActivity.dzs[2]);
        mBinding.hdcyFourItemTv.setText("" + ActivityCYActivity.dzs[3]);
        mBinding.hdcyFiveItemTv.setText("" + ActivityCYActivity.dzs[4]);
        mBinding.hdcySixItemTv.setText("" + ActivityCYActivity.dzs[5]);
        mBinding.hdcySevenItemTv.setText("" + ActivityCYActivity.dzs[6]);
        mBinding.hdcyEightItemTv.setText("" + ActivityCYActivity.dzs[7]);
        mBinding.hdcyNineItemTv.setText("" + ActivityCYActivity.dzs[8]);
        mBinding.hdcyTenItemTv.setText("" + ActivityCYActivity.dzs[9]);
        mBinding.hdcy11ItemTv.setText("" + ActivityCYActivity.dzs[10]);
        mBinding.hdcy12ItemTv.setText("" + ActivityCYActivity.dzs[11]);
        mBinding.hdcy13ItemTv.setText("" + ActivityCYActivity.dzs[12]);

        String isFirst = (String) SharedPreferencesUtils.getParam(getActivity(), "hd_flag", "flag");
        if (YICApplication.accountInfo != null && isFirst.equals("flag")
                && SDCardUtil.readList(getActivity(), YICApplication.accountInfo.getId() + "_call").size() > 0) {
            File file = new File(getActivity().getCacheDir(), YICApplication.accountInfo.getId() + "_call");
            SDCardUtil.deleteFile(file);

            SharedPreferencesUtils.setParam(getActivity(), "hd_flag", "false");
        }

        if (YICApplication.accountInfo != null) {
            if (SDCardUtil.readList(getActivity(), YICApplication.accountInfo.getId() + "_call").size() == 0) {
                ArrayList<Boolean> call_flag = new ArrayList<>();
                call_flag.add(true);
                call_flag.add(true);
                call_flag.add(true);
                call_flag.add(true);
                call_flag.add(true);
                call_flag.add(false);
                call_flag.add(false);
                call_flag.add(false);
                call_flag.add(false);
                call_flag.add(false);
                call_flag.add(false);
                call_flag.add(false);
                call_flag.add(false);
                SDCardUtil.writeList(getActivity(), YICApplication.accountInfo.getId() + "_call", call_flag,
                        false);
            }

            ArrayList<Boolean> flags = new ArrayList<>();
            flags.addAll(SDCardUtil.readList(getActivity(), YICApplication.accountInfo.getId() + "_call"));

            if (flags.size() >= 3) {
                if (flags.get(0)) {
                    mBinding.hdcyOneItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyOneItemTvOff.setVisibility(View.GONE);
                } else {
                    mBinding.hdcyOneItemTvOn.setVisibility(View.GONE);
                    mBinding.hdcyOneItemTvOff.setVisibility(View.VISIBLE);
                }
                if (flags.get(1)) {
                    mBinding.hdcyTwoItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyTwoItemTvOff.setVisibility(View.GONE);
                } else {
                    mBinding.hdcyTwoItemTvOn.setVisibility(View.GONE);
                    mBinding.hdcyTwoItemTvOff.setVisibility(View.VISIBLE);
                }
                if (flags.get(2)) {
                    mBinding.hdcyThreeItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyThreeItemTvOff.setVisibility(View.GONE);
                } else {
                    mBinding.hdcyThreeItemTvOn.setVisibility(View.GONE);
                    mBinding.hdcyThreeItemTvOff.setVisibility(View.VISIBLE);
                }
                if (flags.get(3)) {
                    mBinding.hdcyFourItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyFourItemTvOff.setVisibility(View.GONE);
                } else {
                    mBinding.hdcyFourItemTvOn.setVisibility(View.GONE);
                    mBinding.hdcyFourItemTvOff.setVisibility(View.VISIBLE);
                }
                if (flags.get(4)) {
                    mBinding.hdcyFiveItemTvOn.setVisibility(View.VISIBLE);
                    mBinding.hdcyFiveItemTvOff.setVisibility(View.GONE);
                } else {
                    mBinding.hdcyFiveItemTvOn.setVisibility(View.GONE);
                    mBinding.hdcyFiveItemTvOff.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mBinding.hdcyOneItemTvOn.setVisibility(View.VISIBLE);
            mBinding.hdcyOneItemTvOff.setVisibility(View.GONE);
            mBinding.hdcyTwoItemTvOn.setVisibility(View.VISIBLE);
            mBinding.hdcyTwoItemTvOff.setVisibility(View.GONE);
            mBinding.hdcyThreeItemTvOn.setVisibility(View.VISIBLE);
            mBinding.hdcyThreeItemTvOff.setVisibility(View.GONE);
            mBinding.hdcyFourItemTvOn.setVisibility(View.VISIBLE);
            mBinding.hdcyFourItemTvOff.setVisibility(View.GONE);
            mBinding.hdcyFiveItemTvOn.setVisibility(View.VISIBLE);
            mBinding.hdcyFiveItemTvOff.setVisibility(View.GONE);
        }

        checkMessage();

        if (isChangeCity) {
            isChangeCity = false;

            headerBinding.activitiesMainHeaderLocationTv.setText(MainActivity.activity_city);

            onRefresh();
        }
    }

    public void checkMessage() {
        if (YICApplication.getLoginState()) {
            if (activityMessageList != null) {
                activityMessageList.clear();
                activityMessageList.addAll(SDCardUtil.readListCustomPath(getActivity(), YICApplication.MESSAGE_FILE
                        + YICApplication.accountInfo.getUsername(), "activity_message"));
                int num = 0;
                for (int i = 0; i < activityMessageList.size(); i++) {
                    if (!activityMessageList.get(i).isRead()) {
                        num++;
                    }
                }

                if (num > 0) {
                    mBinding.activityMianMessageNumTv.setVisibility(View.VISIBLE);
                    if (num <= 9) {
                        mBinding.activityMianMessageNumTv.setText("" + num);
                    } else {
                        mBinding.activityMianMessageNumTv.setText("···");
                    }
                } else {
                    mBinding.activityMianMessageNumTv.setVisibility(View.GONE);
                    mBinding.activityMianMessageNumTv.setText("0");
                }
            } else {
                mBinding.activityMianMessageNumTv.setVisibility(View.GONE);
                mBinding.activityMianMessageNumTv.setText("0");
            }
        } else {
            mBinding.activityMianMessageNumTv.setVisibility(View.GONE);
            mBinding.activityMianMessageNumTv.setText("0");
        }
    }

    public void onRefreshCity(String city) {
        if (headerBinding != null) {
            headerBinding.activitiesMainHeaderLocationTv.setText(city);

            onRefresh();
        }

    }

    public static boolean isChangeCity = false;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (filter_pop != null) {
            filter_pop.dismiss();
            filter_pop = null;
        }

        getActivity().unregisterReceiver(activityMessageReceiver);
    }

    private ActivityMessageReceiver activityMessageReceiver;

    class ActivityMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            checkMessage();
        }
    }
}
