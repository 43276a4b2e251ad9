/*
 * Passes Application lifecycle events to FusionCommonSdk while extending JzApplication. Each of
 * the four overrides first runs the superclass method and then passes the same event, with this
 * Application, to the FusionCommonSdk singleton. The channel library's own handling therefore runs
 * before the fusion layer's. attachBaseContext also passes on the incoming base Context.
 */
package fusion.sdk.channel.banma;

import android.content.Context;
import android.content.res.Configuration;

import com.jiaozi.sdk.union.api.JzApplication;

import fusion.lm.means.proxy.FusionCommonSdk;

/**
 * 使用说明：若继承，则只需要将此类关联到manifest的application节点，其他的都不需要改变直接接入
 * 若不继承，则手动将FusionCommonSdk里面的接口调用到对应的application生命周期节点
 */
public class BanMaApplication extends JzApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        FusionCommonSdk.getInstance().onApplicationCreate(this);
    }

    /**
     * Application 的 attachBaseContext 生命周期
     *
     * @param base 上下文
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        FusionCommonSdk.getInstance().onApplicationAttachBaseContextInApplication(this, base);
    }


    /**
     * Application 的 onConfigurationChanged 生命周期
     *
     * @param newConfig 屏幕配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FusionCommonSdk.getInstance().onApplicationConfigurationChanged(this, newConfig);
    }


    /**
     * Application 的 onTerminate 生命周期
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        FusionCommonSdk.getInstance().onApplicationTerminate(this);
    }
}
