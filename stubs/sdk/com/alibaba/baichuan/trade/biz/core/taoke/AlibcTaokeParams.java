// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): affiliate ids passed with a page.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {
    public String adzoneid;
    public String pid;
    public String subPid;
    public Map<String, String> extraParams;
}
