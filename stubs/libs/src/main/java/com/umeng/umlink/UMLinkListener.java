// Stand-in for Umeng U-Link's UMLinkListener (com.umeng.umsdk:link), which the Maven registry does not serve.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> queryParams);

    void onInstall(HashMap<String, String> installParams, Uri uri);

    void onError(String error);
}
