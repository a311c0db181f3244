// Stand-in for androidx.core (content.PermissionChecker), written for this project:
// only the members that com.karumi:dexter 6.2.3 calls.
package androidx.core.content;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_DENIED_APP_OP = -2;

    private PermissionChecker() {
    }

    /**
     * The permission must be granted, and if it has an app op, that op must be allowed
     * for this app.
     */
    public static int checkSelfPermission(Context context, String permission) {
        int uid = Process.myUid();
        if (context.checkPermission(permission, Process.myPid(), uid)
                != PackageManager.PERMISSION_GRANTED) {
            return PERMISSION_DENIED;
        }
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        if (appOps != null
                && appOps.unsafeCheckOpNoThrow(op, uid, context.getPackageName())
                        != AppOpsManager.MODE_ALLOWED) {
            return PERMISSION_DENIED_APP_OP;
        }
        return PERMISSION_GRANTED;
    }
}
