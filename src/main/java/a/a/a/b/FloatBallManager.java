/*
 * Keeps at most one FloatBall reference in static state and builds it from the activity's cached
 * FloatView and the listener stored beforehand. show() needs setOnClickListener to run first for
 * clicks to reach anyone, and hide() removes only the ball held in shown.
 */
package a.a.a.b;

import android.app.Activity;
import android.view.View;

import com.tellerel.sdk2.floatview.FloatView;

/**
 * Shows and hides the float ball.
 */
public class FloatBallManager {
    /**
     * The shown ball, null while none shows.
     */
    public static FloatBall shown;
    /**
     * Read when show() runs, so a later setOnClickListener call does not reach a ball that is
     * already shown.
     */
    private static View.OnClickListener listener;

    public static void setOnClickListener(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }

    /**
     * Shows the ball on that activity; a click goes to the listener given to
     * setOnClickListener(listener).
     */
    public static void show(Activity activity) {
        // FloatView.get returns the same view for the same activity, and addView refuses a view
        // that already has a parent. Showing again on an activity whose ball is still attached
        // therefore needs hide() first.
        shown = new FloatBall(activity, FloatView.get(activity), listener);
    }

    /**
     * Hides the shown ball.
     */
    public static void hide() {
        if (shown != null) {
            shown.remove();
            // Cleared after removal so that a repeated hide() finds null and does nothing.
            shown = null;
        }
    }
}
