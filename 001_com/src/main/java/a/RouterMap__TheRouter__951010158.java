/*
 * Registers fifteen "mine" section screens in TheRouter's route map. These cover settings, profile
 * editing, messages, login, font size, feedback, phone binding, account security and about.
 * addRoute passes one RouteItem per path, in a fixed order, to RouteMapKt.addRouteItem. Eight of
 * the paths end in the segment /needLogin, which is simply part of the literal path string.
 * ROUTERMAP gives the same fifteen paths as a JSON array.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteMapKt;

// Generated route table; TheRouter finds this class by its package and name prefix.
@Keep
public class RouterMap__TheRouter__951010158 implements IRouterMapAPT {

    /**
     * Lists path, className, action, description and an empty params object per route, in the same
     * order as addRoute. Nothing in this class reads the string.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/mine/setting\",\"className\":\"com.pellavia.www.company.jll.mine.ui.SettingActivity\",\"action\":\"\",\"description\":\"App设置页\",\"params\":{}},{\"path\":\"/mine/updateSbm/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.SbmActivity\",\"action\":\"\",\"description\":\"修改识别码 or 填写识别码 or 修改单位\",\"params\":{}},{\"path\":\"/mine/robot/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.RobotActivity\",\"action\":\"\",\"description\":\"AI机器人\",\"params\":{}},{\"path\":\"/mine/publishNews/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.PublishNewsActivity\",\"action\":\"\",\"description\":\"新闻报料\",\"params\":{}},{\"path\":\"/mine/message/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.MineMsgActivity\",\"action\":\"\",\"description\":\"我的消息\",\"params\":{}},{\"path\":\"/mine/mineIndex\",\"className\":\"com.pellavia.www.company.jll.mine.ui.MineFragment\",\"action\":\"\",\"description\":\" 我的 页面\",\"params\":{}},{\"path\":\"/mine/mineAct\",\"className\":\"com.pellavia.www.company.jll.mine.ui.MineActivity\",\"action\":\"\",\"description\":\" 我的 页面\",\"params\":{}},{\"path\":\"/mine/messageList\",\"className\":\"com.pellavia.www.company.jll.mine.ui.MessageListFragment\",\"action\":\"\",\"description\":\"我的-消息模块列表\",\"params\":{}},{\"path\":\"/mine/login\",\"className\":\"com.pellavia.www.company.jll.mine.ui.LoginActivity\",\"action\":\"\",\"description\":\"用户登录\",\"params\":{}},{\"path\":\"/mine/fontSize\",\"className\":\"com.pellavia.www.company.jll.mine.ui.FontSizeActivity\",\"action\":\"\",\"description\":\"修改正文字号\",\"params\":{}},{\"path\":\"/mine/feedback/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.FeedbackActivity\",\"action\":\"\",\"description\":\"意见反馈\",\"params\":{}},{\"path\":\"/mine/editUserInfo/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.EditUserActivity\",\"action\":\"\",\"description\":\"编辑用户信息\",\"params\":{}},{\"path\":\"/mine/bindPhone/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.BindPhoneActivity\",\"action\":\"\",\"description\":\"绑定手机号 or 更换手机号\",\"params\":{}},{\"path\":\"/mine/accountSecurity/needLogin\",\"className\":\"com.pellavia.www.company.jll.mine.ui.AccountSecurityActivity\",\"action\":\"\",\"description\":\"账户与安全\",\"params\":{}},{\"path\":\"/mine/about\",\"className\":\"com.pellavia.www.company.jll.mine.ui.AboutActivity\",\"action\":\"\",\"description\":\"关于我们\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    /**
     * The value is "Created by routerdev, and APT Version is 1.1.4-rc4.", fixed at compile time.
     */
    public static final String TAG = "Created by routerdev, and APT Version is " + THEROUTER_APT_VERSION + ".";

    /**
     * Every call re-adds all fifteen items. The method neither reads nor changes anything else in
     * this class.
     */
    public static void addRoute() {

        RouteMapKt.addRouteItem(new RouteItem("/mine/setting", "com.pellavia.www.company.jll.mine.ui.SettingActivity", "", "App设置页"));
        // The /needLogin segment belongs to the key, so callers must use
        // "/mine/updateSbm/needLogin" exactly. "/mine/updateSbm" is not registered here.
        RouteMapKt.addRouteItem(new RouteItem("/mine/updateSbm/needLogin", "com.pellavia.www.company.jll.mine.ui.SbmActivity", "", "修改识别码 or 填写识别码 or 修改单位"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/robot/needLogin", "com.pellavia.www.company.jll.mine.ui.RobotActivity", "", "AI机器人"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/publishNews/needLogin", "com.pellavia.www.company.jll.mine.ui.PublishNewsActivity", "", "新闻报料"));
        // "/mine/message/needLogin" and "/mine/messageList" are separate keys. The first maps to
        // an activity, the second to a fragment.
        RouteMapKt.addRouteItem(new RouteItem("/mine/message/needLogin", "com.pellavia.www.company.jll.mine.ui.MineMsgActivity", "", "我的消息"));
        // mineIndex and mineAct share the description " 我的 页面", including its leading space. They
        // differ only in path and in target, a fragment here and an activity on the next line.
        RouteMapKt.addRouteItem(new RouteItem("/mine/mineIndex", "com.pellavia.www.company.jll.mine.ui.MineFragment", "", " 我的 页面"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/mineAct", "com.pellavia.www.company.jll.mine.ui.MineActivity", "", " 我的 页面"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/messageList", "com.pellavia.www.company.jll.mine.ui.MessageListFragment", "", "我的-消息模块列表"));
        // The login path has no /needLogin segment, unlike the profile and message screens
        // registered around it.
        RouteMapKt.addRouteItem(new RouteItem("/mine/login", "com.pellavia.www.company.jll.mine.ui.LoginActivity", "", "用户登录"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/fontSize", "com.pellavia.www.company.jll.mine.ui.FontSizeActivity", "", "修改正文字号"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/feedback/needLogin", "com.pellavia.www.company.jll.mine.ui.FeedbackActivity", "", "意见反馈"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/editUserInfo/needLogin", "com.pellavia.www.company.jll.mine.ui.EditUserActivity", "", "编辑用户信息"));
        // The single description covers both binding a phone number and changing it, and both go
        // to one activity.
        RouteMapKt.addRouteItem(new RouteItem("/mine/bindPhone/needLogin", "com.pellavia.www.company.jll.mine.ui.BindPhoneActivity", "", "绑定手机号 or 更换手机号"));
        RouteMapKt.addRouteItem(new RouteItem("/mine/accountSecurity/needLogin", "com.pellavia.www.company.jll.mine.ui.AccountSecurityActivity", "", "账户与安全"));
        // The last route registered and the last element of ROUTERMAP.
        RouteMapKt.addRouteItem(new RouteItem("/mine/about", "com.pellavia.www.company.jll.mine.ui.AboutActivity", "", "关于我们"));
    }
}
