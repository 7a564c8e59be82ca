/*
 * ButterKnife binder that fills a SquareFragment's view fields by resource id when it is
 * constructed and clears them again in unbind. Construction must come before unbind, and unbind
 * can succeed only once per binder, because it clears the target that it checks first.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.melnykov.fab.FloatingActionButton;

public class SquareFragmentBinder<T extends SquareFragment> implements Unbinder {

  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  public SquareFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class, and
    // the quoted string names the field in that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.fab = finder.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
    target.blur = finder.findRequiredViewAsType(source, R.id.blur, "field 'blur'", ImageView.class);
    target.buildSquare = finder.findRequiredViewAsType(source, R.id.build_square, "field 'buildSquare'", TextView.class);
    target.manageSquare = finder.findRequiredViewAsType(source, R.id.manage_square, "field 'manageSquare'", TextView.class);
    target.buildFrame = finder.findRequiredViewAsType(source, R.id.build_frame, "field 'buildFrame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null drops the fragment's references to the views, so they are not
    // used after unbinding.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.fab = null;
    target.listDataNull = null;
    target.blur = null;
    target.buildSquare = null;
    target.manageSquare = null;
    target.buildFrame = null;

    // This is cleared last, so the null check above passes only while the fields are still bound.
    this.target = null;
  }
}
