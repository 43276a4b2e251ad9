/*
 * Receives login success data and extra, the failure message, and the logout result.
 */
package fusion.lm.communal.primary.listenercallbacks;

import java.util.Map;

public interface loginStateListener {
    void onLoginSuc(Map<String, String> data, String extra);

    void onLoginFailed(String msg);

    void onLogout(boolean success);
}
