/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelmsg.SendMessageToWX, which no registry
 * serves. Written from the app's calls; not the real SDK. A share to a chat (scene
 * WXSceneSession) or to the timeline (WXSceneTimeline), and its answer.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }

    public static class Resp extends BaseResp {
    }
}
