/*
 * Pairs an int type, fixed by the constructor, with a label that can be replaced later.
 */
package com.veldazo.sunshine.data.task;

public class TaskBase {

    private String label;
    private int type;

    public TaskBase(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
