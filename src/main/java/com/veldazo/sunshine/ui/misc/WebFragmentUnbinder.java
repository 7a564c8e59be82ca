/*
 * Binds the web view, toolbar title and toolbar of a WebFragment by resource id when constructed,
 * and sets all three back to null on unbind.
 */
package com.veldazo.sunshine.ui.misc;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class WebFragmentUnbinder<T extends WebFragment> implements Unbinder {
    protected T target;

    public WebFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so a second call throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        // Releasing the fragment here is what makes that repeated-call check work.
        this.target = null;
    }
}
