/*
 * Receives one result of type T; GlobalCallbackManager stores these by key.
 */
package fusion.lm.communal;

/**
 * 结果的回调
 */
public interface GlobalCallback<T> {
    void onCallback(T result);
}
