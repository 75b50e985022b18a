package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

/**
 * The first order list (fragment 1003); the order tab shows OrderFrameny1 under its TAG. No screen opens it: it shows its layout.
 */
public class OrderFragment extends BaseFragment {
    public static String TAG = "2";

    @Override
    public Object setLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    }
}
