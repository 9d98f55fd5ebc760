// Stand-in for the UpdateAppUtils library (package util): compares the server's version code with
// the installed one and, when the server's is newer, shows the update prompt; "update" hands the
// apk address to whatever app opens it (the download itself is a server's).
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public class UpdateAppUtils {
    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName = "";
    private String apkPath = "";
    private String updateInfo = "";
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public void update() {
        if (serverVersionCode <= installedVersionCode()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + serverVersionName)
                .setMessage(updateInfo)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (!isForce) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void download() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath)));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens the address.
        }
        if (isForce) {
            // A forced update leaves no way back into the outdated app.
            activity.finish();
        }
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
