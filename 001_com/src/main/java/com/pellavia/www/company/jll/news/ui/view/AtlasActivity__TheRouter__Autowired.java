package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import java.util.List;

import unnamed.d72;
import unnamed.u72;

@Keep
public class AtlasActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof AtlasActivity) {
            AtlasActivity t = (AtlasActivity) target;

            final List<u72> parserList = TheRouter.getParserList();
            for (u72 parser : parserList) {
                final Integer contentId = parser.parse("int", t, new d72("int", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.AtlasActivity", "contentId", false, "No desc."));
                if (contentId != null) {
                    t.contentId = contentId;
                }
            }
        }
    }
}
