package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

/**
 * The henhouse page (fragment 1005). No screen opens it yet: it shows its layout. Its EventBean
 * tells listeners that the henhouse's counts changed (type 879846, after a payment).
 */
public class HenhouseFragment extends BaseFragment {

    public static class EventBean {
        public int type;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_henhouse;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    }
}
