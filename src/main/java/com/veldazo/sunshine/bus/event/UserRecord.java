/*
 * Wraps one UserInfo reference in a public, reassignable field.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.data.user.model.UserInfo;

public class UserRecord {
    public UserInfo user;

    public UserRecord(UserInfo user) {
        this.user = user;
    }
}
