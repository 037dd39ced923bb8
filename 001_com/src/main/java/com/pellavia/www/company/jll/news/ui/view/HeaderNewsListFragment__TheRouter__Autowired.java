/*
 * Fills HeaderNewsListFragment's headerId with the int under key "ID", offering the same item to
 * each parser in TheRouter's list. Any other target type is ignored.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import java.util.List;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class HeaderNewsListFragment__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof HeaderNewsListFragment) {
            HeaderNewsListFragment t = (HeaderNewsListFragment) target;

            final List<AutowiredParser> parserList = TheRouter.getParserList();
            // Every parser is tried, and a non-null answer overwrites headerId, so the last one
            // that returns a value decides it; all nulls leave the field alone.
            for (AutowiredParser parser : parserList) {
                final Integer headerId = parser.parse("int", t, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.HeaderNewsListFragment", "headerId", false, "No desc."));
                if (headerId != null) {
                    t.headerId = headerId;
                }
            }
        }
    }
}
