package com.pellavia.www.company.jll.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import java.util.List;

import unnamed.d72;
import unnamed.u72;

@Keep
public class NewsFragment__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof NewsFragment) {
            NewsFragment t = (NewsFragment) target;

            final List<u72> parserList = TheRouter.getParserList();
            for (u72 parser : parserList) {
                final Integer currentIndex = parser.parse("int", t, new d72("int", "index", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsFragment", "currentIndex", false, "No desc."));
                if (currentIndex != null) {
                    t.currentIndex = currentIndex;
                }
                final String modelId = parser.parse("java.lang.String", t, new d72("java.lang.String", "ID", 0, "", "com.pellavia.www.company.jll.news.ui.view.NewsFragment", "modelId", false, "No desc."));
                if (modelId != null) {
                    t.modelId = modelId;
                }
            }
        }
    }
}
