/*
 * A shopping screen that loads the category list, then builds one pager page and one custom tab
 * per category. onBindView sets up the pull-to-refresh header and status bar, starts loadClassify,
 * wires the menu and search clicks, and registers for EventBus events. onSuccess parses the reply,
 * replaces list, drops the cached popup and calls initFragment to build the pager. Pull-to-refresh
 * reloads categories while none are loaded, and otherwise posts a MessageEvent with the selected
 * category's id. An incoming event with pos 1000101 ends the refresh, and newMsg events swap the
 * message icon.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.V4FragmentManager;
import com.dalvorio.sdjandroid.constants.FragConstants;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.databinding.FragmentBuy1Binding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.UserStatusCheck;
import com.dalvorio.sdjandroid.ui.dialog.CategoryChoosePopu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.MyHeader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class BuyFragment1 extends BaseFragment<FragmentBuy1Binding> implements ISuccess {
    /**
     * Current categories; index i matches tab i and pager page i.
     */
    List<ClassifyResponseBean.DataBean.Cats> list = new ArrayList<>();
    /**
     * Built lazily on the first menu click and reset to null after each successful load, so it is
     * rebuilt from the new list.
     */
    CategoryChoosePopu categoryChoosePopu;

    @Override
    public Object setLayout() {
        return R.layout.fragment_buy1;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.5f);
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(getActivity(), R.color.trans, null));
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:app:fragments", null);
        }
        BaseActivity.setStatusbar(viewDataBinding.statusView, getActivity());
        loadClassify();
        Rxclick();
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ignored while a load-more is running.
                if (!viewDataBinding.refreshLayout.isLoading()) {
                    if (list.size() == 0) {
                        loadClassify();
                    } else {
                        // The selected tab position indexes list, which holds because tabs are
                        // created one per category in initFragment.
                        EventBus.getDefault().post(new MessageEvent<Integer>(list.get(viewDataBinding.tablayout.getSelectedTabPosition()).id, 0));
                    }
                }
            }
        });


        EventBus.getDefault().register(this);
    }

    private void loadClassify() {
        // onFinish stops the refresh animation whatever the outcome; error and failure do nothing
        // more, so list keeps its old contents.
        RequestClient build = RequestClient.builder()
                .url("/api/v2/index/itemCats")
                .loader(getActivity(), true)
                .success(this)
                .onFinish(() -> {
                    viewDataBinding.refreshLayout.finishRefresh();
                }).error((code, msg1) -> {
                }).failure(() -> {
                }).build();
        addCall(build.post());
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public void Rxclick() {
        // Picking a position in the popup selects that tab, and the pager follows because the two
        // are linked in initFragment.
        RxUtils.rxClick(viewDataBinding.menuImg, o -> {
            if (list != null) {
                if (categoryChoosePopu == null) {
                    categoryChoosePopu = new CategoryChoosePopu(getActivity(), list, new CategoryChoosePopu.IChoose() {
                        @Override
                        public void choose(int postion) {
                            viewDataBinding.tablayout.getTabAt(postion).select();
                        }
                    });
                }
                categoryChoosePopu.showAsDropDown(viewDataBinding.view1);
            }
        });

        RxUtils.rxClick(viewDataBinding.searchRe, new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) {
                // Navigation happens right away when the check returns true, or later from
                // succeed().
                if (CheckMethod.checkTaoBaoLoginHanLlisen(getActivity(), new UserStatusCheck.IChecklisner() {
                    @Override
                    public void succeed() {
                        Router.route("/app/SearchActivity", getActivity());
                    }

                    @Override
                    public void failure() {

                    }
                })) {
                    Router.route("/app/SearchActivity", getActivity());
                }
            }
        });
    }

    /**
     * Left empty without calling super, so this fragment adds nothing to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    static final String FRAGMENTS_TAG = "android:app:fragments";

    @Override
    public void onSuccess(String response, String url, long id) {
        if ("/api/v2/index/itemCats".equals(url)) {
            ClassifyResponseBean classifyResponseBean = null;
            // A parse error leaves the bean null, so the category list and pager stay unchanged.
            try {
                classifyResponseBean = DataConverter.getSingleBean(response, ClassifyResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (classifyResponseBean != null && classifyResponseBean.code == 0) {
                // list is cleared, then replaced by the new cats reference, and the popup built on
                // it is dropped.
                list.clear();
                list = classifyResponseBean.data.cats;
                categoryChoosePopu = null;
                initFragment(classifyResponseBean);
            }
        }
    }

    private void initFragment(ClassifyResponseBean classifyResponseBean) {
        viewDataBinding.viewpager.setOffscreenPageLimit(2);
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        // getCount is cats.size(); page 0 is the hot page and page i gets cats[i].id as a string
        // under "cat_id".
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are kept instead of being destroyed
            }

            @Override
            public Fragment getItem(int i) {
                Basev4Fragment f;
                // Page 0 is always FRAG_HOT and gets no cat_id. Every other page is FRAG_GOODS
                // with its category id, so cats[0]'s id is never passed to a page.
                if (i == 0) {
                    f = V4FragmentManager.getInstance(FragConstants.FRAG_HOT);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("cat_id", "" + classifyResponseBean.data.cats.get(i).id);
                    f = V4FragmentManager.getInstance(FragConstants.FRAG_GOODS, bundle);
                }
                return f;
            }

            @Override
            public int getCount() {
                return classifyResponseBean.data.cats.size();
            }
        };
        // Tabs are linked before the adapter is set; getTabView then adds custom views, skipping
        // positions with no tab.
        viewDataBinding.tablayout.setupWithViewPager(viewDataBinding.viewpager);
        viewDataBinding.viewpager.setAdapter(fragmentPagerAdapter);
        for (int i = 0; i < classifyResponseBean.data.cats.size(); i++) {
            getTabView(i);
        }
        // The listener below is added after this selection, so it never styles tab 0; getTabView
        // styles it bold at 16 instead.
        viewDataBinding.tablayout.getTabAt(0).select();
        viewDataBinding.tablayout.setTabGravity(Gravity.CENTER);
        viewDataBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The selected tab title is bold at size 16 and an unselected one is normal at 14; tabs
        // without a custom view are left alone.
        viewDataBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView title_txt = (TextView) view.findViewById(R.id.name_txt);
                    title_txt.setTextSize(16);
                    title_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView title_txt = (TextView) view.findViewById(R.id.name_txt);
                    title_txt.setTextSize(14);
                    title_txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Reads list, which onSuccess sets to the same cats before initFragment calls this, so the
     * labels line up with the pages.
     */
    public void getTabView(int currentPosition) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab, null, false);
        TextView title_txt = (TextView) v.findViewById(R.id.name_txt);
        title_txt.setText(list.get(currentPosition).short_name);
        if (currentPosition == 0) {
            title_txt.setTextSize(16);
            title_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        TabLayout.Tab tabAt = viewDataBinding.tablayout.getTabAt(currentPosition);
        if (tabAt != null) {
            tabAt.setCustomView(v);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // An event whose pos is 1000101 only ends the refresh animation.
        if (1000101 == messageEvent.pos) {
            viewDataBinding.refreshLayout.finishRefresh();
        } else if (EvenBusId.newMsg.ordinal() == messageEvent.pos) {
            updateMsg();
        }
    }

    public void updateMsg() {

        if (viewDataBinding.msgImg == null) {
            return;
        }
        // Any positive new_notification count shows the alert icon; zero or less shows the plain
        // one.
        if (UserConfig.getInstance().new_notification > 0) {
            viewDataBinding.msgImg.setImageResource(R.mipmap.xiaoxitishi);
        } else {
            viewDataBinding.msgImg.setImageResource(R.mipmap.xiaoxi);
        }
    }
}
