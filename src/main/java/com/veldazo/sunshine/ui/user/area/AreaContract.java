/*
 * Pairs the area picker's presenter, which adds nothing beyond ConfirmListener's confirm and
 * cancel calls, with a view that gets its presenter through onResult and then draws headers, area
 * lists, next pages and the final result.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.ui.widgets.area.Area;

import java.util.List;

public interface AreaContract {

    interface Presenter extends ConfirmListener {
    }

    interface AreaView extends ValueCallback<AreaContract.Presenter> {

        void showHeader(Area area);

        void finishWithResult(String province, String city);

        void showAreas(List<Area> data);

        void openNextArea(Area area);
    }
}
