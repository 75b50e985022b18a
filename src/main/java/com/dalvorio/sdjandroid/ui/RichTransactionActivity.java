/*
 * Hosts a two-page pager of ConsignmentFragment3 instances, built with the arguments 1 and 2, and
 * ties the tab bar to it so each tab shows its entry from title. The two buttons bound through the
 * data binding both open CosignActivity, passing key 1 or key 2. An EventBus subscription lets
 * other screens switch the visible page. The subscription is registered in OnBindingView and
 * removed in onDestroy.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.databinding.ActivityRichtransationBinding;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.fragment.ConsignmentFragment3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/RichTransactionActivity")
public class RichTransactionActivity extends BaseActivity<ActivityRichtransationBinding> {

    /**
     * Pages for positions 0 and 1, created in OnBindingView only when there is no saved state.
     */
    Basev4Fragment mConsignmentFragment, mRichFragmentBuy;
    @BindView(R.id.tablayout)
    XTabLayout xTabLayout;
    /**
     * Sets both the tab labels and the page count, because getCount returns this array's length
     * (2).
     */
    private String[] title = {"饭团寄售", "饭团收购"};

    /**
     * Click handler handed to the layout through setHandlers. A fast repeat tap is dropped;
     * sell_re sends key 1, buy_re sends key 2, and any other id does nothing.
     */
    public void onclick(View view) {
        if (Utils.isFastDoubleClick())
            return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.sell_re:
                bundle.putInt("key", 1);
                Router.route("/app/CosignActivity", activityContext, bundle);
                break;

            case R.id.buy_re:
                bundle.putInt("key", 2);
                Router.route("/app/CosignActivity", activityContext, bundle);

                break;

        }
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_richtransation;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Fills the inherited statusbar field from the binding's status view.
        statusbar = viewDataBinding.statusView;
        EventBus.getDefault().register(this);
        viewDataBinding.setHandlers(this);

        // Fragments are built only on a fresh start, but the adapter below is attached in both
        // cases.
        if (savedInstanceState == null) {
            mConsignmentFragment = ConsignmentFragment3.newInstance(1);
            mRichFragmentBuy = ConsignmentFragment3.newInstance(2);

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // FragmentPagerAdapter calls getItem only for a position it has not yet added to this
        // FragmentManager, so the fields are read when a page is first shown.
        viewDataBinding.viewpager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                Basev4Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = mConsignmentFragment;
                        break;
                    case 1:
                        fragment = mRichFragmentBuy;
                        break;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });

        // Builds one tab per page, labelled by getPageTitle.
        xTabLayout.setupWithViewPager(viewDataBinding.viewpager);

    }

    /**
     * Runs on the main thread because it changes the pager. Only events with tag 8745 act on it:
     * yes true selects page 0 and false selects page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(EventBusBean bean) {
        if (bean.tag == 8745) {
            viewDataBinding.viewpager.setCurrentItem(bean.yes ?0:1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
