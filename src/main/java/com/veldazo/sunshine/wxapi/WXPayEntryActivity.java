package com.veldazo.sunshine.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.PayEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * The app's WeChat Pay callback activity (missing from the decompiled tree, written for issue 7).
 * WeChat starts it with the pay answer; App.wxApi.handleIntent hands it to onResp. Only a paid
 * answer (errCode 0) posts PayEvent on RxBus, which the recharge page (RechargePresenter) takes as
 * paid; any answer finishes it.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (App.wxApi == null || !App.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().post(new PayEvent());
        }
        finish();
    }
}
