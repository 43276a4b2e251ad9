/*
 * Stand-in for the channel's sign-in and billing SDK (com.jiaozi.sdk.union.api), which cannot be had
 * here. Login signs in a new account (a new user id and token, kept in a_2.f as the SDK's login
 * does); logout clears a_2.f and calls the logout listener; every payment is answered unpaid and
 * exit is confirmed. Only a test's own call makes the next login fail, the next payment succeed or
 * be cancelled, or plays the SDK's sub-account switch. The lifecycle calls do nothing.
 */
package com.jiaozi.sdk.union.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import a.a.a.a.a_2;

public class JzUnionSDK {
    public static final int PAY_UNPAID = 0;
    public static final int PAY_SUCCESS = 1;
    public static final int PAY_CANCEL = 2;

    /**
     * Every role reported, oldest first.
     */
    public static final List<RoleInfo> reportedRoles = new ArrayList<>();
    /**
     * The last payment asked for.
     */
    public static PayInfo lastPayInfo;

    private static OnLogoutListener logoutListener;
    private static OnTrumpetSwitchListener trumpetSwitchListener;
    private static int accounts;
    private static int payments;
    private static String nextLoginError;
    private static int nextPayAnswer = PAY_UNPAID;

    public static void setOnSdkLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public static void setOnTrumpetSwitchListener(OnTrumpetSwitchListener listener) {
        trumpetSwitchListener = listener;
    }

    /**
     * For a test: the next login fails with this error.
     */
    public static void failNextLogin(String err) {
        nextLoginError = err;
    }

    /**
     * For a test: the next payment is answered PAY_SUCCESS or PAY_CANCEL instead of unpaid.
     */
    public static void answerNextPay(int answer) {
        nextPayAnswer = answer;
    }

    /**
     * For a test: plays the SDK's own screen, where the player picks another sub-account.
     */
    public static void switchTrumpet() {
        trumpetSwitchListener.onTrumpetSwitch(newAccount());
    }

    private static Bundle newAccount() {
        Bundle account = new Bundle();
        account.putString("key_user_id", "jz" + (++accounts));
        a_2.f = UUID.randomUUID().toString();
        account.putString("key_token", a_2.f);
        return account;
    }

    public static void login(Activity context, OnLoginListener listener) {
        String err = nextLoginError;
        nextLoginError = null;
        if (err != null) {
            listener.onLoginFailed(err);
        } else {
            listener.onLoginSuccess(newAccount());
        }
    }

    public static void logout(Activity context) {
        a_2.f = "";
        if (logoutListener != null) {
            logoutListener.onLogout(new Bundle());
        }
    }

    public static void reportRoleInfo(RoleInfo roleInfo) {
        reportedRoles.add(roleInfo);
    }

    public static void pay(Activity context, PayInfo payInfo, OnPayListener listener) {
        lastPayInfo = payInfo;
        int answer = nextPayAnswer;
        nextPayAnswer = PAY_UNPAID;
        if (answer == PAY_SUCCESS) {
            Bundle result = new Bundle();
            result.putString("key_order_id", "jzpay" + (++payments));
            listener.onPaySuccess(result);
        } else if (answer == PAY_CANCEL) {
            listener.onPayCancel();
        } else {
            listener.onPayFailed("未支付");
        }
    }

    public static void exitSdk(Activity context, RoleInfo roleInfo, OnExitListener listener) {
        listener.onSdkExit();
    }

    public static void onCreate(Activity context) {
    }

    public static void onStart(Activity context) {
    }

    public static void onRestart(Activity context) {
    }

    public static void onResume(Activity context) {
    }

    public static void onPause(Activity context) {
    }

    public static void onStop(Activity context) {
    }

    public static void onDestroy(Activity context) {
    }

    public static void onNewIntent(Activity context, Intent intent) {
    }

    public static void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
    }

    public static void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
    }

    public static void onBackPressed(Activity context) {
    }
}
