/*
 * Sets the url field of NewsWebFragment from the value routed under key URL. Each registered
 * AutowiredParser is asked in order, and the last non-null string is kept. Targets of other types,
 * or null, are left alone.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsWebFragment__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof NewsWebFragment) {
            NewsWebFragment targetCast =
                (NewsWebFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                String url = (String) parser.parse("java.lang.String", targetCast,
                        new AutowiredItem("java.lang.String", "URL", 0, "",
                                "com.pellavia.www.company.jll.news.ui.view.NewsWebFragment",
                                "url", false, "No desc."));
                // A null result leaves url as it was, so an absent URL key does not clear an
                // earlier value.
                if (url != null) targetCast.url = url;

            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
