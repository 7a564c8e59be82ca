/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelmsg.SendAuth, which no registry serves.
 * Written from the app's calls; not the real SDK. The sign-in request (Req: scope, state)
 * and its answer (Resp: the auth code the app trades at the OAuth endpoint oauth2/access_token).
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        /** The auth code; set only when errCode is ERR_OK. */
        public String code;
        /** The state of the request, handed back unchanged. */
        public String state;
    }
}
