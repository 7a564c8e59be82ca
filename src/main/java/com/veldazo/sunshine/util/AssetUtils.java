package com.veldazo.sunshine.util;

import com.veldazo.sunshine.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files shipped in the app's assets.
 */
public class AssetUtils {

    /**
     * The whole asset as UTF-8 text; throws IllegalStateException when it is missing.
     */
    public static String readAssetAsString(String name) {
        try (InputStream in = App.getInstance().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + name, e);
        }
    }
}
