/*
 * Shows the estimated mentor income: a total, two values stored for the tab headers, and a paged
 * list of income records below. Two separate posts go to the same profit endpoint. load() fills
 * the header through onSuccess, and BaseLoadMoreLogic fills the list through the adapter.
 * onSuccess also joins the explanation lines into strAll, which the hint dialog shows when tapped.
 * initRecyclerview must run before initLoad, because it creates the adapter that the paging logic
 * needs.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityTeacherEstimateincomeBinding;
import com.dalvorio.sdjandroid.model.responbean.IncomRequestBean;
import com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.IncomeAdaoter;
import com.dalvorio.sdjandroid.ui.dialog.HatchFailDialog;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.ListFragment;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/TeacherEstimateIncomeActivity")
public class TeacherEstimateIncomeActivity extends BaseActivity<ActivityTeacherEstimateincomeBinding> implements  ISuccess{

    ListFragment tudiFragment;
    ListFragment tusunFragment;
    /**
     * The tab labels. An index here matches the same index in velua.
     */
    String[] titles= {"培训津贴","佣金奖励"};
    /**
     * The explanation text for the hint dialog. It stays empty until a successful response
     * rebuilds it.
     */
    String strAll="";
    /**
     * The backing list handed to IncomeAdaoter. The paging logic fills it through that adapter.
     */
    List<IncomeResponseBean.DataBean.ListData> list=new ArrayList<>();
    /**
     * The paged request body. initLoad sets its type to 0 before the first load.
     */
    IncomRequestBean requestBean=new IncomRequestBean();
    IncomeAdaoter adapter;
    private BaseLoadMoreLogic baseLoadMoreLogic;
    /**
     * Holds two values: index 0 is the training amount and index 1 is the commission, in the same
     * order as titles. Both are null until onSuccess sets them.
     */
    String []velua=new String[2];
    @Override
    public Object getLayout() {
        return R.layout.activity_teacher_estimateincome;

    }

    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        Bundle bundle =new Bundle();
        bundle.putInt("type",1);
        viewDataBinding.hint0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reads strAll when it is tapped, not when it is set up. A tap before
                // the response arrives shows empty content.
                HatchFailDialog dialog=new HatchFailDialog(activityContext);
                dialog.setConfirm("知道了");
                dialog.setTitle("累计预估收入");
                dialog.setContent(strAll);
                dialog.show();
            }
        });

        // load() only starts the header request. The adapter must exist before initLoad, so
        // initRecyclerview runs between them.
        load();
        initRecyclerview();
        initLoad();



    }

    public void initRecyclerview(){
        // Draws transparent 15dp gaps before each item, including the first but not after the
        // last, inset on both sides by the marginbuttom20 dimension.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.trans)) //设置 RecyclerView item之间的间隔的颜色
                .thickness(CommonUtil.dp2px(activityContext,15)) //设置 RecyclerView item之间的间隔
                .firstLineVisible(true) //是否对第一条数据之前绘制间隔
                .lastLineVisible(false) //是否对最后一条数据之后绘制间隔
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20)) //设置每条间隔距离屏幕左边界的距离，单位为像素
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20)) //设置每条间隔距离屏幕右边界的距离，单位为像素
                .create());
        // Built over the shared list field, so rows added to list through this adapter are the
        // ones shown.
        adapter=new IncomeAdaoter(activityContext,R.layout.item_income,list);



    }
    public void initLoad(){
        requestBean.type=0;
        // Posts requestBean to the same endpoint as load(), and uses nullView as the status view
        // for the list. Rows are mapped as ListData items into the adapter.
        baseLoadMoreLogic =new BaseLoadMoreLogic(activityContext,viewDataBinding.recyclerview,adapter, IncomeResponseBean.DataBean.ListData.class).setStatusView(viewDataBinding.nullView).loadData("/api/v2/mentor/profitDetails",requestBean)
                .getDataBean(response -> {

                    try {
                        IncomeResponseBean responseBean =DataConverter.getSingleBean(response,IncomeResponseBean.class);
                        int code =responseBean.code;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });

    }
    public void load(){
        // Shows a loader during the request and sends the reply to onSuccess on this activity.
        addCall(RequestClient.builder().url("/api/v2/mentor/profitDetails").loader(activity,true).success(this).build().post());
    }
    @Override
    public void onSuccess(String response, String url, long time) {
        super.onSuccess(response, url, time);
        // It starts as null, so a parse failure falls through the check below and leaves the
        // header unchanged.
        IncomeResponseBean responseBean = null;
        try {
            responseBean = DataConverter.getSingleBean(response,IncomeResponseBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a response with code 0 updates the stored values, the total text and the dialog
        // text.
        if (responseBean != null && responseBean.code==0) {

            velua[0]=responseBean.data.profit.train_amount;
            velua[1]=responseBean.data.profit.commission;

            viewDataBinding.incomeTxt.setText(responseBean.data.profit.total);
            // strAll is cleared before it is rebuilt, so a second response replaces the text and
            // does not add to it.
            strAll="";
            // Each line gets two newlines after it. For example, ["a","b"] becomes "a\n\nb\n\n".
            for (String content:responseBean.data.content){
               strAll=strAll+content+"\n\n";
            }

        }
    }
    /**
     * Builds a custom tab view for index i, using the title and the value at that index.
     */
    public View getTabView(int i ) {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.tab_incom_itemj, null);
        TextView velua_txt = (TextView) view.findViewById(R.id.velua_txt);
        TextView title_txt = (TextView) view.findViewById(R.id.title_txt);
        title_txt.setText(titles[i]);
        // velua is created with length 2, so this check always passes. Before the response
        // arrives, the value text is set from a null entry.
        if (velua.length>=2){
            velua_txt.setText(velua[i]);
        }

        return view;
    }
}
