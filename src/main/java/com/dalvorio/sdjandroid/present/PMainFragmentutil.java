package com.dalvorio.sdjandroid.present;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

/**
 * Shows one fragment at a time in a container: the one given is added the first time and shown
 * later, the one shown before it is hidden.
 */
public class PMainFragmentutil {
    private final FragmentManager manager;
    private Fragment current;

    public PMainFragmentutil(FragmentActivity activity) {
        manager = activity.getSupportFragmentManager();
    }

    public void add(BaseFragment fragment, int containerId, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        transaction.commitAllowingStateLoss();
        current = fragment;
    }
}
