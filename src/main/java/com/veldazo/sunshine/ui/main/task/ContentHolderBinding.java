/*
 * Fills an ArtFlipAdapter.ContentHolder with a WebView for the article body and a share image, and
 * unbind sets both back to null.
 */
package com.veldazo.sunshine.ui.main.task;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ContentHolderBinding<T extends ArtFlipAdapter.ContentHolder> implements Unbinder {
  protected T target;

  public ContentHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.articleContent = finder.findRequiredViewAsType(source, R.id.article_content, "field 'articleContent'", WebView.class);
    // share is an ImageView here, while the cover holder binds the same id as a TextView in its
    // own layout.
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleContent = null;
    target.share = null;

    this.target = null;
  }
}
