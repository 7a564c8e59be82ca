/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI, which no registry serves.
 * Written from the app's calls; not the real SDK. WXAPIFactory gives the stand-in
 * implementation (WXApiStandIn), which answers each request as WeChat would, through the app's
 * callback activity.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    /** Registers the app id with WeChat; false for a null or empty id. */
    boolean registerApp(String appId);

    /**
     * Hands a request to WeChat. The answer arrives later in the app's
     * {@code <package>.wxapi.WXEntryActivity} (sign-in, share) or {@code WXPayEntryActivity} (pay).
     * False if the request is of a kind WeChat doesn't take.
     */
    boolean sendReq(BaseReq req);

    /**
     * Reads WeChat's answer from the intent that started a callback activity and hands it to
     * handler.onResp. False if the intent carries no answer.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
