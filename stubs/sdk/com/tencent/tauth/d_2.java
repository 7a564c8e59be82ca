/*
 * Stand-in for QQ's SDK UiError, under the obfuscated name the app's files use
 * (com.tencent.tauth.d_2). QQ's SDK is not served; written from the app's calls, not the
 * real SDK.
 */
package com.tencent.tauth;

public class d_2 {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public d_2(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
