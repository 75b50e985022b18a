/*
 * Mentor home screen with two lists inside one scroll view. The lower list shows equity items
 * loaded once from the home endpoint. The upper list shows the profit ranking, paged by
 * BaseLoadMoreLogic as the scroll view moves. As the page scrolls, the title bar switches between
 * a drawable background and a transparent one. The setup order matters: the wrapper adapter must
 * exist before the home response arrives, and the top adapter must exist before the paging logic
 * is built.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityTeacherpupilmainBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean;
import com.dalvorio.sdjandroid.model.responbean.EquityResponseBean;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.adapter.EarningsTopAdapter;
import com.dalvorio.sdjandroid.ui.adapter.TandPEquityAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CommonItemView;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/TeacherPupilMain")
public class TeacherPupilMain extends BaseActivity<ActivityTeacherpupilmainBinding> implements   ISuccess, CommonItemView.OnItemClickListener {
    /**
     * Wraps askAdapter. onSuccess notifies this wrapper, not the inner adapter.
     */
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    /**
     * The backing list for askAdapter. It is replaced in full on each successful home response.
     */
    List<EquityResponseBean.DataBean.ListData> askList=new ArrayList<>();
    TandPEquityAdapter askAdapter;
    /**
     * Adapter for the upper ranking list, built over list and handed to the paging logic.
     */
    private EarningsTopAdapter<TaskResponseBean.DataBean.ListData> mListAdapter;
    private BaseLoadMoreLogic mLoadLogic;
    List<EarningsResponseBean.DataBean.ListBean> list=new ArrayList<>();
    String strAll="";
    boolean isfirst=true;
    /**
     * Scroll offset in pixels. Only past this offset does the title bar get its solid background.
     */
    int yl=10;

    public Object getLayout() {
        return R.layout.activity_teacherpupilmain;
    }

    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;

        // initRecyclerview comes before loading so headerFooterAdapter is not null when onSuccess
        // notifies it.
        initRecyclerview();
        loading();
        // The top adapter must be created before intBaseLoadMoreLogic passes it on.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        // Opens the mentor chooser and closes this screen, so going back does not return here.
        RxUtils.rxClick(viewDataBinding.chooseTCTxt, o -> {
            Router.route("/app/ChooseTeacherActivity",activityContext);
            finish();
        });
        viewDataBinding.scrollview
                .setScrollViewListener(new IScrollViewListener() {


                    @Override
                    public void onScrollChanged(int x, int y, int oldx, int oldy) {
                        // For example, y=11 sets the drawable background, while y=10 and below set
                        // it back to transparent.
                        if (y>yl){
                            viewDataBinding.titleRe.setBackgroundResource(R.drawable.bg_212227_272c35);
                        }else {
                            viewDataBinding.titleRe.setBackgroundResource(R.color.trans);
                        }
                    }
                });
    }

    /**
     * 初始化
     */

    public  void initRecyclerview(){
        viewDataBinding.recyclerview.setFocusableInTouchMode(false);
        viewDataBinding.recyclerview.requestFocus();
        viewDataBinding.recyclerview.setHasFixedSize(true);
        //禁止RecyclerView嵌套滑动
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        askAdapter=new TandPEquityAdapter(askList,this);
        LinearLayoutManager managr=new LinearLayoutManager(activity);
        viewDataBinding.recyclerview.setLayoutManager(managr);
        // The layout manager passed here is the same one set on the RecyclerView.
        headerFooterAdapter=new RecyclerViewHeaderFooterAdapter(managr,askAdapter);
        viewDataBinding.recyclerview.setAdapter(headerFooterAdapter);
        // Nothing is shown yet at this point, because askList is empty until the home response
        // arrives.
        headerFooterAdapter.notifyDataSetChanged();
    }
    /**
     * 赚钱上面的列表
     */
    public void initBaseBindingListAdapter() {
        mListAdapter =new EarningsTopAdapter<>(activityContext, R.layout.item_teacher_top,list);

    }

    public void intBaseLoadMoreLogic(){
        // Posts a default BaseListRequestBean to the ranking endpoint and maps rows as ListBean
        // into mListAdapter.
        mLoadLogic =new BaseLoadMoreLogic(activityContext,viewDataBinding.topRecyclerview,mListAdapter, EarningsResponseBean.DataBean.ListBean.class).loadData("/api/v2/mentor/profitRank",new BaseListRequestBean());
        // Load-more is driven by the outer scroll view, not by the top RecyclerView's own
        // scrolling.
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollview);
    }



        /**
     * 刷新页面
     */
    public void loading(){
        addCall(RequestClient.builder().url("/api/v2/mentor/home").loader(activity,true).success(this).build().post());
    }
    @Override
    public void onSuccess(String response, String url, long time) {
        super.onSuccess(response, url, time);
        // Only the home endpoint's reply is handled here. Other URLs sent to this callback are
        // ignored.
        if ("/api/v2/mentor/home".equals(url)){
            try {
                EquityResponseBean equsity = DataConverter.getSingleBean(response, EquityResponseBean.class);
                // Only code 0 replaces the list. Other codes keep the previous items.
                if (equsity.code==0){
                    // The list is cleared first, so a reload replaces the items and does not add
                    // to them.
                    askList.clear();
                    askList.addAll(equsity.data.list);
                    headerFooterAdapter.notifyDataSetChanged();
                    // Asks for a new layout pass so the list's size follows the new item count.
                    viewDataBinding.recyclerview.requestLayout();

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onClickItem(int i) {

    }
}
