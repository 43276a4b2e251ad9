/*
 * Checks that the generated R classes of several library packages hold the app's own resource ids,
 * by comparing each constant with the id the app's Resources resolve by name and type. It also
 * checks that DynamicR.getIdentifier returns the caller's default for a name the app lacks.
 */
package com.taltanix.sdk.design.generate_r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicRTest {

    /**
     * Resolves the name in the application's own package; getIdentifier returns 0 when no such
     * resource exists, so the assertion fails the test instead of letting two zeros compare equal.
     */
    private static int appId(String name, String type) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int id = resources.getIdentifier(name, type, RuntimeEnvironment.getApplication().getPackageName());
        assertNotEquals(0, id);
        return id;
    }

    @Test
    public void rClassesHoldTheAppsOwnIds() {
        assertEquals(appId("anim_none", "anim"), org.cocos2dx.javascript.R.anim.anim_none);
        assertEquals(appId("wanfeng_splash_background", "color"), org.cocos2dx.javascript.R.color.wanfeng_splash_background);
        assertEquals(appId("player_container_id", "id"), org.cocos2dx.javascript.R.id.player_container_id);
        assertEquals(appId("LaunchTheme", "style"), org.cocos2dx.javascript.R.style.LaunchTheme);
        assertEquals(appId("ulu_env", "string"), org.cocos2dx.javascript.R.string.ulu_env);
        // Packages other than org.cocos2dx.javascript must also carry the ids of the app package,
        // not ids of their own.
        assertEquals(appId("send", "string"), org.cocos2dx.lib1.R.string.send);
        assertEquals(appId("core_core_version", "string"), core.core.R.string.core_core_version);
        assertEquals(appId("core_upgrade_version", "string"), core.upgrade.R.string.core_upgrade_version);
        assertEquals(appId("thinkingdata_analytics_login_time_version", "string"),
                thinkingdata.analytics.login_time.R.string.thinkingdata_analytics_login_time_version);
    }

    @Test
    public void aNameTheAppLacksKeepsTheGivenValue() {
        // The third argument comes back unchanged when the name is not found, so an absent
        // resource yields 77 here rather than 0.
        assertEquals(77, DynamicR.getIdentifier("no_such_resource", "string", 77));
    }
}
