package com.veldazo.sunshine.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.veldazo.sunshine.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours parts of a text: prices, numbers, bracketed parts or words set off by spaces.
 */
public class TextHighlighter {

    private static final TextHighlighter INSTANCE = new TextHighlighter();

    private static final Pattern PRICE = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final Pattern BRACKETS = Pattern.compile("\\[[^\\]]*\\]");
    private static final Pattern SPACED = Pattern.compile("(?<= )[^ ]+(?= )");

    /**
     * Prices and spaced words are drawn in this colour.
     */
    @ColorRes
    private static final int HIGHLIGHT = android.R.color.holo_red_light;

    private TextHighlighter() {
    }

    public static TextHighlighter getInstance() {
        return INSTANCE;
    }

    /**
     * Colours each amount, such as 120 or 9.90, in red.
     */
    public Spannable highlightPrices(CharSequence text) {
        return colour(text, PRICE, ContextCompat.getColor(App.getInstance(), HIGHLIGHT));
    }

    /**
     * Colours in red each word with a space on both sides: in "先去 心愿单 挑选商品" that is 心愿单.
     */
    public Spannable highlightSpaces(Context context, CharSequence text) {
        return colour(text, SPACED, ContextCompat.getColor(context, HIGHLIGHT));
    }

    /**
     * Colours each "[...]" part, brackets included.
     */
    public Spannable highlightBrackets(Context context, CharSequence text, @ColorRes int colorRes) {
        return colour(text, BRACKETS, ContextCompat.getColor(context, colorRes));
    }

    /**
     * Colours each run of digits.
     */
    public Spannable highlightNumbers(Context context, CharSequence text, @ColorRes int colorRes) {
        return colour(text, NUMBER, ContextCompat.getColor(context, colorRes));
    }

    private static Spannable colour(CharSequence text, Pattern pattern, int color) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
