/*
 * Process-wide registry that maps string keys to GlobalCallback instances. Callers register a
 * callback under a key, and trigger later looks that key up and passes it a result. Each key holds
 * one callback, so registering again replaces the earlier one.
 */
package fusion.lm.communal;

import java.util.HashMap;
import java.util.Map;

public class GlobalCallbackManager {

    private static GlobalCallbackManager instance;
    private final Map<String, GlobalCallback<?>> callbackMap = new HashMap<>();

    // 私有构造函数，确保单例模式
    private GlobalCallbackManager() {
    }

    // 获取单例实例（线程安全）
    public static synchronized GlobalCallbackManager getInstance() {
        if (instance == null) {
            instance = new GlobalCallbackManager();
        }
        return instance;
    }

    // 注册回调
    public <T> void registerCallback(String key, GlobalCallback<T> callback) {
        callbackMap.put(key, callback);
    }

    // 取消注册回调
    public void unregisterCallback(String key) {
        callbackMap.remove(key);
    }

    // 触发回调
    @SuppressWarnings("unchecked") // 由于类型擦除，使用@SuppressWarnings是必要的
    public <T> void trigger(String key, T result) {
        // The cast is not checked at runtime, so a T that differs from the registered type fails
        // only when the callback uses the value. An unknown key does nothing.
        GlobalCallback<T> callback = (GlobalCallback<T>) callbackMap.get(key);
        if (callback != null) {
            callback.onCallback(result); // 调用回调并传递结果
        }
    }

}
