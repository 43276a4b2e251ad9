/*
 * Prints the first-run launch rather than asserting on it: the application class, the consent
 * dialog's message and agree-button text, and the activity started after agree is pressed.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fusion.lm.communal.element.SplashScreenActivity;

/**
 * The README's start: Android creates the app from the manifest and opens its launcher. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRun {

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // TestApp.launch waits for background tasks, so the dialog exists before it is read.
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Screen shows:\n" + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        System.out.println("Pressing: " + ((TextView) dialog.findViewById(android.R.id.button1)).getText());
        dialog.findViewById(android.R.id.button1).performClick();
        // This line throws if nothing was started, because getNextStartedActivity then returns
        // null.
        System.out.println("Started next: " + shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
