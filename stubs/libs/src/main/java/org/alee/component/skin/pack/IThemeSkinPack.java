// Stand-in for PaintedSkin's IThemeSkinPack (CoderAlee/PaintedSkin), which the Maven registry does not serve.
package org.alee.component.skin.pack;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface IThemeSkinPack {
    Bitmap getBitmapForDrawable(int resId);

    int getColor(int resId);

    ColorStateList getColorStateList(int resId);

    Drawable getDrawable(int resId);
}
