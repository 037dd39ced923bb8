/*
 * Fills VolunteerPunchActivity's pid from the string extra ID and its isPunch from the boolean
 * extra BOOLEAN, asking each TheRouter parser in turn. A null parse leaves a field as it was, so a
 * missing extra keeps the activity's own default. With several parsers, the last non-null value
 * wins. VolunteerMainActivity sends the scanned code as ID and sends BOOLEAN as true for punch-in.
 */
package com.pellavia.www.company.jll.volunteer.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VolunteerPunchActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof VolunteerPunchActivity) {
            VolunteerPunchActivity targetCast = (VolunteerPunchActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                String pid = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "ID", 0, "", "com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivity", "pid", false, "No desc."));
                if (pid != null) targetCast.pid = pid;
                Boolean isPunch = (Boolean) parser.parse("boolean", targetCast, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivity", "isPunch", false, "No desc."));
                // The boxed Boolean is unboxed into isPunch only after the null check, so a
                // missing value cannot cause an unboxing NullPointerException.
                if (isPunch != null) targetCast.isPunch = isPunch;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
