package com.project.yueyueproject.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version code, compared with the server's latest version.
 */
public class VersionCodeUtil {

    /**
     * Returns the versionCode of this app, or 0 when the package manager does not know it.
     */
    public static int getVersionCodeUtil(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
