/*
 * Drives the app's data layer straight against the replacement server, with no screens: sign-up
 * and sign-in through the user repository, a signed member call, a member call with no session,
 * and paged article loading. Each test starts signed out, because the base class's @Before clears
 * the session id. Sign-up takes two calls in order. sendCode's answer gives the verify token, and
 * the server's lastCode gives the code itself; registerUser needs both.
 */
package com.veldazo.sunshine.data;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.Screens;
import com.veldazo.sunshine.ServerTestCase;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.LoginRequiredEvent;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class DataLayerTest extends ServerTestCase {

    /**
     * JUnit makes a new test instance for each test, so each test builds its own repository from
     * the Robolectric application.
     */
    private final UserRepositoryImpl users = DataFactory.createUserRepository(RuntimeEnvironment.getApplication());

    @Test
    public void signUpThenSignInKeepsTheSessionAndReachesMemberData() {
        String mobile = newMobile();
        String verify = verifyOf(users.sendCode(mobile, 2).toBlocking().single());
        // The code comes from the server's own record for this mobile, and the verify token comes
        // from the sendCode answer just above.
        UserInfo registered = users.registerUser(mobile, "secret1", server.lastCode(mobile), verify).toBlocking().single();
        assertEquals(registered.msg, 0, registered.code);

        UserInfo login = users.loginByPassword(mobile, "secret1").toBlocking().single();
        assertEquals(login.msg, 0, login.code);
        // A successful password sign-in makes the returned utoken the app's session id; the member
        // call below depends on this.
        assertEquals(login.getUtoken(), App.getSessionId());

        // A signed call (MainApi) now reaches the member; the stored token reads back through DES.
        assertEquals(mobile, users.loadUserInfo().toBlocking().single().getMobile());
        // The stored token is read only after Screens.idle has let queued work run.
        Screens.idle();
        assertEquals(login.getUtoken(), users.loadToken().toBlocking().first());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        String mobile = newMobile();
        String verify = verifyOf(users.sendCode(mobile, 2).toBlocking().single());
        users.registerUser(mobile, "secret1", server.lastCode(mobile), verify).toBlocking().single();

        // Only a non-zero code and some message are required; the test does not pin the server's
        // wording.
        UserInfo login = users.loginByPassword(mobile, "wrong").toBlocking().single();
        assertTrue(login.code != 0);
        assertNotNull(login.msg);
    }

    @Test
    public void memberCallWithoutSessionPostsLoginRequired() {
        TestSubscriber<LoginRequiredEvent> events = new TestSubscriber<>();
        // The subscription is made before the member call, so an event posted while that call runs
        // is caught.
        RxBus.getInstance().toObservable(LoginRequiredEvent.class).subscribe(events);

        // No session id is set, because @Before signed out, so the server answers this call with
        // 401.
        AccountInfo account = users.loadAccount().toBlocking().single();
        assertEquals(401, account.code);
        // The unauthorized filter rejects the 401 result, and exactly one login-required event has
        // been seen by this point.
        assertFalse(ApiResultPredicates.getUnauthorizedFilter().call(account));
        events.assertValueCount(1);

        // A code-0 response passes the filter and adds no event, so the count stays at 1.
        assertTrue(ApiResultPredicates.getUnauthorizedFilter().call(new ApiResponse(0, "")));
        events.assertValueCount(1);
    }

    @Test
    public void articlePagesParseFromTheEncryptedFormCall() {
        ItemList<Article> first = DataFactory.createTaskRepository().loadArticles(1).toBlocking().single();
        assertEquals(0, first.code);
        assertEquals(5, first.getItems().size());
        Article article = first.getItems().get(0);
        assertTrue(article.getArticleId() > 0);
        assertFalse(article.getTitle().isEmpty());

        ItemList<Article> second = DataFactory.createTaskRepository().loadArticles(2).toBlocking().single();
        // Page 2 must start with a different article than page 1.
        assertTrue(second.getItems().get(0).getArticleId() != article.getArticleId());
    }
}
