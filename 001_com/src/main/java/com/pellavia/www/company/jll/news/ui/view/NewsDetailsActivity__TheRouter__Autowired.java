/*
 * Fills four NewsDetailsActivity fields through TheRouter's parsers: isVideo from key "BOOLEAN",
 * isNeedAutoPlay from "TYPE", commentId from "DATA" and contentId from "ID". The keys do not
 * follow the field names, so a caller must store each value under the key used here. Only a
 * NewsDetailsActivity target is filled.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import java.util.List;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof NewsDetailsActivity) {
            NewsDetailsActivity t = (NewsDetailsActivity) target;

            final List<AutowiredParser> parserList = TheRouter.getParserList();
            // In each parser pass, the four fields are parsed independently: a null leaves only
            // that field untouched, and a later parser's non-null value replaces an earlier one
            // field by field.
            for (AutowiredParser parser : parserList) {
                final Boolean isVideo = parser.parse("boolean", t, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity", "isVideo", false, "No desc."));
                if (isVideo != null) {
                    t.isVideo = isVideo;
                }
                // isNeedAutoPlay reads a boolean from "TYPE", so the same key name carries an int
                // elsewhere in this package, such as CollectionListFragment's type.
                final Boolean isNeedAutoPlay = parser.parse("boolean", t, new AutowiredItem("boolean", "TYPE", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity", "isNeedAutoPlay", false, "No desc."));
                if (isNeedAutoPlay != null) {
                    t.isNeedAutoPlay = isNeedAutoPlay;
                }
                // commentId is read as an int from "DATA", the key the header screens use for a
                // HeaderEntity.
                final Integer commentId = parser.parse("int", t, new AutowiredItem("int", "DATA", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity", "commentId", false, "No desc."));
                if (commentId != null) {
                    t.commentId = commentId;
                }
                final Integer contentId = parser.parse("int", t, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity", "contentId", false, "No desc."));
                if (contentId != null) {
                    t.contentId = contentId;
                }
            }
        }
    }
}
