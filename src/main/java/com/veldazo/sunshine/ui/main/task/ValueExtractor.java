/*
 * Shared stateless Func1 that unwraps each emitted ItemList into whatever its getItems returns.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class ValueExtractor implements Func1 {
    private static final ValueExtractor instance = new ValueExtractor();

    private ValueExtractor() {
    }

    public static Func1 getInstance() {
        return instance;
    }
    @Override
    public Object call( Object value ) {
        // A null emission throws NullPointerException at getItems.
        return ( ( com.veldazo.sunshine.data.ItemList ) value ).getItems();
    }
}
