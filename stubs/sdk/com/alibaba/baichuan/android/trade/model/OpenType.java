// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): how a trade page would open.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
