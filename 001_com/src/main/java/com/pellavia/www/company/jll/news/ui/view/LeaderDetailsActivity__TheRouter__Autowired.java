/*
 * Sets LeaderDetailsActivity's leaderId from the int under key "ID", asking each parser TheRouter
 * has registered. Calls with any other target do nothing.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import java.util.List;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class LeaderDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof LeaderDetailsActivity) {
            LeaderDetailsActivity t = (LeaderDetailsActivity) target;

            final List<AutowiredParser> parserList = TheRouter.getParserList();
            // Parsers are tried in list order, and each non-null result overwrites leaderId, so
            // the last one wins; if all return null, the field keeps its earlier value.
            for (AutowiredParser parser : parserList) {
                final Integer leaderId = parser.parse("int", t, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.LeaderDetailsActivity", "leaderId", false, "No desc."));
                if (leaderId != null) {
                    t.leaderId = leaderId;
                }
            }
        }
    }
}
