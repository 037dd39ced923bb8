// Stand-in for PaintedSkin's WindowManager (CoderAlee/PaintedSkin), which the Maven registry does not serve.
// init() hands the application and the theme options to ThemeSkinService and hooks the layout inflation of the
// application's activities (LayoutSkinner).
package org.alee.component.skin.page;

import android.app.Application;

import org.alee.component.skin.service.IOptionFactory;
import org.alee.component.skin.service.LayoutSkinner;
import org.alee.component.skin.service.ThemeSkinService;

public final class WindowManager {
    private static final WindowManager INSTANCE = new WindowManager();

    private WindowManager() {
    }

    public static WindowManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, IOptionFactory factory) {
        ThemeSkinService.getInstance().init(application, factory);
        application.registerActivityLifecycleCallbacks(LayoutSkinner.getInstance());
    }
}
