/*
 * Drives the task tab, where the list first shows an ads block and swiping up shows articles
 * fetched from the test server. firstArticle opens the main screen and scrolls one list height to
 * reach the first article. shown reads the entry on screen, and flipDownTo taps next until a title
 * appears. Tests then answer questions, collect, page and share, checking the screen, dialogs,
 * toasts and the server's account. The sharing test wraps the static App.wxApi to record requests
 * and restores it in finally, since other code reads the same field.
 */
package com.veldazo.sunshine.ui.main.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.ui.main.MainActivity;
import com.veldazo.sunshine.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.iwf.photopicker.PhotoPreviewActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleSlideTest extends ServerTestCase {

    /**
     * Every share, to WeChat or QQ, must carry this link.
     */
    private static final String SHARED_PAGE = "http://a.app.qq.com/o/simple.jsp?pkgname=com.veldazo.sunshine";

    @Test
    public void swipingUpFromTheAdsShowsTheFirstArticleFromTheServer() {
        // The expected title is read from the repository, so it follows the server's data rather
        // than being fixed in the test.
        Article first = DataFactory.createTaskRepository().loadArticles(1).toBlocking().single().getItems().get(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Screens.wait(Duration.ofSeconds(1));
        // Before the swipe only the ads block shows, so the article's title must be absent.
        assertFalse(Screens.texts(main).contains(first.getTitle()));

        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Scrolling by the list's own height moves one full entry, from the ads to the first
        // article.
        list.smoothScrollBy(0, list.getHeight());
        Screens.wait(Duration.ofSeconds(1));
        assertTrue(Screens.texts(main).contains(first.getTitle()));
    }

    @Test
    public void nextOnAnUnansweredArticleFirstShowsTheTipThenTheNextArticleAndPreviousComesBack() throws Exception {
        MainActivity main = firstArticle();
        // Next on an unanswered article first raises the tip dialog; its positive button dismisses
        // it and the first article stays shown.
        Screens.click(shown(main).findViewById(R.id.flip_down));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(tip.getWindow().getDecorView()).contains(main.getString(R.string.article_tip)));
        Screens.click(tip.findViewById(R.id.dialog_positive));
        assertFalse(tip.isShowing());
        assertTrue(Screens.texts(shown(main)).contains("为什么天空是蓝色的"));

        // Lets 600 ms of scheduled work run before the next tap, as flipDownTo does after each
        // flip.
        Screens.wait(Duration.ofMillis(600));
        Screens.click(shown(main).findViewById(R.id.flip_down));
        assertTrue(Screens.texts(shown(main)).contains("喝水的学问"));
        Screens.click(shown(main).findViewById(R.id.flip_up));
        assertTrue(Screens.texts(shown(main)).contains("为什么天空是蓝色的"));
    }

    @Test
    public void nextPastThePageLoadsTheNextPageUntilThereIsNoMore() throws Exception {
        MainActivity main = firstArticle();
        flipDownTo(main, "一起做公益"); // the last article, on page 2 of 5 articles a page
        // Two taps past the last article must end in the no-more-data toast, with the last article
        // still shown.
        Screens.click(shown(main).findViewById(R.id.flip_down));
        Screens.wait(Duration.ofMillis(600));
        Screens.click(shown(main).findViewById(R.id.flip_down));
        assertEquals(main.getString(R.string.toast_no_more_data), ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(shown(main)).contains("一起做公益"));
    }

    @Test
    public void collectingAnArticleCollectsItForTheMember() throws Exception {
        signUp();
        MainActivity main = firstArticle();
        Screens.click(shown(main).findViewById(R.id.collect));
        // Collecting needs a signed-in member, so signUp comes first; loadArticle(1) then reads
        // the collected state back from the server.
        assertTrue(DataFactory.createTaskRepository().loadArticle(1).toBlocking().single().isCollected());
    }

    @Test
    public void aCollectedArticleStillShowsCollectedAfterFlippingAwayAndBack() throws Exception {
        signUp();
        MainActivity main = firstArticle();
        Screens.click(shown(main).findViewById(R.id.collect));
        flipDownTo(main, "喝水的学问");
        Screens.click(shown(main).findViewById(R.id.flip_up));
        assertTrue(Screens.texts(shown(main)).contains("为什么天空是蓝色的"));
        // The check mark must survive the entry being bound to another article and back.
        assertTrue(((CheckBox) shown(main).findViewById(R.id.collect)).isChecked());
    }

    @Test
    public void aRightAnswerToAOneQuestionArticlePaysItsRewardOnce() throws Exception {
        signUp();
        MainActivity main = firstArticle();
        // Tapping the right choice answers the article's only question at once.
        Screens.clickText(shown(main), "光的散射");

        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("答题成功，获得200个阳光"));
        // The reward shows in a dialog, not a toast, and a balance of exactly 200 for a
        // just-signed-up member shows a single payment.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(200, users().loadAccount().toBlocking().single().getBalance());
    }

    @Test
    public void rightAnswersToATwoQuestionArticlePayItsReward() throws Exception {
        signUp();
        MainActivity main = firstArticle();
        // Both choices are tapped before the dialog and the balance of 300 are checked.
        flipDownTo(main, "喝水的学问");
        Screens.clickText(shown(main), "1500 到 1700 毫升");
        Screens.clickText(shown(main), "茶");

        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("答题成功，获得300个阳光"));
        assertEquals(300, users().loadAccount().toBlocking().single().getBalance());
    }

    @Test
    public void tappingAnAdPreviewsItsCoverOrOpensItsLink() throws Exception {
        Ad plain = DataFactory.createTaskRepository().loadAds(1).toBlocking().single().getItems().get(0);
        MainActivity main = (MainActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The big ad opens the photo preview with the ad's cover as its only photo.
        Screens.click(shown(main).findViewById(R.id.ad_big));
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Collections.singletonList(plain.getCoverImg()), preview.getStringArrayListExtra("PHOTOS"));

        // The second ad opens the in-app web page with its own title and link.
        Screens.click(shown(main).findViewById(R.id.ad_two));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(PageType.WEB, web.getSerializableExtra("extra_tag"));
        assertEquals("新人指南", web.getStringExtra("title"));
        assertEquals("https://example.com/sunshine/guide", web.getStringExtra("url"));
    }

    @Test
    public void sharingAnArticleReachesWeChatInBothScenesAndQq() throws Exception {
        // Requests are recorded in the order they are sent, so the last one belongs to the latest
        // share.
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI weChat = App.wxApi;
        App.wxApi = new IWXAPI() { // WeChat's stand-in, with what it is sent noted
            @Override
            public boolean registerApp(String appId) {
                return weChat.registerApp(appId);
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // ArrayList.add always returns true, so the wrapped API's result is what comes
                // back.
                return sent.add(req) && weChat.sendReq(req);
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return weChat.handleIntent(intent, handler);
            }
        };
        try {
            MainActivity main = firstArticle();
            // The entries are shared in this order, so each request's scene equals its index in
            // sent: 0 for the first entry, 1 for the second.
            for (String scene : new String[] {"微信好友", "朋友圈"}) {
                share(main, scene);
                Activity answered = Screens.next(main);
                // WeChat's answer comes back through WXEntryActivity, which must finish once it
                // has handled it.
                assertTrue(answered instanceof WXEntryActivity && answered.isFinishing());
                SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(sent.size() - 1);
                assertEquals(sent.size() - 1, req.scene);
                assertEquals("阳光", req.message.title);
                assertEquals(SHARED_PAGE, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
                // A non-empty thumbnail shows it was loaded before the request was sent.
                assertTrue(req.message.thumbData.length > 0);
            }

            share(main, "QQ好友");
            // The QQ share starts one activity that starts another; the second one's result is
            // handed to the first through receiveResult.
            Activity qq = Screens.next(main);
            Activity answer = Screens.next(qq);
            shadowOf(qq).receiveResult(answer.getIntent(), shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
            assertEquals(SHARED_PAGE, answer.getIntent().getStringExtra("targetUrl"));
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            assertTrue(qq.isFinishing());
        } finally {
            // Restores the saved API even when an assertion fails, so later code sees the app's
            // own object.
            App.wxApi = weChat;
        }
    }

    /**
     * Taps the shown article's share and the menu entry, then runs the main looper until the share
     * leaves the app: WeChat's thumbnail loads on an io thread that waits for Glide on the main
     * looper, which Screens.idle would not run while it waits.
     */
    private static void share(MainActivity main, String entry) {
        Screens.click(shown(main).findViewById(R.id.share));
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Idles the main looper for up to 20 seconds until an activity start is queued;
        // peekNextStartedActivity leaves it for the caller's Screens.next, and a timeout simply
        // returns.
        for (long end = System.currentTimeMillis() + 20_000; shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The main screen on the task tab, swiped up from the ads to the first article. */
    private static MainActivity firstArticle() throws ClassNotFoundException {
        MainActivity main = (MainActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Lets the first page load before the list height is read.
        Screens.wait(Duration.ofSeconds(1));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        list.smoothScrollBy(0, list.getHeight());
        Screens.wait(Duration.ofSeconds(1));
        return main;
    }

    /** The one entry the task tab shows: the ad block or an article. */
    private static View shown(MainActivity main) {
        // findViewHolderForAdapterPosition returns null when position 0 is not laid out, which
        // makes this throw.
        return ((RecyclerView) main.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps "next" on the shown article, through the tip on unanswered ones, until the title shows. */
    private static void flipDownTo(MainActivity main, String title) {
        // Stops after 20 taps, so a missing title fails the assertion below instead of looping
        // forever.
        for (int i = 0; i < 20 && !Screens.texts(shown(main)).contains(title); i++) {
            Screens.click(shown(main).findViewById(R.id.flip_down));
            Screens.wait(Duration.ofMillis(600));
        }
        assertTrue(Screens.texts(shown(main)).contains(title));
    }
}
