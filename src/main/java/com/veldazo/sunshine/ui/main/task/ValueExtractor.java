package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

final class ValueExtractor implements e_2 {
    /**
     * Stateless, so one shared instance serves every caller; adding mutable fields would break
     * that.
     */
    private static final ValueExtractor instance = new ValueExtractor();

    private ValueExtractor() {
    }

    public static e_2 getInstance() {
        return instance;
    }
    @Override
    public Object call( Object value ) {
        return ( ( com.veldazo.sunshine.data.ListResponse ) value ).getItems();
    }
}
