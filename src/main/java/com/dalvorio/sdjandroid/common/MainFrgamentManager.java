/*
 * Maps integer ids to BaseFragment subclasses and creates a new fragment for a given id.
 * getInstance scans every constant for the matching id, creates an instance of its class by
 * reflection, and attaches an optional Bundle as the fragment's arguments. An unknown id returns
 * null, and so does a class that cannot be instantiated or cast. Each call returns a new instance.
 */
package com.dalvorio.sdjandroid.common;

import android.os.Bundle;

import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardFragment;
import com.dalvorio.sdjandroid.module.card.ui.fragment.MoneyShopFragment;
import com.dalvorio.sdjandroid.ui.Ege.EgeFragment;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment1;
import com.dalvorio.sdjandroid.ui.fragment.ConsignmentFragment;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.dalvorio.sdjandroid.ui.fragment.HotFragment;
import com.dalvorio.sdjandroid.ui.fragment.LightningFrament;
import com.dalvorio.sdjandroid.ui.fragment.MainFragment;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.dalvorio.sdjandroid.ui.fragment.OrderFrameny1;
import com.dalvorio.sdjandroid.ui.fragment.RichBuyFragment;
import com.dalvorio.sdjandroid.ui.fragment.WalletFragment;

public enum MainFrgamentManager {

    /**
     * The first argument is the id that getInstance matches. All fourteen ids are distinct, so
     * declaration order has no effect; 1009 can sit between 1002 and 1005.
     */
    FRAG_MAIN(1001, MainFragment.class),

    FRAG_BUY(1002, BuyFragment.class),

    FRAG_LIGHTNING(1009, LightningFrament.class),

    FRAG_HENHOUSE(1005, HenhouseFragment.class),

    FRAg_ORDER(1003, OrderFragment.class),

    FRAG_WALLET(1004, WalletFragment.class),

    FRAG_CONSIGNMENT(1006, ConsignmentFragment.class),
    FRAG_RICHBUY(1007,RichBuyFragment.class),

    FRAG_BUY1(1012, BuyFragment1.class),
    FRAG_HOT(1013,HotFragment.class),

    FRAG_EGE(1015,EgeFragment.class),
    FRAG_EC(1016,MoneyShopFragment.class),
    FRAG_ORDER1(1017,OrderFrameny1.class),
    FRAG_CARD(1018,CardFragment.class);

    private int id;

    MainFrgamentManager(int id, Class<?> onclass) {
        this.id = id;
        this.clazz = onclass;
    }

    /**
     * A linear scan over values() returns the first constant whose id matches. An id that no
     * constant has, such as 1008, returns null, so callers must check the result.
     */
    public static BaseFragment getInstance(int id, Bundle bundle) {
        for (MainFrgamentManager cls : MainFrgamentManager.values()) {
            if (cls.getID() == id) {
                return cls.getFragment(bundle);
            }
        }
        return null;
    }

    /**
     * Passing a null bundle means the fragment gets no arguments set.
     */
    public static BaseFragment getInstance(int id) {
        return getInstance(id,null);
    }


    private Class<?> clazz;

    private int getID() {
        return id;
    }

    /**
     * newInstance needs an accessible no-argument constructor. Any failure, including a
     * ClassCastException when the class does not extend BaseFragment, is printed and returns null.
     */
    private BaseFragment getFragment(Bundle bundle) {
        BaseFragment fragment = null;
        try {
            fragment = (BaseFragment) clazz.newInstance();
            // A null bundle leaves the arguments unset instead of setting an empty Bundle.
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;

    }


}
