package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

/**
 * The rich-buy page (fragment 1007). No screen opens it: it shows its layout.
 */
public class RichBuyFragment extends BaseFragment {

    @Override
    public Object setLayout() {
        return R.layout.fragment_richbuy;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    }
}
