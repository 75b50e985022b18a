package com.dalvorio.sdjandroid.wxapi;

import java.util.Map;

/**
 * The answer of the Alipay SDK's PayTask or AuthTask: resultStatus (9000 is success) and result
 * (the signed text the server checks; for an authorisation "k=v&..." holding auth_code).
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
