/*
 * Carries the Application's lifecycle to a channel module, each call passing the application
 * itself.
 */
package fusion.lm.means.callback;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The Application lifecycle that FusionCommonSdk hands to a channel module implementing it.
 */
public interface Appication {
    void onCreate(Application application);

    /**
     * Android calls attachBaseContext before Application.onCreate, so this hook runs before
     * onCreate.
     */
    void onAttachBaseContext(Application application, Context base);

    void onConfigurationChanged(Application application, Configuration newConfig);

    /**
     * Receives Application.onTerminate.
     */
    void onTerminate(Application application);
}
