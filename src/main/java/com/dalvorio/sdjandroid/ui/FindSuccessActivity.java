/*
 * Shows the orders that a search by order number found. The search's whole reply arrives
 * serialized in the "key" extra. The page shows the count of new orders and lists them with
 * FindOrderAdapter.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.SubmitPcOrderResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.FindOrderAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Shows the orders that a search by order number found (extra "key", the search's reply).
 */
@Route(path = "/app/FindSuccessActivity")
public class FindSuccessActivity extends BaseActivity {

    /**
     * The reply of /api/v2/taoBao/foundItemByTradeId, handed on whole.
     */
    public static class FindSuccessBean implements Serializable {
        /**
         * The code is 0 on success, and msg carries the server's message.
         */
        public int code;
        public String msg;
        /**
         * The data carries new_item_qty, the count for the heading, and new_items, the rows.
         */
        public SubmitPcOrderResponseBean.DataBean data;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_findsuccess;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = findViewById(R.id.status_view);
        findViewById(R.id.close_img).setOnClickListener(v -> finish());
        // The extra must be present and hold data. The heading dereferences bean.data without a
        // check.
        FindSuccessBean bean = (FindSuccessBean) getIntent().getSerializableExtra("key");
        ((TextView) findViewById(R.id.sumnumber_txt)).setText("找回" + bean.data.new_item_qty + "个新订单");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A reply with no new_items gets an empty list, so the adapter always has a list. The
        // third adapter argument is passed as null.
        recyclerView.setAdapter(new FindOrderAdapter(this,
                bean.data.new_items == null ? new ArrayList<>() : bean.data.new_items, null));
    }
}
