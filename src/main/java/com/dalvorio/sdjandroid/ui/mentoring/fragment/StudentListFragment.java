/*
 * Shows a mentor's mentees for the "level" argument, with two tabs (yichushiTxt and weichushiTxt)
 * that switch the is_finish filter between 1 and 0. onBindView first bolds tab 1 to match the
 * initial is_finish of 1, then registers the tab clicks, builds the adapter, and creates
 * BaseLoadMoreLogic against the mentee-list endpoint. Every tab click changes the shared
 * requestBean in place and asks the same loader to refresh with it. A response whose code is 0
 * also fills the header binding through setItem.
 */
package com.dalvorio.sdjandroid.ui.mentoring.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.FragmentStudentListBinding;
import com.dalvorio.sdjandroid.model.requestbean.StudentListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class StudentListFragment extends Basev4Fragment<FragmentStudentListBinding> {
    /**
     * Relation level read from the arguments; it defaults to 0 when the key is absent.
     */
    int level;
    List<StudentListResponseBean.DataBean.ListData> list = new ArrayList<>();
    BaseBindingListAdapter adapter;
    /**
     * Shared between the first load and both tab handlers, so a tab's is_finish value persists
     * into later paging requests.
     */
    StudentListRequestBean requestBean = new StudentListRequestBean();
    private BaseLoadMoreLogic baseLoadMoreLogic;
    @Override
    public Object setLayout() {
        return R.layout.fragment_student_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        //显示view的样式 毕业
        setView(1);
        level=getArguments().getInt( "level");
        // The click handlers read baseLoadMoreLogic, which initLoad assigns only afterwards; this
        // works because a click can only arrive after onBindView has returned.
        rxClick();
        initRecyclerview();
        initLoad();
    }
    public void initRecyclerview(){
        //设置渲染
        adapter=new BaseBindingListAdapter<>(getActivity(),R.layout.item_student_list,list);
    }
    public void initLoad(){
        //设置请求初始毕业了level
        requestBean.relation_level=level;
        // Matches setView(1) above, so the bold tab and the first request agree.
        requestBean.is_finish=1;
        //设置间隔
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder( activity )
                .color( getResources().getColor( R.color.cE1E1E1 ) )
                .thickness( CommonUtil.dp2px( getActivity(), 0.5f ) )
                .firstLineVisible( false )
                .lastLineVisible( false )
                .paddingStart( (int) getResources().getDimension( R.dimen.marginbuttom20 ) )
                .paddingEnd( (int) getResources().getDimension( R.dimen.marginbuttom20 ) )
                .create() );
        // Built with the adapter from initRecyclerview, so initRecyclerview must run first.
        baseLoadMoreLogic=new BaseLoadMoreLogic( getActivity(),viewDataBinding.recyclerview,adapter,StudentListResponseBean.DataBean.ListData.class )
                .setStatusView( viewDataBinding.nullView )
                .loadData( "/api/v2/mentor/menteeList",requestBean )
                .getDataBean( json -> {
                    try {
                        // The same response is parsed again here as a whole bean so its data
                        // object can drive the header binding.
                        StudentListResponseBean rep=DataConverter.getSingleBean( json,StudentListResponseBean.class );
                        if(rep.code==0) {
                            //设置渲染头布局数据
                            viewDataBinding.setItem(rep.data);
                        }
                    } catch (JSONException e) {
                        // On a parse failure the header simply keeps its previous data.
                        e.printStackTrace();
                    }
                } );
    }
    public void rxClick(){
        // Tab 1 sets is_finish=1 and tab 2 sets is_finish=0; each click restyles the tabs, then
        // refreshes the list from the start with the updated bean.
        RxUtils.rxClick( viewDataBinding.yichushiTxt, click->{
            setView( 1 );
            requestBean.is_finish=1;
            baseLoadMoreLogic.onRefresh( requestBean );
        } );
        RxUtils.rxClick( viewDataBinding.weichushiTxt, click->{
            setView(2);
            requestBean.is_finish=0;
            baseLoadMoreLogic.onRefresh( requestBean );
        } );
    }
    /**
     * Passing 1 bolds the first tab; any other value bolds the second. The invalidate calls are
     * needed because changing a Paint flag does not redraw the view by itself.
     */
    private void setView(int currentPosition) {
        if (currentPosition == 1) {
            //first
            viewDataBinding.yichushiTxt.getPaint().setFakeBoldText(true);
            viewDataBinding.weichushiTxt.getPaint().setFakeBoldText(false);
        } else {
            viewDataBinding.yichushiTxt.getPaint().setFakeBoldText(false);
            viewDataBinding.weichushiTxt.getPaint().setFakeBoldText(true);
        }
        viewDataBinding.yichushiTxt.invalidate();
        viewDataBinding.weichushiTxt.invalidate();
    }
}
