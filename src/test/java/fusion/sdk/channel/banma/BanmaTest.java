/*
 * Exercises Banma against a test JzUnionSDK that records the reported roles and the last PayInfo,
 * and that can be told to fail the next login, switch the sub-account or answer the next payment.
 * Every test builds an activity, gets the module and initialises it, so events always begins with
 * "init null" and assertions index from 1. tearDown resets ModuleFactory so that each test's init
 * runs on a fresh Banma.
 */
package fusion.sdk.channel.banma;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jiaozi.sdk.union.api.JzUnionSDK;
import com.jiaozi.sdk.union.api.PayInfo;
import com.jiaozi.sdk.union.api.RoleInfo;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import a.a.a.a.a_2;
import fusion.lm.communal.primary.listenercallbacks.loginStateListener;
import fusion.lm.communal.primary.listenercallbacks.payListener;
import fusion.lm.means.callback.ActivityCallback;
import fusion.lm.means.module.CommonInterface;
import fusion.lm.means.module.ModuleFactory;
import fusion.lm.means.proxy.FusionOrder;
import fusion.lm.means.proxy.FusionPayParams;
import fusion.lm.means.proxy.FusionUserExtraData;

/**
 * The channel module as a game calls it: ModuleFactory gives it from the manifest as CommonInterface.
 */
@RunWith(RobolectricTestRunner.class)
public class BanmaTest {
    /**
     * Holds messages from init, login failure, logout and payment in arrival order; index 0 is
     * always the init report.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds one data map per successful login, read through the keys appid, token and userid.
     */
    private final List<Map<String, String>> logins = new ArrayList<>();
    private Activity activity;
    private CommonInterface module;

    private final loginStateListener login = new loginStateListener() {
        @Override
        public void onLoginSuc(Map<String, String> data, String extra) {
            logins.add(data);
        }

        @Override
        public void onLoginFailed(String msg) {
            events.add(msg);
        }

        @Override
        public void onLogout(boolean success) {
            events.add("logout " + success);
        }
    };

    private final payListener pay = new payListener() {
        @Override
        public void onPaySuc(String msg) {
            events.add(msg);
        }

        @Override
        public void onPayFail(String msg) {
            events.add(msg);
        }
    };

    @After
    public void tearDown() throws Exception {
        TestApp.useModule("fusion.sdk.channel.banma.Banma");
    }

    @Before
    public void setUp() throws Exception {
        // Cleared before init so that only this test's submissions are counted.
        JzUnionSDK.reportedRoles.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        module = ModuleFactory.getInstance().getChannelModule(activity);
        module.init(activity, data -> events.add("init " + data));
    }

    /**
     * Role values are fixed so the assertions can check that fields survive the conversion; only
     * dataType varies.
     */
    private static FusionUserExtraData role(int dataType) {
        FusionUserExtraData role = new FusionUserExtraData();
        role.setDataType(dataType);
        role.setRoleId("r9");
        role.setRoleName("剑客");
        role.setRoleLevel(30);
        role.setServerId("s1");
        role.setServerName("一区");
        role.setPower("1200");
        return role;
    }

    @Test
    public void initRegistersTheSdkListenersAndReportsSuccess() {
        assertTrue(module instanceof Banma);
        assertEquals(asList("init null"), events);
    }

    @Test
    public void loginReportsUserAppIdAndTokenOrTheFailure() {
        // The next login fails with this message, which arrives wrapped in the module's failure
        // text.
        JzUnionSDK.failNextLogin("网络错误");
        module.login(activity, login);
        assertEquals("登录失败：message：网络错误", events.get(1));
        assertEquals(0, logins.size());

        module.login(activity, login);
        // appid is "0" and the token equals a_2.f, where the module keeps the current login's
        // token.
        assertEquals("0", logins.get(0).get("appid"));
        assertEquals(a_2.f, logins.get(0).get("token"));
        assertTrue(logins.get(0).get("userid").startsWith("jz"));
    }

