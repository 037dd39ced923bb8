// Stand-in for PaintedSkin's ISwitchThemeSkinObserver (CoderAlee/PaintedSkin), which the Maven registry does not serve.
package org.alee.component.skin.service;

public interface ISwitchThemeSkinObserver {
    /** Called on the main thread after ThemeSkinService.switchThemeSkin() changed the skin. */
    void onThemeSkinSwitchRunOnUiThread();
}
