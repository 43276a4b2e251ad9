/*
 * Defines the calls the game makes on its channel module. The actual module is whatever class
 * ModuleFactory loads by name from meta-data.
 */
package fusion.lm.means.module;

import android.app.Activity;

import fusion.lm.communal.primary.listenercallbacks.dialogListener;
import fusion.lm.communal.primary.listenercallbacks.initListener;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

/**
 * What the game calls on the channel module that ModuleFactory gives it.
 */
public interface CommonInterface {
    /**
     * Names the module. In PolymerChannelSdk this is the channel name.
     */
    String getModuleName();

    void init(Activity context, initListener listener);

    void login(Activity context, loginStateListener listener);

    void logout(Activity context);

    void submitData(Activity context, FusionUserExtraData data);

    /**
     * The result reaches the listener rather than the return value.
     */
    void pay(Activity context, FusionPayParams payParams, payListener listener);

    /**
     * Returns the implementation's exit answer. The listener gets the player's confirmation.
     */
    boolean exit(Activity context, dialogListener listener);
}
