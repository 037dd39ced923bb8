/*
 * Registers six volunteer screens in TheRouter's route map, keyed by path. addRoute builds one
 * RouteItem per screen from a path, a target class name, an empty action and a Chinese
 * description, then passes each item to RouteMapKt.addRouteItem. The class keeps no state of its
 * own. ROUTERMAP lists the same six paths, in the same order, as a JSON array.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteMapKt;

// Generated route table; TheRouter finds this class by its package and name prefix.
@Keep
public class RouterMap__TheRouter__1060319047 implements IRouterMapAPT {

    /**
     * Each JSON object has path, className, action, description and an empty params object. The
     * text is a compile-time constant, and nothing in this class parses it.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/volunteer/userList\",\"className\":\"com.jxmfkj.www.company.jll.volunteer.ui.VolunteerUserListActivity\",\"action\":\"\",\"description\":\"优秀志愿者\",\"params\":{}},{\"path\":\"/volunteer/userInfo\",\"className\":\"com.jxmfkj.www.company.jll.volunteer.ui.VolunteerUserInfoActivity\",\"action\":\"\",\"description\":\"志愿者信息\",\"params\":{}},{\"path\":\"/volunteer/punch\",\"className\":\"com.jxmfkj.www.company.jll.volunteer.ui.VolunteerPunchActivity\",\"action\":\"\",\"description\":\"志愿者打卡-签到签退\",\"params\":{}},{\"path\":\"/volunteer/projectDetails\",\"className\":\"com.jxmfkj.www.company.jll.volunteer.ui.VolunteerProjectDetailsActivity\",\"action\":\"\",\"description\":\"志愿者项目详情\",\"params\":{}},{\"path\":\"/volunteer/project\",\"className\":\"com.jxmfkj.www.company.jll.volunteer.ui.VolunteerProjectActivity\",\"action\":\"\",\"description\":\"志愿者我的项目\",\"params\":{}},{\"path\":\"/volunteer/main\",\"className\":\"com.jxmfkj.www.company.jll.volunteer.ui.VolunteerMainActivity\",\"action\":\"\",\"description\":\"志愿者首页\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    /**
     * Concatenated at compile time, so the value is "Created by routerdev, and APT Version is
     * 1.1.4-rc4.".
     */
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";

    /**
     * Static and argument-free, so no instance is needed. Each call hands all six items to the
     * route map again.
     */
    public static void addRoute() {

        // Arguments are path, class name, action and description. The action is empty for every
        // route here, so only the path identifies the screen.
        RouteMapKt.addRouteItem(new RouteItem("/volunteer/userList", "com.pellavia.www.company.jll.volunteer.ui.VolunteerUserListActivity", "", "优秀志愿者"));
        RouteMapKt.addRouteItem(new RouteItem("/volunteer/userInfo", "com.pellavia.www.company.jll.volunteer.ui.VolunteerUserInfoActivity", "", "志愿者信息"));
        RouteMapKt.addRouteItem(new RouteItem("/volunteer/punch", "com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivity", "", "志愿者打卡-签到签退"));
        RouteMapKt.addRouteItem(new RouteItem("/volunteer/projectDetails", "com.pellavia.www.company.jll.volunteer.ui.VolunteerProjectDetailsActivity", "", "志愿者项目详情"));
        RouteMapKt.addRouteItem(new RouteItem("/volunteer/project", "com.pellavia.www.company.jll.volunteer.ui.VolunteerProjectActivity", "", "志愿者我的项目"));
        RouteMapKt.addRouteItem(new RouteItem("/volunteer/main", "com.pellavia.www.company.jll.volunteer.ui.VolunteerMainActivity", "", "志愿者首页"));
    }
}
