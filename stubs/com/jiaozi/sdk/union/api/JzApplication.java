/*
 * Stand-in for the channel SDK's Application (com.jiaozi.sdk.union.api), which cannot be had here:
 * its onCreate starts the SDK's own part (KyzhSdk.init).
 */
package com.jiaozi.sdk.union.api;

import android.app.Application;

import com.tellerel.sdk2.init.KyzhSdk;

public class JzApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        KyzhSdk.init(this);
    }
}
