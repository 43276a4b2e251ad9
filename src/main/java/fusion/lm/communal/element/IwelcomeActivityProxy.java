/*
 * Lets a channel module receive the launch activity's lifecycle events. getProxy returns the
 * receiver, and the launch screen forwards each callback to it with the activity concerned.
 */
package fusion.lm.communal.element;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import fusion.lm.means.callback.ICommonCallBack;

/**
 * Implemented by a channel module that follows the launch screen's lifecycle.
 */
public interface IwelcomeActivityProxy {

    /**
     * Returns the object that gets the launch activity's callbacks. The interface itself puts no
     * limit on null.
     */
    IwelcomeActivityLifeCycle getProxy();

    interface IwelcomeActivityLifeCycle {
        /**
         * The callBack lets the channel report back, with a code and message, once its start-up
         * work on the launch screen succeeds or fails.
         */
        void welcomeActivityOnCreate(Activity activity, ICommonCallBack callBack);

        void welcomeActivityOnStart(Activity activity);

        void welcomeActivityOnResume(Activity activity);

        void welcomeActivityOnPause(Activity activity);

        void welcomeActivityOnStop(Activity activity);

        void welcomeActivityOnRestart(Activity activity);

        void welcomeActivityOnDestroy(Activity activity);

        void welcomeActivityOnNewIntent(Activity activity, Intent intent);

        /**
         * permissions and grantResults are parallel arrays, as in Activity's own permission
         * callback.
         */
        void welcomeActivityOnRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

        /**
         * Receives the window focus state of the launch activity.
         */
        void welcomeActivityOnWindowFocusChanged(Activity activity, boolean hasFocus);

        void welcomeActivityOnConfigurationChanged(Activity activity, Configuration newConfig);

        void welcomeActivityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

        void onBackPressed(Activity activity);
    }
}
