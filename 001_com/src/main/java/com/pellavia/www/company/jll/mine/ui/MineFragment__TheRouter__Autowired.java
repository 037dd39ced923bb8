/*
 * Sets MineFragment.currentIndex from values produced by TheRouter's parsers. The item handed to
 * each parser is of type "int" and carries the string "index" next to the field name currentIndex,
 * so that string and the field name differ here. Every parser in the list is tried in order, and
 * any non-null answer overwrites the field, leaving the last answer in place.
 */
package com.pellavia.www.company.jll.mine.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class MineFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    /**
     * Targets of any other class pass through untouched.
     */
    public static void autowiredInject(Object _target) {
        if (_target instanceof MineFragment) {
            final com.pellavia.www.company.jll.mine.ui.MineFragment _object = (com.pellavia.www.company.jll.mine.ui.MineFragment) _target;
            for (AutowiredParser _parser : TheRouter.getParserList()) {
                java.lang.Integer currentIndex = (java.lang.Integer) _parser.parse(
                        "int",
                        _object,
                        new AutowiredItem(
                                "int",
                                "index",
                                0,
                                "",
                                "com.pellavia.www.company.jll.mine.ui.MineFragment",
                                "currentIndex",
                                false,
                                "No desc."
                        )
                );
                if (currentIndex != null) {
                    _object.currentIndex = currentIndex;
                }
            }
        }
    }
}
