// Stands in for what the JPush stand-in lacks: the push channel from JPush's server and the SDK's own notification
// (the real SDK has no such class). deliver() is a push arriving: unless push is stopped (JPushInterface.stopPush), the
// notification is shown and the app's message service is told (onNotifyMessageArrived); open() is the reader's tap on
// it: the notification goes and the service is told (onNotifyMessageOpened). As the SDK does when the app's process is
// the service's, the service is found by the manifest's intent filter (cn.jpush.android.intent.SERVICE_MESSAGE, category
// the app's package) and called as a plain object, on the calling thread.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;
import java.util.UUID;

import cn.jpush.android.api.NotificationMessage;

public final class JPushChannel {
    private static final String ACTION = "cn.jpush.android.intent.SERVICE_MESSAGE";
    private static final String CHANNEL_ID = "JPush";
    private static int lastId = 0;

    private JPushChannel() {
    }

    /** A push with this title, content and extras (JSON) arrives; null if push is stopped. */
    public static NotificationMessage deliver(Context context, String title, String content, String extras) {
        Context app = context.getApplicationContext();
        if (app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getBoolean("pushStopped", false)) {
            return null;
        }
        NotificationMessage message = new NotificationMessage();
        message.msgId = UUID.randomUUID().toString();
        message.notificationId = ++lastId;
        message.notificationTitle = title;
        message.notificationContent = content;
        message.notificationExtras = extras;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(app);
        }
        manager.notify(message.notificationId, builder.setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(content).setAutoCancel(true).build());
        service(app).onNotifyMessageArrived(app, message);
        return message;
    }

    /** The reader taps the notification of this message. */
    public static void open(Context context, NotificationMessage message) {
        Context app = context.getApplicationContext();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(message.notificationId);
        service(app).onNotifyMessageOpened(app, message);
    }

    private static JPushMessageService service(Context app) {
        Intent intent = new Intent(ACTION).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no service in the manifest for " + ACTION);
        }
        try {
            return (JPushMessageService) Class.forName(found.get(0).serviceInfo.name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
