package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

import java.util.List;

final class ArtFlipFunc implements e_2 {
    /**
     * Holds the list reference, not a copy, so each call sees later changes to the list.
     */
    private final List list;

    private ArtFlipFunc(List list) {
        this.list = list;
    }

    public static e_2 of( List list ) {
        return new ArtFlipFunc( list );
    }
    @Override
    public Object call( Object value ) {
        return ArtFlipAdapter.hasSecondAdLink( list , ( Void ) value );
    }
}
