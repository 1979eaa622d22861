package net.duohuo.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Installed apps. */
public class AppUtil {

    /** Whether the package is installed (callers share through it only then). */
    public static boolean uninstallSoftware(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
