/*
 * annimon Stream Function that maps each Ad to SelectAdapter.createImageFragment, passing the two
 * indexes fixed at create time. Each create call builds a new instance for its pair of indexes.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.task.model.Ad;

final class SelectAdCallback implements com.annimon.stream.function.Function {

    private final int firstIndex;
    private final int secondIndex;

    private SelectAdCallback(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public static com.annimon.stream.function.Function create(int firstIndex, int secondIndex) {
        return new SelectAdCallback(firstIndex, secondIndex);
    }

    @Override
    public Object apply(Object o) {
        return SelectAdapter.createImageFragment(firstIndex, secondIndex, (Ad) o);
    }
}
