/*
 * Stores the device's ANDROID_ID under its own preferences key through OaidUtils.save, separately
 * from the key that OaidUtils.init writes.
 */
package fusion.lm.communal.utils.various;

import android.app.Application;
import android.content.Context;

/**
 * The domestic OAID step: keeps the device id for the application after consent.
 */
public class CN_OaidUtils {
    private static final CN_OaidUtils instance = new CN_OaidUtils();

    /**
     * Ignores the context and returns one shared instance that holds no state.
     */
    public static CN_OaidUtils getInstance(Context context) {
        return instance;
    }

    public void init(Application application) {
        // Reads and stores the id each time it is called, overwriting the previous value.
        OaidUtils.save(application, "fusion_cn_oaid");
    }
}
