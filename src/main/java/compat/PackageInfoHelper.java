/*
 * Looks up the player app by its fixed package name, with no extra flags. PackageInfoFlags exists
 * only from API 33, so callers must check the version first. A package that is not installed makes
 * the lookup throw NameNotFoundException.
 */
package compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The API 33 package lookup of the player app.
 */
public final class PackageInfoHelper {
    public static final String PLAYER_PACKAGE = "com.example.threeinoneplayer";

    public static PackageManager.PackageInfoFlags getFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(PLAYER_PACKAGE, flags);
    }
}
