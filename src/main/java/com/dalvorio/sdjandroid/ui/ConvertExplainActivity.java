/*
 * Shows a fixed explanation layout. The only setup is handing the status view, filled by the
 * @BindView binding, to the base activity as its status bar.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

/**
 * The conversion explanation page.
 */
@Route(path = "/app/ConvertExpalinActivity")
public class ConvertExplainActivity extends BaseActivity {
    @BindView(R.id.status_view)
    View status_view;

    @Override
    public Object getLayout() {
        return R.layout.activity_convert_explain;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
    }
}
