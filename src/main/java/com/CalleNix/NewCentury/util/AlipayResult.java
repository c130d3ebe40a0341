package com.CalleNix.NewCentury.util;

import java.util.Map;

/**
 * @Description: 支付宝支付结果：resultStatus 为 9000 表示成功。
 */
public class AlipayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    /**
     * A null map gives all-null fields rather than throwing, and missing keys are null too, so
     * compare with the constant on the left.
     */
    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
