/*
 * Fills the four view fields of a ContactAdapter.ContactHolder from views found under source:
 * group icon, group title, the nested RecyclerView and the group item layout. unbind releases them
 * all again.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ContactHolderBinding<T extends ContactAdapter.ContactHolder> implements Unbinder {
  protected T target;

  public ContactHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes
    // findRequiredViewAsType throw and leaves the later fields unset.
    target.groupIcon = finder.<ImageView>findRequiredViewAsType(source, R.id.group_icon, "field 'groupIcon'", ImageView.class);
    target.groupTitle = finder.<TextView>findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
    target.recyclerView = finder.<RecyclerView>findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.groupItem = finder.<LinearLayout>findRequiredViewAsType(source, R.id.group_item, "field 'groupItem'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag, so calling unbind a second time throws
    // instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupIcon = null;
    target.groupTitle = null;
    target.recyclerView = null;
    target.groupItem = null;

    this.target = null;
  }
}
