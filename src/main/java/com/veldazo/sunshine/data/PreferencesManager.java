/*
 * Holds one app-wide RxSharedPreferences over a private preferences file. init must run with the
 * Application before getPreferences, which returns null until then.
 */
package com.veldazo.sunshine.data;

import android.app.Application;

public class PreferencesManager {
    private static com.f2prateek.rx.preferences.RxSharedPreferences preferences;
    private static PreferencesManager instance;

    public static PreferencesManager getInstance() {
        if(instance == null) {
            instance = new PreferencesManager();
        }
        return instance;
    }

    public void init(Application app){
        // Mode 0 is Context.MODE_PRIVATE; calling init again replaces the stored wrapper.
        preferences = com.f2prateek.rx.preferences.RxSharedPreferences.create(app.getSharedPreferences("veldazo", 0));
    }

    public com.f2prateek.rx.preferences.RxSharedPreferences getPreferences(){
        return preferences;
    }
}
