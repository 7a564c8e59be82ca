/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelmsg.WXWebpageObject, which no registry
 * serves. Written from the app's calls; not the real SDK. A shared link.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
