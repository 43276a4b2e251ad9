/*
 * Stores the Application, copies the manifest channel and author into a_2.h and a_2.m, and
 * registers activity lifecycle callbacks that drive a floating ball. The callbacks work through
 * two shared static lists. finishActivitys tracks created activities that are not yet destroyed.
 * activitys names activities the ball logic skips. On resume, a non-empty a_2.f makes the SDK show
 * the ball on that activity, and pause or stop hides it. The callbacks act only after init has
 * run.
 */
package com.tellerel.sdk2.init;

import a.a.a.a.a_2;
import a.a.a.b.FloatBall;
import a.a.a.b.FloatBallManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tellerel.sdk2.floatview.FloatView;
import com.tellerel.sdk2.ui.usercenter.ball.KyzhBallActivity;
import com.tellerel.sdk2.utils.ManifestUtil;

import java.util.ArrayList;

public class KyzhSdk {
    /**
     * Set by init and null before it runs.
     */
    public static Application Kyzhcontext;
    /**
     * Activities in this list are skipped by the resume, pause and stop handlers. The shown code
     * only removes entries from it, on destroy.
     */
    public static ArrayList<Activity> activitys =new ArrayList<>();
    /**
     * Created activities that are not yet destroyed, in creation order.
     */
    public static ArrayList<Activity> finishActivitys =new ArrayList<>();

    /**
     * Every call overwrites the static fields and registers one more callback set with the
     * Application.
     */
    public static void init(final Application context) {
        Kyzhcontext = context;
        // These fields are set before the callbacks are registered, so they hold values before any
        // activity event arrives.
        a_2.h = ManifestUtil.getChannel(context);
        a_2.m = ManifestUtil.getAuthor(Kyzhcontext);
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
                Log.e("弹窗测试","onActivityCreated ");
                // Each created activity is recorded once, until it is destroyed.
                if (!finishActivitys.contains(activity))finishActivitys.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.e("弹窗测试","onActivityStarted ");
                activitys.contains(activity);
            }

            @Override
            public void onActivityResumed(final Activity activity) {
                Log.e("弹窗测试","onActivityResumed ");
                // Only activities absent from activitys get the float view and ball.
                if (!activitys.contains(activity)) {
                    Log.e("弹窗测试","onActivityResumed1 ");
                    // a_2.b is recomputed on each resume from a_2.f. For example, if a_2.f is ""
                    // the flag becomes false and nothing is shown. A later non-empty value takes
                    // effect at the next resume.
                    if (TextUtils.isEmpty(a_2.f)) {
                        a_2.b = false;
                    } else {
                        a_2.b = true;
                    }
                    if (a_2.b) {
                        Log.e("弹窗测试","onActivityResumed2 ");
                        FloatView.get(activity).setVisibility(View.VISIBLE);
                        // Any shown ball is removed before the click listener is replaced and
                        // FloatBallManager.show(activity) runs.
                        FloatBall controller = FloatBallManager.shown;
                        if (controller != null) {
                            controller.remove();
                        }
                        Log.e("弹窗测试","onActivityResumed3 ");
                        // The listener captures this activity, so a click opens KyzhBallActivity
                        // from the most recently resumed activity.
                        FloatBallManager.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.startActivity(new Intent(activity, KyzhBallActivity.class));
                            }
                        });
                        Log.e("弹窗测试","onActivityResumed4 ");
                        FloatBallManager.show(activity);
                        Log.e("弹窗测试","onActivityResumed5 ");
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Uses the same filter as onActivityResumed, so FloatBallManager.hide() runs for
                // the activities that got the float view.
                if (!activitys.contains(activity)) {
                    FloatBallManager.hide();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (!activitys.contains(activity)) {
                    FloatBallManager.hide();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Both lists drop the destroyed activity, so neither keeps a reference to it.
                activitys.remove(activity);
                finishActivitys.remove(activity);
            }
        });
    }
}
