/*
 * Forwards the app's Application lifecycle calls to the channel module when that module also
 * implements Appication. Each call fetches the shared module from ModuleFactory, which creates it
 * on the first call. A module that is missing or does not implement Appication is skipped.
 * onApplicationCreate also gives ResUtils the application before the channel runs.
 */
package fusion.lm.means.proxy;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import fusion.lm.communal.utils.various.ResUtils;
import fusion.lm.means.callback.Appication;
import fusion.lm.means.module.CommonInterface;
import fusion.lm.means.module.ModuleFactory;

/**
 * Hands the Application's lifecycle to the channel module when it implements Appication.
 */
public class FusionCommonSdk {
    private static final FusionCommonSdk instance = new FusionCommonSdk();

    public static FusionCommonSdk getInstance() {
        return instance;
    }

    /**
     * Returns null when the module could not be created or does not implement Appication, so every
     * hook below checks for null.
     */
    private Appication channelApplication(Context context) {
        CommonInterface module = ModuleFactory.getInstance().getChannelModule(context);
        return module instanceof Appication ? (Appication) module : null;
    }

    /**
     * Often the first call to ModuleFactory, so the module is created here with the application as
     * its context.
     */
    public void onApplicationAttachBaseContextInApplication(Application application, Context base) {
        Appication channel = channelApplication(application);
        if (channel != null) {
            channel.onAttachBaseContext(application, base);
        }
    }

    public void onApplicationCreate(Application application) {
        // Runs before the channel's onCreate, so channel code can already use ResUtils there.
        ResUtils.getInstance().init(application);
        Appication channel = channelApplication(application);
        if (channel != null) {
            channel.onCreate(application);
        }
    }

    /**
     * Forwards the configuration change, or does nothing when there is no Appication module.
     */
    public void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
        Appication channel = channelApplication(application);
        if (channel != null) {
            channel.onConfigurationChanged(application, newConfig);
        }
    }

    /**
     * Forwards termination, or does nothing when there is no Appication module.
     */
    public void onApplicationTerminate(Application application) {
        Appication channel = channelApplication(application);
        if (channel != null) {
            channel.onTerminate(application);
        }
    }
}
