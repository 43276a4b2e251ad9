/*
 * Serves as the abstract base that every channel module extends to implement CommonInterface. Each
 * CommonInterface call (init, login, logout, submitData, pay, exit) forwards straight to a
 * protected hook, adding nothing, so a channel supplies behaviour only through those hooks. The
 * remaining abstract methods cover channel queries and features a subclass must still implement,
 * even if only as empty bodies. Two methods have defaults: onGetRealNameInfo reports not verified,
 * and onDestroy only logs.
 */
package fusion.lm.communal.primary;

import android.app.Activity;

import com.module.utils.CheckVideoCallback;
import com.module.utils.ShowVideoCallback;

import fusion.lm.channel.ChannelCommonCallback;
import fusion.lm.communal.primary.listenercallbacks.RealNameCallback;
import fusion.lm.communal.primary.listenercallbacks.dialogListener;
import fusion.lm.communal.primary.listenercallbacks.initListener;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.communal.utils.various.LmGameLogger;
import fusion.lm.means.callback.FusionQuestionnaire;
import fusion.lm.means.callback.GallerySubscribeCallback;
import fusion.lm.means.callback.GetLikeCallback;
import fusion.lm.means.callback.ICommonCallBack;
import fusion.lm.means.callback.ShowQuestionCallback;
import fusion.lm.means.callback.ShowVipCallback;
import fusion.lm.means.callback.SubscribeCallback;
import fusion.lm.means.callback.SubscribeHistoryCallback;
import fusion.lm.means.callback.TipsCallback;
import fusion.lm.means.module.CommonInterface;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

import java.util.List;
import java.util.Map;

/**
 * Base of every channel module: the game's calls of CommonInterface each run one of the channel's
 * hooks.
 */
public abstract class PolymerChannelSdk implements CommonInterface {
    /**
     * Same text as LmGameLogger's default tag, so this class's logs and the logger's untagged
     * messages appear under one tag.
     */
    protected static final String TAG = "lmgame_sdk";

    /**
     * Gets the game's listener unchanged, and reports its result by calling initSuc on it.
     */
    protected abstract void initChannel(Activity context, initListener mInitListener);

    protected abstract void loginChannel(Activity context, loginStateListener mLoginStateListener);

    protected abstract void changeLogo(String url);

    /**
     * Reached from logout() always with false. A true value can only come from a subclass calling
     * the hook itself.
     */
    protected abstract void logoutChannel(Activity context, boolean isFishingScreen);

    protected abstract void showFlyingBallItem(Activity context);

    protected abstract void showFloatBall(Activity context);

    protected abstract void hideFloatBall(Activity context);

    protected abstract void subscribeChannel(Activity context, FusionPayParams payParams, payListener mPayListener);

    protected abstract void submitChannelData(Activity context, FusionUserExtraData params);

    protected abstract void payChannel(Activity context, FusionPayParams params, payListener listener);

    protected abstract void updateCheckVersion(Activity context, TipsCallback callback);

    /**
     * Its return value is passed back as exit()'s result.
     */
    protected abstract boolean exitChannel(Activity context, dialogListener listener);

    /**
     * Exposed as public, unlike the hooks, so callers can query it directly on the module.
     */
    public abstract boolean isAppInstalled(Activity context);

    /**
     * Also serves as getModuleName() and appears in the onDestroy log line, so a subclass should
     * return a fixed, non-null name.
     */
    public abstract String getChannelName();

    public abstract int getChannelId();

    public abstract String getChannelVersion();

    public abstract void queryGallerySub(List<String> list, GallerySubscribeCallback subscribeCallback);

    public abstract void subscribeState(Activity context, SubscribeCallback mSubscribeCallback);

    public abstract void subscribeHistoryState(Activity context, SubscribeHistoryCallback subscribeHistoryCallback);

    public abstract void goToDownloadCenter(Activity context);

    public abstract void fusionQuestionnaire(Activity context, FusionQuestionnaire fusionQuestionnaire);

    public abstract void goTocCommunityCenter(Activity context);

    public abstract void fusionCheckVideo(Activity context, FusionUserExtraData fusionUserExtraData, CheckVideoCallback checkVideoCallback);

    public abstract void fusionShowVideo(Activity context, FusionUserExtraData fusionUserExtraData, ShowVideoCallback showVideoCallback);

    public abstract void fusionGetLike(Activity context, FusionUserExtraData fusionUserExtraData, GetLikeCallback getLikeCallback);

    public abstract String fusionChannel(Activity context);

    public abstract void fusionCheckShowQuestionnaire(Activity context, FusionUserExtraData fusionUserExtraData, ShowQuestionCallback showQuestionCallback);

    public abstract void fusionShowVip(Activity context, FusionUserExtraData fusionUserExtraData, ShowVipCallback showVipCallback);

    public abstract void fusionCallThirdPartySurvey(Activity context, String configIds);

    public abstract void fusionCallThirdPartyKF(Activity context, String vivoSignature);

    public abstract void fusionCallGetWelfareInfo(Activity context, String server, ICommonCallBack callBack);

    public abstract void fusionCallGetSurveyForms(Activity context, String server, FusionQuestionnaire fusionQuestionnaire);

    public abstract void getChannelHwSubscriptionState(String productId, ChannelCommonCallback channelCommonCallback);

    /**
     * Returns the channel's extra init parameters as a string map. Each subclass chooses its keys.
     */
    public abstract Map<String, String> getNewChannelInitSpecialParam();

    /**
     * A channel with no real-name data answers that the player is not verified.
     */
    public void onGetRealNameInfo(Activity context, RealNameCallback callback) {
        // Answers at once on the caller's thread. A null callback throws NullPointerException, and
        // a subclass overrides this to give a real result.
        callback.onRealNameResult(false);
    }

    /**
     * Not part of CommonInterface. By default it only logs the channel name and the activity's
     * toString, and subclasses override it to release resources.
     */
    public void onDestroy(Activity context) {
        LmGameLogger.i(TAG, getChannelName() + " onDestroy " + context);
    }

    /**
     * Identifies the module by the channel's own name, keeping the two values the same.
     */
    @Override
    public String getModuleName() {
        return getChannelName();
    }

    /**
     * The listener passes through unchanged, so initChannel alone decides when initSuc fires.
     */
    @Override
    public void init(Activity context, initListener listener) {
        initChannel(context, listener);
    }

    @Override
    public void login(Activity context, loginStateListener listener) {
        loginChannel(context, listener);
    }

    /**
     * Always sends false for isFishingScreen, so a plain game logout never takes the other branch.
     */
    @Override
    public void logout(Activity context) {
        logoutChannel(context, false);
    }

    /**
     * The data object is forwarded as is, with no check or copy.
     */
    @Override
    public void submitData(Activity context, FusionUserExtraData data) {
        submitChannelData(context, data);
    }

    /**
     * Forwards payParams and the listener unchanged; payChannel reports the result on the
     * listener.
     */
    @Override
    public void pay(Activity context, FusionPayParams payParams, payListener listener) {
        payChannel(context, payParams, listener);
    }

    /**
     * Whatever exitChannel returns becomes the game's answer.
     */
    @Override
    public boolean exit(Activity context, dialogListener listener) {
        return exitChannel(context, listener);
    }
}
