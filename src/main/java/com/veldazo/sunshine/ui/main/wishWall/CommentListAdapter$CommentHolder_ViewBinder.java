/*
 * Butter Knife view binder for CommentListAdapter rows: bind passes the target holder, finder and
 * source to a new WishWallViewHolder_Unbinder and returns it.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentListAdapter$CommentHolder_ViewBinder implements ViewBinder<CommentListAdapter.CommentHolder> {
  @Override
  public Unbinder bind(Finder finder, CommentListAdapter.CommentHolder target, Object source) {
    return new WishWallViewHolder_Unbinder<>(target, finder, source);
  }
}
