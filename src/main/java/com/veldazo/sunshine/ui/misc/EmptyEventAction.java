package com.veldazo.sunshine.ui.misc;

final class EmptyEventAction implements rx.functions.Action1 {

    /**
     * One shared instance that holds no state, so every image fragment reuses it.
     */
    private static final EmptyEventAction instance = new EmptyEventAction();

    private EmptyEventAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }
    //receives the throttled clicks from the image and posts an event
    @Override
    public void call(Object o) {
        ImageFragment.postEmptyEvent((Void) o);
    }
}
