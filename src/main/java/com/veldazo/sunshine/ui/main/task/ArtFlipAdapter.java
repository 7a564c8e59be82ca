/*
 * Renders a list of task items as four kinds of flip page, chosen by each item's type: ad images,
 * an article cover, the article body in a WebView, and a question page with goods and answer
 * lists. On every bind the item's JSON label is parsed into an Article or a list of Ad, and the
 * views are filled through holders kept in each view's tag. Taps are throttled with RxBinding and
 * turned into events posted on RxBus. State shared across binds includes the context taken from
 * the parent in getView and read by the holder constructors, the per-item collect states, and the
 * composite holding the ad click subscriptions.
 */
package com.veldazo.sunshine.ui.main.task;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.ClearEvent;
import com.veldazo.sunshine.bus.event.NamePair;
import com.veldazo.sunshine.bus.event.PagedNames;
import com.veldazo.sunshine.bus.event.TimedFlag;
import com.veldazo.sunshine.data.task.TaskBase;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.ui.misc.DividerItemDecoration;
import com.veldazo.sunshine.util.BannerTracker;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.HtmlUtils;
import com.veldazo.sunshine.util.ImageUtils;
import com.veldazo.sunshine.util.ScreenUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Flip Adapter.
 */
public class ArtFlipAdapter extends BaseAdapter {
    /**
     * Set from the parent on every getView call before any holder is built; the holder
     * constructors and the Glide calls read it, so it must be set by then.
     */
    private Context context;
    /**
     * Fixed at construction; when true, every question page hides its question block.
     */
    private boolean hideQuestion;
    private List<TaskBase> items = new ArrayList<>();
    /**
     * Collect states changed by taps, keyed by item. bindCoverViews lays them over the flag parsed
     * from the label, so a toggle survives the page being rebound.
     */
    private Map<TaskBase, Boolean> collectStates = new HashMap<>();

    /**
     * Holds only the ad image click subscriptions. getView clears it before each ad bind, so the
     * click chains of earlier ad binds are dropped.
     */
    private CompositeSubscription exposureTracker;

    public ArtFlipAdapter(boolean hideQuestion) {
        this.hideQuestion = hideQuestion;
        exposureTracker = new CompositeSubscription();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and not items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type picks the page kind: 0 ad, 1 cover, 2 content, 3 question. It has to
        // lie in 0 to 3 to fit the count returned by getViewTypeCount.
        return items.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Captured before any holder is constructed, because the holder constructors read this
        // field.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TaskBase taskBase = items.get(position);
        if (getItemViewType(position) == 1) {
            CoverHolder coverHolder;
            // A recycled view is reused only if its tag holds a holder of the same kind; a view of
            // another kind is replaced by a freshly inflated and tagged layout.
            if (null != convertView && convertView.getTag() instanceof CoverHolder) {
                coverHolder = (CoverHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_article_cover, parent, false);
                coverHolder = new CoverHolder(convertView);
                convertView.setTag(coverHolder);
            }

            bindCoverViews(coverHolder, taskBase);
        } else if (getItemViewType(position) == 2) {
            ContentHolder contentHolder;
            if (null != convertView && convertView.getTag() instanceof ContentHolder) {
                contentHolder = (ContentHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_article_content, parent, false);
                contentHolder = new ContentHolder(convertView);
                convertView.setTag(contentHolder);
            }
            bindContentViews(contentHolder, taskBase);
        } else if (getItemViewType(position) == 3) {
            QuestionHolder questionHolder;
            if (null != convertView && convertView.getTag() instanceof QuestionHolder) {
                questionHolder = (QuestionHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_article_question, parent, false);
                questionHolder = new QuestionHolder(convertView);
                convertView.setTag(questionHolder);
            }
            bindQuestionViews(questionHolder, taskBase);
        } else if (getItemViewType(position) == 0) {
            // Unsubscribes every click chain from the previous ad bind before new ones are added,
            // so a reused ad view does not handle a click twice.
            exposureTracker.clear();
            AdHolder adHolder;
            if (null != convertView && convertView.getTag() instanceof AdHolder) {
                adHolder = (AdHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_article_ad, parent, false);
                adHolder = new AdHolder(convertView);
                convertView.setTag(adHolder);
            }
            bindAdViews(adHolder, taskBase);
        }
        // A type outside 0 to 3 matches no branch, and convertView is returned as it was passed
        // in.
        return convertView;
    }

