// Stands in for the update checker's CheckVersionRunnable: compares the server's version with the installed one and offers the download address in a plain dialog (no download).
package com.nature.update.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

public class CheckVersionRunnable implements Runnable {
    private final Activity activity;
    private boolean toast;
    private String downLoadUrl;
    private boolean forceUpdate;
    private String updateMsg;
    private String notifyTitle;
    private String serverVersion;
    private String versionShow;
    private OnEventCallbackListener listener;

    public interface OnEventCallbackListener {
        void noRemindListener();
    }

    private CheckVersionRunnable(Activity activity) {
        this.activity = activity;
    }

    public static CheckVersionRunnable from(Activity activity) {
        return new CheckVersionRunnable(activity);
    }

    public CheckVersionRunnable setToast(boolean toast) {
        this.toast = toast;
        return this;
    }

    /**
     * The flag is ignored, so this stub always shows a plain AlertDialog whatever the caller asks
     * for.
     */
    public CheckVersionRunnable isUseCustomDialog(boolean useCustomDialog) {
        return this;
    }

    public CheckVersionRunnable setListener(OnEventCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    public CheckVersionRunnable setHandleQzgx(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    public CheckVersionRunnable setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    @Override
    public void run() {
        boolean newer;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            newer = isNewer(serverVersion, info);
        } catch (PackageManager.NameNotFoundException e) {
            newer = false;
        }
        boolean showDialog = newer;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (showDialog) {
                showUpdateDialog();
            } else if (toast) {
                Toast.makeText(activity, "已是最新版本~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A whole number is read as a versionCode, anything else as a dotted versionName.
     */
    private static boolean isNewer(String server, PackageInfo info) {
        if (server == null || server.trim().isEmpty()) {
            return false;
        }
        server = server.trim();
        if (server.matches("\\d+")) {
            return Long.parseLong(server) > PackageInfoCompat.getLongVersionCode(info);
        }
        String[] remote = server.split("\\.");
        String[] local = (info.versionName == null ? "" : info.versionName).split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? parse(remote[i]) : 0;
            int l = i < local.length ? parse(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void showUpdateDialog() {
        String message = "新版本：" + (versionShow == null ? serverVersion : versionShow)
                + "\n" + (updateMsg == null ? "" : updateMsg)
                + "\n下载地址：" + downLoadUrl;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(notifyTitle)
                .setMessage(message)
                .setCancelable(!forceUpdate)
                .setPositiveButton("知道了", null);
        if (!forceUpdate) {
            builder.setNegativeButton("不再提醒", (dialog, which) -> {
                if (listener != null) {
                    listener.noRemindListener();
                }
            });
        }
        builder.show();
    }
}
