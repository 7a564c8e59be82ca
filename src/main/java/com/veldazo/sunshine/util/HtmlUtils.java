package com.veldazo.sunshine.util;

/**
 * Turns an HTML fragment from the server into a page a WebView shows at the screen's width.
 */
public class HtmlUtils {

    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>img{max-width:100%;height:auto;}</style></head><body>";

    private static final String TAIL = "</body></html>";

    /**
     * Wraps the fragment in a full page: a device-width viewport, and images no wider than the
     * page.
     */
    public static String formatHtml(String body) {
        return HEAD + body + TAIL;
    }
}
