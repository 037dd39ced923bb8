// Stand-in for Umeng U-Link's MobclickLink (com.umeng.umsdk:link), which the Maven registry does not serve.
// No server look-up: the deep link is parsed locally. Its query parameters go into the map; the link is the value of
// a "link" query parameter if present, else the uri's path.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onError("uri is null");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        String link = params.get("link");
        listener.onLink(link != null ? link : uri.getPath(), params);
    }
}
