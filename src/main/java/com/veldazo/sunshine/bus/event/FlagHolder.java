/*
 * Wraps one boolean, readable outside the package only through getFlag.
 */
package com.veldazo.sunshine.bus.event;

public class FlagHolder {
    boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
