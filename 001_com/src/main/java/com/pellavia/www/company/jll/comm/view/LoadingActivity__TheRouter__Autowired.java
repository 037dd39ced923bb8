/*
 * Fills the isBack field of a LoadingActivity by asking each AutowiredParser registered with
 * TheRouter to parse a boolean described by an AutowiredItem for that field; any other target
 * object is ignored.
 */
package com.pellavia.www.company.jll.comm.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import java.util.Iterator;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class LoadingActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public LoadingActivity__TheRouter__Autowired() {
    }

    public static void autowiredInject(Object target) {
        if (target instanceof LoadingActivity) {
            LoadingActivity clazz = (LoadingActivity)target;
            Iterator iterator = TheRouter.getParserList().iterator();

            // Parsers run in list order and nothing stops the loop early. A later non-null result
            // overwrites an earlier one, and a null result leaves isBack as it was.
            while(iterator.hasNext()) {
                AutowiredParser parser = (AutowiredParser)iterator.next();
                Boolean v = (Boolean)parser.parse("boolean", clazz, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.jll.comm.view.LoadingActivity", "isBack", false, "No desc."));
                if (v != null) {
                    clazz.isBack = v;
                }
            }
        }

    }
}
