/*
 * Backs the bank grid with a list of articles, binding each one's cover, title and collected state
 * into a BankHolder. Taps do not reach the presenter directly. A cover tap posts an open event on
 * RxBus and a checkbox tap posts a collect-change event, and the presenter subscribes to both.
 * setData replaces the list and addData extends it, and each call redraws the whole grid.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.DurationMillis;
import com.veldazo.sunshine.bus.event.TimedFlag;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.ImageUtils;
import com.veldazo.sunshine.util.ScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class BankGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Article> articles = new ArrayList<>();
    private Context context;

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be set before new BankHolder runs, because the holder's constructor reads context
        // to convert 8 dp.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new BankHolder(inflater.inflate(R.layout.item_knowledge_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankHolder bankHolder = (BankHolder) holder;
        final Article article = articles.get(position);
        Glide.with(context).load(article.getCoverImg()).into(bankHolder.articleCover);
        bankHolder.articleTitle.setText(article.getTitle());
        bankHolder.articleCollect.setChecked(article.isCollected());

        // throttleFirst keeps the first click in each 500 ms window, so a double tap posts one
        // event.
        com.jakewharton.rxbinding.view.RxView.clicks(bankHolder.articleCover)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> postOpenArticle(article, v));

        com.jakewharton.rxbinding.view.RxView.clicks(bankHolder.articleCollect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> postCollectChange(article, v));
    }

    public void setData(List<Article> articles) {
        // A null list keeps the current rows. Any other list object itself becomes the backing
        // list, so later addData calls add to it.
        this.articles = (articles == null) ? this.articles : articles;
        notifyDataSetChanged();
    }

    public void addData(List<Article> articles) {
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    class BankHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.article_cover)   ImageView   articleCover;
        @BindView(R.id.article_title)   TextView    articleTitle;
        @BindView(R.id.article_collect) CheckBox    articleCollect;

        BankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cover width is half the screen width minus 8 dp, one of the two grid columns.
            // The 2 and 3 then set the cover's size from that width.
            int coverWidth = ScreenUtils.getScreenWidth() / 2 - DateUtil.dp2px(context, 8.0f);
            ImageUtils.setImageSizeByRatio(articleCover, coverWidth, 2, 3);
        }

    }

    static void postOpenArticle(Article article, Void aVoid) {
        RxBus.getInstance().post(new DurationMillis(article.getArticleId()));
    }

    static void postCollectChange(Article article, Void v) {
        // The event carries the new state, the negation of the current flag, and the article is
        // then flipped locally so the next bind shows it. Example: an uncollected article posts
        // true and becomes collected.
        RxBus.getInstance().post(new TimedFlag(article.getArticleId(), !article.isCollected()));
        article.setCollected(!article.isCollected());
    }

}
