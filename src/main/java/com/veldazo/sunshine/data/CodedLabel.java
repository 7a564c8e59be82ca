/*
 * Pairs a fixed int code with a text label; the code is set only by the constructor, while
 * setLabel can replace the label later.
 */
package com.veldazo.sunshine.data;

public class CodedLabel {
    private int code;
    private String label;

    public CodedLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
