/*
 * Shows the about-us screen. onCreateView inflates the layout, binds the annotated toolbar fields
 * through ButterKnife, sends the toolbar's navigation button to the host activity's back handling
 * and sets the title text.
 */
package com.veldazo.sunshine.ui.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;

public class AboutUsFragment extends Fragment {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    /**
     * Routes the toolbar arrow through the activity's own back handling. getActivity() is null
     * once the fragment is detached, so a click at that point would throw NullPointerException.
     */
    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_about_us, container, false);
        // Must run before toolbar and toolbarTitle are used below, because both fields stay null
        // until binding assigns them.
        ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                goBack(v);
            }
        });
        toolbarTitle.setText(R.string.title_about_us);
        return view;
    }

}
