/*
 * Turns a click stream into a comment event: each instance holds one SunHelpInfo and, when called,
 * passes it with the emitted value to SunHelpListAdapter.sendCommentEvent.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import rx.functions.Action1;

final class CommentClickAction implements Action1<Void> {
    private final SunHelpInfo info;
    private CommentClickAction(SunHelpInfo i) {
        info = i;
    }


    public static Action1<Void> create(SunHelpInfo info) {
        return new CommentClickAction(info);
    }

    @Override public void call(Void i) {

        SunHelpListAdapter.sendCommentEvent(info, i);
    }
}
