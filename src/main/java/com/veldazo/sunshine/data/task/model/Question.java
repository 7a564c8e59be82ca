/*
 * Holds one quiz question with its option texts and the answers given, all as plain strings. The
 * no-argument constructor with the setters builds a full question, while the two-argument one
 * pairs an id with answers only.
 */
package com.veldazo.sunshine.data.task.model;

import java.util.ArrayList;
import java.util.List;

public class Question{
    public static final int FINAL = 1;
    public static final int FIXABLE = 2;
    /**
     * MULTI and FIXABLE share the value 2, so a stored value of 2 equals both constants.
     */
    public static final int MULTI = 2;

    private int optionType;
    private String title;
    private long questionId;
    private int type;
    private List<String> answers;
    private List<String> options;

    public Question() {
    }

    public Question(long questionId, List<String> answers) {
        this.questionId = questionId;
        this.answers = answers;
    }

    public List<String> getAnswers() {
        // A null answers list yields a new empty ArrayList on each call, so items added to that
        // returned list are not kept; call setAnswers to store them.
        return answers == null ? new ArrayList<>() : answers;
    }

    public int getOptionType() {
        return optionType;
    }

    public List<String> getOptions() {
        return options;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
