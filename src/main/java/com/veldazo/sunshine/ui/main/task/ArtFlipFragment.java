/*
 * Shows articles as flip pages through an ArtFlipAdapter. It forwards page changes, edge flips,
 * retry taps, upward swipes and lifecycle calls to the ArticleView held in presenter. The fragment
 * itself keeps only the adapter, the views bound by ButterKnife and the last touch-down position.
 * The flip view reference is dropped again in onDestroyView.
 */
package com.veldazo.sunshine.ui.main.task;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.LazyFragment;
import com.veldazo.sunshine.ui.widgets.flipView.flip.FlipViewController;
import com.veldazo.sunshine.util.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

/**
 * task flip fragment.
 */
public class ArtFlipFragment extends LazyFragment implements ArticleContract.ArticlePresenter {
    /**
     * Everything the fragment does after a touch, flip or lifecycle callback is forwarded to this
     * object. It must be set through onResult before those callbacks arrive.
     */
    private ArticleContract.ArticleView presenter;

    @BindView(R.id.flip_view)
    FlipViewController flipView;

    @BindView(R.id.article_null)
    LinearLayout articleNull;
    @BindView(R.id.net_retry)
    LinearLayout netRetry;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Built in onCreate with hideQuestion false, so question pages show their question block.
     */
    private ArtFlipAdapter adapter;

    /**
     * Y position of the last ACTION_DOWN, compared on the next ACTION_UP.
     */
    private float downY;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.frag_article, container, false);
        ButterKnife.bind(this, view);
        refreshLayout.setColorSchemeResources(R.color.brand_primary);
        // This uses whatever the adapter field holds now. The adapter is created in
        // onCreate(Bundle), which must already have run or the flip view gets null.
        flipView.setAdapter(adapter);
        flipView.setOnTouchListener(this::onFlipTouch);
        flipView.setOnViewFlipListener(this::selectPage);
        // Flipping to the first page asks the presenter for a refresh, and flipping to the last
        // page asks it for more articles.
        flipView.setOnFinalFlipListener(new FlipViewController.OnFinalFlipListener() {
            @Override
            public void onFlipToFirst() {
                presenter.refreshArticles();
            }

            @Override
            public void onFlipToLast() {
                presenter.loadMoreArticles();
            }
        });

        // Retry taps within 500 ms of the last handled one are dropped; each handled tap refreshes
        // the articles.
        RxView.clicks(netRetry)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::reloadArticles);
        return view;
    }

    /**
     * Each flip reports the new page position to presenter.showTab.
     */
    void selectPage(View view, int position) {
        presenter.showTab(position);
    }

    void reloadArticles(Void v) {
        presenter.refreshArticles();
    }

    @Override
    protected void lazyLoad() {
        // LazyFragment's load hook; the fragment does nothing here but call presenter.onConfirm.
        presenter.onConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArtFlipAdapter(false);
    }


    @Override
    public void onResult(ArticleContract.ArticleView presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    // an upward swipe of more than 8px on the flip view is reported to the presenter
    boolean onFlipTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Example: a touch that goes down at y 300 and up at y 290 gives 10, which is
                // above 8, so onSwipeUp runs. Up at 295 gives 5 and nothing is reported. A
                // downward swipe gives a negative value and is never reported.
                if (downY - motionEvent.getY() > 8) {
                    presenter.onSwipeUp();
                }
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;

        }
        // Returning false leaves the event unconsumed, so the flip view still handles the gesture.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        flipView.onResume();
        presenter.resume();
        // The page start here and the page end in onPause use the same class name, so each visible
        // period is reported under one page name.
        MobclickAgent.onPageStart(ArtFlipFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        flipView.onPause();
        presenter.onCancel();
        MobclickAgent.onPageEnd(ArtFlipFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the flip view must not be touched until onCreateView binds a new one.
        flipView = null;
    }
}
