// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): a trade result; no trade happens here, so none is made.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
