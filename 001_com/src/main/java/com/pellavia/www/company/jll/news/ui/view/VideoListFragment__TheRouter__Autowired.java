/*
 * Fills four VideoListFragment fields, isCache, column, initIndex and modelId, from values routed
 * under keys BOOLEAN, DATA, INDEX and modelid. For a matching target, each registered
 * AutowiredParser is asked for all four items, in that order, before the next parser runs. Only
 * non-null answers are assigned. A missing value leaves its field alone, and a later parser
 * overrides an earlier one field by field.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.pellavia.comm.entity.ColumnEntity;
import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoListFragment__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        // A null target, or one of another type, fails this check and nothing is assigned.
        if (target instanceof VideoListFragment) {
            VideoListFragment targetCast =
                (VideoListFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Boolean isCache = (Boolean) parser.parse("boolean", targetCast, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoListFragment", "isCache", false, "No desc."));
                if (isCache != null) targetCast.isCache = isCache;
                // The ColumnEntity is read under DATA; if a parser yielded another type there,
                // this cast would throw ClassCastException.
                ColumnEntity column = (ColumnEntity) parser.parse("com.pellavia.comm.entity.ColumnEntity", targetCast, new AutowiredItem("com.pellavia.comm.entity.ColumnEntity", "DATA", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoListFragment", "column", false, "No desc."));
                if (column != null) targetCast.column = column;
                Integer initIndex = (Integer) parser.parse("int", targetCast, new AutowiredItem("int", "INDEX", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoListFragment", "initIndex", false, "No desc."));
                if (initIndex != null) targetCast.initIndex = initIndex;
                // The key is the lowercase "modelid", not the field name modelId.
                String string = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.jll.news.ui.view.VideoListFragment", "modelId", false, "No desc."));
                if (string != null) targetCast.modelId = string;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
