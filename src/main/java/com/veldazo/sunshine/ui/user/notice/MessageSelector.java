package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.GroupInfo;
import d.c.e_2;

import java.util.List;

/**
 * Stateless singleton that maps a group list through selectMessageIds. The result is a raw List.
 */
final class MessageSelector implements e_2 {
    private static final MessageSelector INSTANCE = new MessageSelector();

    private MessageSelector() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List call(Object data) {
        return NoticePresenter.selectMessageIds((List<GroupInfo>) data);
    }
}
