/*
 * Ends the running app at once by killing its own process id.
 */
package com.taltanix.sdk.design.channel.action;

import android.os.Process;

public class SendScriptManager {

    /**
     * Ends the app's own process.
     */
    public static void kill() {
        // killProcess on myPid ends the process without running any further activity or
        // application callbacks.
        Process.killProcess(Process.myPid());
    }
}
