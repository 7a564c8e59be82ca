/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayResp, which no registry serves.
 * Written from the app's calls; not the real SDK. The answer to a PayReq, handed to the
 * app's WXPayEntryActivity; errCode 0 would mean paid, and this stand-in always answers -2.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    /** The prepayId of the request this answers. */
    public String prepayId;
}
