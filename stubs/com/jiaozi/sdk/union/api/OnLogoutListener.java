/*
 * Stand-in for the channel's sign-in and billing SDK (com.jiaozi.sdk.union.api), which cannot be had
 * here. See JzUnionSDK.
 */
package com.jiaozi.sdk.union.api;

import android.os.Bundle;

public interface OnLogoutListener {
    void onLogout(Bundle extraData);
}
