/*
 * Func1 that maps each String to the result of ShareManager.loadThumbnail, called with the Context
 * captured at creation; a non-String element fails the cast.
 */
package com.veldazo.sunshine.ui;

import android.content.Context;

final class ContextPathMapper implements rx.functions.Func1 {
    private final Context context;

    private ContextPathMapper(Context context) {
        this.context = context;
    }

    public static rx.functions.Func1 create(Context context) {
        return new ContextPathMapper(context);
    }

    @Override
    public Object call(Object obj) {
        return ShareManager.loadThumbnail(context, (String) obj);
    }
}