    /**
     * The label is parsed into a new Article on every bind. The collect toggle below does not
     * change the label; its state is kept per item in the adapter.
     */
    private void bindCoverViews(CoverHolder coverHolder, TaskBase item) {
        Article article = JSON.parseObject(item.getLabel(), Article.class);
        // Only items that have been toggled have an entry; for all others the label's own flag
        // stands.
        if (collectStates.containsKey(item)) {
            article.setCollected(collectStates.get(item));
        }

        // The placeholder shows while the image loads and again if it fails; centerCrop fills the
        // view.
        Glide.with(context).load(article.getCoverImg())
                .placeholder(R.drawable.image_perch)
                .error(R.drawable.image_perch)
                .centerCrop()
                .into(coverHolder.articleCover);
        coverHolder.articleTitle.setText(article.getTitle());
        coverHolder.articleContent.setText(article.getSummary());
        // Set on every bind because the CheckBox may come from a recycled page that showed another
        // item.
        coverHolder.collect.setChecked(article.isCollected());

        // request the new collect state first, then flip the local flag
        RxView.clicks(coverHolder.collect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .doOnNext(v -> postCollectRequest(article, v))
                .subscribe(v -> {
                    // Example: a page shown as not collected posts a TimedFlag with true, then
                    // flips to collected, and true is stored for the item so the next bind shows
                    // it checked.
                    toggleCollected(article, v);
                    collectStates.put(item, article.isCollected());
                });

        // As on the collect box, taps within 500 ms of the last handled one are dropped; each
        // handled tap posts a ClearEvent.
        RxView.clicks(coverHolder.share)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ArtFlipAdapter::postPendingAction);
    }

    private void bindContentViews(ContentHolder contentHolder, TaskBase item) {
        Article article = JSON.parseObject(item.getLabel(), Article.class);
        // The formatted HTML is loaded as UTF-8 text/html with an empty base URL and an empty
        // history URL.
        contentHolder.articleContent.loadDataWithBaseURL("", HtmlUtils.formatHtml(article.getContent()), "text/html", "UTF-8", "");
    }

    private void bindQuestionViews(QuestionHolder questionHolder, TaskBase item) {
        Article article = JSON.parseObject(item.getLabel(), Article.class);
        // A null and an empty goods list both hide the list and its heading. Each branch sets
        // visibility explicitly so a recycled page does not keep the previous item's state; the
        // same holds for the two checks below.
        if (article.getGoodsInfos() == null || article.getGoodsInfos().size() == 0) {
            questionHolder.goodList.setVisibility(View.GONE);
            questionHolder.recommendGoods.setVisibility(View.GONE);
        } else {
            questionHolder.goodList.setVisibility(View.VISIBLE);
            questionHolder.recommendGoods.setVisibility(View.VISIBLE);
        }

        if (article.getTaskInfo() == null) {
            questionHolder.moreReward.setVisibility(View.GONE);
        } else {
            questionHolder.moreReward.setVisibility(View.VISIBLE);
        }

        // The nested adapters are built once per holder; each bind only hands them the new goods,
        // questions and article id.
        questionHolder.goodAdapter.setGoods(article.getGoodsInfos());
        questionHolder.answerAdapter.setQuestions(article.getQuestionInfos());
        questionHolder.answerAdapter.setTaskId(article.getArticleId());
        if (hideQuestion) {
            questionHolder.questionItem.setVisibility(View.GONE);
        } else {
            questionHolder.questionItem.setVisibility(View.VISIBLE);
        }
    }

    private void bindAdViews(AdHolder adHolder, TaskBase item) {
        // The label holds a JSON array of ads. The first three fill the big image, the first small
        // image and the second small image in that order; any further ads are ignored.
        List<Ad> ads = JSON.parseArray(item.getLabel(), Ad.class);
        // A slot with no ad, or a null entry, gets no image load and is left untouched.
        if (ads.size() > 0 && ads.get(0) != null) {
            Glide.with(context).load(ads.get(0).getCoverImg())
                    .placeholder(R.drawable.image_perch)
                    .error(R.drawable.image_perch)
                    .centerCrop()
                    .into(adHolder.adBig);
        }
        if (ads.size() > 1 && ads.get(1) != null) {
            Glide.with(context).load(ads.get(1).getCoverImg())
                    .placeholder(R.drawable.image_perch)
                    .error(R.drawable.image_perch)
                    .centerCrop()
                    .into(adHolder.adOne);
        }

        if (ads.size() > 2 && ads.get(2) != null) {
            Glide.with(context).load(ads.get(2).getCoverImg())
                    .placeholder(R.drawable.image_perch)
                    .error(R.drawable.image_perch)
                    .centerCrop()
                    .into(adHolder.adTwo);
        }

        // an ad without a link opens its image, an ad with a link opens the link
        Observable<Void> bigClicks = RxView.clicks(adHolder.adBig).share();
        // share() lets the two chains below listen through one click listener, since RxView.clicks
        // works through the view's single OnClickListener. Tracking runs before the throttle, so
        // two taps 200 ms apart are both tracked while only the first opens the preview or link.
        exposureTracker.add(bigClicks
                .filter(v -> ads.size() > 0 && ads.get(0) != null && firstAdLinkEmpty(ads, v))
                .doOnNext(BannerTracker.createClickAction("article_one"))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(v -> firstAdImages(ads, v))
                .subscribe(ArtFlipAdapter::postFirstAdPreview));

        // Apart from the shared slot check, this filter is the exact negation of the one above, so
        // each click on a filled big image takes exactly one of the two paths. The same pairing
        // holds for the other two images.
        exposureTracker.add(bigClicks
                .filter(v -> ads.size() > 0 && ads.get(0) != null && hasFirstAdLink(ads, v))
                .doOnNext(BannerTracker.createClickAction("article_one"))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> openFirstAdLink(ads, v)));

