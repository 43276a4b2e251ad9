/*
 * Lets a channel module run its own advertising-id lookup through the IOaid that getProxy returns.
 */
package fusion.lm.communal.utils;

import android.app.Activity;

/**
 * Implemented by a channel module (Huawei) that gets the advertising id itself.
 */
public interface IOaidProxy {

    IOaid getProxy();

    interface IOaid {
        /**
         * Runs the lookup in the context of the given activity. Results are handled inside the
         * implementation.
         */
        void getAdvertisingIdInfo(Activity activity);
    }
}
