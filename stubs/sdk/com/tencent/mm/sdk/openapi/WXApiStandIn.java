/*
 * Stand-in for the WeChat app behind the old WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi), which
 * no registry serves. Written from the app's calls; not the real SDK.
 *
 * sendReq answers at once, as WeChat would after the user acts: it starts the app's callback
 * activity with the answer in the intent, and that activity calls handleIntent(getIntent(), this),
 * which hands the answer to onResp.
 * - SendAuth.Req: WXEntryActivity gets SendAuth.Resp, errCode 0, with an auth code derived from the
 *   app id and the package, so the same app on the same device always gets the same code (the
 *   replacement server's oauth2/access_token accepts any non-empty code and maps the same code to
 *   the same WeChat user).
 * - SendMessageToWX.Req: WXEntryActivity gets SendMessageToWX.Resp, errCode 0 (shared).
 * - PayReq: WXPayEntryActivity gets PayResp, errCode -2 (ERR_USER_CANCEL): never paid. Nothing here
 *   turns it to paid.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class WXApiStandIn implements IWXAPI {

    private static final String KIND = "_wxapi_standin_kind";
    private static final String ERR_CODE = "_wxapi_standin_err_code";
    private static final String ERR_STR = "_wxapi_standin_err_str";
    private static final String TRANSACTION = "_wxapi_standin_transaction";
    private static final String CODE = "_wxapi_standin_code";
    private static final String STATE = "_wxapi_standin_state";
    private static final String PREPAY_ID = "_wxapi_standin_prepay_id";

    private static final String AUTH = "auth";
    private static final String SHARE = "share";
    private static final String PAY = "pay";

    private final Context context;
    private String appId;

    WXApiStandIn(Context context, String appId) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        if (appId == null || appId.isEmpty()) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        Intent answer;
        if (req instanceof SendAuth.Req) {
            answer = answer("WXEntryActivity", AUTH, req, BaseResp.ErrCode.ERR_OK, null);
            answer.putExtra(CODE, authCode());
            answer.putExtra(STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof SendMessageToWX.Req) {
            answer = answer("WXEntryActivity", SHARE, req, BaseResp.ErrCode.ERR_OK, null);
        } else if (req instanceof PayReq) {
            answer = answer("WXPayEntryActivity", PAY, req, BaseResp.ErrCode.ERR_USER_CANCEL,
                    "user cancelled (stand-in: WeChat Pay never pays here)");
            answer.putExtra(PREPAY_ID, ((PayReq) req).prepayId);
        } else {
            return false;
        }
        context.startActivity(answer);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        String kind = intent == null ? null : intent.getStringExtra(KIND);
        if (kind == null || handler == null) {
            return false;
        }
        BaseResp resp;
        if (AUTH.equals(kind)) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(CODE);
            auth.state = intent.getStringExtra(STATE);
            resp = auth;
        } else if (SHARE.equals(kind)) {
            resp = new SendMessageToWX.Resp();
        } else if (PAY.equals(kind)) {
            PayResp pay = new PayResp();
            pay.prepayId = intent.getStringExtra(PREPAY_ID);
            resp = pay;
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.errStr = intent.getStringExtra(ERR_STR);
        resp.transaction = intent.getStringExtra(TRANSACTION);
        handler.onResp(resp);
        return true;
    }

    /** An intent for the app's {@code <package>.wxapi.<activity>}, as WeChat starts it. */
    private Intent answer(String activity, String kind, BaseReq req, int errCode, String errStr) {
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(pkg, pkg + ".wxapi." + activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KIND, kind);
        intent.putExtra(ERR_CODE, errCode);
        intent.putExtra(ERR_STR, errStr);
        intent.putExtra(TRANSACTION, req.transaction);
        return intent;
    }

    /** The same for the same app id and package: one WeChat user per app on this device. */
    private String authCode() {
        String seed = (appId == null ? "" : appId) + "/" + context.getPackageName();
        return "wxcode_" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
