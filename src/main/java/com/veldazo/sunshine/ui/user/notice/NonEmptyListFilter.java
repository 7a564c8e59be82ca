/*
 * Stateless singleton predicate that lets a group list through only when hasItems finds its size
 * above zero. Empty results therefore stop before MessageSelector and MessagesShower, and a null
 * list would throw.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.GroupInfo;
import rx.functions.Func1;

import java.util.List;

final class NonEmptyListFilter implements Func1 {
    private static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    private NonEmptyListFilter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Boolean call(Object input) {
        return NoticePresenter.hasItems((List<GroupInfo>) input);
    }
}
