/*
 * Fills the currentIndex and modelId fields of VideoFragment from the values routed under keys
 * index and ID. Once the target's type matches, every registered AutowiredParser is asked for
 * both, in that order. Only non-null results are stored, so the last parser that answers sets each
 * field.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoFragment__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof VideoFragment) {
            VideoFragment targetCast =
                (VideoFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // The key "index" is lowercase and differs from the field name currentIndex.
                Integer index = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "index", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoFragment", "currentIndex", false, "No desc."));
                if (index != null) targetCast.currentIndex = index;
                // Other classes here read modelId under "modelid", but this one reads it under ID.
                String string = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoFragment", "modelId", false, "No desc."));
                if (string != null) targetCast.modelId = string;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
