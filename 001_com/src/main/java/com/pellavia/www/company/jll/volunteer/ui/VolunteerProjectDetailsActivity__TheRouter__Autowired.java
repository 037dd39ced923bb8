/*
 * Copies the int extra named ID into VolunteerProjectDetailsActivity.pid by asking each parser
 * registered with TheRouter to read it. A parser that returns null leaves pid unchanged. When
 * several parsers return a value, the last one wins. Targets of any other type are ignored.
 */
package com.pellavia.www.company.jll.volunteer.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VolunteerProjectDetailsActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof VolunteerProjectDetailsActivity) {
            VolunteerProjectDetailsActivity targetCast = (VolunteerProjectDetailsActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Integer pid = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.jll.volunteer.ui.VolunteerProjectDetailsActivity", "pid", false, "No desc."));
                if (pid != null) targetCast.pid = pid;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
