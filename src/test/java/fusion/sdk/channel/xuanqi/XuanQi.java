/*
 * getProxy returns one dynamic proxy implementing the launch screen's consent, welcome-lifecycle
 * and OAID interfaces at once, so every call on any of them lands in the static calls list. The
 * Application hooks append fixed names, and the CommonInterface methods do nothing. Because calls
 * and privacyCallback are static, they persist across tests and instances: tests clear calls in
 * setUp, and privacyCallback holds only the most recent agreePrivacy callback.
 */
package fusion.sdk.channel.xuanqi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import fusion.lm.communal.element.IwelcomeActivityProxy;
import fusion.lm.communal.primary.listenercallbacks.dialogListener;
import fusion.lm.communal.primary.listenercallbacks.initListener;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.communal.utils.IChannelProxy;
import fusion.lm.communal.utils.IOaidProxy;
import fusion.lm.means.callback.Appication;
import fusion.lm.means.module.CommonInterface;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

/**
 * A test channel module with the launch screen's plug-in points and the Application's calls: it
 * records the name of every call it gets, and keeps the consent callback.
 */
public class XuanQi implements CommonInterface, Appication, IChannelProxy, IwelcomeActivityProxy, IOaidProxy {
    /**
     * Combining the three interfaces lets a single proxy object serve as any of them.
     */
    public interface Hooks extends IChannelProxy.PrivacyInfo, IwelcomeActivityLifeCycle, IOaidProxy.IOaid {
    }

    public static final List<String> calls = new ArrayList<>();
    public static IChannelProxy.Callback privacyCallback;

    @Override
    public Hooks getProxy() {
        return (Hooks) Proxy.newProxyInstance(Hooks.class.getClassLoader(), new Class<?>[]{Hooks.class},
                (proxy, method, args) -> {
                    // Object methods such as hashCode and toString run on this module and are not
                    // recorded.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    calls.add(method.getName());
                    if (method.getName().equals("agreePrivacy")) {
                        // The second argument of agreePrivacy is kept as the consent callback, and
                        // each later call overwrites it.
                        privacyCallback = (IChannelProxy.Callback) args[1];
                    }
                    // Every recorded call returns null, which works only for void or object return
                    // types; a primitive return type would throw on unboxing.
                    return null;
                });
    }

    @Override
    public void onAttachBaseContext(Application application, Context base) {
        calls.add("onAttachBaseContext");
    }

    @Override
    public void onCreate(Application application) {
        calls.add("onCreate");
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        calls.add("onConfigurationChanged");
    }

    @Override
    public void onTerminate(Application application) {
        calls.add("onTerminate");
    }

    @Override
    public String getModuleName() {
        return "xuanqi";
    }

    @Override
    public void init(Activity context, initListener listener) {
    }

    @Override
    public void login(Activity context, loginStateListener listener) {
    }

    @Override
    public void logout(Activity context) {
    }

    @Override
    public void submitData(Activity context, FusionUserExtraData data) {
    }

    @Override
    public void pay(Activity context, FusionPayParams payParams, payListener listener) {
    }

    @Override
    public boolean exit(Activity context, dialogListener listener) {
        // Returns false without calling the listener.
        return false;
    }
}
