/*
 * Stateless singleton Func1 that maps a non-empty List<GroupInfo> through selectMessageIds into
 * the raw list passed to MessagesShower. One shared instance suffices because it holds no fields.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.GroupInfo;
import rx.functions.Func1;

import java.util.List;

final class MessageSelector implements Func1 {
    private static final MessageSelector INSTANCE = new MessageSelector();

    private MessageSelector() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List call(Object data) {
        return NoticePresenter.selectMessageIds((List<GroupInfo>) data);
    }
}
