package com.veldazo.sunshine.ui.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;

public class SettingsTest extends ServerTestCase {

    /** Opens the Mine tab's settings page. */
    private static Activity settings() throws Exception {
        Activity main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.click(main.findViewById(R.id.radio_mine));
        Screens.clickText(main.getWindow().getDecorView(), "设置");
        return main;
    }

    @Test
    public void theClearCacheRowShowsTheCacheFoldersSize() throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "five.bin"), "rw")) {
            file.setLength(5 * 1024 * 1024);
        }
        assertEquals("5.0MB", ((TextView) settings().findViewById(R.id.clear_cache)).getText().toString());
    }
}
