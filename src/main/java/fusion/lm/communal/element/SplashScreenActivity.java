/*
 * Startup activity that decides how to reach the game's entry activity. onCreate reads manifest
 * meta-data and the saved agreement flag, then InitTask loads the channel module off the main
 * thread. onPostExecute stores that module and calls dealSplash. dealSplash shows the privacy
 * dialog, hands privacy to the channel, plays a splash image, or launches the activity named by
 * fusion_lm_entryactivity. Lifecycle events are forwarded to proxy only once the channel module
 * has supplied one. goCpLauncherActivity's hasEnter flag lets at most one launch happen.
 */
package fusion.lm.communal.element;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import fusion.lm.communal.ui.UserAuthPolicyDesDialog;
import fusion.lm.communal.ui.UserAuthTipsDialog;
import fusion.lm.communal.ui.view.AuthBaseDialog;
import fusion.lm.communal.utils.EmulatorCheck;
import fusion.lm.communal.utils.IChannelProxy;
import fusion.lm.communal.utils.IOaidProxy;
import fusion.lm.communal.utils.various.CN_OaidUtils;
import fusion.lm.communal.utils.various.LmGameLogger;
import fusion.lm.communal.utils.various.ManifestUtil;
import fusion.lm.communal.utils.various.OaidUtils;
import fusion.lm.communal.utils.various.ResUtils;
import fusion.lm.communal.utils.various.SharePreferencesUtil;
import fusion.lm.means.callback.ICommonCallBack;
import fusion.lm.means.module.CommonInterface;
import fusion.lm.means.module.ModuleFactory;

public class SplashScreenActivity extends Activity {
    /**
     * Permission results carrying this request code rerun dealSplash.
     */
    private final int mRequestCode = 100;
    private static final String TAG = "lmgame_sdk";
    /**
     * From meta-data fusion_lm_splash_pic, default false; true plays the splash image before
     * launching.
     */
    private boolean hasPic = false;
    /**
     * From meta-data fusion_lm_need_dialog, default true.
     */
    private boolean needDialog = true;
    /**
     * Saved as "1" once the user accepts. When empty and needDialog is true, the privacy dialog is
     * shown.
     */
    private String isAgree = "";
    /**
     * Channel implementation class name from meta-data, compared against fixed names in dealSplash
     * and getOaidProxy.
     */
    private String fusion_lm_userimp;
    private UserAuthPolicyDesDialog userAuthPolicyDesDialog;
    private UserAuthTipsDialog userAuthTipsDialog;
    /**
     * Set by the first goCpLauncherActivity call so that later calls return early. Animation end,
     * privacy accept, channel agree and permission results can all reach it.
     */
    private boolean hasEnter = false;
    /**
     * Null until InitTask finishes, and still null if loading the channel module threw.
     */
    private CommonInterface channelPlugin;
    private IOaidProxy.IOaid oaidProxy;
    
    /**
     * Null until a channel module implementing IwelcomeActivityProxy is loaded, so lifecycle
     * events before that point are not forwarded.
     */
    private IwelcomeActivityProxy.IwelcomeActivityLifeCycle proxy;

    private IChannelProxy.PrivacyInfo channelProxy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LmGameLogger.i(TAG, "onCreate");

        // Empty placeholder content while InitTask runs; showSplashPic replaces it.
        setContentView(new FrameLayout(this));
        hasPic = ManifestUtil.getMetaBoolean(this, "fusion_lm_splash_pic", false);
        needDialog = ManifestUtil.getMetaBoolean(this, "fusion_lm_need_dialog", true);
        isAgree = SharePreferencesUtil.getString(this, "fusion_isAgree", "");
        fusion_lm_userimp = ManifestUtil.getMetaString(this,"fusion_lm_userimp");


