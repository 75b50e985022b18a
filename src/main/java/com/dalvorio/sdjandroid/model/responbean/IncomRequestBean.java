package com.dalvorio.sdjandroid.model.responbean;

import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;

/**
 * A page of profitDetails rows of one type.
 */
public class IncomRequestBean extends BaseListRequestBean {
    public int type;
}
