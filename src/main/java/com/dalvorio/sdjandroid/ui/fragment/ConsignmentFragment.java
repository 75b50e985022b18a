package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;

/**
 * The consignment list (fragments 1006 and 1007). No screen opens it: it shows its layout.
 */
public class ConsignmentFragment extends Basev4Fragment {

    @Override
    public Object setLayout() {
        return R.layout.fragment_consignment;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    }
}
