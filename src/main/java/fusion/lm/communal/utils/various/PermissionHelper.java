/*
 * Logs one line per permission with its grant result when the SDK's permission request is
 * answered, and changes no state.
 */
package fusion.lm.communal.utils.various;

import android.content.pm.PackageManager;

/**
 * Reports the result of the SDK's own permission request.
 */
public class PermissionHelper {
    private static final PermissionHelper instance = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return instance;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stops at the shorter array. If permissions has 2 entries and grantResults has 1, only
        // the first is logged, and empty arrays log nothing.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            LmGameLogger.i("PermissionHelper", "requestCode=" + requestCode + " " + permissions[i]
                    + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? " granted" : " denied"));
        }
    }
}
