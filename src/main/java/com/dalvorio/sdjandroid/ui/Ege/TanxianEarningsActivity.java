/*
 * Shows an explorer ranking with two tabs, a personal ranking and a shop ranking, both paged
 * through a single BaseLoadMoreLogic. The title fades in as the app bar collapses or as the scroll
 * view scrolls. OnBindingView sets the starting endpoint, wires both fade listeners, builds the
 * adapter, hands it to the load logic and attaches the tab clicks. The tabs switch the endpoint,
 * the column label and whether the user's own row is visible, then reload from page 1. Each
 * response is parsed into TanxianrankingResp and, when it carries my_ranking, restyles the user's
 * rank row. Tapping a row that has a shop_url routes to that URL.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityTanxianEarningBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.taobao.JumpByConverUrl;
import com.dalvorio.sdjandroid.ui.adapter.TanxianEarningAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 探险排行
 */

@Route(path = "/app/TanxianEarningsActivity")
public class TanxianEarningsActivity extends BaseActivity<ActivityTanxianEarningBinding> {
    /**
     * Adapter over the shared list; its row clicks look up shop_url in that same list by position.
     */
    private TanxianEarningAdapter eggRankingAdapter;
    List<TanxianrankingResp.DataBean.ListBean> list = new ArrayList<>();
    private BaseLoadMoreLogic baseNoMorelogic;
     int titleBarHeight;
    /**
     * Endpoint of the active tab: it starts as the personal ranking and is rewritten by each tab
     * click.
     */
    String  url;
     int dpToal;
     /**
      * Shared by both fade listeners, so the last event from either one decides the title's alpha.
      */
     int alpha;

