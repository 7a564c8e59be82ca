/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp, which no registry serves.
 * Written from the app's calls; not the real SDK. The answer WeChat hands back through the
 * app's callback activity (IWXAPI.handleIntent -> IWXAPIEventHandler.onResp).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** WeChat's error codes as the app's callback activities read them. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    /** The transaction of the request this answers. */
    public String transaction;
}
