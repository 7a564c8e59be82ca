package com.veldazo.sunshine.data;

import java.util.Map;

/**
 * Reads the outcome out of the result map that Alipay's PayTask.payV2 answers.
 */
public class PayParamsBuilder {

    private final Map result;

    public PayParamsBuilder(Map result) {
        this.result = result;
    }

    /**
     * The result's resultStatus ("9000" when paid).
     */
    public String build() {
        return (String) result.get("resultStatus");
    }
}
