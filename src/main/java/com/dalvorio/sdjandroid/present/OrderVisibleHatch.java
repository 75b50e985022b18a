package com.dalvorio.sdjandroid.present;

/**
 * Whether the orders tab's hatch animation runs; the tab switches it on RUN_ORDERVISIBLEHATCH.
 */
public class OrderVisibleHatch {
    public boolean isrun;
}
