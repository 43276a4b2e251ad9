/*
 * Builds the float ball's view as a padded TextView and caches one per activity in a weak map, so
 * FloatBallManager reuses the same view each time it shows on that activity.
 */
package com.tellerel.sdk2.floatview;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The float ball's view, one for each activity: a small clickable placeholder with a word.
 */
public class FloatView extends TextView {
    /**
     * Weak keys let an entry go once nothing else refers to its activity. get() is the only way to
     * create a view.
     */
    private static final Map<Activity, FloatView> views = new WeakHashMap<>();

    private FloatView(Activity activity) {
        super(activity);
        // 8dp converted to pixels. At density 2.0 this is 16 px on every side.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("用户中心");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFE65100);
    }

    /**
     * Creates the view on the first call for an activity and returns that same view on later
     * calls.
     */
    public static FloatView get(Activity activity) {
        FloatView view = views.get(activity);
        if (view == null) {
            view = new FloatView(activity);
            views.put(activity, view);
        }
        return view;
    }
}
