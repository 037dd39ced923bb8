/*
 * Copies routed values into four NewsListActivity fields: channelId, type, title and modelId.
 * autowiredInject first checks the target's type. It then asks every registered AutowiredParser,
 * in list order, for each field and writes back only non-null answers. A field therefore keeps its
 * prior value when no parser supplies one, and a later parser overrides an earlier one.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsListActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        // A null target, or any object that is not a NewsListActivity, fails this instanceof test,
        // so the call silently does nothing.
        if (target instanceof com.pellavia.www.company.jll.news.ui.view.NewsListActivity) {
            com.pellavia.www.company.jll.news.ui.view.NewsListActivity targetCast =
                (com.pellavia.www.company.jll.news.ui.view.NewsListActivity) target;
            // Every field is read again for each parser, so if two parsers return 5 and then 7 for
            // key ID, channelId ends as 7.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Integer channelId = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsListActivity", "channelId", false, "No desc."));
                if (channelId != null) targetCast.channelId = channelId;
                Integer type = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "TYPE", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsListActivity", "type", false, "No desc."));
                if (type != null) targetCast.type = type;
                String title = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "TITLE", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsListActivity", "title", false, "No desc."));
                if (title != null) targetCast.title = title;
                // The key is the lowercase "modelid", not the field name modelId, so the value
                // must be stored under that exact spelling.
                String string = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsListActivity", "modelId", false, "No desc."));
                if (string != null) targetCast.modelId = string;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
