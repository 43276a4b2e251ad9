/*
 * Runs SplashScreenActivity through its consent and launch paths. On a first run it shows
 * UserAuthPolicyDesDialog: agreeing stores fusion_isAgree and the Android ID as fusion_oaid and
 * fusion_cn_oaid and starts AppActivity, while refusing opens UserAuthTipsDialog. Once consent is
 * stored, it shows a picture matching the orientation before entering, or enters at once when
 * fusion_lm_splash_pic is false. A module implementing the channel and welcome proxies takes over
 * consent and receives the activity's lifecycle calls, which are recorded in XuanQi.calls; setUp
 * clears that list and tearDown restores Banma.
 */
package fusion.lm.communal.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import fusion.lm.communal.ui.UserAuthPolicyDesDialog;
import fusion.lm.communal.ui.UserAuthTipsDialog;
import fusion.lm.communal.utils.various.SharePreferencesUtil;
import fusion.sdk.channel.xuanqi.XuanQi;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        TestApp.useModule("fusion.sdk.channel.banma.Banma");
    }

    @Before
    public void setUp() throws Exception {
        XuanQi.calls.clear();
    }

    /**
     * Drains the main looper after the click so that anything the click posts runs before the
     * assertions.
     */
    private static void click(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees only starts made
     * after the first.
     */
    private static String started(SplashScreenActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Assumes the first child of the content view carries the picture as a BitmapDrawable
     * background; the cast fails otherwise.
     */
    private Bitmap splashPicture(SplashScreenActivity splash) {
        ViewGroup content = splash.findViewById(android.R.id.content);
        return ((BitmapDrawable) content.getChildAt(0).getBackground()).getBitmap();
    }

    @Test
    public void firstRunAgreeStoresConsentAndDeviceIdThenEnters() throws Exception {
        // A known Android ID lets the stored device id be checked against an exact value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof UserAuthPolicyDesDialog);
        // Nothing starts until consent is given.
        assertNull(started(splash));

        click(policy, android.R.id.button1);
        // "1" marks consent; presetting this value is how the later tests skip the dialog.
        assertEquals("1", SharePreferencesUtil.getString(app, "fusion_isAgree", ""));
        assertEquals("a1b2c3", SharePreferencesUtil.getString(app, "fusion_oaid", ""));
        assertEquals("a1b2c3", SharePreferencesUtil.getString(app, "fusion_cn_oaid", ""));
        assertFalse(policy.isShowing());
        assertEquals(AppActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusalShowsTipsWhoseOkReturnsAndWhoseCancelCloses() throws Exception {
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        click(policy, android.R.id.button2);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof UserAuthTipsDialog);

        // OK in the tips closes only the tips and brings the user back to the policy dialog, which
        // is still showing.
        click(tips, android.R.id.button1);
        assertFalse(tips.isShowing());
        assertTrue(policy.isShowing());
        assertFalse(splash.isFinishing());

        // Refusing again and then cancelling in the tips finishes the activity without starting
        // anything or storing consent.
        click(policy, android.R.id.button2);
        click(tips, android.R.id.button2);
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
        assertEquals("", SharePreferencesUtil.getString(app, "fusion_isAgree", ""));
    }

    @Test
    public void laterRunFadesInThePictureThenEntersOnce() throws Exception {
        SharePreferencesUtil.setString(app, "fusion_isAgree", "1");
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // With the default portrait configuration, the portrait picture is taller than it is wide.
        assertTrue(splashPicture(splash).getHeight() > splashPicture(splash).getWidth());
        // Advancing the clock by 2100 ms is enough for the delayed entry to happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(AppActivity.class.getName(), started(splash));
        // A permission result for code 100 must not start the game a second time; the second idle
        // confirms that entry happens only once.
        splash.onRequestPermissionsResult(100, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(started(splash));
    }

    @Test
    @Config(qualifiers = "land")
    public void laterRunInLandscapeShowsTheLandscapePicture() throws Exception {
        SharePreferencesUtil.setString(app, "fusion_isAgree", "1");
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        assertTrue(splashPicture(splash).getWidth() > splashPicture(splash).getHeight());
    }

    @Test
    public void laterRunWithoutPictureEntersAtOnce() throws Exception {
        SharePreferencesUtil.setString(app, "fusion_isAgree", "1");
        // With the manifest flag false, the picture and its delay are skipped.
        TestApp.metaData().putBoolean("fusion_lm_splash_pic", false);
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        assertEquals(AppActivity.class.getName(), started(splash));
    }

    @Test
    public void channelConsentAndWelcomeProxyRunThroughTheModule() throws Exception {
        SharePreferencesUtil.setString(app, "fusion_isAgree", "1");
        TestApp.useModule("fusion.sdk.channel.xuanqi.XuanQi");
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        // agreePrivacy is the first call even though consent is already stored locally, so the
        // module decides when to enter.
        assertEquals("agreePrivacy", XuanQi.calls.get(0));
        assertTrue(XuanQi.calls.contains("welcomeActivityOnCreate"));
        splash.onWindowFocusChanged(true);
        splash.onConfigurationChanged(new Configuration());
        assertTrue(XuanQi.calls.contains("welcomeActivityOnWindowFocusChanged"));
        assertTrue(XuanQi.calls.contains("welcomeActivityOnConfigurationChanged"));
        // There is no entry until the module's stored callback answers.
        assertNull(started(splash));

        XuanQi.privacyCallback.onPrivacyAgree();
        assertEquals(AppActivity.class.getName(), started(splash));

        // The second launch's agreePrivacy call replaces privacyCallback, so the refusal below
        // reaches this new activity.
        SplashScreenActivity refused = TestApp.launch(SplashScreenActivity.class);
        XuanQi.privacyCallback.onPrivacyRefuse();
        assertTrue(refused.isFinishing());
        assertNull(started(refused));
    }

    @Test
    public void huaweiModuleIsAskedForTheAdvertisingIdAfterConsent() throws Exception {
        // Huawei extends XuanQi, so its proxy calls land in the same XuanQi.calls list.
        TestApp.useModule("fusion.sdk.channel.huawei.Huawei");
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        // The advertising id is not requested before consent.
        assertFalse(XuanQi.calls.contains("getAdvertisingIdInfo"));
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertTrue(XuanQi.calls.contains("getAdvertisingIdInfo"));
        assertEquals(AppActivity.class.getName(), started(splash));
    }
}
