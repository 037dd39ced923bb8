/*
 * Registers the app's two top-level screens in TheRouter's route map through addRoute: the main
 * page and the splash page, with one RouteItem each.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteMapKt;

// Generated route table; TheRouter finds this class by its package and name prefix.
@Keep
public class RouterMap__TheRouter__955111811 implements IRouterMapAPT {

    /**
     * The same two paths as JSON, in addRoute's order.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/app/main\",\"className\":\"com.jxmfkj.www.company.jll.comm.view.MainActivity\",\"action\":\"\",\"description\":\"首页\",\"params\":{}},{\"path\":\"/app/startUp\",\"className\":\"com.jxmfkj.www.company.jll.comm.view.LoadingActivity\",\"action\":\"\",\"description\":\"开屏页\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void addRoute() {

        // The main screen is reached by "/app/main", with an empty action.
        RouteMapKt.addRouteItem(new RouteItem("/app/main", "com.pellavia.www.company.jll.comm.view.MainActivity", "", "首页"));
        // "/app/startUp" resolves to the loading activity that serves as the splash page.
        RouteMapKt.addRouteItem(new RouteItem("/app/startUp", "com.pellavia.www.company.jll.comm.view.LoadingActivity", "", "开屏页"));
    }
}
