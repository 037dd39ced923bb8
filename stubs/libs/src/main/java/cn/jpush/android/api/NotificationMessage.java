// Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush), which the Maven registry does not serve.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    /** JSON of the extras that the push carried. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
