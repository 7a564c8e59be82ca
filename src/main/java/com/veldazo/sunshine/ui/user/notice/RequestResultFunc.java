package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.bus.event.IndexedCount;
import d.c.e_2;

/**
 * Stateless, so one shared instance serves every chain. The input must be an IndexedCount or the
 * cast throws.
 */
final class RequestResultFunc implements e_2 {
    // 单例+抽象(一个函数只干一件事)+通用(适应于一般的情况)
    private static final RequestResultFunc INSTANCE = new RequestResultFunc();
    private RequestResultFunc() {

    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object data) {
        // unwrap information in the indexedCount
        return ((IndexedCount) data).getCount();
    }
}
