// Stand-in for PaintedSkin's IThemeSkinOption (CoderAlee/PaintedSkin), which the Maven registry does not serve.
package org.alee.component.skin.service;

import java.util.LinkedHashSet;

public interface IThemeSkinOption {
    /** The paths of the theme's skin pack files (resource-only APKs). */
    LinkedHashSet<String> getStandardSkinPackPath();
}
