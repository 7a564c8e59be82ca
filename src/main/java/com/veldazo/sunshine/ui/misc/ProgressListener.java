package com.veldazo.sunshine.ui.misc;

/**
 * Callback for progress updates and completion.
 */
public interface ProgressListener {

    /**
     * Update progress
     */
    void onUpdate(long bytesRead, String scale);

    /**
     * Complete current operation
     */
    void onComplete();
}
