/*
 * Turns a server-issued WeChat order into a PayReq and hands it to the shared WeChat API object in
 * App, which opens payment.
 */
package com.veldazo.sunshine.data;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.util.ConfigProperties;
import com.veldazo.sunshine.data.goods.model.WxOrderInfo;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WxPayLauncher {

    public static WxPayLauncher create(){
        return new WxPayLauncher();
    }

    public void pay(WxOrderInfo orderInfo){
        PayReq request = new PayReq();
        request.appId = ConfigProperties.getWeixin();
        request.partnerId = orderInfo.getPartnerId();
        request.prepayId= orderInfo.getPrepayId();
        // Fixed package value; every other field is copied unchanged from the order info.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= orderInfo.getNonceStr();
        request.timeStamp= orderInfo.getTimestamp();
        request.sign= orderInfo.getSign();

        // Registers the configured app id right before sending, the same id placed in appId.
        App.wxApi.registerApp(ConfigProperties.getWeixin());
        App.wxApi.sendReq(request);
    }
}
