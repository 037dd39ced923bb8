// Stand-in for JPush (cn.jiguang.sdk:jpush), which the Maven registry does not serve. No network, no push channel:
// it keeps the state callers read back (registration id, push stopped, badge number) in the preferences file "jpush_stand_in".
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setLbsEnable(Context context, boolean enable) {
    }

    /** Registers this device once: a registration id is made up and kept, as the push server would hand out one. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("registrationId", "").isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registrationId", id).apply();
        }
    }

    /** The id made by init(), or "" before init() as with the real SDK before registration. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void requestRequiredPermission(Activity activity) {
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("pushStopped", false).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("pushStopped", true).apply();
    }

    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt("badgeNumber", number).apply();
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
    }
}
