package com.veldazo.sunshine.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/** 懒加载Fragment */
public abstract class LazyFragment extends Fragment {
    protected boolean loaded;
    public boolean created = false;

    /**
     * lazyLoad runs at most once, and only after onActivityCreated has recorded creation and getUserVisibleHint() returns true.
     * Both overrides below retry it, whichever comes last.
     */
    private void loadIfReady() {
        if (getUserVisibleHint() && created && !loaded) {
            lazyLoad();
            loaded = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfReady();
    }

    protected abstract void lazyLoad();
}
