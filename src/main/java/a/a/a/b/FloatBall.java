/*
 * Puts one view over an activity's content as the float ball, routes its clicks to a listener, and
 * later detaches it. FloatBallManager builds it, and FloatView gives the view.
 */
package a.a.a.b;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A shown float ball: its view laid over one activity's content.
 */
public class FloatBall {
    private final View view;

    /**
     * The view is added to android.R.id.content, which is a FrameLayout, so these layout params
     * are read as FrameLayout params. START with CENTER_VERTICAL pins the ball to the leading
     * edge, halfway down, sized to its content.
     */
    FloatBall(Activity activity, View view, View.OnClickListener listener) {
        this.view = view;
        view.setOnClickListener(listener);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /**
     * Removes the ball's view from its activity.
     */
    public void remove() {
        // The parent is read back from the view, not kept, so the ball is removed from wherever it
        // is attached now.
        ViewGroup parent = (ViewGroup) view.getParent();
        // Already detached gives a null parent, so a second remove() does nothing.
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
