/*
 * Reads values from the app's manifest application meta-data, always through a Bundle that is
 * never null, so a missing meta-data block or lookup failure ends up as an absent key instead of
 * an exception.
 */
package fusion.lm.communal.utils.various;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest.
 */
public class ManifestUtil {

    /**
     * Fetched fresh from PackageManager on every call, with nothing cached.
     */
    private static Bundle getMetaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data, so an empty Bundle stands
            // in and get() returns null.
            return metaData != null ? metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            LmGameLogger.Ex("ManifestUtil", e);
            // The app's own package name should always resolve. A failure is still logged and
            // treated as no meta-data.
            return new Bundle();
        }
    }

    /**
     * The raw value: numbers stay numbers, null when the key is missing.
     */
    public static Object getMetaMsg(Context context, String key) {
        return getMetaData(context).get(key);
    }

    public static String getMetaString(Context context, String key) {
        // Goes through getMetaMsg so non-string values are kept: an integer meta value 100 comes
        // back as "100".
        Object value = getMetaMsg(context, key);
        return value != null ? value.toString() : null;
    }

    public static boolean getMetaBoolean(Context context, String key, boolean defaultValue) {
        // Bundle.getBoolean returns defaultValue both when the key is missing and when the stored
        // value is not a boolean.
        return getMetaData(context).getBoolean(key, defaultValue);
    }
}
