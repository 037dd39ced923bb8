/*
 * Fills a ScanActivity's isResult, isVolunteer, isScan and callback fields from routing
 * parameters. It asks every parser in TheRouter.getParserList() for each key and stores only
 * non-null results, so a later parser can overwrite an earlier one.
 */
package com.pellavia.comm.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class ScanActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

  public static void autowiredInject(Object target) {
    if (target instanceof ScanActivity) {
      ScanActivity t = (ScanActivity) target;
      for (AutowiredParser p : TheRouter.getParserList()) {
        
        Object isResult = p.parse("boolean", t, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.comm.ui.ScanActivity", "isResult", false, "No desc."));
        if (isResult != null) {
          t.isResult = (Boolean) isResult;
        }
        
        // Parameter keys do not follow the field names here: isVolunteer reads DATA and isScan
        // reads TYPE, so callers must send those keys.
        Object isVolunteer = p.parse("boolean", t, new AutowiredItem("boolean", "DATA", 0, "", "com.pellavia.comm.ui.ScanActivity", "isVolunteer", false, "No desc."));
        if (isVolunteer != null) {
          t.isVolunteer = (Boolean) isVolunteer;
        }
        
        Object isScan = p.parse("boolean", t, new AutowiredItem("boolean", "TYPE", 0, "", "com.pellavia.comm.ui.ScanActivity", "isScan", false, "No desc."));
        if (isScan != null) {
          t.isScan = (Boolean) isScan;
        }
        
        // The callback string is read from the TITLE key; the local name title follows the key,
        // not the field it fills.
        Object title = p.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "TITLE", 0, "", "com.pellavia.comm.ui.ScanActivity", "callback", false, "No desc."));
        if (title != null) {
          t.callback = (String) title;
        }
      }
    }
  }

}
