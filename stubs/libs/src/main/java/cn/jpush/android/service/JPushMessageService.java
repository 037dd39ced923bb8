// Stand-in for JPush's JPushMessageService (cn.jiguang.sdk:jpush), which the Maven registry does not serve.
// The app subclasses it and overrides the callbacks; with no push channel nothing calls them but the app or its tests.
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

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
