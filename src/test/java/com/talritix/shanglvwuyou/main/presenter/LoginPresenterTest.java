/*
 * Drives LoginPresenter with a recording LoginView against the StubServerRule server and checks
 * what comes back. Each test builds a request with getLoginRequest and calls login. Then await
 * spins the main looper until a view callback sets answered. On success the view saves the login
 * and calls presenter.getUser, so a successful test awaits twice: once for the login answer and
 * again for the user. The view and the presenter reference each other, so the view's callbacks can
 * reach back into the presenter.
 */
package com.talritix.shanglvwuyou.main.presenter;

import android.os.Looper;

import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.main.model.response.GetUserResponse;
import com.talritix.shanglvwuyou.main.model.response.LoginModel;
import com.talritix.shanglvwuyou.main.view.LoginView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Login through the app's presenter and network layer against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private final View view = new View();
    /**
     * The view is created first so it can be handed to the presenter; the view's callbacks then
     * reach this presenter through the enclosing test's field.
     */
    private final LoginPresenter presenter = new LoginPresenter(view);

    @Test
    public void seededAccountGetsItsTokenAndUser() throws Exception {
        presenter.login(presenter.getLoginRequest("13900000001", 1000, "Abc123456", "", "", false));
        await();
        assertNull(view.failure);
        // The first stored session holds the token the server issued for this login, and the
        // LoginModel passed to loginSuccess must carry that same token.
        String token = StubServerRule.collection("sessions").get(0).getAsJsonObject().get("token").getAsString();
        assertEquals(token, view.login.getAccessToken());
        // loginSuccess has already started getUser, so the test waits again for that answer; await
        // clears answered before it polls.
        await();
        assertEquals("张三", view.user.getUserName());
    }

    @Test
    public void wrongPasswordComesBackAsTheServersRefusal() throws Exception {
        presenter.login(presenter.getLoginRequest("13900000001", 1000, "Abc999999", "", "", false));
        await();
        // The server's message arrives in loginFail unchanged, and loginSuccess never ran, so no
        // login was recorded.
        assertEquals("账号或密码错误", view.failure);
        assertNull(view.login);
    }

    /** Runs the main looper until the view heard back from the server (10 s at most). */
    private void await() throws InterruptedException {
        // Cleared before the loop so that an answer from an earlier await does not end this one at
        // once.
        view.answered = false;
        for (long end = System.currentTimeMillis() + 10000; !view.answered && System.currentTimeMillis() < end; ) {
            // idle runs whatever was posted to the main looper; the 10 ms sleep between rounds
            // gives work on other threads time to post its result.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Does on success what LoginAty does: saves the login, then asks for the user. */
    private class View implements LoginView {
        /**
         * Written by the callbacks and read by await's loop; volatile makes a write from another
         * thread visible to that loop.
         */
        volatile boolean answered;
        LoginModel login;
        GetUserResponse user;
        String failure;

        @Override public void loginSuccess(LoginModel loginModel) {
            login = loginModel;
            LoginPresenter.saveData(RuntimeEnvironment.getApplication(), loginModel);
            presenter.getUser();
            // answered is set only after getUser has been started, so await returns with the user
            // request already on its way.
            answered = true;
        }
        @Override public void getUserSuccess(GetUserResponse getUserResponse) {
            user = getUserResponse;
            answered = true;
        }
        @Override public void loginFail(int code, String msg) {
            failure = msg;
            answered = true;
        }
        @Override public void getUserFail(int code, String msg) {
            failure = msg;
            answered = true;
        }
        @Override public void loginFailNotIn(LoginModel loginModel) {
            failure = "not in a company";
            answered = true;
        }
        @Override public void loginChangeDefaultPwd() {
            failure = "default password";
            answered = true;
        }
        @Override public void loginLoading() { }
        @Override public void sendLoginMessageFail(String msg) { }
        @Override public void sendLoginMessageSuccess() { }
        @Override public void sendLoginMessage() { }
        @Override public void resetLogin() { }
    }
}