        // Same pair of chains for the first small image, using ad index 1 and the article_two
        // tracking tag.
        Observable<Void> oneClicks = RxView.clicks(adHolder.adOne).share();
        exposureTracker.add(oneClicks
                .filter(v -> ads.size() > 1 && ads.get(1) != null && secondAdLinkEmpty(ads, v))
                .doOnNext(BannerTracker.createClickAction("article_two"))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(v -> secondAdImages(ads, v))
                .subscribe(ArtFlipAdapter::postSecondAdPreview));

        exposureTracker.add(oneClicks
                .filter(v -> ads.size() > 1 && ads.get(1) != null && hasSecondAdLink(ads, v))
                .doOnNext(BannerTracker.createClickAction("article_two"))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> openSecondAdLink(ads, v)));

        // Same pair of chains for the second small image, using ad index 2 and the article_three
        // tracking tag.
        Observable<Void> twoClicks = RxView.clicks(adHolder.adTwo).share();
        exposureTracker.add(twoClicks
                .filter(v -> ads.size() > 2 && ads.get(2) != null && thirdAdLinkEmpty(ads, v))
                .doOnNext(BannerTracker.createClickAction("article_three"))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map(v -> thirdAdImages(ads, v))
                .subscribe(ArtFlipAdapter::postThirdAdPreview));

        exposureTracker.add(twoClicks
                .filter(v -> ads.size() > 2 && ads.get(2) != null && hasThirdAdLink(ads, v))
                .doOnNext(BannerTracker.createClickAction("article_three"))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> openThirdAdLink(ads, v)));
    }

    /**
     * View holder stored in the view's tag. ButterKnife fills the annotated fields in the
     * constructor, which also reads the adapter's context field.
     */
    class AdHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_big)
        ImageView adBig;
        @BindView(R.id.ad_one)
        ImageView adOne;
        @BindView(R.id.ad_two)
        ImageView adTwo;

        AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both small images get a width of half the screen minus 4 dp at ratio 1:1. Example:
            // on a 1080 px wide screen where 4 dp is 12 px, each is sized from 540 − 12 = 528 px.
            // The big image is not resized here.
            ImageUtils.setImageSizeByRatio(adOne, ScreenUtils.getScreenWidth() / 2 - DateUtil.dp2px(context, 4.0F), 1, 1);
            ImageUtils.setImageSizeByRatio(adTwo, ScreenUtils.getScreenWidth() / 2 - DateUtil.dp2px(context, 4.0F), 1, 1);
        }
    }

    /**
     * Holds the cover page views. bindCoverViews fills them and wires the collect and share taps.
     */
    class CoverHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.article_cover)
        ImageView articleCover;
        @BindView(R.id.article_title)
        TextView articleTitle;
        @BindView(R.id.article_desc)
        TextView articleContent;
        @BindView(R.id.collect)
        CheckBox collect;
        @BindView(R.id.share)
        TextView share;

        CoverHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the WebView that bindContentViews fills with the article body.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.article_content)
        WebView articleContent;
        @BindView(R.id.share)
        ImageView share;

        ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the goods and answer lists with their own adapters and layout managers. These are
     * created once in the constructor and reused for every item bound to this holder.
     */
    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_list)
        RecyclerView goodList;
        @BindView(R.id.answer_list)
        RecyclerView answerList;
        @BindView(R.id.recommend_goods)
        TextView recommendGoods;
        @BindView(R.id.more_reward)
        TextView moreReward;
        @BindView(R.id.question_item)
        LinearLayout questionItem;

        private TaskGoodAdapter goodAdapter;
        private RecyclerView.LayoutManager goodLayoutManager;

        private QuestionAdapter answerAdapter;
        private RecyclerView.LayoutManager answerLayoutManager;

        QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            goodAdapter = new TaskGoodAdapter();
            // Goods scroll horizontally, with a white divider the size of spacing_small between
            // entries.
            goodLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            goodList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, context.getResources().getDimension(R.dimen.spacing_small), android.R.color.white));
            goodList.setLayoutManager(goodLayoutManager);
            goodList.setAdapter(goodAdapter);

            answerAdapter = new QuestionAdapter();
            answerLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            answerList.setLayoutManager(answerLayoutManager);
            answerList.setAdapter(answerAdapter);
            // Tells the RecyclerView that its own size does not change when the adapter's contents
            // change.
            answerList.setHasFixedSize(true);
        }
    }

    /**
     * The click value is ignored; each handled share tap posts a new ClearEvent.
     */
    static void postPendingAction(Void v) {
        RxBus.getInstance().post(new ClearEvent());
    }

    /**
     * Posts the article id with the negation of the current flag, which is the state being
     * requested. It must run before toggleCollected, or it would send the old state.
     */
    static void postCollectRequest(Article article, Void v) {
        RxBus.getInstance().post(new TimedFlag(article.getArticleId(), !article.isCollected()));
    }

    /**
     * postThirdAdPreview, postSecondAdPreview and postFirstAdPreview post the same event for a
     * one-image list.
     */
    static void postThirdAdPreview(ArrayList list) {
        RxBus.getInstance().post(new PagedNames(list, 0));
    }

    static void postSecondAdPreview(ArrayList list) {
        RxBus.getInstance().post(new PagedNames(list, 0));
    }

    static void postFirstAdPreview(ArrayList list) {
        RxBus.getInstance().post(new PagedNames(list, 0));
    }

    /**
     * Flips only the Article parsed for this bind; collectStates carries the value over to later
     * binds.
     */
    static void toggleCollected(Article article, Void v) {
        article.setCollected(!article.isCollected());
    }

    /**
     * Posts the first ad's title and link as a NamePair. openSecondAdLink and openThirdAdLink do
     * the same for indexes 1 and 2.
     */
    static void openFirstAdLink(List ads, Void v) {
        RxBus.getInstance().post(new NamePair(((Ad) ads.get(0)).getTitle(), ((Ad) ads.get(0)).getLink()));
    }

    /**
     * True for a null or empty link, and the exact complement of hasFirstAdLink; the same pairing
     * holds for indexes 1 and 2. Callers check beforehand that the index exists and its entry is
     * not null.
     */
    static Boolean firstAdLinkEmpty(List ads, Void v) {
        return TextUtils.isEmpty(((Ad)ads.get(0)).getLink());
    }

    /**
     * Wraps the first ad's cover image in a one-element list for the preview event. secondAdImages
     * and thirdAdImages do the same for indexes 1 and 2.
     */
    static ArrayList firstAdImages(List ads, Void v) {
        ArrayList photos = new ArrayList<>();
        photos.add(((Ad)ads.get(0)).getCoverImg());
        return photos;
    }

    static Boolean hasFirstAdLink(List ads, Void v) {
        return !TextUtils.isEmpty(((Ad)ads.get(0)).getLink());
    }

    static void openSecondAdLink(List ads, Void v) {
        RxBus.getInstance().post(new NamePair(((Ad) ads.get(1)).getTitle(), ((Ad) ads.get(1)).getLink()));
    }

    static Boolean secondAdLinkEmpty(List ads, Void v) {
        return TextUtils.isEmpty(((Ad)ads.get(1)).getLink());
    }

    static ArrayList secondAdImages(List ads, Void v) {
        ArrayList photos = new ArrayList<>();
        photos.add(((Ad)ads.get(1)).getCoverImg());
        return photos;
    }

    static Boolean hasSecondAdLink(List ads, Void v) {
        return !TextUtils.isEmpty(((Ad)ads.get(1)).getLink());
    }

    static void openThirdAdLink(List ads, Void v) {
        RxBus.getInstance().post(new NamePair(((Ad) ads.get(2)).getTitle(), ((Ad) ads.get(2)).getLink()));
    }

    static Boolean hasThirdAdLink(List ads, Void v) {
        return !TextUtils.isEmpty(((Ad)ads.get(2)).getLink());
    }

    static ArrayList thirdAdImages(List ads, Void v) {
        ArrayList photos = new ArrayList<>();
        photos.add(((Ad)ads.get(2)).getCoverImg());
        return photos;
    }

    static Boolean thirdAdLinkEmpty(List ads, Void v) {
        return TextUtils.isEmpty(((Ad)ads.get(2)).getLink());
    }
}
