/*
 * Carries one long moment value as a public field.
 */
package com.veldazo.sunshine.bus.event;

public class Moment {
    public long moment;

    public Moment(long moment) {
        this.moment = moment;
    }
}
