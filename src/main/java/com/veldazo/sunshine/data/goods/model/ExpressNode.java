package com.veldazo.sunshine.data.goods.model;

/**
 * One step of a shipment's tracking: what happened and when.
 */
public class ExpressNode {
    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
