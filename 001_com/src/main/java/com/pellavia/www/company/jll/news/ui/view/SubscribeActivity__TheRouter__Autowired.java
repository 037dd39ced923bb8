/*
 * Sets the modelId field of SubscribeActivity from the string routed under the lowercase key
 * modelid. It checks the target's type, then asks each registered AutowiredParser in turn.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SubscribeActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof SubscribeActivity) {
            SubscribeActivity targetCast =
                (SubscribeActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // The key is spelled "modelid", which differs in case from the field name modelId.
                String string = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.jll.news.ui.view.SubscribeActivity", "modelId", false, "No desc."));
                // A null answer keeps the old value; otherwise the last parser that answers
                // decides.
                if (string != null) targetCast.modelId = string;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
