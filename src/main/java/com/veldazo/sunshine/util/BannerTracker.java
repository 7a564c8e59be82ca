package com.veldazo.sunshine.util;

import com.umeng.analytics.MobclickAgent;
import com.veldazo.sunshine.App;

import rx.functions.Action1;

/**
 * Counts banner and ad clicks as Umeng events.
 */
public class BannerTracker {

    /**
     * An action that reports the event id to Umeng each time it is called; the value is ignored.
     */
    public static Action1<Object> createClickAction(String eventId) {
        return value -> MobclickAgent.onEvent(App.getInstance(), eventId);
    }
}
