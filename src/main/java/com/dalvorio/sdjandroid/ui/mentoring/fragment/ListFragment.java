/*
 * Shows a paged list of mentor profit records filtered by the "type" argument. onBindView reads
 * that argument, then builds the adapter over the shared list, then hands the adapter,
 * RecyclerView, empty-state view and request bean to BaseLoadMoreLogic along with the
 * profit-details endpoint. initRecyclerview must run before initLoad, because initLoad passes
 * along the adapter that initRecyclerview creates.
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
import com.dalvorio.sdjandroid.databinding.FragmentListBinding;
import com.dalvorio.sdjandroid.model.responbean.IncomRequestBean;
import com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.IncomeAdaoter;
import com.gallavik.btmandroid.core.Common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ListFragment extends Basev4Fragment<FragmentListBinding> {
    IncomeAdaoter adapter;
    /**
     * Backing list given to the adapter; the adapter and the loader share this instance.
     */
    List<IncomeResponseBean.DataBean.ListData> list = new ArrayList<>();
    /**
     * Kept as a field so the same bean, with its type set, can be passed to the loader.
     */
    IncomRequestBean requestBean = new IncomRequestBean();
    private BaseLoadMoreLogic baseLoadMoreLogic;
    int type;

    @Override
    public Object setLayout() {
        return R.layout.fragment_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // Requires an arguments Bundle; if the "type" key is missing, getInt returns 0 and that
        // value is sent as the filter.
        type=getArguments().getInt( "type" );
        initRecyclerview();
        initLoad();
    }

    /**
     * Adds a 15dp transparent gap drawn above the first item but not below the last, inset on both
     * sides by marginbuttom20, then builds the adapter with item_income rows.
     */
    public void initRecyclerview(){
        //设置间隔

        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder( activity )
                .color( getResources().getColor( R.color.trans ) )
                .thickness( CommonUtil.dp2px( getActivity(), 15 ) )
                .firstLineVisible( true )
                .lastLineVisible( false )
                .paddingStart( (int) getResources().getDimension( R.dimen.marginbuttom20 ) )
                .paddingEnd( (int) getResources().getDimension( R.dimen.marginbuttom20 ) )
                .create() );
        adapter=new IncomeAdaoter( getActivity(),R.layout.item_income,list );
    }
    public void initLoad(){
        // Set before the loader is built so the first request already carries the filter.
        requestBean.type=type;
        // The loader owns paging and the empty-state view; the callback below receives the raw
        // JSON of each response.
        baseLoadMoreLogic=new BaseLoadMoreLogic( getActivity(),viewDataBinding.recyclerview,adapter,IncomeResponseBean.DataBean.ListData.class )
                .setStatusView( viewDataBinding.nullView )
                .loadData( "/api/v2/mentor/profitDetails",requestBean )
                .getDataBean( json -> {
                    try {
                        IncomeResponseBean rep= DataConverter.getSingleBean( json,IncomeResponseBean.class );
                        if(rep.code==0){

                        }
                    } catch (JSONException e) {
                        // A parse failure is only logged and the list is left as it is.
                        e.printStackTrace();
                    }
                } );
    }

}
