/*
 * Registers seven media screens in TheRouter's route map. They are the paper front page, paper
 * article details, the paper reader, TV, a list page, the media index and radio. addRoute turns
 * each path, target class, empty action and description into a RouteItem and passes it to
 * RouteMapKt.addRouteItem. Two of the targets are Fragment classes rather than activities.
 * ROUTERMAP repeats the paths as a JSON array.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteMapKt;

// Generated route table; TheRouter finds this class by its package and name prefix.
@Keep
public class RouterMap__TheRouter__1659250783 implements IRouterMapAPT {

    /**
     * The same seven paths as addRoute, in the same order, with empty action and params for each
     * entry.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/media/paperMain\",\"className\":\"com.jxmfkj.www.company.jll.media.ui.PaperMainFragment\",\"action\":\"\",\"description\":\"融媒体读报首页Fragment\",\"params\":{}},{\"path\":\"/media/paperDetails\",\"className\":\"com.jxmfkj.www.company.jll.media.ui.PaperDetailsActivity\",\"action\":\"\",\"description\":\"读报新闻详情\",\"params\":{}},{\"path\":\"/media/paperAct\",\"className\":\"com.jxmfkj.www.company.jll.media.ui.PaperActivity\",\"action\":\"\",\"description\":\"融媒体读报页\",\"params\":{}},{\"path\":\"/media/tv\",\"className\":\"com.jxmfkj.www.company.jll.media.ui.MediaTvActivity\",\"action\":\"\",\"description\":\"融媒体电视页面\",\"params\":{}},{\"path\":\"/media/list\",\"className\":\"com.jxmfkj.www.company.jll.media.ui.MediaListActivity\",\"action\":\"\",\"description\":\"融媒体微信微博列表\",\"params\":{}},{\"path\":\"/media/mediaIndex\",\"className\":\"com.jxmfkj.www.company.jll.media.ui.MediaFragment\",\"action\":\"\",\"description\":\"融媒体首页分类\",\"params\":{}},{\"path\":\"/media/fm\",\"className\":\"com.jxmfkj.www.company.jll.media.ui.MediaFmActivity\",\"action\":\"\",\"description\":\"融媒体广播页\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    /**
     * A compile-time constant that reads "Created by routerdev, and APT Version is 1.1.4-rc4.".
     */
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";

    /**
     * Holds no state and does no checks. Calling it again re-submits all seven items to the route
     * map.
     */
    public static void addRoute() {

        // This path resolves to a Fragment class, not an activity, so whoever looks it up must
        // host the fragment rather than start it.
        RouteMapKt.addRouteItem(new RouteItem("/media/paperMain", "com.pellavia.www.company.jll.media.ui.PaperMainFragment", "", "融媒体读报首页Fragment"));
        RouteMapKt.addRouteItem(new RouteItem("/media/paperDetails", "com.pellavia.www.company.jll.media.ui.PaperDetailsActivity", "", "读报新闻详情"));
        RouteMapKt.addRouteItem(new RouteItem("/media/paperAct", "com.pellavia.www.company.jll.media.ui.PaperActivity", "", "融媒体读报页"));
        RouteMapKt.addRouteItem(new RouteItem("/media/tv", "com.pellavia.www.company.jll.media.ui.MediaTvActivity", "", "融媒体电视页面"));
        RouteMapKt.addRouteItem(new RouteItem("/media/list", "com.pellavia.www.company.jll.media.ui.MediaListActivity", "", "融媒体微信微博列表"));
        // Also a Fragment target: the media index page reached by this path is embedded in another
        // screen.
        RouteMapKt.addRouteItem(new RouteItem("/media/mediaIndex", "com.pellavia.www.company.jll.media.ui.MediaFragment", "", "融媒体首页分类"));
        RouteMapKt.addRouteItem(new RouteItem("/media/fm", "com.pellavia.www.company.jll.media.ui.MediaFmActivity", "", "融媒体广播页"));
    }
}
