/*
 * Reports whether notifications are enabled for the app and opens the system notification settings
 * screen for this package so the user can change them. requestNotify only starts that screen; it
 * neither waits for nor reports the user's choice.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtil {

    public static boolean isNotifyPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void requestNotify(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
