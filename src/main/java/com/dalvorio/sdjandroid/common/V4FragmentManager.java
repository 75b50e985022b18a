/*
 * Maps integer ids to Basev4Fragment subclasses in the same way as MainFrgamentManager. It scans
 * the constants for the id, creates the class by reflection and attaches an optional Bundle. An
 * unknown id or a failed instantiation returns null. The ids 1006, 1007 and 1013 also appear in
 * MainFrgamentManager, which returns a BaseFragment for them instead.
 */
package com.dalvorio.sdjandroid.common;

import android.os.Bundle;

import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.ui.fragment.CategoryGoodsFragment;
import com.dalvorio.sdjandroid.ui.fragment.ConsignmentFragment;
import com.dalvorio.sdjandroid.ui.fragment.HotFragment;
import com.dalvorio.sdjandroid.ui.fragment.RewardsFragment;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.ListFragment;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.StudentListFragment;

/**
 * v4 的Fragment 的加载
 */
public enum V4FragmentManager {
    /**
     * Ids 1006 and 1007 both create a ConsignmentFragment, so either id gives the same fragment
     * type.
     */
    FRAG_CONSIGNMENT(1006, ConsignmentFragment.class),
    FRAG_RICHBUY(1007, ConsignmentFragment.class),
    FRAG_REWARDS(1008, RewardsFragment.class),
    FRAG_STUDENT_LIST(1010, StudentListFragment.class),
    FRAG_SLIST(1011, ListFragment.class),

    FRAG_HOT(1013,HotFragment.class),
    FRAG_GOODS(1014,CategoryGoodsFragment.class);




    private int id;

    V4FragmentManager(int id, Class<?> onclass) {
        this.id = id;
        this.clazz = onclass;
    }

    /**
     * Returns the fragment for the first constant whose id matches. An unknown id returns null.
     */
    public static Basev4Fragment getInstance(int id, Bundle bundle) {
        for (V4FragmentManager cls : V4FragmentManager.values()) {
            if (cls.getID() == id) {
                return cls.getFragment(bundle);
            }
        }
        return null;
    }

    public static Basev4Fragment getInstance(int id) {
        return getInstance(id,null);
    }


    private Class<?> clazz;

    private int getID() {
        return id;
    }

    /**
     * Each call builds a new instance through the class's no-argument constructor. A failed
     * construction or cast is printed and returns null, and a null bundle leaves the arguments
     * unset.
     */
    private Basev4Fragment getFragment(Bundle bundle) {
        Basev4Fragment fragment = null;
        try {
            fragment = (Basev4Fragment) clazz.newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }


}
