package a.a.a.b;

import android.app.Activity;
import android.view.View;

import com.tellerel.sdk2.floatview.FloatView;

/**
 * Shows and hides the float ball.
 */
public class b {
    /**
     * The shown ball, null while none shows.
     */
    public static a_2 a;
    private static View.OnClickListener listener;

    public static void a(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }

    /**
     * Shows the ball on that activity; a click goes to the listener given to a(listener).
     */
    public static void c(Activity activity) {
        a = new a_2(activity, FloatView.a(activity), listener);
    }

    /**
     * Hides the shown ball.
     */
    public static void a() {
        if (a != null) {
            a.c();
            a = null;
        }
    }
}
