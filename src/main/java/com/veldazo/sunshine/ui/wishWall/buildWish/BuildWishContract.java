/*
 * Declares both sides of the build-wish screen. The presenter takes picked image files and the
 * form fields. The view gets its presenter through onResult and shows the tips, loading, success
 * and errors.
 */
package com.veldazo.sunshine.ui.wishWall.buildWish;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

import java.io.File;

public class BuildWishContract {

    interface Presenter extends ConfirmListener {

        void addImage(File file);

        void submit(String title, String content, String link);
    }

    /**
     * The fragment implements this and receives its presenter through onResult.
     */
    public interface View2 extends ValueCallback<Presenter> {

        void showMessage(String msg);

        void showLoading(final boolean active);

        void showTitleEmptyTip();

        void showContentEmptyTip();

        void showSendSuccess();

        void showError();
    }

}
