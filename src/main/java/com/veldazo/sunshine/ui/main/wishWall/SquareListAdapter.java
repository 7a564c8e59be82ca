/*
 * Shows a RecyclerView list whose entries are CodedLabel pairs: the code picks the row layout, and
 * the label holds JSON that is parsed again on every bind. Code 1 gives a pager of theme pictures,
 * code 2 gives a theme header with collapsible text, and any other code gives a wish card with
 * avatar, pictures and a favour checkbox. Taps, long clicks and page changes are posted as events
 * on RxBus. A favour tap edits the parsed SquareInfo, writes its JSON back into the item's label
 * and redraws the whole list. onCreateViewHolder stores the parent's context, which the bind
 * helpers use for Glide and string lookups, so binding relies on a holder having been created
 * first.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.ModelMarkerI;
import com.veldazo.sunshine.bus.event.FlaggedTime;
import com.veldazo.sunshine.bus.event.Moment;
import com.veldazo.sunshine.bus.event.PagedNames;
import com.veldazo.sunshine.bus.event.Range;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.data.square.model.SquareThemeInfo;
import com.veldazo.sunshine.data.square.model.ThemeWish;
import com.veldazo.sunshine.ui.misc.ImageFragment;
import com.veldazo.sunshine.ui.misc.IndicatorPagerAdapter;
import com.veldazo.sunshine.ui.widgets.MultiImageView;
import com.veldazo.sunshine.util.ImageUtils;
import com.veldazo.sunshine.util.ScreenUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SquareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the values of CodedLabel.getCode() that select a row type; any other code,
     * including 0, falls through to the wish card.
     */
    private static final int IMAGE_PAGER = 1;
    private static final int THEME_WISH = 2;

    /**
     * Set from the parent in onCreateViewHolder and null until then; bindHeadHolder and
     * bindSquareHolder read it.
     */
    private Context context;
    /**
     * Stays null when the no-argument constructor is used; each ImageHolder passes it to the
     * IndicatorPagerAdapter it creates.
     */
    private FragmentManager fragmentManager;
    /**
     * A list passed to setItems is held as is, not copied.
     */
    private List<CodedLabel> items = new ArrayList<>();
    /**
     * Keyed by adapter position, so after removeItem or setItems a key may refer to a different
     * item; nothing here ever removes an entry.
     */
    private Map<Integer, String> jsonCache = new HashMap<>();

    public SquareListAdapter() {
    }

    public SquareListAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case IMAGE_PAGER:
                View itemView = inflater.inflate(R.layout.item_image_pager,parent,false);
                viewHolder = new ImageHolder(itemView);
                break;
            case THEME_WISH:
                View headView = inflater.inflate(R.layout.head_theme_wish, parent, false);
                viewHolder = new HeadHolder(headView);
                break;
            // Any unlisted code, such as 0 or 3, is inflated as a wish card.
            default:
                View view = inflater.inflate(R.layout.item_square, parent, false);
                viewHolder = new SquareHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CodedLabel coded = items.get(position);

        // This dispatch mirrors getItemViewType, which is what makes the casts in the bind helpers
        // match the holder that was created.
        if (coded.getCode() == IMAGE_PAGER) {
            bindImagePager(holder, position, coded.getLabel());
        } else if (coded.getCode() == THEME_WISH) {
            bindHeadHolder(holder, coded.getLabel());
        } else {
            bindSquareHolder(holder, position, coded.getLabel());
        }
    }

    /**
     * Holds one theme pager together with the id of the theme on the page currently shown.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_pager) ViewPager viewPager;
        @BindView(R.id.view_pager_tab) SmartTabLayout indicator;

        IndicatorPagerAdapter pagerAdapter;
        /**
         * Written by bindImagePager and by its page listener; postThemeChange reads it. It keeps
         * its default of 0, or the previous item's id, when a bind finds no themes.
         */
        long themeId;

        ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listens while the row is on screen only, so a closed screen's row posts no theme.
            com.jakewharton.rxbinding.view.RxView.attaches(itemView)
                    .switchMap(v -> RxBus.getInstance().toObservable(ModelMarkerI.class)
                            .takeUntil(com.jakewharton.rxbinding.view.RxView.detaches(itemView)))
                    .subscribe(model -> postThemeChange(model));
            // The pager is sized to the full screen width and half that height, using integer
            // division: a 1080-pixel-wide screen gives 540, and 1081 also gives 540.
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();

            layoutParams.width = ScreenUtils.getScreenWidth();
            layoutParams.height = (int) ((layoutParams.width) / 2);
            // Each holder creates one pager adapter and keeps it across rebinds; bindImagePager
            // only replaces its fragments.
            pagerAdapter = new IndicatorPagerAdapter(fragmentManager);

            viewPager.setLayoutParams(layoutParams);
            viewPager.setAdapter(pagerAdapter);
        }

        /**
         * The incoming model is ignored; the Moment carries whatever themeId the holder has when
         * the marker arrives.
         */
        void postThemeChange(ModelMarkerI model) {
            RxBus.getInstance().post(new Moment(themeId));
        }
    }

    /**
     * Has two description views that receive the same text; toggleThemeWishContent shows one at a
     * time.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.theme_wish_content) TextView themeWishContent;
        @BindView(R.id.theme_wish_cover) ImageView themeWishCover;
        @BindView(R.id.theme_wish_title) TextView themeWishTitle;
        @BindView(R.id.arrows) ImageView arrows;
        @BindView(R.id.theme_wish_content_more) TextView themeWishContentMore;

        public HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    class SquareHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar) ImageView avatar;
        @BindView(R.id.square_item) LinearLayout squareItem;
        @BindView(R.id.multi_image) MultiImageView multiImage;
        @BindView(R.id.nickname) TextView nickname;
        @BindView(R.id.favour_desc) TextView favourDesc;
        @BindView(R.id.square_content) TextView squareContent;
        @BindView(R.id.favour) CheckBox favour;

        SquareHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Parses the label as a JSON array of SquareThemeInfo, gives the pager one image fragment per
     * theme, and keeps the holder's themeId in step with the visible page.
     */
    private void bindImagePager(RecyclerView.ViewHolder holder, int position, String label) {
        final ImageHolder imageHolder = (ImageHolder) holder;

        // The label bound at a position is kept and replaced whenever a different label is bound
        if (jsonCache.get(position) == null || !jsonCache.get(position).equals(label)) {
            jsonCache.put(position, label);
        } else {
            label = jsonCache.get(position);
        }

        // These values match the pager size set in ImageHolder, so each fragment fills one page.
        int width = ScreenUtils.getScreenWidth();
        int height = width / 2;
        final List<SquareThemeInfo> themes = JSON.parseArray(label, SquareThemeInfo.class);

        // An empty array hides the pager, and the fragment list set below is then empty.
        if (themes.size() <= 0) {
            imageHolder.viewPager.setVisibility(View.GONE);
        }

        // Each theme becomes a rounded ImageFragment showing its bgimg at the pager's size.
        List fragmentList = (List)
                com.annimon.stream.Stream.of(themes)
                        .map(themeInfo -> newImageFragment(width, height, themeInfo))
                        .collect(com.annimon.stream.Collectors.toList());

        imageHolder.pagerAdapter.setFragments(fragmentList);

        // The guard is needed because get on an empty list would throw.
        if (themes.size() > 0) {
            imageHolder.themeId = themes.get(imageHolder.viewPager.getCurrentItem()).getThemeId();
        }
        
        // Each bind sets a listener that closes over this bind's themes list, so a selected
        // position indexes the list now shown.
        imageHolder.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                imageHolder.themeId = themes.get(position).getThemeId();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        
        // With zero or one theme there is nothing to switch between, so the tab indicator is
        // hidden.
        if (themes.size() < 2) {
            imageHolder.indicator.setVisibility(View.GONE);
        }
        // This connects the indicator to the pager after the listener has been set.
        imageHolder.indicator.setViewPager(imageHolder.viewPager);
    }
    
    /**
     * Parses the label as a ThemeWish and fills in the cover, title and both description views;
     * clicking the arrow switches between the two description views.
     */
    private void bindHeadHolder(RecyclerView.ViewHolder holder, String label) {
        final HeadHolder headHolder = (HeadHolder) holder;
        ThemeWish themeWish = JSON.parseObject(label, ThemeWish.class);

        // Sets the cover to screen width at a 2:1 ratio before Glide loads into it.
        ImageUtils.setImageSizeByRatio(headHolder.themeWishCover, ScreenUtils.getScreenWidth(), 2, 1);
        Glide.with(context).load(themeWish.getBgimg()).into(headHolder.themeWishCover);
        headHolder.themeWishTitle.setText(themeWish.getName());
        headHolder.themeWishContent.setText(themeWish.getDescription());
        headHolder.themeWishContentMore.setText(themeWish.getDescription());
        com.jakewharton.rxbinding.view.RxView.clicks(headHolder.arrows).subscribe(aVoid -> toggleThemeWishContent(headHolder, aVoid));
    }

    /**
     * Parses the label as a SquareInfo and fills the card. Taps on favour and long clicks on the
     * card are handled through throttled RxView streams.
     */
    private void bindSquareHolder(RecyclerView.ViewHolder holder, final int position, String label) {
        final SquareHolder squareHolder = (SquareHolder) holder;
        final SquareInfo squareInfo = JSON.parseObject(label, SquareInfo.class);

        // Falls back to ic_avatar if loading the header fails; dontAnimate stops a fade when the
        // image is replaced.
        Glide.with(context)
                .load(squareInfo.getHeader())
                .error(R.drawable.ic_avatar)
                .dontAnimate().into(squareHolder.avatar);
        squareHolder.nickname.setText(squareInfo.getNickname());
        // favour_count is formatted with the current support count.
        squareHolder.favourDesc.setText(context.getString(R.string.favour_count, squareInfo.getSupportCount()));
        squareHolder.squareContent.setText(squareInfo.getTitle());
        squareHolder.favour.setChecked(squareInfo.isSupported());

        final List photoDtoList = (List)
                com.annimon.stream.Stream.of(squareInfo.getPhotoInfos())
                        .map(SquarePhotoPathFunction.getInstance())
                        .collect(com.annimon.stream.Collectors.toList());

        squareHolder.multiImage.setList(photoDtoList);
        // A tap posts the whole photo list and the tapped index, not just the single picture.
        squareHolder.multiImage.setOnItemClickListener(
                (view, index) -> postImageClick(photoDtoList, view, index));
        // Clicks within 500 ms of the previous one are dropped. The steps must run in this order:
        // flip the flag, adjust the count to match the new flag, store the JSON in the item,
        // redraw, then post. For example, unsupported with 5 becomes supported with 6. position is
        // the value captured at bind time, not the holder's current position.
        com.jakewharton.rxbinding.view.RxView.clicks(squareHolder.favour)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .doOnNext(aVoid -> toggleSupported(squareInfo, aVoid))
                .doOnNext(aVoid -> updateSupportCount(squareInfo, aVoid))
                .doOnNext(aVoid -> updateItem(position, squareInfo, aVoid))
                .doOnNext(aVoid -> refresh(aVoid))
                .subscribe(aVoid -> postFavourChange(squareInfo, aVoid));

        // A long click posts the wish id with the holder's position at the moment of the click.
        com.jakewharton.rxbinding.view.RxView.longClicks(squareHolder.squareItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> postWishClick(squareInfo, holder, aVoid));
    }

    /**
     * Rebinds every visible row from its stored label; after a favour tap this shows the JSON that
     * updateItem just wrote.
     */
    void refresh(Void avoid) {
        notifyDataSetChanged();
    }

    /**
     * A visible description is hidden, the other view is shown and the arrow is set to -90°; a
     * GONE description is shown again with the arrow at 90°. An INVISIBLE description matches
     * neither branch, so nothing changes.
     */
    static void toggleThemeWishContent(HeadHolder headHolder, Void avoid) {
        if (headHolder.themeWishContent.getVisibility() == View.VISIBLE) {
            headHolder.arrows.setRotation(-90);
            headHolder.themeWishContent.setVisibility(View.GONE);
            headHolder.themeWishContentMore.setVisibility(View.VISIBLE);
        } else if (headHolder.themeWishContent.getVisibility() == View.GONE) {
            headHolder.arrows.setRotation(90);
            headHolder.themeWishContent.setVisibility(View.VISIBLE);
            headHolder.themeWishContentMore.setVisibility(View.GONE);
        }
    }

    /**
     * A null list keeps the current items; addItems, removeItem and updateItem later change
     * whatever list is stored here.
     */
    public void setItems(List<CodedLabel> items) {
        this.items = items == null ? this.items : items;
        notifyDataSetChanged();
    }

    /**
     * A null argument makes addAll throw NullPointerException; otherwise the rows are appended and
     * the whole list is redrawn.
     */
    public void addItems(List<CodedLabel> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not currently laid
     * out for an item.
     */
    static void postWishClick(SquareInfo squareInfo, RecyclerView.ViewHolder holder, Void avoid) {
        RxBus.getInstance().post(new Range(squareInfo.getWishId(), holder.getAdapterPosition()));
    }

    /**
     * Runs last in the favour chain, so it posts the state after the flip.
     */
    static void postFavourChange(SquareInfo squareInfo, Void avoid) {
        RxBus.getInstance().post(new FlaggedTime(squareInfo.getWishId(), squareInfo.isSupported()));
    }

    /**
     * The list must really be an ArrayList, or the cast throws ClassCastException.
     */
    static void postImageClick(List photoDtoList, View view, int position) {
        RxBus.getInstance().post(new PagedNames((ArrayList) photoDtoList, position));
    }

    /**
     * Builds a rounded fragment that shows the theme's bgimg at the given size.
     */
    static ImageFragment newImageFragment(int width, int height, SquareThemeInfo squareThemeInfo) {
        return ImageFragment.newRoundedInstance(width, height, 0, squareThemeInfo.getBgimg());
    }

    static void toggleSupported(SquareInfo squareInfo, Void avoid) {
        squareInfo.setSupported(!squareInfo.isSupported());
    }

    /**
     * Moves the count by one in the direction of the new flag: true adds 1 and false subtracts 1,
     * so 6 goes back to 5 on a second tap.
     */
    static void updateSupportCount(SquareInfo squareInfo, Void avoid) {
        if (squareInfo.isSupported()) {
            squareInfo.setSupportCount(squareInfo.getSupportCount() + 1);
        } else {
            squareInfo.setSupportCount(squareInfo.getSupportCount() - 1);
        }
    }

    /**
     * Stores the edited SquareInfo as JSON in the item at the bind-time position, so the next bind
     * parses the updated flag and count.
     */
    void updateItem(int position, SquareInfo squareInfo, Void avoid) {
        items.get(position).setLabel(JSON.toJSONString(squareInfo));
    }


}
