/*
 * Sets VolunteerUserInfoActivity.uid from the int extra named ID through every parser TheRouter
 * lists. Each non-null result overwrites uid, so the last parser that finds a value decides it. A
 * null result leaves uid unchanged, and other target types are skipped.
 */
package com.pellavia.www.company.jll.volunteer.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VolunteerUserInfoActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof VolunteerUserInfoActivity) {
            VolunteerUserInfoActivity targetCast = (VolunteerUserInfoActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Integer uid = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.jll.volunteer.ui.VolunteerUserInfoActivity", "uid", false, "No desc."));
                // The Integer is unboxed into uid only after the null check.
                if (uid != null) targetCast.uid = uid;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
