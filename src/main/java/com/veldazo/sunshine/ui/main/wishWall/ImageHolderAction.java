/*
 * Wraps one ImageHolder as an RxJava Action1 that forwards each value it receives, cast to
 * ModelMarkerI, to that holder's postThemeChange.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.bus.event.ModelMarkerI;

final class ImageHolderAction implements rx.functions.Action1 {
    private final SquareListAdapter.ImageHolder holder;

    private ImageHolderAction(SquareListAdapter.ImageHolder holder) {
        this.holder = holder;
    }

    //create an action bound to the holder
    public static rx.functions.Action1 create(SquareListAdapter.ImageHolder holder) {
        return new ImageHolderAction(holder);
    }

    @Override
    public void call(Object o) {
        // A value of any other type fails here with ClassCastException.
        holder.postThemeChange((ModelMarkerI) o);
    }
}
