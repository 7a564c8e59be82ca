/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq, which no registry serves.
 * Written from the app's calls; not the real SDK. A request handed to IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    /** The caller's tag for this request; the answer carries it back. */
    public String transaction;
}
