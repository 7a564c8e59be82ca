package com.veldazo.sunshine.wxapi;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.PayEvent;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * The app's WeChat Pay callback activity (missing from the decompiled tree).
 * It takes WeChat's answer as WXEntryActivity does; only a paid answer (errCode 0) posts PayEvent on
 * RxBus, which the recharge page (RechargePresenter) takes as paid; any answer finishes it.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().post(new PayEvent());
        }
        finish();
    }
}
