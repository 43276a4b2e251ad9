/*
 * Reads and writes string values in one private SharedPreferences file, so every SDK key shares a
 * single namespace.
 */
package fusion.lm.communal.utils.various;

import android.content.Context;

/**
 * String values kept in the SDK's own SharedPreferences file.
 */
public class SharePreferencesUtil {
    /**
     * Every getString and setString goes through this one file.
     */
    private static final String FILE_NAME = "fusion_lm_sdk";

    public static String getString(Context context, String key, String defaultValue) {
        // Returns defaultValue when the key has never been stored.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // getString right after sees the new value.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
