/*
 * Registers five shared screens in TheRouter's route map: two web page variants, QR code scanning,
 * a video player and an error page. addRoute submits one RouteItem per path through
 * RouteMapKt.addRouteItem. ROUTERMAP lists the same paths as JSON.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteMapKt;

// Generated route table; TheRouter finds this class by its package and name prefix.
@Keep
public class RouterMap__TheRouter__4280459 implements IRouterMapAPT {

    /**
     * One JSON object per route, with path, className, action, description and an empty params
     * object.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/comm/simpleWebX5\",\"className\":\"com.jxmfkj.comm.ui.SimpleWebX5Activity\",\"action\":\"\",\"description\":\"普适性X5网页\",\"params\":{}},{\"path\":\"/comm/simpleWeb\",\"className\":\"com.jxmfkj.comm.ui.SimpleWebActivity\",\"action\":\"\",\"description\":\"普适性网页\",\"params\":{}},{\"path\":\"/comm/scan\",\"className\":\"com.jxmfkj.comm.ui.ScanActivity\",\"action\":\"\",\"description\":\"扫描二维码\",\"params\":{}},{\"path\":\"/comm/player\",\"className\":\"com.jxmfkj.comm.ui.PlayerActivity\",\"action\":\"\",\"description\":\"视频播放页面\",\"params\":{}},{\"path\":\"/comm/error\",\"className\":\"com.jxmfkj.comm.ui.ErrorActivity\",\"action\":\"\",\"description\":\"屏蔽错误页面\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";

    /**
     * Each RouteItem has an empty action, so lookups depend only on the path string.
     */
    public static void addRoute() {

        // The two web routes differ only in path and target class: /comm/simpleWebX5 and
        // /comm/simpleWeb.
        RouteMapKt.addRouteItem(new RouteItem("/comm/simpleWebX5", "com.pellavia.comm.ui.SimpleWebX5Activity", "", "普适性X5网页"));
        RouteMapKt.addRouteItem(new RouteItem("/comm/simpleWeb", "com.pellavia.comm.ui.SimpleWebActivity", "", "普适性网页"));
        RouteMapKt.addRouteItem(new RouteItem("/comm/scan", "com.pellavia.comm.ui.ScanActivity", "", "扫描二维码"));
        RouteMapKt.addRouteItem(new RouteItem("/comm/player", "com.pellavia.comm.ui.PlayerActivity", "", "视频播放页面"));
        RouteMapKt.addRouteItem(new RouteItem("/comm/error", "com.pellavia.comm.ui.ErrorActivity", "", "屏蔽错误页面"));
    }
}
