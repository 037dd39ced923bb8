/*
 * Copies the string routed under key DATA into the searchText field of SearchListActivity. The
 * target's type is checked first. Each registered AutowiredParser is then asked in list order, and
 * every non-null answer overwrites the field, so the final value comes from the last parser that
 * supplies one.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SearchListActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        // A null target fails instanceof, so nothing happens.
        if (target instanceof com.pellavia.www.company.jll.news.ui.view.SearchListActivity) {
            com.pellavia.www.company.jll.news.ui.view.SearchListActivity targetCast =
                (com.pellavia.www.company.jll.news.ui.view.SearchListActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // If a parser returned a non-String here, this cast would throw
                // ClassCastException.
                String string = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "DATA", 0, "", "com.pellavia.www.company.jll.news.ui.view.SearchListActivity", "searchText", false, "No desc."));
                if (string != null) targetCast.searchText = string;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
