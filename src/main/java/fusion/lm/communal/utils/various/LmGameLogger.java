/*
 * Writes all SDK logging through android.util.Log, with a fixed default tag for the one-argument
 * form.
 */
package fusion.lm.communal.utils.various;

import android.util.Log;

/**
 * The SDK's logger: every message goes through android.util.Log.
 */
public class LmGameLogger {
    private static final String TAG = "lmgame_sdk";

    /**
     * Uses the shared default tag, so the message lands under the same tag as
     * PolymerChannelSdk.TAG.
     */
    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs the exception's toString as the message plus its stack trace. String.valueOf turns a
     * null exception into "null".
     */
    public static void Ex(String tag, Exception e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
