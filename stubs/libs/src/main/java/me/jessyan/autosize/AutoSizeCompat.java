// Stand-in for AndroidAutoSize (me.jessyan:autosize), which the Maven registry does not serve.
// Density is left as the device (or Robolectric) reports it.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Empty in this stub, unlike AndroidAutoSize, which rescales the density to the manifest's
     * design size.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
