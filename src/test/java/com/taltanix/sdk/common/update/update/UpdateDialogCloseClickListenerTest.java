/*
 * Checks under Robolectric that UpdateDialogCloseClickListener's close click kills the current
 * process, using ShadowProcess, which records the kill instead of ending the test JVM.
 */
package com.taltanix.sdk.common.update.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogCloseClickListenerTest {

    @Test
    public void closeClickEndsTheAppsProcess() {
        // This precondition proves that the kill comes from the click and not from setup.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        new UpdateDialogCloseClickListener().onCloseClick(new View(RuntimeEnvironment.getApplication()));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
