/*
 * Wraps a list as an RxJava Func1 whose result for each emission is ArtFlipAdapter.hasSecondAdLink
 * for that list.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

import java.util.List;

final class ArtFlipFunc implements Func1 {
    private final List list;

    private ArtFlipFunc(List list) {
        this.list = list;
    }

    public static Func1 of( List list ) {
        return new ArtFlipFunc( list );
    }
    @Override
    public Object call( Object value ) {
        // Only null passes the Void cast, so the list is the sole real input.
        return ArtFlipAdapter.hasSecondAdLink( list , ( Void ) value );
    }
}
