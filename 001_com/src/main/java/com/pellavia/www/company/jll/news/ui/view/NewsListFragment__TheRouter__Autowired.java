/*
 * Fills the showHeader, column and modelId fields of NewsListFragment from routed values. For a
 * matching target, each registered AutowiredParser is asked in turn for the three items. Only
 * non-null results are assigned, so a missing value leaves its field untouched. For each field,
 * the last parser that answers decides the value.
 */
package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.pellavia.comm.entity.ColumnEntity;
import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsListFragment__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        // A null or non-matching target fails this check and the method returns without touching
        // anything.
        if (target instanceof com.pellavia.www.company.jll.news.ui.view.NewsListFragment) {
            com.pellavia.www.company.jll.news.ui.view.NewsListFragment targetCast =
                (com.pellavia.www.company.jll.news.ui.view.NewsListFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Asks for key BOOLEAN as a boolean; if a parser returned some non-Boolean object
                // here, this cast would throw ClassCastException.
                Boolean show = (Boolean) parser.parse("boolean", targetCast, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsListFragment", "showHeader", false, "No desc."));
                if (show != null) targetCast.showHeader = show;
                // The ColumnEntity arrives under key DATA, and whatever object the parser returns
                // is stored in column.
                ColumnEntity column = (ColumnEntity) parser.parse("com.pellavia.comm.entity.ColumnEntity", targetCast, new AutowiredItem("com.pellavia.comm.entity.ColumnEntity", "DATA", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsListFragment", "column", false, "No desc."));
                if (column != null) targetCast.column = column;
                // The key is spelled "modelid" in lowercase, not modelId.
                String string = (String) parser.parse("java.lang.String", targetCast, new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsListFragment", "modelId", false, "No desc."));
                if (string != null) targetCast.modelId = string;
            }
        }
    }

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
}
