// Stand-in for the JPush cloud and the SDK's delivery on the phone: hands a notification to the
// app's declared JPushMessageService (arrived, shown) and, when the user taps it, opens its activity and reports it opened.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import cn.jpush.android.api.NotificationMessage;

public final class PushDelivery {
    private PushDelivery() { }

    /** The app's service extending JPushMessageService, as the SDK finds it in the manifest; null if none. */
    public static JPushMessageService receiver(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) return null;
            for (ServiceInfo s : info.services) {
                Class<?> c = Class.forName(s.name);
                if (JPushMessageService.class.isAssignableFrom(c) && c != JPushMessageService.class)
                    return (JPushMessageService) c.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /**
     * Delivers a notification with these extras (JSON object text): the receiver is told it arrived
     * and, if it wants it shown, it is posted to the status bar. Returns the delivered message.
     */
    public static NotificationMessage deliver(Context context, String title, String content, String extras) {
        NotificationMessage m = new NotificationMessage();
        m.targetPkgName = context.getPackageName();
        m.msgId = String.valueOf(System.currentTimeMillis());
        m.notificationTitle = title;
        m.notificationContent = content;
        m.notificationExtras = extras;
        JPushMessageService r = receiver(context);
        if (r == null) return m;
        if (r.isNeedShowNotification(context, m, "")) {
            Notification n = r.getNotification(context, m);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (n == null) {
                if (Build.VERSION.SDK_INT >= 26) nm.createNotificationChannel(new NotificationChannel("jpush", "Push", NotificationManager.IMPORTANCE_DEFAULT));
                n = new Notification.Builder(context, "jpush").setContentTitle(title).setContentText(content)
                        .setSmallIcon(android.R.drawable.stat_notify_chat).build();
            }
            nm.notify(m.msgId.hashCode(), n);
        }
        r.onNotifyMessageArrived(context, m);
        return m;
    }

    /**
     * The user taps the delivered notification: the SDK opens the app's activity for
     * ACTION_NOTIFICATION_OPENED with extra "JMessageExtra", then tells the receiver.
     */
    public static void open(Context context, NotificationMessage m) {
        Intent intent = new Intent(JPushMessageService.ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("JMessageExtra", m.toJMessageExtra());
        context.startActivity(intent);
        JPushMessageService r = receiver(context);
        if (r != null) r.onNotifyMessageOpened(context, m);
    }
}
