/*
 * Fills a PlayerActivity's isFullScreen, title and url fields from routing parameters:
 * autowiredInject asks every parser from TheRouter.getParserList() to resolve the keys BOOLEAN,
 * TITLE and URL, and stores each non-null result in the matching field.
 */
package com.pellavia.comm.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class PlayerActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

  public static void autowiredInject(Object target) {
    // Any other target type is skipped. Each parser is tried for every field, so a later parser's
    // non-null value overwrites an earlier one, and a null result keeps the field's current value.
    if (target instanceof PlayerActivity) {
      PlayerActivity t = (PlayerActivity) target;
      for (AutowiredParser p : TheRouter.getParserList()) {
        
        Object fullscreen = p.parse("boolean", t, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.comm.ui.PlayerActivity", "isFullScreen", false, "No desc."));
        if (fullscreen != null) {
          t.isFullScreen = (Boolean) fullscreen;
        }
        
        Object title = p.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "TITLE", 0, "", "com.pellavia.comm.ui.PlayerActivity", "title", false, "No desc."));
        if (title != null) {
          t.title = (String) title;
        }
        
        Object url = p.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "URL", 0, "", "com.pellavia.comm.ui.PlayerActivity", "url", false, "No desc."));
        if (url != null) {
          t.url = (String) url;
        }
      }
    }
  }

}
