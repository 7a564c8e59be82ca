/*
 * Turns a Builder's settings into views. getLayoutId maps the style to a layout; then bind, called
 * from the AppDialog constructor after inflation, applies the cancel flags, looks up the shared
 * buttons and background, and runs one style-specific step. After that, bind wires the click tags
 * and button texts and installs the root as content. The style steps fill only the AppDialog
 * fields they need and leave the rest null. The shared text block runs after the style step, so it
 * has the last say on button text and visibility.
 */
package com.veldazo.sunshine.ui.widgets.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.veldazo.sunshine.R;
import com.bumptech.glide.Glide;

class DialogBinder {
    static int getLayoutId(AppDialog.Builder builder) {
        // TIPS, and any style not listed below, keeps the tips layout.
        int layoutId = R.layout.dialog_tips;
        switch (builder.style) {
            case JUMP:
                layoutId = R.layout.dialog_skip;
                break;
            case INPUT:
                layoutId = R.layout.dialog_input;
                break;
            case BUILD:
                layoutId = R.layout.dialog_build;
                break;
            case CUSTOM:
                layoutId = R.layout.dialog_custom;
        }
        return layoutId;
    }

    static void bind(AppDialog dialog) {
        final AppDialog.Builder builder = dialog.builder;
        // Both flags come from the builder. setCancelable sets them to the same value, while the
        // defaults are cancelable false and outside-touch true.
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // The buttons and background are looked up in every layout before the style step, because
        // bindInput and bindJump write to negativeButton.
        dialog.positiveButton = (TextView) dialog.rootView.findViewById(R.id.dialog_positive);
        dialog.negativeButton = (TextView) dialog.rootView.findViewById(R.id.dialog_negative);
        dialog.backgroundView = (RelativeLayout) dialog.rootView.findViewById(R.id.background);

        switch (builder.style) {
            case TIPS:
                bindTips(dialog);
                break;
            case JUMP:
                bindJump(dialog);
                break;
            case INPUT:
                bindInput(dialog);
                break;
            case BUILD:
                bindBuild(dialog);
                break;
            case CUSTOM:
                bindCustom(dialog);
        }

        // Tapping the background counts as a negative action, but only when cancelable
        dialog.backgroundView.setTag(DialogAction.NEGATIVE);
        if (builder.cancelable) {
            dialog.backgroundView.setOnClickListener(dialog);
        }
        // onClick switches on these tags. Both buttons get the listener even when they end up
        // hidden.
        dialog.positiveButton.setTag(DialogAction.POSITIVE);
        dialog.positiveButton.setOnClickListener(dialog);
        dialog.negativeButton.setTag(DialogAction.NEGATIVE);
        dialog.negativeButton.setOnClickListener(dialog);

        // Null or empty text hides a button entirely; for example, a builder given only
        // setPositiveText shows a single button. This runs after the style step, so it overrides
        // any button text that step set.
        if (!TextUtils.isEmpty(builder.positiveText)) {
            dialog.positiveButton.setText(builder.positiveText);
            dialog.positiveButton.setVisibility(View.VISIBLE);
        } else {
            dialog.positiveButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.negativeText)) {
            dialog.negativeButton.setText(builder.negativeText);
            dialog.negativeButton.setVisibility(View.VISIBLE);
        } else {
            dialog.negativeButton.setVisibility(View.GONE);
        }

        // This is the only place the inflated root becomes the dialog's content.
        dialog.applyContentView(dialog.rootView);
    }

    private static void bindTips(AppDialog dialog) {
        final AppDialog.Builder builder = dialog.builder;
        dialog.contentText = (TextView) dialog.rootView.findViewById(R.id.dialog_content);
        // Only null hides the text, so an empty non-null string leaves an empty visible view.
        // Gravity is applied only when the text is shown.
        if (builder.content != null) {
            dialog.contentText.setText(builder.content);
            dialog.contentText.setVisibility(View.VISIBLE);
            dialog.contentText.setGravity(builder.gravity.getGravityInt());
        } else {
            dialog.contentText.setVisibility(View.GONE);
        }
    }

    private static void bindInput(AppDialog dialog) {
        final AppDialog.Builder builder = dialog.builder;
        dialog.inputField = (EditText) dialog.rootView.findViewById(R.id.dialog_input);
        dialog.negativeButton.setTag(DialogAction.NEGATIVE);
        dialog.negativeButton.setOnClickListener(dialog);

        // Without a hint, the field keeps whatever hint its layout defines.
        if (builder.inputHint != null) {
            dialog.inputField.setHint(builder.inputHint);
        }

        if (builder.negativeText != null) {
            dialog.negativeButton.setText(builder.negativeText);
        }
    }

    private static void bindJump(AppDialog dialog) {
        final AppDialog.Builder builder = dialog.builder;
        dialog.contentText = (TextView) dialog.rootView.findViewById(R.id.dialog_content);
        if (builder.content != null) {
            dialog.contentText.setText(builder.content);
            dialog.contentText.setVisibility(View.VISIBLE);
            dialog.contentText.setGravity(builder.gravity.getGravityInt());
        } else {
            dialog.contentText.setVisibility(View.GONE);
        }

        // The shared block in bind then sets this text again when it is non-empty, or hides the
        // button when it is empty.
        if (builder.negativeText != null) {
            dialog.negativeButton.setText(builder.negativeText);
        }

    }

    private static void bindBuild(AppDialog dialog) {
        final AppDialog.Builder builder = dialog.builder;
        dialog.inputField = (EditText) dialog.rootView.findViewById(R.id.dialog_input);
        dialog.customContainer = (FrameLayout) dialog.rootView
                .findViewById(R.id.dialog_custom);

        // This style needs a custom view. With none set, the getParent call fails on null.
        View customView = builder.customView;
        // A View can belong to only one parent, so it is detached first. This also lets the same
        // builder be built again, moving its view into the new dialog.
        if (customView.getParent() != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        dialog.customContainer.addView(customView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void bindCustom(AppDialog dialog) {
        final AppDialog.Builder builder = dialog.builder;
        dialog.iconView = (ImageView) dialog.rootView.findViewById(
                R.id.dialog_icon);
        // No icon is loaded without a URL; loadIcon can fill it in later.
        if (builder.iconUrl != null) {
            Glide.with(dialog.getContext())
                    .load(builder.iconUrl)
                    .into(dialog.iconView);
        }
        dialog.customContainer = (FrameLayout) dialog.rootView
                .findViewById(R.id.dialog_custom);

        View customView = builder.customView;
        if (customView.getParent() != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        dialog.customContainer.addView(customView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
