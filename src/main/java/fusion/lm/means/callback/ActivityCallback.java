/*
 * Lists the game activity's lifecycle and result callbacks, each passing the activity so that a
 * receiver can act on the current screen.
 */
package fusion.lm.means.callback;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The game activity's lifecycle and results, forwarded to the channel module.
 */
public interface ActivityCallback {
    /**
     * savedInstanceState is null on a first launch and holds the saved state when the activity is
     * recreated.
     */
    void onCreate(Activity context, Bundle savedInstanceState);

    void onStart(Activity context);

    void onRestart(Activity context);

    void onResume(Activity context);

    void onPause(Activity context);

    void onStop(Activity context);

    void onDestroy(Activity context);

    void onNewIntent(Activity context, Intent intent);

    /**
     * responseCode is the result code the finished activity returned.
     */
    void onActivityResult(Activity context, int requestCode, int responseCode, Intent data);

    /**
     * permissions and grantResults are parallel arrays, with one grant result per requested
     * permission.
     */
    void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed(Activity context);

    void onConfigurationChanged(Activity context, Configuration newConfig);

    void onWindowFocusChanged(Activity context, boolean hasFocus);

    /**
     * Called while the activity saves its state, so anything written to the Bundle comes back in
     * onRestoreInstanceState.
     */
    void onSaveInstanceState(Activity context, Bundle saveInstanceState);

    void onRestoreInstanceState(Activity context, Bundle savedInstanceState);
}
