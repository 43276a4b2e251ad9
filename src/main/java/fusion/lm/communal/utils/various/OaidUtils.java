/*
 * Reads Settings.Secure.ANDROID_ID, logs it, and keeps it in the SDK's preferences file. OaidUtils
 * and CN_OaidUtils write it under different keys.
 */
package fusion.lm.communal.utils.various;

import android.content.Context;
import android.provider.Settings;

/**
 * Keeps the device id that Android gives the app, once the user has agreed to the privacy policy.
 */
public class OaidUtils {
    /**
     * One shared instance. Its context field is replaced on every getInstance call.
     */
    private static final OaidUtils instance = new OaidUtils();
    private Context context;

    public static OaidUtils getInstance(Context context) {
        // Only the application context is kept, so no activity is held. getInstance must come
        // before init, or init runs with a null context.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void init() {
        // Writes under "fusion_oaid". CN_OaidUtils uses "fusion_cn_oaid".
        save(context, "fusion_oaid");
    }

    static void save(Context context, String key) {
        // The id is stored and logged as it is, even if it comes back null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        SharePreferencesUtil.setString(context, key, id);
        LmGameLogger.i(key + "=" + id);
    }
}
