/*
 * Shares a web page to WeChat. shareToWeChat loads a thumbnail bitmap on an IO thread and drops a
 * null result. On the main thread, sendWebpage then wraps link, title, description and thumbnail
 * in a message and sends it through App.wxApi.
 */
package com.veldazo.sunshine.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.util.DateUtil;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.util.concurrent.ExecutionException;

public class ShareManager {
  private static ShareManager instance;

  public static ShareManager getInstance() {
    if (instance == null) {
      instance = new ShareManager();
    }

    return instance;
  }

  /**
   * Ignores path and always loads the launcher icon as a 50x50 bitmap. get() blocks until Glide
   * finishes, which is why it runs on the IO scheduler, and an interrupt or load failure returns
   * null.
   */
  static Bitmap loadThumbnail(final Context context, String path) {
    Bitmap thumbnail = null;
    try {
      thumbnail = Glide.with(context)
          .load(R.mipmap.ic_launcher)
          .asBitmap()
          .into(50, 50)
          .get();
    } catch (InterruptedException | ExecutionException e) {
      e.printStackTrace();
    }
    return thumbnail;
  }

  static Boolean checkBitmap(Bitmap bmp) {
    return bmp == null ? false : true;
  }

  /**
   * The current time in milliseconds becomes the request's transaction string, and the bitmap is
   * turned into the PNG bytes used as the thumbnail.
   */
  static void sendWebpage(String url, String title, String desc, int shareTo, Bitmap bmp) {
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = url;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = title;
    msg.description = desc;
    msg.thumbData = DateUtil.bitmapToPngBytes(bmp, false);

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = String.valueOf(System.currentTimeMillis());
    req.message = msg;
    // 0: chat session, any other value: timeline
    req.scene = shareTo != 0 ? 1 : 0;

    App.wxApi.sendReq(req);
  }

  /**
   * url only feeds the thumbnail loader, while shareUrl becomes the shared page's link; when the
   * bitmap is null the filter drops it and nothing is sent.
   */
  public void shareToWeChat(Context context, String title, String desc, String url, String shareUrl, int shareTo) {
    // load the thumbnail in the background, then send the message on the main thread
    rx.Observable.just(url)
        .map(path -> loadThumbnail(context, path))
        .filter(bmp -> checkBitmap(bmp))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(bmp -> sendWebpage(shareUrl, title, desc, shareTo, bmp));
  }
}
