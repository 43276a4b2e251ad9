/*
 * Drives the channel module's login and logout and checks the floating ball that the SDK attaches
 * to the content view of resumed activities: one FloatView after login, none after pause, stop or
 * logout, and a click that starts KyzhBallActivity. setUp clears a_2.f, then builds and
 * initialises a game activity with the manifest's module. tearDown resets ModuleFactory to Banma
 * so that the next test gets a fresh module.
 */
package com.tellerel.sdk2.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tellerel.sdk2.floatview.FloatView;
import com.tellerel.sdk2.ui.usercenter.ball.KyzhBallActivity;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import a.a.a.a.a_2;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.means.module.CommonInterface;
import fusion.lm.means.module.ModuleFactory;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private Activity game;
    private CommonInterface module;

    @After
    public void tearDown() throws Exception {
        // ModuleFactory's cached module outlives this test, so it is cleared and the manifest is
        // pointed back at Banma.
        TestApp.useModule("fusion.sdk.channel.banma.Banma");
    }

    @Before
    public void setUp() throws Exception {
        // The Banma tests show a_2.f holding the login token and being emptied on logout; it is
        // emptied here so that each test starts from that logged-out value.
        a_2.f = "";
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        module = ModuleFactory.getInstance().getChannelModule(game);
        module.init(game, data -> { });
    }

    /**
     * Counts only the direct children of android.R.id.content, so a ball attached anywhere else
     * would not be counted.
     */
    private static int balls(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int balls = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatView) {
                balls++;
            }
        }
        return balls;
    }

    /**
     * The listener bodies are empty because these tests observe the login through the ball, not
     * through the callbacks.
     */
    private void login() {
        module.login(game, new loginStateListener() {
            @Override
            public void onLoginSuc(Map<String, String> data, String extra) {
            }

            @Override
            public void onLoginFailed(String msg) {
            }

            @Override
            public void onLogout(boolean success) {
            }
        });
    }

    @Test
    public void afterLoginEveryResumedActivityShowsOneBallThatOpensTheUserCentre() {
        assertEquals("banma", a_2.h);
        assertEquals("", a_2.m);
        // The game activity was resumed before login, so it carries no ball.
        assertEquals(0, balls(game));
        login();
        // A fresh activity is built after login so that its resume happens while the user is
        // logged in.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        assertEquals(1, balls(activity));

        View ball = FloatView.get(activity);
        ball.performClick();
        assertEquals(KyzhBallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause();
        assertEquals(0, balls(activity));
        controller.resume();
        // Resuming twice must not add a second ball: the count below stays at 1.
        controller.pause().resume();
        assertEquals(1, balls(activity));
        controller.pause().stop();
        assertEquals(0, balls(activity));
        controller.destroy();
        // After destroy, the activity must no longer be held in KyzhSdk.finishActivitys.
        assertFalse(KyzhSdk.finishActivitys.contains(activity));
    }

    @Test
    public void afterLogoutNoBallShows() {
        login();
        // Logging out through the game activity must stop balls from appearing on activities
        // resumed later.
        module.logout(game);
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(0, balls(activity));
    }
}
