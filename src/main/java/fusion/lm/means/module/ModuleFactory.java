/*
 * Creates the channel module lazily from a class name in the manifest and caches it in a
 * singleton, so every caller shares one module instance.
 */
package fusion.lm.means.module;

import android.content.Context;

import fusion.lm.communal.utils.various.LmGameLogger;
import fusion.lm.communal.utils.various.ManifestUtil;

/**
 * Creates, once, the channel module named by the fusion_lm_userimp meta-data.
 */
public class ModuleFactory {
    private static final ModuleFactory instance = new ModuleFactory();
    /**
     * Stays null after a failed attempt, so the next call tries again.
     */
    private CommonInterface channelModule;

    public static ModuleFactory getInstance() {
        return instance;
    }

    /**
     * The channel module, the same instance on every call; null when it cannot be created.
     */
    public synchronized CommonInterface getChannelModule(Context context) {
        // synchronized makes concurrent first calls create only one module.
        if (channelModule == null) {
            // A missing key gives null. Class.forName(null) then throws, and the result is null.
            String className = ManifestUtil.getMetaString(context, "fusion_lm_userimp");
            try {
                // The named class needs a constructor that takes no arguments and must implement
                // CommonInterface. A failed cast lands in the catch as well.
                channelModule = (CommonInterface) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                LmGameLogger.Ex("ModuleFactory", e);
            }
        }
        return channelModule;
    }
}
