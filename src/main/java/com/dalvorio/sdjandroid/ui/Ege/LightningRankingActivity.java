/*
 * Shows a lightning ranking list loaded page by page from /api/v2/stock/lightRanking, with the
 * current user's own rank in a header, and fades the title in as the page scrolls. OnBindingView
 * first wires the scroll fade, then builds the adapter over the shared list, then hands that
 * adapter to BaseLoadMoreLogic, which sends the request and fires the getDataBean callback. That
 * callback parses the response into LightTopResp, binds the user's entry and restyles the rank
 * text in one of three ways: first place, places 2 to 100, or any other rank.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.graphics.Typeface;
import android.os.Bundle;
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
import com.dalvorio.sdjandroid.databinding.ActivityLightningRankingBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;
import com.dalvorio.sdjandroid.ui.adapter.LightningRankingAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/LightningRankingActivity")
public class LightningRankingActivity extends BaseActivity<ActivityLightningRankingBinding> {
    private LightningRankingAdapter lightningRankingAdapter;
    /**
     * Backing list given to the adapter when it is constructed.
     */
    List<LightTopResp.DataBean.ListDate> list = new ArrayList<>();
    private BaseLoadMoreLogic baseNoMorelogic;
     int titleBarHeight;
     int dpToal;
     int alpha;
    @Override
    public Object getLayout() {
        return R.layout.activity_lightning_ranking;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The title starts fully transparent and becomes visible only through the scroll listener
        // below.
        viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(0));
        titleBarHeight = CommonUtil.dp2px(activityContext, 40);
        // Integer division: if 40dp is 120px, dpToal is 2 and the title reaches full opacity from
        // 128px of scroll; if 40dp ever exceeded 255px, the result would be 0 and the title would
        // stay transparent.
        dpToal = 255 / titleBarHeight;

        viewDataBinding.scrollview.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // With dpToal 2, y=50 gives alpha 100, a half-faded title; y=200 gives 400, which
                // takes the else branch and holds the text at 255.
                alpha = dpToal * y;
                if (alpha <= 255) {
                    alpha = dpToal * y;
                    viewDataBinding.titleTxt.setAlpha(alpha);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(alpha));
                } else {
                    viewDataBinding.titleTxt.setAlpha(1);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(255));
                }
            }
        });

        // Hands the status bar view to the statusbar field inherited from BaseActivity.
        statusbar = viewDataBinding.statusView;
        // The adapter must exist before intBaseLoadMoreLogic runs, because that method passes it
        // into the BaseLoadMoreLogic constructor; swapping these two calls would pass null.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
    }



    public void initBaseBindingListAdapter() {
        // Draws a 1px cE1E1E1 divider only between rows, inset on both sides by marginbuttom20.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .firstLineVisible(false)
                .lastLineVisible(false)
                .paddingStart((int) (getResources().getDimension(R.dimen.marginbuttom20)))
                .paddingEnd((int) (getResources().getDimension(R.dimen.marginbuttom20))).create());
        lightningRankingAdapter = new LightningRankingAdapter(activityContext, R.layout.item_lightning_top, list);

    }

    public void intBaseLoadMoreLogic() {
        // Builds the paging logic for ListDate rows with the footer text 仅显示前100名, then starts the
        // first request with a default BaseListRequestBean.
        baseNoMorelogic = new BaseLoadMoreLogic<LightTopResp.DataBean.ListDate>(
                activityContext, viewDataBinding.recyclerview, lightningRankingAdapter, LightTopResp.DataBean.ListDate.class,"仅显示前100名")
                .loadData("/api/v2/stock/lightRanking", new BaseListRequestBean());
        // Lets scrolling of the outer scroll view trigger loading of further pages.
        baseNoMorelogic.setScrollviewLoadMore(viewDataBinding.scrollview);
        baseNoMorelogic.getDataBean(b -> {
            LightTopResp beanResult = null;
            try {
                // A JSONException is only printed; beanResult then stays null, and the header is
                // left unchanged.
                beanResult = DataConverter.getSingleBean(b, LightTopResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (beanResult != null && beanResult.code == 0) {
                viewDataBinding.setData(beanResult.data.mine);
                // The crown image is visible only for rank 1 and is hidden for every other rank.
                if (beanResult.data.mine.rank == 1){
                    viewDataBinding.huangguanImg.setVisibility(View.VISIBLE);
                }else{
                    viewDataBinding.huangguanImg.setVisibility(View.GONE);
                }
                // Rank 1 is shown in bold 18sp in cFF661A. Ranks 2 to 100 are shown at normal
                // weight, 18sp, in color222222. Any other rank, such as 0 or 150, is shown at 10sp
                // as the fixed text 未上榜 in c999999.
                if (beanResult.data.mine.rank ==1){
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(true);
                    SpannableString s = new SpannableString(""+beanResult.data.mine.rank);
                    s.setSpan(new StyleSpan(Typeface.BOLD),0,(""+beanResult.data.mine.rank).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewDataBinding.rankingTxt.setText(s);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.cFF661A));

                }else if (beanResult.data.mine.rank>1 && beanResult.data.mine.rank<=100){
                    SpannableString s = new SpannableString(""+beanResult.data.mine.rank);
                    s.setSpan(new StyleSpan(Typeface.NORMAL),0,(""+beanResult.data.mine.rank).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.color222222));
                    viewDataBinding.rankingTxt.setText(s);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                }else{
                    // The number span set below is replaced straight away; what stays visible is
                    // the text and colour set last.
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(false);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    SpannableString s = new SpannableString(""+beanResult.data.mine.rank);
                    s.setSpan(new StyleSpan(Typeface.NORMAL),0,(""+beanResult.data.mine.rank).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.cFF661A));
                    viewDataBinding.rankingTxt.setText(s);
                    viewDataBinding.rankingTxt.setText("未上榜");
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.c999999));
                }
            }
        });
    }

}
