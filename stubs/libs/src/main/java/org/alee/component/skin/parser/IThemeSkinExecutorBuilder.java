// Stand-in for PaintedSkin's IThemeSkinExecutorBuilder (CoderAlee/PaintedSkin), which the Maven registry does not serve.
// The type of ThemeSkinService.addThemeSkinExecutorBuilder()'s argument. The stand-in re-skins views from the
// platform's attributes alone (LayoutSkinner) and calls no builder methods.
package org.alee.component.skin.parser;

public interface IThemeSkinExecutorBuilder {
}
