/*
 * Checks that the manifest's Application is BanMaApplication and that starting it sets
 * KyzhSdk.Kyzhcontext, logs Application-onCreate under lmgame_sdk and yields Banma as the module.
 * It also checks that each lifecycle method is forwarded, in order, to whichever module the
 * manifest names, here XuanQi.
 */
package fusion.sdk.channel.banma;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;

import com.tellerel.sdk2.init.KyzhSdk;

import org.cocos2dx.javascript.TestApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import fusion.lm.means.module.ModuleFactory;
import fusion.sdk.channel.xuanqi.XuanQi;

@RunWith(RobolectricTestRunner.class)
public class BanMaApplicationTest {

    @After
    public void tearDown() throws Exception {
        TestApp.useModule("fusion.sdk.channel.banma.Banma");
    }

    @Test
    public void startRunsTheChannelSdkThenHandsTheApplicationToTheModule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BanMaApplication);
        assertSame(app, KyzhSdk.Kyzhcontext);
        assertTrue(ModuleFactory.getInstance().getChannelModule(app) instanceof Banma);
        assertTrue(ShadowLog.getLogsForTag("lmgame_sdk").stream().anyMatch(log -> log.msg.equals("Application-onCreate")));

        // The module is switched and the call list cleared first, so the list holds only the calls
        // forwarded by this new instance.
        TestApp.useModule("fusion.sdk.channel.xuanqi.XuanQi");
        XuanQi.calls.clear();
        BanMaApplication another = new BanMaApplication();
        // attachBaseContext is called directly, as Android would call it before onCreate.
        another.attachBaseContext(app.getBaseContext());
        another.onCreate();
        another.onConfigurationChanged(new Configuration());
        another.onTerminate();
        // The newest instance replaces the earlier one in KyzhSdk.Kyzhcontext.
        assertSame(another, KyzhSdk.Kyzhcontext);
        assertEquals(asList("onAttachBaseContext", "onCreate", "onConfigurationChanged", "onTerminate"), XuanQi.calls);
        TestApp.useModule("fusion.sdk.channel.banma.Banma");
    }
}
