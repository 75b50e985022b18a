/*
 * Supplies the fragment_buy layout and a route to the message centre. onBindView does no work, so
 * the screen shows what the layout itself holds. The view fields are matched to ids through
 * ButterKnife annotations.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.databinding.FragmentBuyBinding;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The earlier shopping tab (fragment 1002); its tag names the shopping tab's place in the main screen. The new
 * message line opens the message centre.
 */
public class BuyFragment extends BaseFragment<FragmentBuyBinding> {
    /**
     * Static and not final, so any code can reassign it, and that changes the tag for everything
     * that reads it.
     */
    public static String TAG = "1";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    CustomerNestedScrollView scrollview;
    @BindView(R.id.navigation_lin)
    LinearLayout navigationLin;
    @BindView(R.id.navigationChild_lin)
    LinearLayout navigationChildLin;
    @BindView(R.id.newmsg_txt)
    TextView newmsgTtxt;
    @BindView(R.id.root_re)
    RelativeLayout rootRe;
    @BindView(R.id.slogan_vp)
    ViewPager slogan_vp;
    @BindView(R.id.indicator_lin)
    LinearLayout indicator_lin;
    /**
     * Bound to value_txt although the field is named title_txt; to change this text, edit the view
     * with that id.
     */
    @BindView(R.id.value_txt)
    TextView title_txt;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.msg_img)
    ImageView msg_img;

    @Override
    public Object setLayout() {
        return R.layout.fragment_buy;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    }

    /**
     * Routes by a path string rather than a class, so the path must match the message centre's
     * registered route.
     */
    public void onclick() {
        Router.route("/app/MessageCentreActivity", activity);
    }
}
