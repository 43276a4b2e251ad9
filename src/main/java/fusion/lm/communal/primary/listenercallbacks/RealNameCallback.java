/*
 * Receives whether the player is real-name verified. By default the answer is false.
 */
package fusion.lm.communal.primary.listenercallbacks;

public interface RealNameCallback {
    void onRealNameResult(boolean isRealName);
}
