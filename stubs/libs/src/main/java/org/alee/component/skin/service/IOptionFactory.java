// Stand-in for PaintedSkin's IOptionFactory (CoderAlee/PaintedSkin), which the Maven registry does not serve.
// The type of WindowManager.init()'s second argument: the theme at start and each theme's skin packs.
package org.alee.component.skin.service;

public interface IOptionFactory {
    /** The theme the application starts in. */
    int defaultTheme();

    /** The skin packs of [theme]; no packs means the application's own resources. */
    IThemeSkinOption requireOption(int theme);
}
