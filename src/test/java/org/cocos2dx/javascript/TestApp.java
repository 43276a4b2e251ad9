/*
 * Shared by the Robolectric tests: useModule and metaData edit the manifest meta-data that the app
 * reads, and launch starts an activity and waits until its background work and posted callbacks
 * have run.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import fusion.lm.means.module.ModuleFactory;

/**
 * Test helpers: the manifest's channel module, and a launched activity whose AsyncTasks are done.
 */
public final class TestApp {

    /**
     * Names a channel module in the manifest and has ModuleFactory create it anew. After a test, the
     * manifest's Banma again: ModuleFactory's module outlives the test's application.
     */
    public static void useModule(String className) throws Exception {
        metaData().putString("fusion_lm_userimp", className);
        // Clearing ModuleFactory's cached channelModule by reflection makes the next
        // getChannelModule read the new class name; the field name must match exactly.
        Field module = ModuleFactory.class.getDeclaredField("channelModule");
        module.setAccessible(true);
        module.set(ModuleFactory.getInstance(), null);
    }

    /**
     * The manifest's meta-data, as the app reads it.
     */
    public static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        // Edits to this Bundle change the package info the app reads, so they take effect without
        // reinstalling.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    /**
     * Builds and resumes the activity, waits for every AsyncTask queued before the barrier, then
     * drains the main looper so that whatever those tasks post back has run.
     */
    public static <T extends Activity> T launch(Class<T> activityClass) throws Exception {
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        FutureTask<Void> barrier = new FutureTask<>(() -> null);
        // SERIAL_EXECUTOR runs tasks in order, so the barrier finishes only after every earlier
        // task; the 10-second limit makes a stuck task fail with TimeoutException instead of
        // hanging.
        AsyncTask.SERIAL_EXECUTOR.execute(barrier);
        barrier.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
