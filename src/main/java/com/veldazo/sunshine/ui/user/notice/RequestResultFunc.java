/*
 * Stateless singleton Func1 for loadFirstPage. It casts each bus event to IndexedCount and returns
 * its getCount() value, which PositionConsumer then stores as the selected position.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.bus.event.IndexedCount;
import rx.functions.Func1;

final class RequestResultFunc implements Func1 {
    // 单例+抽象(一个函数只干一件事)+通用(适应于一般的情况)
    private static final RequestResultFunc INSTANCE = new RequestResultFunc();
    private RequestResultFunc() {

    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object data) {
        // unwrap information in the indexedCount
        return ((IndexedCount) data).getCount();
    }
}