        // dealSplash runs only from onPostExecute, after the channel module has been loaded.
        new InitTask().execute();
    }

    private void dealSplash() {
        // Example: with needDialog true and isAgree "", the dialog is shown. With isAgree "1", the
        // flow goes to the channel or splash branch.
        if (needDialog && (isAgree == null || isAgree.isEmpty())) {//启动页弹框确认隐私
            showPrivacyDialog();
        } else {
            if(fusion_lm_userimp.equals("fusion.sdk.channel.yuewan.YueWan")){

            }
            // For this channel the channel's own privacy flow decides. If channelPlugin is null or
            // not an IChannelProxy, initChannel does nothing.
            if(fusion_lm_userimp.equals("fusion.sdk.channel.xuanqi.XuanQi")){
                initChannel(this);
            }else{
                if (hasPic) {
                    //显示启动图
                    showSplashPic();
                } else {
                    LmGameLogger.i(TAG, "dealSplash");
                    goCpLauncherActivity();
                }
            }

        }
    }

    /**
     * 弹用户协议框
     */
    private void showPrivacyDialog() {
        // Created once and reused when the tips dialog returns to it.
        if (userAuthPolicyDesDialog == null) {
            userAuthPolicyDesDialog = new UserAuthPolicyDesDialog(SplashScreenActivity.this);
            userAuthPolicyDesDialog.setClickCallback(new AuthBaseDialog.ClickCallback() {//用户隐私弹框回调
                @Override
                public void onClickCancel() {
                    // Declining opens a tips dialog. Its cancel finishes this activity, and its ok
                    // reopens the policy dialog.
                    if (userAuthTipsDialog == null) {
                        userAuthTipsDialog = new UserAuthTipsDialog(SplashScreenActivity.this);
                        userAuthTipsDialog.setClickCallback(new AuthBaseDialog.ClickCallback() {
                            @Override
                            public void onClickCancel() {
                                finish();
                            }

                            @Override
                            public void onClickOk() {
                                userAuthTipsDialog.dismiss();
                                userAuthPolicyDesDialog.show();
                            }
                        });
                    }
                    userAuthTipsDialog.show();
                }

                @Override
                public void onClickOk() {
                    // Persisting "1" makes the next launch skip the dialog.
                    SharePreferencesUtil.setString(SplashScreenActivity.this,"fusion_isAgree", "1");
                    OaidUtils.getInstance(SplashScreenActivity.this).init();
                    CN_OaidUtils.getInstance(SplashScreenActivity.this).init(SplashScreenActivity.this.getApplication());
                    // channelPlugin is assigned in onPostExecute before dealSplash, so the Huawei
                    // check here sees the loaded module.
                    getOaidProxy(SplashScreenActivity.this);
                    userAuthPolicyDesDialog.dismiss();
                    goCpLauncherActivity();
                }
            });
        }
        userAuthPolicyDesDialog.show();
    }

    /**
     * 获取渠道的 OAID 代理
     * @param activity
     */
    public void getOaidProxy(Activity activity){
        // Returns without fetching any id when EmulatorCheck.checkStaticBin() reports true.
        if (EmulatorCheck.checkStaticBin()) {
            return;
        }
        // Only the Huawei channel module is asked for an advertising id.
        if(fusion_lm_userimp.equals("fusion.sdk.channel.huawei.Huawei")){
            LmGameLogger.i(TAG, "channelPlugin=" + channelPlugin);
            if (channelPlugin != null) {
                if(channelPlugin instanceof IOaidProxy){
                    IOaidProxy iOaidProxy = (IOaidProxy)channelPlugin;
                    LmGameLogger.d("IOaidProxy", iOaidProxy + "");
                    if(iOaidProxy!=null){
                        oaidProxy = iOaidProxy.getProxy();
                        LmGameLogger.d("oaidProxy:",oaidProxy+"");
                        oaidProxy.getAdvertisingIdInfo(activity);
                    }
                }
            }

        }
    }

    /**
     * 显示启动图，需在 manifest 的 meta-data 中配置
     * <meta-data
     * android:name="fusion_lm_splash_pic"
     * android:value="true"></meta-data>
     * 找不到图片时直接走 goCpLauncherActivity
     */
    private void showSplashPic() {
        Drawable drawable = null;
        // Landscape orientation loads the "_land" drawable, and any other orientation loads the
        // default one.
        if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE)//横屏
            drawable = ResUtils.getInstance().getDrawable("fusion_commonsdk_welecome_land");
        else
            drawable = ResUtils.getInstance().getDrawable("fusion_commonsdk_welecome");

        // A missing image skips the animation and launches the entry activity at once.
        if (drawable == null) {
            LmGameLogger.e(TAG, "drawable is null");
            goCpLauncherActivity();
            return;
        }
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackground(drawable);

        // Fades from 0.5 to full opacity over 2000 ms, and its end launches the entry activity.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LmGameLogger.i(TAG, "showSplashPic anim end");
                goCpLauncherActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        frameLayout.startAnimation(alphaAnimation);
        setContentView(frameLayout);
    }

    /**
     * 启动入口游戏cp的启动页
     */
    private void goCpLauncherActivity() {
        LmGameLogger.i(TAG, "goCpLauncherActivity");
        // A second caller returns here, so the entry activity is started at most once.
        if (hasEnter) {
            return;
        }
        hasEnter = true;
        try {
            // The class name comes from meta-data fusion_lm_entryactivity. If it is missing or not
            // found, the exception is logged, and because hasEnter is already true no later call
            // retries.
            Class activityCls = Class.forName(ManifestUtil.getMetaString(this, "fusion_lm_entryactivity"));
            startActivity(new Intent(this, activityCls));
            // finish removes the splash from the back stack, so Back from the game does not return
            // here.
            finish();
        } catch (Exception e) {
            LmGameLogger.Ex(TAG, e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LmGameLogger.i(TAG, "onStart");
        // Each lifecycle override calls super first and then forwards to proxy when one exists.
        if (proxy != null) {
            proxy.welcomeActivityOnStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LmGameLogger.i(TAG, "welcomeActivityOnResume");
        if (proxy != null) {
            proxy.welcomeActivityOnResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LmGameLogger.i(TAG, "onPause");
        if (proxy != null) {
            proxy.welcomeActivityOnPause(this);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        LmGameLogger.i(TAG, "onStop");
        if (proxy != null) {
            proxy.welcomeActivityOnStop(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LmGameLogger.i(TAG, "onRestart");
        if (proxy != null) {
            proxy.welcomeActivityOnRestart(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 reruns dealSplash, whatever was granted. Results with every request code
        // are still forwarded to proxy below.
        if (mRequestCode == requestCode) {
            boolean denied = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                }
            }
            if (denied) {
                //有权限被拒绝时仍继续启动流程
            }
            dealSplash();
        }
        if (proxy != null) {
            proxy.welcomeActivityOnRequestPermissionResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the proxy is notified after the activity has begun
        // finishing.
        super.onBackPressed();
        if (proxy != null) {
            proxy.onBackPressed(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (proxy != null) {
            proxy.welcomeActivityOnNewIntent(this, intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (proxy != null) {
            proxy.welcomeActivityOnDestroy(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (proxy != null) {
            proxy.welcomeActivityOnWindowFocusChanged(this, hasFocus);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (proxy != null) {
            proxy.welcomeActivityOnConfigurationChanged(this, newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (proxy != null) {
            proxy.welcomeActivityOnActivityResult(this, requestCode, resultCode, data);
        }
    }


    /**
     * The channel's agreement callback either launches the entry activity or finishes this
     * activity.
     */
    public void initChannel(Activity context) {

        if (channelPlugin != null) {
            if(channelPlugin instanceof  IChannelProxy){
                IChannelProxy iChannelProxy = (IChannelProxy)channelPlugin;
                if(iChannelProxy!=null){
                    channelProxy = iChannelProxy.getProxy();
                    channelProxy.agreePrivacy(context, new IChannelProxy.Callback() {
                        @Override
                        public void onPrivacyAgree() {
                            goCpLauncherActivity();
                        }

                        @Override
                        public void onPrivacyRefuse() {
                            finish();
                        }
                    });
                }

            }


        }

    }

    /**
     * Loads the channel module on a background thread and applies the result on the main thread.
     */
    private class InitTask extends AsyncTask<Void, Void, CommonInterface> {
        @Override
        protected CommonInterface doInBackground(Void... params) {
            try {
                // 在子线程中执行耗时操作
                return ModuleFactory.getInstance().getChannelModule(SplashScreenActivity.this);
            } catch (Exception e) {
                LmGameLogger.Ex(TAG, e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(CommonInterface result) {
            // 在主线程中更新UI
            channelPlugin = result;
            LmGameLogger.i(TAG, "渠道初始化完成: " + (result != null ? result.getModuleName() : "null"));

            // dealSplash runs before proxy is assigned. Lifecycle events caused by its decision
            // are therefore not forwarded, and welcomeActivityOnCreate reaches the proxy
            // afterwards.
            dealSplash();


            if (channelPlugin != null) {
                // A channel module implementing IwelcomeActivityProxy supplies the proxy that
                // receives all forwarded lifecycle events.
                if(channelPlugin instanceof  IwelcomeActivityProxy){
                    IwelcomeActivityProxy welcomeActivityProxy = (IwelcomeActivityProxy)channelPlugin;
                    LmGameLogger.d("welcomeActivityProxy", welcomeActivityProxy + "");
                    if(welcomeActivityProxy!=null){
                        proxy = welcomeActivityProxy.getProxy();

                        LmGameLogger.d("welcomeActivityProxy", String.valueOf(proxy));
                        // The result codes and messages are only logged and do not change the
                        // splash flow.
                        proxy.welcomeActivityOnCreate(SplashScreenActivity.this, new ICommonCallBack() {
                            @Override
                            public void onSuccess(int code, String msg) {
                                LmGameLogger.d(TAG, "code:" + code + " msg:" + msg);
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                LmGameLogger.e(TAG, "code:" + code + " msg:" + msg);
                            }
                        });
                    }

                }


            }

        }
    }


}
