/*
 * Builds a bottom-sheet style choice dialog from a menu resource. The chained setters only store
 * values, and show reads them to build the views and a new Dialog. A tap runs onItemClick, which
 * records the id, dismisses the dialog, and then passes this object to the listener so it can read
 * getSelectedId. The settings must therefore be made before show, and later setter calls only
 * affect the next show.
 */
package com.veldazo.sunshine.ui.widgets.menu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Bottom dialog listing the items of a menu resource under a title, with a cancel row. A tap on an
 * item dismisses the dialog and hands it, as the ActionItem holding the tapped id, to the
 * listener.
 */
public class ActionDialog implements ActionItem {
    /**
     * Style 0 lays the items out side by side in one row (a share panel); any other style lists
     * them one per line.
     */
    private static final int STYLE_ROW = 0;

    private final Context context;
    private int style = STYLE_ROW;
    private int titleRes;
    private int menuRes;
    private DialogActionListener listener;
    /**
     * This stays 0 until an item is tapped, and it keeps the last tapped id across later shows.
     */
    private int selectedId;
    private Dialog dialog;

    public ActionDialog(Context context) {
        this.context = context;
    }

    public ActionDialog setStyle(int style) {
        this.style = style;
        return this;
    }

    public ActionDialog setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public ActionDialog setMenu(int menuRes, DialogActionListener listener) {
        this.menuRes = menuRes;
        this.listener = listener;
        return this;
    }

    @Override
    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Builds the dialog from the settings made so far and shows it at the bottom of the screen.
     */
    public ActionDialog show() {
        float density = context.getResources().getDisplayMetrics().density;
        // Each text row, including the title and cancel rows, gets 16 dp of padding on every side.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // A titleRes of 0 leaves out the title row.
        if (titleRes != 0) {
            TextView title = createText(context.getText(titleRes), padding);
            title.setTextColor(Color.GRAY);
            root.addView(title);
        }

        LinearLayout items = new LinearLayout(context);
        // In the row style each item has width 0 and weight 1, so the items share the width
        // equally; for example, four items each get a quarter.
        items.setOrientation(style == STYLE_ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        root.addView(items, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The PopupMenu only serves to obtain an empty Menu that MenuInflater can fill, and the
        // popup itself is not shown here.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        // A menuRes of 0 leaves the menu empty, so only the title and cancel rows appear.
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem menuItem = menu.getItem(i);
            TextView item = createText(menuItem.getTitle(), padding);
            // Each lambda captures its own menuItem, so every row reports its own id.
            item.setOnClickListener(v -> onItemClick(menuItem.getItemId()));
            if (style == STYLE_ROW) {
                items.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            } else {
                items.addView(item, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        TextView cancel = createText(context.getText(android.R.string.cancel), padding);
        // Cancel only dismisses the dialog, so the listener is not called and selectedId keeps its
        // old value. The dialog field is assigned below before show, so it is set by the time a
        // click can arrive.
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);

        // Each call to show builds a new Dialog and replaces the field, and both click handlers
        // dismiss whichever dialog the field holds.
        dialog = new Dialog(context);
        // Android requires requestWindowFeature to be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Bottom gravity with full width and wrapped height makes the dialog sit across the
            // bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return this;
    }

    private void onItemClick(int itemId) {
        // The id is stored before the listener runs, so getSelectedId inside onAction returns the
        // tapped item.
        selectedId = itemId;
        dialog.dismiss();
        if (listener != null) {
            listener.onAction(this);
        }
    }

    private TextView createText(CharSequence text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The default text colour is opaque dark grey, which the title row then changes to grey.
        view.setTextColor(0xFF424242);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