    @Override
    public Object getLayout() {
        return R.layout.activity_tanxian_earning;
    }


    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        url = "/api/v2/explorers/personalRanking";
        viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(0));
        titleBarHeight = CommonUtil.dp2px(activityContext,40);
        // Integer division as in the scroll fade: at 120px, dpToal is 2 and full opacity starts
        // past 127px.
        dpToal =  255 / titleBarHeight;
        viewDataBinding.bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and turns negative as it
                // collapses, so it is negated; an offset of -60 with dpToal 2 gives alpha 120.
                alpha = dpToal * -verticalOffset;
                if (alpha<=255) {
                    alpha = dpToal * -verticalOffset;
                    viewDataBinding.titleTxt.setAlpha(alpha);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(alpha));
                }else{
                    viewDataBinding.titleTxt.setAlpha(1);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(255));
                }
            }
        });
        viewDataBinding.scrollview.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The scroll view drives the same fade from its own y, so whichever listener fired
                // last sets the title.
                alpha = dpToal * y;
                if (alpha<=255) {
                    alpha = dpToal * y;
                    viewDataBinding.titleTxt.setAlpha(alpha);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(alpha));

                }else{
                    viewDataBinding.titleTxt.setAlpha(1);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(255));
                }
            }
        });

        // Hands the status bar view to the statusbar field inherited from BaseActivity.
        statusbar = viewDataBinding.statusView;
        // The adapter must be built before intBaseLoadMoreLogic, which passes it to the
        // BaseLoadMoreLogic constructor.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        // The tab handlers call loadData on baseNoMorelogic, which intBaseLoadMoreLogic has
        // already set by this point.
        fitrateClick();

    }
    private void fitrateClick(){
        // Personal tab: highlights itself, shows the user's row and the divider, relabels the
        // column and reloads the personal ranking.
        RxUtils.rxClick(viewDataBinding.getTxt, o -> {
                viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
                viewDataBinding.sellTxt.setBackgroundResource(R.color.trans);
                viewDataBinding.jinumberTxtTxt.setText("探险队数量");
                viewDataBinding.meRe.setVisibility(View.VISIBLE);
                viewDataBinding.line.setVisibility(View.VISIBLE);
                url = "/api/v2/explorers/personalRanking";
                // A fresh request at page 1 restarts paging for the new endpoint rather than
                // continuing from the previous tab's page.
                BaseListRequestBean beanListReq = new BaseListRequestBean();
                beanListReq.page = 1;
                baseNoMorelogic.loadData(url,beanListReq);
        });

        // Shop tab: mirrors the personal tab, but hides the user's row and the divider and loads
        // shopExplorersRanking.
        RxUtils.rxClick(viewDataBinding.sellTxt, o -> {
                viewDataBinding.line.setVisibility(View.GONE);
                viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
                viewDataBinding.sellTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
                viewDataBinding.jinumberTxtTxt.setText("探险队人数");
                viewDataBinding.meRe.setVisibility(View.GONE);
                url = "/api/v2/explorers/shopExplorersRanking";
                BaseListRequestBean beanListReq = new BaseListRequestBean();
                beanListReq.page = 1;
                baseNoMorelogic.loadData(url,beanListReq);
        });
    }

    public void initBaseBindingListAdapter() {
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart((int) (getResources().getDimension(R.dimen.marginbuttom20)))
                .paddingEnd((int) (getResources().getDimension(R.dimen.marginbuttom20))).create());
        eggRankingAdapter = new TanxianEarningAdapter(activityContext, R.layout.item_tanxian_earning, list);
        // Rows whose shop_url is empty do nothing. For other rows, the static
        // JumpByConverUrl.shop_type is set to 5 first, and then Router.route runs with that URL.
        eggRankingAdapter.bindOnclick((view, position, obj) -> {
            if (!com.dalvorio.sdjandroid.common.utils.CommonUtil.strIsemty(list.get(position).shop_url)){
                JumpByConverUrl.shop_type = 5;
                Router.route(list.get(position).shop_url,activityContext);
            }
        });

    }

    public void intBaseLoadMoreLogic() {
        // Starts the first request against url, which at this point still holds the personal
        // ranking endpoint set in OnBindingView.
        baseNoMorelogic = new BaseLoadMoreLogic<TanxianrankingResp.DataBean.ListBean>(
                activityContext, viewDataBinding.recyclerview, eggRankingAdapter, TanxianrankingResp.DataBean.ListBean.class,"仅显示前100名")
                .loadData(url, new BaseListRequestBean());
                // nullRe is handed to the load logic as its status view.
                baseNoMorelogic.setStatusView(viewDataBinding.nullRe);
        baseNoMorelogic.setScrollviewLoadMore(viewDataBinding.scrollview);
        baseNoMorelogic.getDataBean(b -> {
            TanxianrankingResp beanResult = null;
            try {
                // A JSONException is only printed; beanResult stays null and the user's row is
                // left unchanged.
                beanResult = DataConverter.getSingleBean(b, TanxianrankingResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (beanResult != null && beanResult.code == 0) {
                // A response without my_ranking stops here, so the user's row keeps whatever it
                // last showed.
                if (beanResult.data.my_ranking == null){
                    return;
                }
                viewDataBinding.setData(beanResult.data.my_ranking);
                if (beanResult.data.my_ranking.ranking == 1){
                    // The crown image is visible only for ranking 1.
                    viewDataBinding.huangguanImg.setVisibility(View.VISIBLE);
                }else{
                    viewDataBinding.huangguanImg.setVisibility(View.GONE);
                }
                // Ranking 1 is shown in bold 18sp in cFF661A. Rankings 2 to 100 are shown at
                // normal weight, 18sp, in color222222. Anything else, such as 0 or 101, is shown
                // at 10sp as the fixed text 未上榜 in c999999.
                if (beanResult.data.my_ranking.ranking ==1){
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(true);
                    SpannableString s = new SpannableString(""+beanResult.data.my_ranking.ranking);
                    s.setSpan(new StyleSpan(Typeface.BOLD),0,(""+beanResult.data.my_ranking.ranking).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewDataBinding.rankingTxt.setText(s);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.cFF661A));
                }else if (beanResult.data.my_ranking.ranking>1 && beanResult.data.my_ranking.ranking<=100){
                    SpannableString s = new SpannableString(""+beanResult.data.my_ranking.ranking);
                    s.setSpan(new StyleSpan(Typeface.NORMAL),0,(""+beanResult.data.my_ranking.ranking).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.color222222));
                    viewDataBinding.rankingTxt.setText(s);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                }else{
                    // The number span set below is replaced at once; the visible result is the
                    // fixed text and the colour set last.
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(false);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    SpannableString s = new SpannableString(""+beanResult.data.my_ranking.ranking);
                    s.setSpan(new StyleSpan(Typeface.NORMAL),0,(""+beanResult.data.my_ranking.ranking).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.cFF661A));
                    viewDataBinding.rankingTxt.setText(s);
                    viewDataBinding.rankingTxt.setText("未上榜");
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.c999999));
                }
            }
        });
    }

}
