package com.veldazo.sunshine.ui.misc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;

public class WebFragment extends Fragment {

    /**
     * Starts empty and is overwritten with the url argument in onCreate(Bundle).
     */
    private String url = "";

    private String title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.web_view)
    WebView webView;

    public WebFragment() {
        // Required empty public constructor
    }

    /**
     * WebFragment with a toolbar showing simple webview.
     */
    public static WebFragment newInstance(String title, String url) {
        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        final WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.frag_web_view, container, false);
        // Views must be bound before the toolbar and web view setup below.
        ButterKnife.bind(this, root);
        //title from the arguments
        toolbarTitle.setText(title);
        toolbarTitle.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.colorAccent));
        toolbar.setBackgroundResource(android.R.color.white);
        //navigate back on toolbar navigation click
        toolbar.setNavigationOnClickListener(WebBackClickListener.create(this));
        //load url and enable javascript for webview
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        //set client of webview
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only an empty title is replaced, so a title from the arguments always wins over
                // the page title.
                if (TextUtils.isEmpty(toolbarTitle.getText())) {
                    //fall back to the page title
                    toolbarTitle.setText(view.getTitle());
                }
            }
        });
        return root;
    }

    /**
     * The view parameter is unused; it only matches the click listener's call.
     */
    void goBack(View webView) {
        getActivity().onBackPressed();
    }
    //read url and title from the arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getArguments().getString("url");
        title = getArguments().getString("title");
    }
}
