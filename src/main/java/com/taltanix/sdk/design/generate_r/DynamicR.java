/*
 * Looks up resource ids at run time in the running app's package by name and type, and falls back
 * to a given id when the lookup fails.
 */
package com.taltanix.sdk.design.generate_r;

import android.app.Application;

/**
 * Gives the R classes the running app's resource ids, found by name.
 */
public class DynamicR {

    /**
     * The running application's id for that resource; the given value when it has none.
     */
    public static int getIdentifier(String name, String type, int value) {
        try {
            // currentApplication is a static method, so invoke gets a null receiver. It returns
            // null before the application exists, and that case is taken as id 0.
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            int id = application == null ? 0
                    : application.getResources().getIdentifier(name, type, application.getPackageName());
            // Resources.getIdentifier gives 0 for an unknown name. For example, getIdentifier("x",
            // "drawable", 7) with no drawable called x returns 7.
            return id != 0 ? id : value;
        } catch (ReflectiveOperationException e) {
            return value;
        }
    }
}
