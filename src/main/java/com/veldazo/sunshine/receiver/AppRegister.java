/*
 * Each time this receiver gets a broadcast, it creates a WeChat API instance for the given context
 * and registers the app with the value returned by ConfigProperties.getWeixin().
 */
package com.veldazo.sunshine.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veldazo.sunshine.util.ConfigProperties;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    final IWXAPI msgApi =
        WXAPIFactory.createWXAPI(context, null);

    // 将该app注册到微信
    msgApi.registerApp(ConfigProperties.getWeixin());
  }
}
