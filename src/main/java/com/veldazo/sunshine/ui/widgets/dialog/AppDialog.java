/*
 * Builds and shows a styled dialog. The nested Builder collects text, callbacks, flags and a
 * style; the constructor inflates the layout DialogBinder picks for that style, then DialogBinder
 * wires the views and installs them as content. The dialog is itself the click listener for its
 * buttons and background, and tells them apart by the DialogAction tag each view carries. Which
 * view fields end up non-null depends on the style, so code that touches them must know which
 * style built the dialog.
 */
package com.veldazo.sunshine.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.veldazo.sunshine.R;
import com.bumptech.glide.Glide;

import java.io.Serializable;

public class AppDialog extends Dialog implements View.OnClickListener {
    protected View rootView;
    /**
     * Looked up only for the TIPS and JUMP styles.
     */
    protected TextView contentText;
    /**
     * Looked up only for the INPUT and BUILD styles and null otherwise, which the positive branch
     * of onClick checks for.
     */
    protected EditText inputField;
    protected TextView negativeButton;
    protected TextView positiveButton;
    /**
     * Set only for the BUILD and CUSTOM styles.
     */
    protected FrameLayout customContainer;
    /**
     * Set only for the CUSTOM style.
     */
    protected ImageView iconView;
    protected RelativeLayout backgroundView;

    protected final Builder builder;

    public AppDialog(Builder builder) {
        super(builder.context, R.style.TransDialog);
        this.builder = builder;
        // rootView has to be assigned before DialogBinder.bind runs, because bind finds every
        // child view inside it and finishes by installing it as the content view.
        rootView = LayoutInflater.from(builder.context).inflate(DialogBinder.getLayoutId(builder), null);
        DialogBinder.bind(this);
    }

    public final View getCustomView() {
        return builder.customView;
    }

    /**
     * Lets DialogBinder, which is in the same package, install the inflated root as content.
     */
    protected final void applyContentView(View view) {
        super.setContentView(view);
    }

    /**
     * Relies on iconView, which is only looked up for the CUSTOM style. The placeholder shows
     * until the image at url loads.
     */
    public void loadIcon(String url, int defaultImage) {
        Glide.with(getContext())
                .load(url)
                .placeholder(defaultImage)
                .into(iconView);
    }

    @Override
    public void onClick(View v) {
        // Every view that DialogBinder gives this listener also gets a DialogAction tag, so the
        // cast matches what bind sets.
        final DialogAction tag = (DialogAction) v.getTag();
        switch (tag) {
            case POSITIVE:
                if (builder.positiveCallback != null) {
                    builder.positiveCallback.onAction();
                }
                // The input callback below runs after the dismiss call, so it receives the field's
                // text once the dialog is already closing. With autoDismiss off, which only
                // setForced(true) causes, the dialog stays open and the callbacks decide what
                // happens.
                if (builder.autoDismiss) {
                    dismiss();
                }
                if (builder.inputCallback != null && inputField != null) {
                    builder.inputCallback.onInput(this, inputField.getText());
                }
                break;
            // Covers both the negative button and a background tap. With autoDismiss off nothing
            // happens, so a forced dialog ignores both.
            case NEGATIVE:
                if (builder.autoDismiss) {
                    cancel();
                }
                break;
        }
    }

    public interface ActionCallback {
        public void onAction();
    }

    public interface InputCallback {
        public void onInput(AppDialog dialog, CharSequence input);
    }

    /**
     * Each setter returns the same builder for chaining. build and show read the fields directly,
     * so setter calls made later change what the next build sees.
     */
    public static class Builder implements Serializable {
        protected final Context context;

        protected View customView;
        protected String iconUrl;
        protected ActionCallback positiveCallback;
        protected InputCallback inputCallback;

        protected CharSequence inputHint;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;

        /**
         * The defaults give a TIPS dialog with centred text that dismisses on either button and
         * starts with cancelable false.
         */
        protected GravityEnum gravity = GravityEnum.CENTER;
        protected boolean autoDismiss = true;
        protected boolean cancelable = false;
        protected DialogStyle style = DialogStyle.TIPS;
        protected boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A zero resource id is skipped, which leaves any earlier text in place.
         */
        public Builder setPositiveText(int text) {
            if (text != 0) {
                setPositiveText(context.getText(text));
            }
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setGravity(GravityEnum gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setInputCallback(InputCallback inputCallback) {
            this.inputCallback = inputCallback;
            return this;
        }

        public Builder setPositiveCallback(ActionCallback positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        /**
         * Sets the hint and the callback together. Only the INPUT style shows the hint.
         */
        public Builder setInput(CharSequence hint, InputCallback callback) {
            this.inputHint = hint;
            this.inputCallback = callback;
            return this;
        }

        /**
         * Keeps back-press cancel and outside-touch cancel in step. bind also attaches the
         * background click only when this is true.
         */
        public Builder setCancelable(boolean value) {
            this.cancelable = value;
            this.canceledOnTouchOutside = value;
            return this;
        }

        /**
         * A forced dialog can only be left through its positive action: no cancel by back or
         * background tap, and no dismiss on either button. A dialog that is not forced cancels
         * and dismisses as usual.
         */
        public Builder setForced(boolean forced) {
            this.autoDismiss = !forced;
            return setCancelable(!forced);
        }

        public AppDialog build() {
            return new AppDialog(this);
        }

        public Builder setNegativeText(int text) {
            if (text != 0) {
                setNegativeText(context.getText(text));
            }
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        /**
         * Builds and then shows. It returns the dialog so the caller can dismiss it later.
         */
        public AppDialog show() {
            AppDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public Builder setContentText(int resId) {
            setContentText(context.getText(resId));
            return this;
        }

        public Builder setContentText(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * The view is inflated with no parent, so it has no layout params of its own. DialogBinder
         * adds it with match-parent width and wrap-content height.
         */
        public Builder setCustomLayout(int layoutRes) {
            return setCustomView(
                    LayoutInflater.from(context).inflate(layoutRes, null));
        }
    }
}
