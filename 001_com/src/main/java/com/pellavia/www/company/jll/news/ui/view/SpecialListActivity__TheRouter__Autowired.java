/*
 * Sets the columnId field of SpecialListActivity from the int routed under key ID. Every
 * registered AutowiredParser is asked in list order, and each non-null result is assigned. A null
 * target, or one of another type, changes nothing.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SpecialListActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof SpecialListActivity) {
            SpecialListActivity targetCast =
                (SpecialListActivity) target;
            // An empty parser list skips the loop, leaving columnId at its prior value.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Integer columnId = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.SpecialListActivity", "columnId", false, "No desc."));
                // If parsers return 4 and then 9, columnId ends as 9.
                if (columnId != null) targetCast.columnId = columnId;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
