/*
 * Stand-in for Alipay's SDK com.alipay.sdk.app.PayTask, which no registry serves. Written from the
 * app's calls; not the real SDK. payV2 always answers unpaid, as when the user backs out
 * of Alipay: resultStatus "6001" (never "9000", the paid status). Nothing here turns it to paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string. Blocks like the real call (the app runs it off the main
     * thread) and returns {resultStatus="6001", memo, result=""}.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
