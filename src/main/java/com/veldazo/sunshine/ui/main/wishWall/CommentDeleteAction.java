package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.CommentInfo;

/**
 * Routes a callback to postReply for one fixed comment. Any non-null argument fails the cast
 * to Void.
 */
final class CommentDeleteAction implements rx.functions.Action1 {

    private final CommentInfo info;
    private final CommentListAdapter adapter;

    private CommentDeleteAction(CommentListAdapter adapter, CommentInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static rx.functions.Action1 create(CommentListAdapter adapter, CommentInfo info) {
        return new CommentDeleteAction(adapter, info);
    }

    @Override
    public void call(Object o) {
        adapter.postReply(info,(Void) o);
    }
}
