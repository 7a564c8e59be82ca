/*
 * Shows a list of question rows whose answers expand and collapse when tapped. setData supplies
 * two parallel lists, where answers at index i belongs to questions at index i, and the question
 * list alone sets the row count. Each holder binds its views through ButterKnife and subscribes to
 * clicks on its row container. A click toggles the answer text and rotates the arrow.
 */
package com.veldazo.sunshine.ui.setting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;

import java.util.Collections;
import java.util.List;

public class HotQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both lists start empty, so the adapter reports zero rows until setData is called.
     */
    private List<String> questions = Collections.emptyList();
    private List<String> answers = Collections.emptyList();

    /**
     * A null argument keeps the current list instead of clearing it; for example, setData(null,
     * newAnswers) replaces only the answers. The lists are held by reference, and
     * notifyDataSetChanged then rebinds every row.
     */
    public void setData(List<String> questions, List<String> answers) {
        this.questions = questions == null ? this.questions : questions;
        this.answers = answers == null ? this.answers : answers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_about, parent, false);
        return new AboutUsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AboutUsViewHolder viewHolder = (AboutUsViewHolder) holder;
        viewHolder.questionName.setText(questions.get(position));
        // answers must be at least as long as questions. With three questions and two answers,
        // binding position 2 throws IndexOutOfBoundsException.
        viewHolder.questionAnswer.setText(answers.get(position));
    }

    class AboutUsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question_name)
        TextView questionName;
        @BindView(R.id.question_arrow)
        ImageView questionArrow;
        @BindView(R.id.question_item)
        LinearLayout questionItem;
        @BindView(R.id.question_answer)
        TextView questionAnswer;

        AboutUsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click subscription is made once, when the holder is created, not on each bind.
            // onBindViewHolder never resets visibility, so a recycled row keeps the expanded state
            // it last had.
            com.jakewharton.rxbinding.view.RxView.clicks(questionItem).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    toggleAnswer(aVoid);
                }
            });

        }

        private void toggleAnswer(Void aVoid) {
            // Only VISIBLE and GONE are handled, so an answer that is INVISIBLE ignores taps. The
            // arrow sits at 90 degrees when collapsed and -90 when expanded.
            if (questionAnswer.getVisibility() == View.VISIBLE) {
                questionAnswer.setVisibility(View.GONE);
                questionArrow.setRotation(90);
            } else if (questionAnswer.getVisibility() == View.GONE) {
                questionAnswer.setVisibility(View.VISIBLE);
                questionArrow.setRotation(-90);
            }
        }
    }
}
