/*
 * Fills NewsFragment's currentIndex from the int under key "index" and its modelId from the String
 * under key "ID". Each parser TheRouter registers is asked for both values, and other targets are
 * ignored.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import java.util.List;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsFragment__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof NewsFragment) {
            NewsFragment t = (NewsFragment) target;

            final List<AutowiredParser> parserList = TheRouter.getParserList();
            // The two fields are handled separately in each pass: a non-null result overwrites its
            // field, so the last parser that returns a value wins, and nulls leave the field
            // unchanged.
            for (AutowiredParser parser : parserList) {
                final Integer currentIndex = parser.parse("int", t, new AutowiredItem("int", "index", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsFragment", "currentIndex", false, "No desc."));
                if (currentIndex != null) {
                    t.currentIndex = currentIndex;
                }
                // Here "ID" is parsed as java.lang.String, whereas the other classes in this
                // package read "ID" as an int.
                final String modelId = parser.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsFragment", "modelId", false, "No desc."));
                if (modelId != null) {
                    t.modelId = modelId;
                }
            }
        }
    }
}
