/*
 * Sets the isCache and entity fields of VideoPageFragment from the boolean under key BOOLEAN and
 * the NewsEntity under key DATA. After the type check, every registered AutowiredParser is queried
 * for both items. Each non-null answer is stored, so the last parser that supplies a value decides
 * the field.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.pellavia.comm.entity.NewsEntity;
import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoPageFragment__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        // A null target, or one of another type, makes this a no-op.
        if (target instanceof VideoPageFragment) {
            VideoPageFragment targetCast =
                (VideoPageFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Boolean isCache = (Boolean) parser.parse("boolean", targetCast, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoPageFragment", "isCache", false, "No desc."));
                if (isCache != null) targetCast.isCache = isCache;
                // A null result leaves entity as it was, so without a DATA value the fragment
                // keeps its prior entity.
                NewsEntity entity = (NewsEntity) parser.parse("com.pellavia.comm.entity.NewsEntity", targetCast, new AutowiredItem("com.pellavia.comm.entity.NewsEntity", "DATA", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoPageFragment", "entity", false, "No desc."));
                if (entity != null) targetCast.entity = entity;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
