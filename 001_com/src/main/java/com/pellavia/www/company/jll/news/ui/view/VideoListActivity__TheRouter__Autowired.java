/*
 * Sets the isCache and initIndex fields of VideoListActivity from the boolean under key BOOLEAN
 * and the int under key INDEX. The target's type is checked first. Each registered AutowiredParser
 * is then queried for both items in turn, and any non-null answer overwrites the field.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoListActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof VideoListActivity) {
            VideoListActivity targetCast =
                (VideoListActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // If a parser returned a non-Boolean here, this cast would throw
                // ClassCastException.
                Boolean isCache = (Boolean) parser.parse("boolean", targetCast, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoListActivity", "isCache", false, "No desc."));
                if (isCache != null) targetCast.isCache = isCache;
                Integer initIndex = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "INDEX", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoListActivity", "initIndex", false, "No desc."));
                // Two parsers answering 0 and then 2 leave initIndex at 2; if none answers, the
                // prior value stays.
                if (initIndex != null) targetCast.initIndex = initIndex;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
