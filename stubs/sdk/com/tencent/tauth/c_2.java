/*
 * Stand-in for QQ's SDK entry class Tencent, under the obfuscated name the app's files use
 * (com.tencent.tauth.c_2). QQ's SDK is not served; written from the app's calls, not the
 * real SDK.
 *
 * As QQ does, a share leaves the calling activity: a(..) (shareToQQ) and b(..) (shareToQzone) start
 * QQShareAnswerActivity, the stand-in for the QQ app, with startActivityForResult and request code
 * 10103 (QQ) or 10104 (Qzone). It answers at once, shared, and the result comes back through the
 * caller's onActivityResult, which hands it to the static a(requestCode, resultCode, data,
 * listener) (onActivityResultData): RESULT_OK with {"ret":0} -> listener.a(JSONObject) onComplete,
 * RESULT_CANCELED -> listener.a() onCancel, anything else -> listener.a(d_2) onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {

    static final int REQUEST_QQ_SHARE = 10103;
    static final int REQUEST_QZONE_SHARE = 10104;
    static final String EXTRA_APP_ID = "_qq_standin_app_id";
    static final String EXTRA_RESPONSE = "_qq_standin_response";

    private final String appId;

    private c_2(String appId) {
        this.appId = appId;
    }

    /** createInstance(appId, context). */
    public static c_2 a(String appId, Context context) {
        return new c_2(appId);
    }

    /** shareToQQ(activity, params, listener); the answer comes back through onActivityResult. */
    public void a(Activity activity, Bundle params, b_2 listener) {
        share(activity, params, listener, REQUEST_QQ_SHARE);
    }

    /** shareToQzone(activity, params, listener); the answer comes back through onActivityResult. */
    public void b(Activity activity, Bundle params, b_2 listener) {
        share(activity, params, listener, REQUEST_QZONE_SHARE);
    }

    /** releaseResource(): the stand-in holds nothing. */
    public void a() {
    }

    /**
     * onActivityResultData(requestCode, resultCode, data, listener): hands a share's answer to the
     * listener. False for request codes that are not QQ's share codes.
     */
    public static boolean a(int requestCode, int resultCode, Intent data, b_2 listener) {
        if ((requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) || listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.a();
            return true;
        }
        String response = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.a(new d_2(-6, "no answer from QQ", null));
            return true;
        }
        try {
            JSONObject json = new JSONObject(response);
            int ret = json.optInt("ret", -1);
            if (ret == 0) {
                listener.a(json);
            } else {
                listener.a(new d_2(ret, json.optString("msg"), response));
            }
        } catch (JSONException e) {
            listener.a(new d_2(-4, "unreadable answer from QQ", response));
        }
        return true;
    }

    private void share(Activity activity, Bundle params, b_2 listener, int requestCode) {
        if (params == null || TextUtils.isEmpty(params.getString("targetUrl"))) {
            if (listener != null) {
                listener.a(new d_2(-6, "targetUrl is missing", null));
            }
            return;
        }
        Intent intent = new Intent(activity, QQShareAnswerActivity.class);
        intent.putExtras(params);
        intent.putExtra(EXTRA_APP_ID, appId);
        activity.startActivityForResult(intent, requestCode);
    }
}
