package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

/**
 * The lightning page (fragment 1009). No screen opens it: it shows its layout.
 */
public class LightningFrament extends BaseFragment {

    @Override
    public Object setLayout() {
        return R.layout.fragment_lightning;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    }
}
