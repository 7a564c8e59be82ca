package com.veldazo.sunshine.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.StringHolder;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * The app's WeChat callback activity for sign-in and share (missing from the decompiled tree,
 * written from its callers). WeChat starts it with its answer; App.wxApi.handleIntent hands the answer
 * to onResp. A successful sign-in posts the auth code on RxBus as a StringHolder, which the login
 * page (LoginPresenterImpl.subscribeEvents) trades for the WeChat user. Every answer finishes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().post(new StringHolder(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
