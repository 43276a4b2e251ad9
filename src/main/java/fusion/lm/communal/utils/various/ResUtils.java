/*
 * Looks up drawables in the app's package by name, using the application context stored by init.
 */
package fusion.lm.communal.utils.various;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Finds the app's resources by name. FusionCommonSdk hands it the application once it is created.
 */
public class ResUtils {
    private static final ResUtils instance = new ResUtils();
    /**
     * Null until init runs, so getDrawable fails with NullPointerException if it is called first.
     */
    private Context context;

    public static ResUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is kept, so no activity is held by the singleton.
        this.context = context.getApplicationContext();
    }

    /**
     * The app's drawable of that name, or null when there is none.
     */
    public Drawable getDrawable(String name) {
        // getIdentifier returns 0 when no drawable has that name, which maps to the null result.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // Loaded with a null theme, so no theme attributes are resolved.
        return id == 0 ? null : context.getResources().getDrawable(id, null);
    }
}
