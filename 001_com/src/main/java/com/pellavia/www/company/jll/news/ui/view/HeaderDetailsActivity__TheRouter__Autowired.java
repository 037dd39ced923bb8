/*
 * Copies a HeaderEntity stored under key "DATA" into HeaderDetailsActivity's info field, trying
 * each parser that TheRouter registers. The type string passed to parse is the entity's full class
 * name, so parsers can recognise an object rather than a primitive. Non-matching targets are
 * skipped.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.pellavia.www.company.jll.news.entity.HeaderEntity;
import com.therouter.TheRouter;

import java.util.List;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class HeaderDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof HeaderDetailsActivity) {
            HeaderDetailsActivity t = (HeaderDetailsActivity) target;

            final List<AutowiredParser> parserList = TheRouter.getParserList();
            // A later parser's non-null entity replaces an earlier one, and if all parsers return
            // null, info is left as it was.
            for (AutowiredParser parser : parserList) {
                final HeaderEntity info = parser.parse("com.pellavia.www.company.jll.news.entity.HeaderEntity", t, new AutowiredItem("com.pellavia.www.company.jll.news.entity.HeaderEntity", "DATA", 0, "", "com.pellavia.www.company.jll.news.ui.view.HeaderDetailsActivity", "info", false, "No desc."));
                if (info != null) {
                    t.info = info;
                }
            }
        }
    }
}