    @Test
    public void subAccountSwitchLogsOutThenReplaysTheNewAccountOnceASecondLater() {
        module.login(activity, login);
        // Switching the sub-account logs the user out first.
        JzUnionSDK.switchTrumpet();
        assertEquals("logout true", events.get(1));
        String token = a_2.f;

        // A login after the switch is not delivered at once: the new account arrives only after
        // the main looper advances one second, with the same token but a different user id.
        module.login(activity, login);
        assertEquals(1, logins.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, logins.size());
        assertEquals(token, logins.get(1).get("token"));
        assertEquals("0", logins.get(1).get("appid"));
        assertNotEquals(logins.get(0).get("userid"), logins.get(1).get("userid"));

        // A third login, with the new account already delivered, adds nothing even after another
        // second.
        module.login(activity, login);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, logins.size());
    }

    @Test
    public void logoutGoesThroughTheSdkAndTheNextLoginIsFull() {
        module.login(activity, login);
        module.logout(activity);
        assertEquals("logout true", events.get(1));
        // Logout empties a_2.f.
        assertEquals("", a_2.f);

        // The next login is a full one, producing a new user id, with the token again equal to
        // a_2.f.
        module.login(activity, login);
        assertEquals(2, logins.size());
        assertEquals(a_2.f, logins.get(1).get("token"));
        assertNotEquals(logins.get(0).get("userid"), logins.get(1).get("userid"));
    }

    @Test
    public void roleDataTypesTwoToFourAreReportedAsRoleTypesOneToThree() {
        // Codes 1 and 5 produce no report; codes 2, 3 and 4 are reported as types 1, 2 and 3.
        for (int dataType = 1; dataType <= 5; dataType++) {
            module.submitData(activity, role(dataType));
        }
        List<Integer> types = new ArrayList<>();
        for (RoleInfo reported : JzUnionSDK.reportedRoles) {
            types.add(reported.getType());
            assertEquals("r9", reported.getRoleId());
            // roleLevel 30 arrives as the string "30".
            assertEquals("30", reported.getRoleLevel());
            assertEquals("1200", reported.getRolePower());
        }
        assertEquals(asList(1, 2, 3), types);
    }

    @Test
    public void payIsUnpaidUnlessTheSdkIsToldToSucceedOrCancel() {
        FusionOrder order = new FusionOrder();
        order.setOrder_id("A1");
        FusionPayParams params = new FusionPayParams();
        params.setFusionOrder(order);
        // The total is divided by 100 on the way to the SDK: 64800 becomes money 648.
        params.setTotalPrice(64800);
        params.setRoleId("r9");
        params.setRoleLevel(30);
        params.setServerName("一区");

        module.pay(activity, params, pay);
        PayInfo sent = JzUnionSDK.lastPayInfo;
        assertEquals(648, sent.getMoney());
        assertEquals("A1", sent.getOrderId());
        // ext joins the order id and the role id with a bar.
        assertEquals("A1|r9", sent.getExt());
        assertEquals("30", sent.getRoleLevel());
        assertEquals("一区", sent.getServerName());
        // With no answer queued, the SDK leaves the first payment unpaid, giving events[1]; the
        // next two payments get success and cancel.
        JzUnionSDK.answerNextPay(JzUnionSDK.PAY_SUCCESS);
        module.pay(activity, params, pay);
        JzUnionSDK.answerNextPay(JzUnionSDK.PAY_CANCEL);
        module.pay(activity, params, pay);
        assertEquals("支付失败:未支付", events.get(1));
        // The success text carries the order id and a channel order number starting with jzpay.
        assertTrue(events.get(2).matches("支付成功:A1,渠道：jzpay\\d+"));
        assertEquals("支付失败", events.get(3));
    }

    @Test
    public void exitReportsTheLastRoleAsTypeFiveAndConfirms() {
        // With no role submitted yet, exit still confirms but reports nothing.
        assertTrue(module.exit(activity, () -> events.add("confirm")));
        assertTrue(JzUnionSDK.reportedRoles.isEmpty());
        module.submitData(activity, role(3));
        // After a submission, exit reports the last submitted role again as type 5.
        assertTrue(module.exit(activity, () -> events.add("confirm")));
        RoleInfo last = JzUnionSDK.reportedRoles.get(JzUnionSDK.reportedRoles.size() - 1);
        assertEquals(5, last.getType());
        assertEquals("r9", last.getRoleId());
        assertEquals(asList("confirm", "confirm"), events.subList(1, 3));
    }

    @Test
    public void permissionCode1110AlsoReachesPermissionHelperAndTheChannelIsBanma() {
        String[] permissions = {"android.permission.READ_PHONE_STATE"};
        ((ActivityCallback) module).onRequestPermissionsResult(activity, 7, permissions, new int[]{0});
        assertTrue(ShadowLog.getLogsForTag("PermissionHelper").isEmpty());
        ((ActivityCallback) module).onRequestPermissionsResult(activity, 1110, permissions, new int[]{0});
        assertEquals("requestCode=1110 android.permission.READ_PHONE_STATE granted",
                ShadowLog.getLogsForTag("PermissionHelper").get(0).msg);

        Banma banma = (Banma) module;
        assertEquals("banma", module.getModuleName());
        assertEquals(2130, banma.getChannelId());
        assertEquals("1.9.0.5", banma.getChannelVersion());
    }
}
