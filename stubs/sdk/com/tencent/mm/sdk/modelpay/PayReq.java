/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq, which no registry serves.
 * Written from the app's calls; not the real SDK. A WeChat Pay request built from the
 * server's order (data/WxPayLauncher). The stand-in never pays: it answers PayResp with errCode -2.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
