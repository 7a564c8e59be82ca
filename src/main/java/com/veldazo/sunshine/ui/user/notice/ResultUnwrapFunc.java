/*
 * Stateless Rx mapping from a ScoredIndex to its getIndex value, shared through one instance. Any
 * other input type makes the cast throw.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Func1;

import com.veldazo.sunshine.bus.event.ScoredIndex;

final class ResultUnwrapFunc implements Func1{
    private final static ResultUnwrapFunc INSTANCE = new ResultUnwrapFunc();

    private ResultUnwrapFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }
    @Override
    public Object call(Object result) {
        return ((ScoredIndex)result).getIndex();
    }
}
