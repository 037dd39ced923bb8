/*
 * Fills a SimpleWebX5Activity's isShowShare, brightness, isFullScreen, title and url fields from
 * routing parameters. Each parser from TheRouter.getParserList() is asked for all five keys in
 * turn, and only non-null results are written. The last parser to return a value for a key
 * therefore decides that field, and a field whose key no parser resolves keeps its current value.
 */
package com.pellavia.comm.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SimpleWebX5Activity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

  public static void autowiredInject(Object target) {
    // A target of any other class returns at once without being touched.
    if (target instanceof SimpleWebX5Activity) {
      SimpleWebX5Activity t = (SimpleWebX5Activity) target;
      for (AutowiredParser p : TheRouter.getParserList()) {
        
        Object isShowShare = p.parse("boolean", t, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.comm.ui.SimpleWebX5Activity", "isShowShare", false, "No desc."));
        if (isShowShare != null) {
          t.isShowShare = (Boolean) isShowShare;
        }
        
        Object brightness = p.parse("boolean", t, new AutowiredItem("boolean", "BRIGHTNESS", 0, "", "com.pellavia.comm.ui.SimpleWebX5Activity", "brightness", false, "No desc."));
        if (brightness != null) {
          t.brightness = (Boolean) brightness;
        }
        
        // The DATA key, not one named isFullScreen, supplies this flag, the same mapping
        // SimpleWebActivity uses.
        Object isFullScreen = p.parse("boolean", t, new AutowiredItem("boolean", "DATA", 0, "", "com.pellavia.comm.ui.SimpleWebX5Activity", "isFullScreen", false, "No desc."));
        if (isFullScreen != null) {
          t.isFullScreen = (Boolean) isFullScreen;
        }
        
        Object title = p.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "TITLE", 0, "", "com.pellavia.comm.ui.SimpleWebX5Activity", "title", false, "No desc."));
        if (title != null) {
          t.title = (String) title;
        }
        
        Object url = p.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "URL", 0, "", "com.pellavia.comm.ui.SimpleWebX5Activity", "url", false, "No desc."));
        if (url != null) {
          t.url = (String) url;
        }
      }
    }
  }

}
