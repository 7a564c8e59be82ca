/*
 * Stand-in for QQ's SDK listener IUiListener, under the obfuscated name the app's files use
 * (com.tencent.tauth.b_2). QQ's SDK is not served; written from the app's calls, not the
 * real SDK. a() = onCancel, a(d_2) = onError, a(Object) = onComplete.
 */
package com.tencent.tauth;

public interface b_2 {

    /** onCancel: the user went back without sharing. */
    void a();

    /** onError. */
    void a(d_2 error);

    /** onComplete: the answer QQ returned (a JSONObject, {"ret":0} for a share). */
    void a(Object response);
}
