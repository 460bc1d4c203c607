/*
 * Asks the package manager for a package's info and turns NameNotFoundException into false, so
 * callers get a plain yes or no.
 */
package alvafen.theme.launcher.iconpack.wallpapers.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    /**
     * True where the package manager knows the package.
     */
    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
