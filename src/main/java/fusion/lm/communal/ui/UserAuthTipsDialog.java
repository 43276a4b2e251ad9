/*
 * Fills the consent dialog with a reminder text and two labels. What each click does comes from
 * the caller's ClickCallback.
 */
package fusion.lm.communal.ui;

import android.app.Activity;

import fusion.lm.communal.ui.view.AuthBaseDialog;

/**
 * Shown when the player declines the policy: consent is needed to play.
 */
public class UserAuthTipsDialog extends AuthBaseDialog {

    /**
     * Cancel carries the exit-game label and OK carries the view-agreement label.
     */
    public UserAuthTipsDialog(Activity activity) {
        super(activity, "温馨提示\n\n需要您同意《用户协议》与《隐私政策》后才能继续使用本游戏。", "退出游戏", "查看协议");
    }
}
