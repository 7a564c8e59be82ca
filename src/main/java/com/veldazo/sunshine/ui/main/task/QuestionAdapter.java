/*
 * Shows a list of quiz questions, each with a nested two-column grid of lettered options, and
 * collects the user's picks. onBindViewHolder builds Option objects for each question, marking the
 * answers against correctMap. It hands them to that row's OptionAdapter with a click limit and a
 * ProgressListener. OptionAdapter turns option taps into one shared RxJava click stream, whose
 * helper stages check, count and report picks through the listener. The listener collects picks in
 * answersMap. Once every question has an entry and the finishing test passes, it posts a
 * QuestionBatch for taskId on RxBus.
 */
package com.veldazo.sunshine.ui.main.task;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.task.model.Option;
import com.veldazo.sunshine.data.task.model.Question;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.QuestionBatch;
import com.veldazo.sunshine.ui.misc.ProgressListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Set through setTaskId; read only as the task id of the posted QuestionBatch.
   */
  private long taskId;
  /**
   * Taken from the parent in onCreateViewHolder. QuestionHolder reads it for its
   * GridLayoutManager, so holders must be created through onCreateViewHolder.
   */
  private Context context;
  private List<Question> questions = Collections.emptyList();
  /**
   * Keyed by question id; holds the answers reported so far. The listener compares its size with
   * the question count to decide when to test for completion.
   */
  private LongSparseArray<List<String>> answersMap = new LongSparseArray<>();
  /**
   * Keyed by question id. Each bind replaces a question's entry with new Option objects, so
   * checked state set by taps is not carried into the next bind of that row.
   */
  private LongSparseArray<List<Option>> optionsMap = new LongSparseArray<>();
  /**
   * Keyed by question id. Holds each question's answer list as first seen at bind time.
   * setQuestions replaces the whole map.
   */
  private LongSparseArray<List<String>> correctMap = new LongSparseArray<>();

  /**
   * Row holder for one question. It owns one OptionAdapter, which is reused for every question the
   * row is bound to.
   */
  class QuestionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.question)
    TextView question;

    @BindView(R.id.question_tip)
    TextView questionTip;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OptionAdapter optionAdapter;

    QuestionHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // context is the outer adapter's field, set in onCreateViewHolder just before this
      // constructor runs. The grid places two options per row.
      GridLayoutManager manager = new GridLayoutManager(context, 2);
      optionAdapter = new OptionAdapter();

      recyclerView.setLayoutManager(manager);
      recyclerView.setAdapter(optionAdapter);
    }
  }

  class OptionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.option_text)
    TextView optionText;

    @BindView(R.id.option_checkbox)
    TextView optionCheckbox;

    @BindView(R.id.question_option)
    LinearLayout questionOption;

    OptionHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Adapter for one question's option grid. Its clickCount, maxCount and listener feed the click
   * pipelines built in onBindViewHolder. setOptions resets clickCount. maxCount, questionId and
   * listener must be set again for each new question.
   */
  class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Option> options = Collections.emptyList();

    private long questionId;
    private ProgressListener listener;

    /**
     * Picks counted for the current option set; setOptions sets it back to 0.
     */
    private int clickCount = 0;
    /**
     * The outer adapter only ever sets 1 or -1. The checks below treat any value above -1 as a
     * real cap.
     */
    private int maxCount = 0;  // -1 表示不限次数

    private OptionAdapter() {
    }

    @Override
    public int getItemCount() {
      return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      return new OptionHolder(inflater.inflate(R.layout.item_question_option, parent, false));
    }

    /**
     * Passed to listener.onUpdate, so the outer listener can ignore picks that come from another
     * question.
     */
    void setQuestionId(long questionId) {
      this.questionId = questionId;
    }

    /**
     * Draws the option's letter and text, colours the letter by its checked and answer state, and
     * attaches five pipelines to one throttled, shared click stream on the option row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final Option option = options.get(position);
      OptionHolder optionHolder = (OptionHolder) holder;

      optionHolder.optionCheckbox.setText(String.valueOf(option.getTip()));
      optionHolder.optionText.setText(option.getOption());

      // Green marks a checked correct option, red a checked wrong one, and hollow any unchecked
      // option.
      if (option.isChecked() && option.isAnswer()) {
        optionHolder.optionCheckbox.setBackgroundResource(R.drawable.ic_circle_green);
      } else if (option.isChecked() && !option.isAnswer()) {
        optionHolder.optionCheckbox.setBackgroundResource(R.drawable.ic_circle_red);
      } else {
        optionHolder.optionCheckbox.setBackgroundResource(R.drawable.ic_circle_hollow);
      }

      // throttleFirst passes a tap and then drops further taps for 500 ms. share gives the five
      // pipelines below one upstream click subscription on the view.
      rx.Observable select = com.jakewharton.rxbinding.view.RxView.clicks(optionHolder.questionOption)
          .throttleFirst(500L, TimeUnit.MILLISECONDS)
          .share();

      // Each stage is a helper object bound to this adapter or to the option. A tap moves through
      // the stages in the order written, so a filter that returns false skips every later side
      // effect for that tap.
      select.filter(OptionSelectFunc.of(option))
          .filter(AnswerLimitFunc.of(this))
          .doOnNext(PageRefreshConsumer.of(this))
          .doOnNext(SelectOptionAction.create(option))
          .doOnNext(PresenterVoidAction.create(this))
          .filter(PresenterQueryAction.create(this))
          .subscribe(PresenterOptionAction.create(this, option));

      select.filter(OptionQueryAction.create(option))
          .filter(PresenterResultAction.create(this))
          .doOnNext(OptionActionConsumer.of(this, option))
          .doOnNext(VoidActionConsumer.of(this))
          .filter(VoidMapper.of(this))
          .subscribe(OptionConsumer.of(this, option));

      // Predicates.negate inverts the OptionMapper check, so this pipeline and the last one handle
      // the taps that check rejects.
      select.filter(Predicates.negate(OptionMapper.of(option)))
          .filter(WrongLimitFunc.of(this))
          .doOnNext(WrongCountAction.of(this))
          .doOnNext(OptionVoidConsumer.of(option))
          .subscribe(WrongRefreshAction.of(this));

      select.filter(OverLimitFunc.of(this))
          .filter(VoidMapperOffset.of(this))
          .subscribe(VoidConsumerOffset.of(this));

      select.filter(VoidMapperSync.of(this))
          .doOnNext(VoidConsumerSync.of(this))
          .filter(Predicates.negate(OptionMapper.of(option)))
          .doOnNext(OptionHideConsumer.of(option))
          .doOnNext(VoidConsumerRetry.of(this))
          .filter(VoidMapperRetry.of(this))
          .subscribe(OptionRefreshConsumer.of(this, option));
    }

    void setListener(ProgressListener listener) {
      this.listener = listener;
    }

    /**
     * A null list keeps the current options, but the count still resets and the grid still
     * redraws.
     */
    public void setOptions(List<Option> options) {
      this.options = options == null ? this.options : options;
      this.clickCount = 0; // 每次绑定新的选项集合, 清掉以前的计数
      notifyDataSetChanged();
    }

    void setMaxCount(int maxCount) {
      this.maxCount = maxCount;
    }

    /**
     * The Void argument is ignored. It gives each helper the shape of a one-argument Rx function
     * over a click.
     */
    final Boolean isUnlimited(Void ignore) {
      return maxCount == -1;
    }

    /**
     * True only under a real cap that is not yet reached. With maxCount 1, clickCount 0 passes and
     * clickCount 1 fails. With -1 it is always false.
     */
    final Boolean isUnderLimit(Void ignore) {
      return clickCount < maxCount && maxCount > -1;
    }

    final Boolean isListenerSet(Void ignore) {
      return listener != null;
    }

    final Boolean isBelowLimit(Void ignore) {
      return clickCount < maxCount && maxCount > -1;
    }

    final void countClick(Void ignore) {
      clickCount++;
    }

    static Boolean isAnswerOption(Option option, Void ignore) {
      return option.isAnswer();
    }

    final Boolean isListenerPresent(Void ignore) {
      return listener != null;
    }

    final void notifyDataChanged(Void ignore) {
      notifyDataSetChanged();
    }

    static void checkOption(Option option, Void ignore) {
      option.setChecked(true);
    }

    /**
     * Reports the option text, not its letter, under questionId. listener must be non-null at this
     * point.
     */
    final void notifySelectedOption(Option option, Void ignore) {
      listener.onUpdate(questionId, option.getOption());
    }

    /**
     * Runs every option through OptionDismissConsumer and then OptionCommitConsumer for the tapped
     * option. collect drives the stream, so both peeks run once per option, in list order.
     */
    final void loadOption(Option option, Void ignore) {
      List options1 = (List) com.annimon.stream.Stream.of(options)
          .peek(OptionDismissConsumer.getInstance())
          .peek(OptionCommitConsumer.of(option))
          .collect(com.annimon.stream.Collectors.toList());
    }

    final void refreshAll(Void ignore) {
      notifyDataSetChanged();
    }

    static Boolean isAnswerCheck(Option option, Void ignore) {
      return option.isAnswer();
    }

    /**
     * Strictly greater than the cap. With maxCount 1 it is false at clickCount 1 and true from 2
     * on. With -1 it is never true.
     */
    final Boolean isOverLimit(Void ignore) {
      return maxCount > -1 && clickCount > maxCount;
    }

    static Boolean isAnswerFlag(Option option, Void ignore) {
      return option.isAnswer();
    }

    final void incrementCount(Void ignore) {
      clickCount++;
    }

    static void checkOptionFirst(Option option, Void ignore) {
      option.setChecked(true);
    }

    final void notifyOptionsReset(Void ignore) {
      notifyDataSetChanged();
    }

    static void checkOptionThird(Option option, Void ignore) {
      option.setChecked(true);
    }

    final void notifySelectedOther(Option option, Void ignore) {
      listener.onUpdate(questionId, option.getOption());
    }

    final void notifySelectedAnswer(Option option, Void ignore) {
      listener.onUpdate(questionId, option.getOption());
    }

    /**
     * Checks an item only when its letter equals the tapped option's letter. Letters are unique
     * within a list because onBindViewHolder assigns A, B, C and so on in order.
     */
    static void checkMatchingTip(Option clicked, Option item) {
      if (item.getTip() == clicked.getTip()) {
        item.setChecked(true);
      }
    }

    static void uncheck(Option item) {
      item.setChecked(false);
    }

    void incrementClicks(Void ignore) {
      clickCount++;
    }

    void notifyOptionsChanged(Void ignore) {
      notifyDataSetChanged();
    }

    Boolean hasListener(Void ignore) {
      return listener != null;
    }

    Boolean isListenerReady(Void ignore) {
      return listener != null;
    }

    /**
     * Exact equality, so it is true at the moment clickCount reaches the cap (1 of 1) and never
     * true for -1.
     */
    Boolean isMaxReached(Void ignore) {
      return maxCount > -1 && clickCount == maxCount;
    }

    /**
     * The outer listener responds by showing the question tip.
     */
    void notifyCompleted(Void ignore) {
      listener.onComplete();
    }
  }

  @Override
  public int getItemCount() {
    return questions.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Stored before the holder is built, because QuestionHolder's constructor reads it.
    context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    return new QuestionHolder(inflater.inflate(R.layout.item_question, parent, false));
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Question question = questions.get(position);
    final QuestionHolder questionHolder = (QuestionHolder) holder;

    // 一. 设定最大可单击次数
    int maxCount = -1;
    // A type 1 question, or any other question with option type 2, allows one counted pick. Every
    // other question is unlimited (-1).
    if (question.getType() == 1) {
      maxCount = 1;
    } else {
      if (question.getOptionType() == 2) {
        maxCount = 1;
      }
    }

    // 二. 设定该题目的选项映射 Map
    List<Option> options = new ArrayList<>();
    List<String> correctAnswers = correctMap.get(question.getQuestionId());
    if (correctAnswers == null) {
      // Stores a copy, so later changes to the question's own answer list do not reach correctMap.
      correctAnswers = new ArrayList<>(question.getAnswers());
      correctMap.put(question.getQuestionId(), correctAnswers);
    }
    // Letters run from 'A' for as many options as the question has, and c - 'A' is the list index.
    // For example, three options give A, B and C at indexes 0, 1 and 2.
    for (char c = 'A'; c < 'A' + question.getOptions().size(); c++) {
      String option = question.getOptions().get((c + '\0') - 'A');

      // An empty answer list makes every option count as an answer. Otherwise an option is an
      // answer when its text equals any listed answer.
      boolean isAnswered = true; // 是否为答案
      if (!correctAnswers.isEmpty()) {
        isAnswered = false;
        for (String anr : correctAnswers) {
          if (anr.equals(option)) {
            isAnswered = true;
          }
        }
      }
      options.add(new Option(c, option, isAnswered));
    }

    optionsMap.put(question.getQuestionId(), options);

    // 三. 设置标题/最大可选次数 以及 每个问题的点击监听器
    questionHolder.questionTip.setVisibility(View.GONE);
    questionHolder.question.setText(question.getTitle());
    // setOptions resets the click count. The id, cap and listener are then replaced because the
    // holder's OptionAdapter is reused across questions.
    questionHolder.optionAdapter.setOptions(optionsMap.get(question.getQuestionId()));
    questionHolder.optionAdapter.setQuestionId(question.getQuestionId());
    questionHolder.optionAdapter.setMaxCount(maxCount);
    questionHolder.optionAdapter.setListener(new ProgressListener() {
      @Override
      public void onUpdate(long questionId, String answer) {
        // Ignores updates from any question other than the one this listener was made for.
        if (questionId == question.getQuestionId()) {
          List<String> options = answersMap.get(questionId);
          if (options == null) {
            options = new ArrayList<>();
            answersMap.put(questionId, options);
          }

          // Type 1 and option type 2 append each answer; their one counted pick is recorded once.
          if (question.getType() == 1) {
            options.add(answer);
          } else {
            if (question.getOptionType() == 2) {
              options.add(answer);
            } else { // 只保留最新的答案
              options.clear();
              options.add(answer);
            }
          }

          // Completion is tested only once every question has an answer list. For example, with 3
          // questions nothing happens until answersMap holds 3 ids.
          if (answersMap.size() == questions.size()) {
            List<Question> questions1 = new ArrayList<>();
            boolean isFinished = true;
            for (Question question : questions) {
              List<String> options1 = answersMap.get(question.getQuestionId());
              // Type 2 needs at least one pick. Type 1 needs exactly as many picks as correct
              // answers, for example two picks for a question with two correct answers. Other
              // types never block completion.
              if (question.getType() == 2 && options1.size() <= 0) {
                isFinished = false;
              } else if (question.getType() == 1
                  && options1.size() != correctMap.get(question.getQuestionId()).size()) {
                isFinished = false;
              }
              // Runs for every question even when the batch is not finished, so getAnswers() holds
              // the user's picks from here on; binds mark options against correctMap instead.
              question.setAnswers(options1);
              questions1.add(question);
            }
            if (isFinished) {
              // The batch carries the same Question objects, now holding the user's picks as their
              // answers.
              RxBus.getInstance().post(new QuestionBatch(taskId, questions1));
            }
          }
        }
      }

      @Override
      public void onComplete() {
        questionHolder.questionTip.setVisibility(View.VISIBLE);
      }
    });

  }

  /**
   * 设置题目列表
   */
  public void setQuestions(List<Question> questions) {
    // All three maps are replaced, so answers and options from the old list cannot carry over. A
    // null list keeps the old questions but still clears the maps and redraws.
    this.answersMap = new LongSparseArray<>();
    this.optionsMap = new LongSparseArray<>();
    this.correctMap = new LongSparseArray<>();
    this.questions = questions == null ? this.questions : questions;
    notifyDataSetChanged();
  }

}
