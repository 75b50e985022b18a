package com.dalvorio.sdjandroid.wxapi;

import java.util.Map;

/**
 * What Alipay's PayTask or AuthTask answered: resultStatus ("9000" is success), result (the
 * "key=value&..." text to check) and memo.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
