package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;

/**
 * The rewards list (fragment 1008). No screen opens it: it shows its layout.
 */
public class RewardsFragment extends Basev4Fragment {

    @Override
    public Object setLayout() {
        return R.layout.fragment_rewards;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    }
}
