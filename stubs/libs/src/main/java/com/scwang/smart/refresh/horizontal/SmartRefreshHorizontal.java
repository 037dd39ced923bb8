// Stand-in for SmartRefreshLayout's horizontal module (io.github.scwang90:refresh-layout-horizontal), which the Maven
// registry does not serve. The plain (vertical) SmartRefreshLayout of the kernel: pulling sideways is not offered.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
