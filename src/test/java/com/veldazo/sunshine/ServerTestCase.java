package com.veldazo.sunshine;

import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.stub.server.SunshineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/**
 * Runs the app (its App, under Robolectric) against the replacement server, started once on a free
 * loopback port; the settings' URLs point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected static final SunshineServer server = SunshineServer.start(0);

    static {
        System.setProperty("base_server_url", server.baseUrl());
        System.setProperty("wechat_url", server.weChatUrl());
        Screens.trackBackgroundWork();
    }

    private static int members;

    @Before
    public void signOut() {
        App.setSessionId("");
    }

    /**
     * Closes the test's screens and gives the next test a new bus: the app's RxBus outlives a test,
     * and pages that keep their bus subscriptions (the login page does) would act for the next one.
     */
    @After
    public void closeScreens() throws ReflectiveOperationException {
        Screens.closeAll();
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A mobile number that no member of this run has used yet. */
    protected static String newMobile() {
        return String.format("139%08d", System.nanoTime() % 100000000L + ++members);
    }

    /** The app's user repository, as the pages get it. */
    protected static UserRepositoryImpl users() {
        return DataFactory.createUserRepository(RuntimeEnvironment.getApplication());
    }

    /** Registers a new member (password "secret1") through the app's data layer, which signs them in. */
    protected static String signUp() {
        String mobile = newMobile();
        String verify = verifyOf(users().sendCode(mobile, 2).toBlocking().single());
        assertEquals(0, users().registerUser(mobile, "secret1", server.lastCode(mobile), verify).toBlocking().single().code);
        return mobile;
    }

    protected static void signIn(String mobile) {
        assertEquals(0, users().loginByPassword(mobile, "secret1").toBlocking().single().code);
    }

    /** Answers the article's questions right through the app, which pays its reward into the balance. */
    protected static void earn(long articleId) {
        Article article = DataFactory.createTaskRepository().loadArticle(articleId).toBlocking().single();
        ApiResponse answered = DataFactory.createTaskRepository()
                .submitAnswers(article.getQuestionInfos(), articleId).toBlocking().single();
        assertEquals(answered.msg, 0, answered.code);
    }

    /** The verify token of a code sent to the mobile; the code itself is {@code server.lastCode}. */
    protected static String verifyOf(ApiResponse sent) {
        assertEquals(sent.msg, 0, sent.code);
        return JSON.parseObject(sent.data).getString("verify");
    }
}
