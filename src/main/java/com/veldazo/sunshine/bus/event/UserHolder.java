/*
 * Carries one UserInfo, reachable both as a public field and through getUser.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.data.user.model.UserInfo;

public class UserHolder {
    public UserInfo user;

    public UserHolder(UserInfo user) {
        this.user = user;
    }

    public UserInfo getUser() {
        return user;
    }
}
