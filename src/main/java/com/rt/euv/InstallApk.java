/*
 * Opens the system package installer for an APK at a given path, using Unity's current activity to
 * build the URI and start the intent, with a content or file URI chosen by Android version.
 */
package com.rt.euv;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.unity3d.player.UnityPlayer;

import java.io.File;

public class InstallApk {
    /**
     * Plain int sum; overflow wraps, so Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return a + b;
    }

    /**
     * Returns false only when the file is absent; true just means the intent was started, not that
     * installation happened.
     */
    public static  boolean InstallApk(String apkPath){
        Log.d("ZJY","文件"+apkPath);
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            Log.d("ZJY","File found");
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Apps targeting Android 7.0 or later can't pass file URIs to other apps, so this
            // branch uses a content URI with a read grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.d("ZJY","Build.VERSION.SDK_INT >= Build.VERSION_CODES.N");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.d("ZJY","intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);");
                //第二个参数包名，xml中须配置
                Uri contentUri = FileProvider.getUriForFile(UnityPlayer.currentActivity, UnityPlayer.currentActivity.getPackageName() + ".fileprovider", apkFile);
                Log.d("ZJY","Uri contentUri = FileProvider.getUriForFile(");
                Log.d("ZJY",contentUri.getPath());
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            UnityPlayer.currentActivity.startActivity(intent);
            return true;
        } else {
            Log.d("ZJY","文件不存在"+apkPath);
            return false;
        }
    }
}
