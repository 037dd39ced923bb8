/*
 * Copies a boolean supplied by TheRouter's parsers into the isFirstLogin field of an
 * EditUserActivity. The caller passes the target object, and any object of another class is
 * ignored. Each registered parser is asked in list order, so a later parser's non-null answer
 * overwrites an earlier one.
 */
package com.pellavia.www.company.jll.mine.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class EditUserActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    /**
     * Does nothing when the parser list is empty or every parser returns null, so the field keeps
     * its previous value.
     */
    public static void autowiredInject(Object _target) {
        if (_target instanceof EditUserActivity) {
            final com.pellavia.www.company.jll.mine.ui.EditUserActivity _object = (com.pellavia.www.company.jll.mine.ui.EditUserActivity) _target;
            for (AutowiredParser _parser : TheRouter.getParserList()) {
                java.lang.Boolean isFirstLogin = (java.lang.Boolean) _parser.parse(
                        "boolean",
                        _object,
                        new AutowiredItem(
                                "boolean",
                                "BOOLEAN",
                                0,
                                "",
                                "com.pellavia.www.company.jll.mine.ui.EditUserActivity",
                                "isFirstLogin",
                                false,
                                "No desc."
                        )
                );
                // A null answer means that parser had no value, and skipping it leaves the field
                // untouched.
                if (isFirstLogin != null) {
                    _object.isFirstLogin = isFirstLogin;
                }
            }
        }
    }
}
