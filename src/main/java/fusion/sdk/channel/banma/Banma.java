/*
 * Connects the JzUnionSDK channel library to the PolymerChannelSdk contract. initChannel reads
 * jz_appid from the manifest and registers the SDK's logout and account-switch listeners.
 * loginChannel, payChannel, submitChannelData and exitChannel turn fusion parameters into the
 * SDK's request objects and map its callbacks back onto fusion listeners, while the Activity
 * lifecycle overrides forward events to the SDK. loginChannel stores the loginStateListener that
 * both SDK listeners later call. The inLogin flag, the credentials cached on an account switch and
 * the last submitted role are shared across these calls.
 */
package fusion.sdk.channel.banma;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.jiaozi.sdk.union.api.JzUnionSDK;
import com.jiaozi.sdk.union.api.OnExitListener;
import com.jiaozi.sdk.union.api.OnLoginListener;
import com.jiaozi.sdk.union.api.OnLogoutListener;
import com.jiaozi.sdk.union.api.OnPayListener;
import com.jiaozi.sdk.union.api.OnTrumpetSwitchListener;
import com.jiaozi.sdk.union.api.PayInfo;
import com.jiaozi.sdk.union.api.RoleInfo;
import com.module.utils.CheckVideoCallback;
import com.module.utils.ShowVideoCallback;

import fusion.lm.channel.ChannelCommonCallback;
import fusion.lm.communal.primary.PolymerChannelSdk;
import fusion.lm.communal.primary.listenercallbacks.RealNameCallback;
import fusion.lm.communal.primary.listenercallbacks.dialogListener;
import fusion.lm.communal.primary.listenercallbacks.initListener;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.communal.utils.various.LmGameLogger;
import fusion.lm.communal.utils.various.ManifestUtil;
import fusion.lm.communal.utils.various.PermissionHelper;
import fusion.lm.means.callback.ActivityCallback;
import fusion.lm.means.callback.Appication;
import fusion.lm.means.callback.FusionQuestionnaire;
import fusion.lm.means.callback.GallerySubscribeCallback;
import fusion.lm.means.callback.GetLikeCallback;
import fusion.lm.means.callback.ICommonCallBack;
import fusion.lm.means.callback.ShowQuestionCallback;
import fusion.lm.means.callback.ShowVipCallback;
import fusion.lm.means.callback.SubscribeCallback;
import fusion.lm.means.callback.SubscribeHistoryCallback;
import fusion.lm.means.callback.TipsCallback;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 使用说明：<br>
 * 配置文件->jz_appid<br>
 */

public class Banma extends PolymerChannelSdk implements Appication, ActivityCallback {


    /**
     * App id read from the manifest meta-data jz_appid in initChannel. It is sent as "appid" with
     * a first login success and is copied into mbanma_appid on an account switch.
     */
    private String banma_appid;
    private initListener mInitListener;
    /**
     * Token, user id and app id cached by the switch listener for loginChannel to replay. When all
     * three are empty or null, nothing is pending.
     */
    private String mToken;
    private String mUserId;
    private String mbanma_appid;
    /**
     * Set after the first SDK login succeeds and cleared by the SDK logout listener. While it is
     * set, loginChannel replays cached credentials instead of calling JzUnionSDK.login.
     */
    private boolean inLogin = false;

    @Override
    protected void initChannel(final Activity context, final initListener mInitListener) {
        // Appending "" makes the value a String, so a null meta-data result becomes the text
        // "null".
        banma_appid = ManifestUtil.getMetaMsg(context, "jz_appid") + "";
        //注册sdk变更监听，提供切换游戏小号后的回调接口
        JzUnionSDK.setOnSdkLogoutListener(onSdkLogoutListener);
        JzUnionSDK.setOnTrumpetSwitchListener(mOnTrumpetSwitchListener);
        // Success is reported at once with no data, without waiting for any SDK response.
        mInitListener.initSuc(null);
    }

    @Override
    public void onCreate(Application application) {
        LmGameLogger.d(TAG, "Application-onCreate");
    }

    /**
     * No-op: nothing runs for this channel at attachBaseContext.
     */
    @Override
    public void onAttachBaseContext(Application application, Context base) {

    }

    /**
     * Set by loginChannel and read by the login callbacks and both SDK listeners, so the most
     * recent caller's listener receives logout and switch events.
     */
    private loginStateListener mLoginStateListener;

    @Override
    public boolean isAppInstalled(Activity context) {
        // Always false for this channel.
        return false;
    }

