/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPIEventHandler, which no registry
 * serves. Written for the app's callback activities; not the real SDK.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    /** A request from WeChat to the app (the stand-in sends none). */
    void onReq(BaseReq req);

    /** WeChat's answer to a request the app sent. */
    void onResp(BaseResp resp);
}
