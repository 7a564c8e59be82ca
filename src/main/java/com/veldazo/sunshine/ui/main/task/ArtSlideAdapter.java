/*
 * Feeds a RecyclerView with screen-high pages built from TaskBase items. An item of type 0 becomes
 * an ad page with one large and two square images, and any other type becomes an article page with
 * a cover, an HTML body, a goods strip and questions. Each item's label is JSON that fastjson
 * parses again on every bind, into an Ad list or an Article. Throttled clicks are turned into
 * RxBus events by small static helpers, and collectStates carries toggled collect flags across
 * rebinds. The context field is taken from the parent in onCreateViewHolder before any holder is
 * built, and the holder constructors and bind methods all read it.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.FlagHolder;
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
import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ArtSlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; setItems stores the caller's list itself rather than a copy, so later changes
     * the caller makes to that list show up here.
     */
    private List<TaskBase> items = new ArrayList<>();
    /**
     * Last collect value the user set for each item, read by bindArticleViews to override the
     * value parsed from the label; lookups depend on how TaskBase defines equals and hashCode.
     */
    private Map<TaskBase, Boolean> collectStates = new HashMap<>();
    /**
     * When true, every article page hides its question block and its flip control.
     */
    private boolean hideQuestion;
    /**
     * Assigned in onCreateViewHolder and then read by the holder constructors, Glide calls and
     * ScreenUtils calls.
     */
    private Context context;

    public ArtSlideAdapter(boolean hideQuestion) {
        this.hideQuestion = hideQuestion;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder and onBindViewHolder both switch on this same value, so they must
        // agree that 0 means an ad page and any other value means an article page.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must come before the holders are built, because the AdHolder and ArticleHolder
        // constructors read context.
        context = parent.getContext();
        switch (viewType){
            case 0:
                return new AdHolder(LayoutInflater.from(context).inflate(R.layout.item_article_ad, parent, false));
            case 2:
                return new ArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_article, parent, false));
            // Unknown types fall back to the article layout, which matches the default branch in
            // onBindViewHolder, so the cast in bindArticleViews holds.
            default:
                return new ArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_article, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type from the item again rather than from the holder; since both come from the
        // same item, the holder's class matches the branch taken.
        switch (items.get(position).getType()) {
            case 0:
                bindAdViews(holder, items.get(position).getLabel());
                break;
            case 2:
            default:
                bindArticleViews(holder, items.get(position));
                break;
        }
    }

    /**
     * The label is a JSON array of Ad; positions 0, 1 and 2 map to adBig, adOne and adTwo, and the
     * click chains close over this parsed list.
     */
    private void bindAdViews(RecyclerView.ViewHolder holder, String content) {
        AdHolder adHolder = (AdHolder) holder;
        List<Ad> ads = JSON.parseArray(content, Ad.class);
        // Example: with a two-ad label, adBig and adOne get loads, and adTwo gets none; its click
        // filters also reject clicks, because adAt returns null for index 2.
        if (ads.size() > 0 && ads.get(0) != null)
            Glide.with(context).load(ads.get(0).getCoverImg()).placeholder(R.drawable.image_perch).error(R.drawable.image_perch).centerCrop().into(adHolder.adBig);
        if (ads.size() > 1 && ads.get(1) != null)
            Glide.with(context).load(ads.get(1).getCoverImg()).placeholder(R.drawable.image_perch).error(R.drawable.image_perch).centerCrop().into(adHolder.adOne);
        if (ads.size() > 2 && ads.get(2) != null)
            Glide.with(context).load(ads.get(2).getCoverImg()).placeholder(R.drawable.image_perch).error(R.drawable.image_perch).centerCrop().into(adHolder.adTwo);

        // Without a link the ad cover is shown as an image preview, otherwise the link is opened
        rx.Observable<Void> adBigClicks = RxView.clicks(adHolder.adBig).share();
        // The tracker action runs before throttleFirst, so it sees every click that passes the
        // filter, including clicks the 500 ms throttle then drops.
        adBigClicks
                .filter(aVoid -> isFirstAdLinkEmpty(ads, aVoid))
                .doOnNext(BannerTracker.createClickAction("article_one"))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .map(aVoid -> firstAdCoverUrls(ads, aVoid))
                .subscribe(ArtSlideAdapter::postFirstAdPreview);

        // Each image's one click stream feeds two chains with complementary conditions, so a click takes
        // at most one path. An empty link posts a one-cover PagedNames preview at index 0. A
        // non-empty link posts NamePair with the ad's title and link.
        adBigClicks
                .filter(aVoid -> isFirstAdLinked(ads, aVoid))
                .doOnNext(BannerTracker.createClickAction("article_one"))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> shareFirstAd(ads, aVoid));

        // share() lets both adOne chains use one subscription to the view's clicks. Two plain
        // RxView.clicks subscriptions would each set the view's single click listener, and only
        // the later one would stay active.
        rx.Observable<Void> adOneClicks = RxView.clicks(adHolder.adOne).share();
        // Same pattern as adBig, at index 1: an empty link posts a one-cover preview, and the tag
        // "article_two" goes to BannerTracker.
        adOneClicks
                .filter(aVoid -> isSecondAdLinkEmpty(ads, aVoid))
                .doOnNext(BannerTracker.createClickAction("article_two"))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .map(aVoid -> secondAdCoverUrls(ads, aVoid))
                .subscribe(ArtSlideAdapter::postSecondAdPreview);

        adOneClicks
                .filter(aVoid -> isSecondAdLinked(ads, aVoid))
                .doOnNext(BannerTracker.createClickAction("article_two"))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> shareSecondAd(ads, aVoid));

        // adTwo repeats the pattern at index 2, with the tracker tag "article_three".
        rx.Observable<Void> adTwoClicks = RxView.clicks(adHolder.adTwo).share();
        adTwoClicks
                .filter(aVoid -> isThirdAdLinkEmpty(ads, aVoid))
                .doOnNext(BannerTracker.createClickAction("article_three"))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .map(aVoid -> thirdAdCoverUrls(ads, aVoid))
                .subscribe(ArtSlideAdapter::postThirdAdPreview);

        adTwoClicks
                .filter(aVoid -> isThirdAdLinked(ads, aVoid))
                .doOnNext(BannerTracker.createClickAction("article_three"))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> shareThirdAd(ads, aVoid));
    }

    /**
     * Parses the label into a fresh Article on each bind, so any state that must outlive a rebind,
     * such as the collect flag, lives in collectStates and not on the Article.
     */
    private void bindArticleViews(RecyclerView.ViewHolder holder, TaskBase item) {
        ArticleHolder articleHolder = (ArticleHolder) holder;
        final Article article = JSON.parseObject(item.getLabel(), Article.class);
        // Only items the user has toggled have an entry. Example: the label says uncollected and
        // one click stored true, so on rebind the parsed false is replaced by true and the box
        // shows checked.
        if (collectStates.containsKey(item)) {
            article.setCollected(collectStates.get(item));
        }

        // The cover background is set to the screen height from ScreenUtils, so the cover takes a
        // full screen before the rest of the article.
        ViewGroup.LayoutParams params = articleHolder.coverBg.getLayoutParams();
        params.height = ScreenUtils.getScreenHeight(context);
        articleHolder.coverBg.setLayoutParams(params);

        // The image view is sized to the full screen first; Glide's centerCrop then scales the
        // cover to fill that box and crops the overflow.
        ImageUtils.setImageSize(articleHolder.articleCover, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(context));
        Glide.with(context).load(article.getCoverImg()).placeholder(R.drawable.image_perch).error(R.drawable.image_perch).centerCrop().into(articleHolder.articleCover);

        articleHolder.articleTitle.setText(article.getTitle());
        articleHolder.articleDesc.setText(article.getSummary());
        articleHolder.collect.setChecked(article.isCollected());
        // The body HTML goes through HtmlUtils.formatHtml and is loaded with empty base and
        // history URLs.
        articleHolder.articleContent.loadDataWithBaseURL("", HtmlUtils.formatHtml(article.getContent()), "text/html", "UTF-8", "");

        // A null or empty goods list hides both the strip and its heading; any goods at all show
        // both.
        if (article.getGoodsInfos() == null || article.getGoodsInfos().size() == 0) {
            articleHolder.goodList.setVisibility(View.GONE);
            articleHolder.recommendGoods.setVisibility(View.GONE);
        } else {
            articleHolder.goodList.setVisibility(View.VISIBLE);
            articleHolder.recommendGoods.setVisibility(View.VISIBLE);
        }

        // The more-reward label is shown only when the article carries task info.
        if (article.getTaskInfo() == null)
            articleHolder.moreReward.setVisibility(View.GONE);
        else
            articleHolder.moreReward.setVisibility(View.VISIBLE);

        // The nested adapters belong to the holder and are refilled on every bind; the question
        // adapter also receives this article's id.
        articleHolder.goodAdapter.setGoods(article.getGoodsInfos());
        articleHolder.questionAdapter.setQuestions(article.getQuestionInfos());
        articleHolder.questionAdapter.setTaskId(article.getArticleId());
        // The same flag applies to every page from this adapter.
        if (hideQuestion) {
            articleHolder.questionItem.setVisibility(View.GONE);
            articleHolder.flip.setVisibility(View.GONE);
        } else {
            articleHolder.questionItem.setVisibility(View.VISIBLE);
            articleHolder.flip.setVisibility(View.VISIBLE);
        }
        // The article's flag is flipped first, then TimedFlag carries the new value, which is
        // the state the article should change to. Example: an uncollected article becomes
        // collected, and the event carries true.
        RxView.clicks(articleHolder.collect)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .doOnNext(aVoid -> toggleCollected(article, aVoid))
                .doOnNext(aVoid -> collectStates.put(item, article.isCollected()))
                .subscribe(aVoid -> postCollectArticle(article, aVoid));

        // Share-button clicks post a ClearEvent through postOpenAnswers, at most once per 500 ms.
        RxView.clicks(articleHolder.share)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ArtSlideAdapter::postOpenAnswers);

        // Expanding posts FlagHolder(true); flipUp below posts FlagHolder(false), so subscribers
        // tell the direction only by that flag.
        RxView.clicks(articleHolder.flipDown)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ArtSlideAdapter::postFlipExpanded);

        RxView.clicks(articleHolder.flipUp)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ArtSlideAdapter::postFlipCollapsed);
    }

    /**
     * Changes only the Article parsed in this bind. A later bind reparses the label and takes the
     * flipped value from collectStates.
     */
    static void toggleCollected(Article article, Void __) {
        article.setCollected(!article.isCollected());
    }

    /**
     * Must run after toggleCollected so that it posts the new state.
     */
    static void postCollectArticle(Article article, Void __) {
        RxBus.getInstance()
                .post(new TimedFlag(article.getArticleId(), article.isCollected()));
    }

    static void postFlipCollapsed(Void __) {
        RxBus.getInstance().post(new FlagHolder(false));
    }

    /**
     * Posts the one-URL list with start index 0; the other two preview helpers post the same kind
     * of event.
     */
    static void postThirdAdPreview(ArrayList list) {
        RxBus.getInstance().post(new PagedNames(list, 0));
    }

    static void postFlipExpanded(Void __) {
        RxBus.getInstance().post(new FlagHolder(true));
    }

    static void postSecondAdPreview(ArrayList list) {
        RxBus.getInstance().post(new PagedNames(list, 0));
    }

    static void postOpenAnswers(Void __) {
        RxBus.getInstance().post(new ClearEvent());
    }

    static void postFirstAdPreview(ArrayList list) {
        RxBus.getInstance().post(new PagedNames(list, 0));
    }

    /**
     * This is reached only after isThirdAdLinked has passed, so index 2 exists and holds a
     * non-null Ad with a link.
     */
    static void shareThirdAd(List ads, Void __) {
        RxBus.getInstance().post(new NamePair(((Ad) ads.get(2)).getTitle(), ((Ad) ads.get(2)).getLink()));
    }

    /**
     * adAt turns a missing index into null, so the check is false when there is no third ad or its
     * link is empty.
     */
    static Boolean isThirdAdLinked(List ads, Void __) {
        Ad ad = adAt(ads, 2);
        return ad != null && !TextUtils.isEmpty(ad.getLink());
    }

    /**
     * Builds a one-element list holding the third ad's cover URL, which becomes the PagedNames
     * preview posted at index 0.
     */
    static ArrayList thirdAdCoverUrls(List ads, Void __) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(((Ad) ads.get(2)).getCoverImg());
        return urls;
    }

    /**
     * The complement of isThirdAdLinked for a present third ad, which keeps the two adTwo chains
     * from both firing.
     */
    static Boolean isThirdAdLinkEmpty(List ads, Void __) {
        Ad ad = adAt(ads, 2);
        return ad != null && TextUtils.isEmpty(ad.getLink());
    }

    /**
     * This is reached only after isSecondAdLinked has passed; the event carries the title first
     * and the link second.
     */
    static void shareSecondAd(List ads, Void __) {
        RxBus.getInstance().post(new NamePair(((Ad) ads.get(1)).getTitle(), ((Ad) ads.get(1)).getLink()));
    }

    static Boolean isSecondAdLinked(List ads, Void __) {
        Ad ad = adAt(ads, 1);
        return ad != null && !TextUtils.isEmpty(ad.getLink());
    }

    static ArrayList secondAdCoverUrls(List ads, Void __) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(((Ad) ads.get(1)).getCoverImg());
        return urls;
    }

    /**
     * The complement of isSecondAdLinked for a present ad; both return false when the ad is
     * missing.
     */
    static Boolean isSecondAdLinkEmpty(List ads, Void __) {
        Ad ad = adAt(ads, 1);
        return ad != null && TextUtils.isEmpty(ad.getLink());
    }

    /**
     * This is reached only after isFirstAdLinked has passed, so ads.get(0) is a non-null Ad with a
     * link.
     */
    static void shareFirstAd(List ads, Void __) {
        RxBus.getInstance().post(new NamePair(((Ad) ads.get(0)).getTitle(), ((Ad) ads.get(0)).getLink()));
    }

    static Boolean isFirstAdLinked(List ads, Void __) {
        Ad ad = adAt(ads, 0);
        return ad != null && !TextUtils.isEmpty(ad.getLink());
    }

    /**
     * Called only when the first ad is present and has no link.
     */
    static ArrayList firstAdCoverUrls(List ads, Void __) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(((Ad) ads.get(0)).getCoverImg());
        return urls;
    }

    static Boolean isFirstAdLinkEmpty(List ads, Void __) {
        Ad ad = adAt(ads, 0);
        return ad != null && TextUtils.isEmpty(ad.getLink());
    }

    /**
     * Returns null for an index past the end, so the filters can reject clicks on images that have
     * no ad. Example: a list of size 2 with index 2 gives null.
     */
    private static Ad adAt(List ads, int index) {
        return index < ads.size() ? (Ad) ads.get(index) : null;
    }

    /**
     * A null argument keeps the current list; either way, every visible row is rebound.
     */
    public void setItems(List<TaskBase> items) {
        this.items = items == null ? this.items : items;
        notifyDataSetChanged();
    }

    /**
     * Holds the three ad images; the constructor sets their sizes once, so recycled holders keep
     * them.
     */
    class AdHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.background)
        RelativeLayout background;
        @BindView(R.id.ad_big)
        ImageView adBig;
        @BindView(R.id.ad_one)
        ImageView adOne;
        @BindView(R.id.ad_two)
        ImageView adTwo;

        AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ViewGroup.LayoutParams params = background.getLayoutParams();
            // The page is one screen high plus 1 dp from DateUtil.dp2px.
            params.height = ScreenUtils.getScreenHeight(context) + DateUtil.dp2px(context, 1.0F);
            background.setLayoutParams(params);

            // Each small image is half the screen width minus 4 dp, squared by the 1:1 ratio.
            // Example: a 1080 px screen where 4 dp is 12 px gives a 528 px square.
            ImageUtils.setImageSizeByRatio(adOne, ScreenUtils.getScreenWidth() / 2 - DateUtil.dp2px(context, 4.0F), 1, 1);
            ImageUtils.setImageSizeByRatio(adTwo, ScreenUtils.getScreenWidth() / 2 - DateUtil.dp2px(context, 4.0F), 1, 1);
        }
    }

    /**
     * Article page views, plus the goods and question adapters that live as long as the holder.
     */
    class ArticleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_bg)
        RelativeLayout coverBg;
        @BindView(R.id.article_cover)
        ImageView articleCover;
        @BindView(R.id.article_title)
        TextView articleTitle;
        @BindView(R.id.good_list)
        RecyclerView goodList;
        @BindView(R.id.recommend_goods)
        TextView recommendGoods;
        @BindView(R.id.article_desc)
        TextView articleDesc;
        @BindView(R.id.article_content)
        WebView articleContent;
        @BindView(R.id.question_item)
        LinearLayout questionItem;
        @BindView(R.id.answer_list)
        RecyclerView answerList;
        @BindView(R.id.more_reward)
        TextView moreReward;
        @BindView(R.id.flip)
        LinearLayout flip;
        @BindView(R.id.flip_down)
        RelativeLayout flipDown;
        @BindView(R.id.flip_up)
        RelativeLayout flipUp;
        @BindView(R.id.collect)
        CheckBox collect;
        @BindView(R.id.share)
        TextView share;

        private TaskGoodAdapter goodAdapter;
        private RecyclerView.LayoutManager goodLayoutManager;
        private QuestionAdapter questionAdapter;
        private RecyclerView.LayoutManager answerLayoutManager;

        ArticleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            goodAdapter = new TaskGoodAdapter();
            goodLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // Adds a white divider of spacing_small between goods in the horizontal strip.
            goodList.addItemDecoration(new DividerItemDecoration(context, 0,
                    context.getResources().getDimension(R.dimen.spacing_small), android.R.color.white));
            goodList.setLayoutManager(goodLayoutManager);
            goodList.setAdapter(goodAdapter);

            questionAdapter = new QuestionAdapter();
            answerLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            answerList.setLayoutManager(answerLayoutManager);
            answerList.setAdapter(questionAdapter);
            // Tells RecyclerView that changes to the adapter's contents do not change the answer
            // list's own size.
            answerList.setHasFixedSize(true);
        }
    }
}
