// Stand-in for JCore's JCollectionAuth (cn.jiguang.sdk:jcore), which the Maven registry does not serve.
// The stand-in collects nothing, whatever the consent.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean isAuth) {
    }
}
