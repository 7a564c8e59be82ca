/*
 * Holds one choice of a question: a char label, its text, whether it is the right answer and
 * whether the user has checked it.
 */
package com.veldazo.sunshine.data.task.model;

public class Option {
    private char tip;
    private String option;
    private boolean isAnswer;
    private boolean isChecked;

    /**
     * isChecked is not a parameter, so each new option starts unchecked until setChecked is
     * called.
     */
    public Option(char tip,String option,boolean isAnswer){
        this.tip = tip;
        this.option = option;
        this.isAnswer = isAnswer;
    }

    public String getOption() {
        return option;
    }

    public char getTip() {
        return tip;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setTip(char tip) {
        this.tip = tip;
    }
}
