/*
 * Fills five view fields of an ArtFlipAdapter.CoverHolder (title, description text, collect
 * toggle, share label and cover image) from the source through the Finder. unbind sets all five
 * back to null. Each lookup fails at once if its id is absent or has another view type, so the
 * layout and these types must stay in step.
 */
package com.veldazo.sunshine.ui.main.task;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ArticleCoverHolderBinding<T extends ArtFlipAdapter.CoverHolder> implements Unbinder {
  protected T target;

  public ArticleCoverHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.articleTitle = finder.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    // The articleContent field is filled from the article_desc id, not article_content; the
    // content holder binding uses article_content for its WebView.
    target.articleContent = finder.findRequiredViewAsType(source, R.id.article_desc, "field 'articleContent'", TextView.class);
    target.collect = finder.findRequiredViewAsType(source, R.id.collect, "field 'collect'", CheckBox.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.articleCover = finder.findRequiredViewAsType(source, R.id.article_cover, "field 'articleCover'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleTitle = null;
    target.articleContent = null;
    target.collect = null;
    target.share = null;
    target.articleCover = null;

    // A null target is what makes a second unbind throw.
    this.target = null;
  }
}
