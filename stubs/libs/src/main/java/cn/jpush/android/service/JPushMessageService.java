// Stand-in for JPush's JPushMessageService (cn.jiguang.sdk:jpush), which the Maven registry does not serve.
// The app subclasses it, declares the subclass in its manifest for the action cn.jpush.android.intent.SERVICE_MESSAGE
// (category: the app's package) and overrides the callbacks; JPushChannel, the stand-in's push channel, calls them.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A notification was shown. */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /** The reader tapped a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