    @Override
    protected void loginChannel(Activity context, final loginStateListener mLoginStateListener) {
        this.mLoginStateListener = mLoginStateListener;
        // Once a login has succeeded, no SDK login flow runs and only credentials cached by an
        // account switch are delivered. If all three are empty or null, the call returns without
        // any callback.
        if (inLogin) {
            // One non-empty value is enough. For example, after a switch that set user id "u1" and
            // a token, the map carries those two values plus the app id.
            if (!TextUtils.isEmpty(mUserId) || !TextUtils.isEmpty(mbanma_appid) || !TextUtils.isEmpty(mToken)) {
                // Handler() binds to the calling thread's Looper, so the success is delivered on
                // that thread 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> mHashMap = new HashMap<>();
                        mHashMap.put("userid", mUserId);
                        mHashMap.put("appid", mbanma_appid);
                        mHashMap.put("token", mToken);
                        Log.d(TAG, "登录成功. userId->" + mUserId + ", appid->" + mbanma_appid);
                        if (Banma.this.mLoginStateListener != null) {
                            Banma.this.mLoginStateListener.onLoginSuc(mHashMap, null);
                            // Clearing the cache means that a second call without a new switch
                            // finds all three values empty and delivers nothing. The values are
                            // cleared only when a listener was present.
                            mUserId = "";
                            mbanma_appid = "";
                            mToken = "";
                        }
                    }
                }, 1000);
            }
        } else {
            // First login: the SDK's own login flow runs, and its Bundle supplies the user id and
            // token under key_user_id and key_token.
            JzUnionSDK.login(context, new OnLoginListener() {
                @Override
                public void onLoginSuccess(Bundle bundle) {
                    String userId = bundle.getString("key_user_id");
                    String token = bundle.getString("key_token");
                    Log.d(TAG, "登录成功. userId->" + userId);
                    HashMap<String, String> mHashMap = new HashMap<>();
                    mHashMap.put("userid", userId);
                    // The app id comes from the manifest value read in initChannel, not from the
                    // SDK response.
                    mHashMap.put("appid", banma_appid);
                    mHashMap.put("token", token);
                    if (Banma.this.mLoginStateListener != null) {
                        Banma.this.mLoginStateListener.onLoginSuc(mHashMap, null);
                        // inLogin is set only when a listener received the success, so later calls
                        // take the replay branch.
                        inLogin = true;
                    }
                }

                @Override
                public void onLoginFailed(String err) {
                    Log.d(TAG, "登录失败. message=" + err);
                    if (Banma.this.mLoginStateListener != null) {
                        // The SDK message is appended to the fixed prefix. inLogin stays
                        // unchanged, so the next call tries the SDK login again.
                        Banma.this.mLoginStateListener.onLoginFailed("登录失败：message：" + err);
                    }
                }
            });
        }
    }

    /**
     * No-op for this channel.
     */
    @Override
    protected void changeLogo(final String url) {

    }

    @Override
    protected void logoutChannel(Activity context, boolean isFishingScreen) {
        // Logout goes only to the SDK. In this class the fusion listener's onLogout is called from
        // onSdkLogoutListener and from the switch listener.
        JzUnionSDK.logout(context);
    }

    /**
     * Float-ball calls are no-ops for this channel.
     */
    @Override
    protected void showFlyingBallItem(Activity context) {

    }

    @Override
    protected void showFloatBall(Activity context) {

    }

    @Override
    protected void hideFloatBall(Activity context) {

    }

    @Override
    public void onGetRealNameInfo(Activity context, RealNameCallback callback) {
        // Uses the base class's real-name handling unchanged.
        super.onGetRealNameInfo(context, callback);
    }


    /**
     * Subscription is a no-op, and the payListener is never called here.
     */
    @Override
    protected void subscribeChannel(Activity context, FusionPayParams payParams, payListener mPayListener) {

    }


    private FusionUserExtraData mParams;

    /**
     * 角色数据
     */
    @Override
    protected void submitChannelData(Activity context, FusionUserExtraData params) {
        // Kept for exitChannel, which reports the last submitted role. Before any role is
        // submitted, exitChannel reports none.
        mParams = params;
        // Fields are copied into a fresh RoleInfo. The level is sent as a String, and level-ext is
        // fixed at "0".
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRoleId(params.getRoleId());
        roleInfo.setRoleName(params.getRoleName());
        roleInfo.setRoleLevel(String.valueOf(params.getRoleLevel()));
        roleInfo.setServerId(params.getServerId());
        roleInfo.setServerName(params.getServerName());
        roleInfo.setRoleLevelExt("0");
        roleInfo.setRolePower(params.getPower());
        // Fusion data types map to SDK report types: 2 to 1, 3 to 2, 4 to 3. For example, a
        // dataType of 4 is reported with type 3. Any other dataType is stored in mParams but not
        // reported.
        switch (params.getDataType()) {
            case 2: //角色创建 完成
                roleInfo.setType(1);
                JzUnionSDK.reportRoleInfo(roleInfo);
                break;
            case 3: //登入游戏
                roleInfo.setType(2);
                JzUnionSDK.reportRoleInfo(roleInfo);
                break;
            case 4: //升级
                roleInfo.setType(3);
                JzUnionSDK.reportRoleInfo(roleInfo);
                break;
            default:
                break;
        }

    }

    @Override
    protected void payChannel(final Activity context, final FusionPayParams params, final payListener listener) {
        PayInfo payInfo = new PayInfo();
        String orderId = params.getFusionOrder().getOrder_id();
        // Divides the total by 100 for the money field, so for example 600 is sent as 6.
        payInfo.setMoney(params.getTotalPrice() / 100); // 单位为元
        payInfo.setOrderId(orderId); // cp 订单号
        payInfo.setServerId(params.getServerId()); // 区服 ID
        payInfo.setServerName(params.getServerName()); // 区服名称
        payInfo.setRoleId(params.getRoleId()); // 角色 ID
        payInfo.setRoleName(params.getRoleName()); //角色名称
        payInfo.setRoleLevel(String.valueOf(params.getRoleLevel())); //角色等级
        // The pass-through value is the order id, a pipe, then the role id. For example, order
        // "A1" and role "r9" give "A1|r9".
        payInfo.setExt(orderId + "|" + params.getRoleId()); // 透传字段
        payInfo.setRoleLevelExt("0");
        // Unlike role reporting, which sends the role's power, power is fixed at "0" here.
        payInfo.setRolePower("0");
        JzUnionSDK.pay(context, payInfo, new OnPayListener() {
            @Override
            public void onPaySuccess(Bundle bundle) {
                String order_id = bundle.getString("key_order_id");
                // The success message holds the fusion order id followed by the channel's order id
                // from key_order_id.
                listener.onPaySuc("支付成功:" + params.getFusionOrder().getOrder_id() + "," + "渠道：" + order_id);
            }

            @Override
            public void onPayFailed(String err) {
                listener.onPayFail("支付失败:" + err);
            }

            @Override
            public void onPayCancel() {
                // A cancel is reported as a failure with no detail, so callers see it only through
                // onPayFail.
                listener.onPayFail("支付失败");
            }
        });
    }

    /**
     * No update check is made, and the TipsCallback is never called.
     */
    @Override
    protected void updateCheckVersion(final Activity context, final TipsCallback callback) {
    }


    private dialogListener mdialogListener;

    @Override
    protected boolean exitChannel(Activity context, final dialogListener listener) {
        mdialogListener = listener;
        // If no role has been submitted, mParams is null and an empty RoleInfo goes to exitSdk
        // with no report before it.
        RoleInfo roleInfo = new RoleInfo();
        if (mParams != null) {
            roleInfo.setRoleId(mParams.getRoleId());
            roleInfo.setRoleName(mParams.getRoleName());
            roleInfo.setRoleLevel(String.valueOf(mParams.getRoleLevel()));
            roleInfo.setServerId(mParams.getServerId());
            roleInfo.setServerName(mParams.getServerName());
            // Type 5 is used only here, in the report made on exit.
            roleInfo.setType(5);
            JzUnionSDK.reportRoleInfo(roleInfo);
        }
        // Confirmation reaches the game only through onSdkExit, which calls the listener's
        // clickConfirm.
        JzUnionSDK.exitSdk(context, roleInfo, new OnExitListener() {
            @Override
            public void onSdkExit() {
                listener.clickConfirm();
            }
        });
        // Returns true before the SDK responds, and the outcome arrives later only through
        // clickConfirm.
        return true;
    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int responseCode, Intent data) {
        // This and the lifecycle overrides below pass the event straight to the matching
        // JzUnionSDK method.
        JzUnionSDK.onActivityResult(context, requestCode, responseCode, data);
    }

    @Override
    public void onBackPressed(Activity context) {
        JzUnionSDK.onBackPressed(context);
    }

    @Override
    public void onCreate(Activity context, Bundle savedInstanceState) {
        JzUnionSDK.onCreate(context);
    }

    @Override
    public void onStart(Activity context) {
        JzUnionSDK.onStart(context);
    }

    @Override
    public void onPause(Activity context) {
        JzUnionSDK.onPause(context);
    }

    @Override
    public void onResume(Activity context) {
        JzUnionSDK.onResume(context);
    }

    @Override
    public void onNewIntent(Activity context, Intent intent) {
        JzUnionSDK.onNewIntent(context, intent);
    }

    @Override
    public void onRequestPermissionsResult(Activity context, int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only request code 1110 is also handed to PermissionHelper. Every code, 1110 included,
        // still reaches the SDK.
        if(requestCode == 1110) {
            PermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        JzUnionSDK.onRequestPermissionsResult(context, requestCode, permissions, grantResults);
    }

    @Override
    public void onStop(Activity context) {
        JzUnionSDK.onStop(context);
    }

    @Override
    public void onDestroy(Activity context) {
        // The base class's onDestroy runs before the SDK's.
        super.onDestroy(context);
        JzUnionSDK.onDestroy(context);
    }

    @Override
    public void onRestart(Activity context) {
        JzUnionSDK.onRestart(context);
    }

    /**
     * Configuration, focus, instance-state and terminate events are no-ops for this channel.
     */
    @Override
    public void onConfigurationChanged(Activity context,
                                       Configuration newConfig) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    public void onWindowFocusChanged(Activity context, boolean hasFocus) {

    }

    @Override
    public void onRestoreInstanceState(Activity context, Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Activity context, Bundle saveInstanceState) {

    }

    @Override
    public void onTerminate(Application context) {

    }

    @Override
    public String getChannelName() {
        // Name, numeric id and version string that this adapter reports to the fusion layer.
        return "banma";
    }

    @Override
    public int getChannelId() {
        return 2130;
    }

    @Override
    public String getChannelVersion() {
        return "1.9.0.5";
    }

    /**
     * The feature hooks from here on are no-ops, so their callbacks are never invoked.
     */
    @Override
    public void queryGallerySub(List<String> list, GallerySubscribeCallback subscribeCallback) {

    }

    @Override
    public void subscribeState(Activity context, SubscribeCallback mSubscribeCallback) {

    }

    @Override
    public void subscribeHistoryState(Activity context, SubscribeHistoryCallback subscribeHistoryCallback) {

    }

    @Override
    public void goToDownloadCenter(Activity context) {

    }

    @Override
    public void fusionQuestionnaire(Activity context, FusionQuestionnaire fusionQuestionnaire) {

    }

    @Override
    public void goTocCommunityCenter(Activity context) {

    }

    @Override
    public void fusionCheckVideo(Activity context, FusionUserExtraData fusionUserExtraData, CheckVideoCallback checkVideoCallback) {

    }

    @Override
    public void fusionShowVideo(Activity context, FusionUserExtraData fusionUserExtraData, ShowVideoCallback showVideoCallback) {

    }

    @Override
    public void fusionGetLike(Activity context, FusionUserExtraData fusionUserExtraData, GetLikeCallback getLikeCallback) {

    }

    @Override
    public String fusionChannel(Activity context) {
        // Returns null, so callers must handle a null channel string.
        return null;
    }

    @Override
    public void fusionCheckShowQuestionnaire(Activity context, FusionUserExtraData fusionUserExtraData, ShowQuestionCallback showQuestionCallback) {

    }

    @Override
    public void fusionShowVip(Activity context, FusionUserExtraData fusionUserExtraData, ShowVipCallback showVipCallback) {

    }

    @Override
    public void fusionCallThirdPartySurvey(Activity context, String configIds) {

    }

    @Override
    public void fusionCallThirdPartyKF(Activity context, String vivoSignature) {

    }

    @Override
    public void fusionCallGetWelfareInfo(Activity context, String server, ICommonCallBack callBack) {

    }

    @Override
    public void fusionCallGetSurveyForms(Activity context, String server, FusionQuestionnaire fusionQuestionnaire) {

    }

    @Override
    public void getChannelHwSubscriptionState(String productId, ChannelCommonCallback channelCommonCallback) {

    }

    @Override
    public Map<String, String> getNewChannelInitSpecialParam() {
        // Returns null rather than an empty map, so callers must check for null.
        return null;
    }

    /**
     * Registered in initChannel. On SDK logout it notifies the fusion listener and clears inLogin,
     * so the next loginChannel runs a full SDK login. If no listener has been set yet, inLogin
     * stays unchanged.
     */
    private OnLogoutListener onSdkLogoutListener = new OnLogoutListener() {
        @Override
        public void onLogout(Bundle extraData) {
            if (mLoginStateListener != null) {
                mLoginStateListener.onLogout(true);
                inLogin = false;
            }
        }
    };
    /**
     * Registered in initChannel for account switches. It reports a logout and logs only the new
     * user id. It then caches the new account's token and user id plus the manifest app id, which
     * loginChannel delivers as a login success while inLogin is set.
     */
    private OnTrumpetSwitchListener mOnTrumpetSwitchListener = new OnTrumpetSwitchListener() {
        @Override
        public void onTrumpetSwitch(Bundle data) {
            // Unlike the SDK logout listener, this leaves inLogin as it is.
            mLoginStateListener.onLogout(true);
            LmGameLogger.i("选择的小号信息" +
                    "\nuserid:" + data.getString("key_user_id"));
            mToken = data.getString("key_token");
            mUserId = data.getString("key_user_id");
            mbanma_appid = banma_appid;
        }
    };
}
