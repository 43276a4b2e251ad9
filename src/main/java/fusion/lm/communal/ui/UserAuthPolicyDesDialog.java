/*
 * Fills the consent dialog with the agreement text and labels. Its cancel button declines and its
 * OK button agrees; whoever shows it sets the ClickCallback.
 */
package fusion.lm.communal.ui;

import android.app.Activity;

import fusion.lm.communal.ui.view.AuthBaseDialog;

/**
 * The user agreement and privacy policy, shown until the player agrees.
 */
public class UserAuthPolicyDesDialog extends AuthBaseDialog {

    /**
     * The first label goes to button2 (cancel) and the second to button1 (OK).
     */
    public UserAuthPolicyDesDialog(Activity activity) {
        super(activity, "用户协议与隐私政策\n\n欢迎来到本游戏！为了向您提供游戏服务，我们会在您同意后收集设备标识等必要信息，"
                + "用于账号登录、支付和安全保障。请您仔细阅读《用户协议》与《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。",
                "不同意", "同意");
    }
}
