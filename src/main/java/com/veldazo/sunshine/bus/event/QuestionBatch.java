/*
 * Groups a Question list under a long batch value, keeping the caller's list by reference.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.data.task.model.Question;

import java.util.List;

public class QuestionBatch {
    public long batch;
    public List<Question> questions;

    public QuestionBatch(long batch, List<Question> questions) {
        this.batch = batch;
        this.questions = questions;
    }
}
