// Stand-in for PaintedSkin's IOptionFactory (CoderAlee/PaintedSkin), which the Maven registry does not serve.
// The type of WindowManager.init()'s second argument. The stand-in loads no skin packs, so it asks the factory nothing.
package org.alee.component.skin.service;

public interface IOptionFactory {
}
