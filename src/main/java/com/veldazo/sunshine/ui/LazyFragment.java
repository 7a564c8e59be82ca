package com.veldazo.sunshine.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/** 懒加载Fragment */
public abstract class LazyFragment extends Fragment {
    protected boolean loaded;
    public boolean created = false;

    /**
     * lazyLoad runs at most once, and only after d has recorded creation and q() returns true.
     * Both overrides below retry it, whichever comes last.
     */
    private void loadIfReady() {
        if (q() && created && !loaded) {
            lazyLoad();
            loaded = true;
        }
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        created = true;
        loadIfReady();
    }

    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        loadIfReady();
    }

    protected abstract void lazyLoad();
}
