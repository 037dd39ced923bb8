// Stand-in for SmartRefreshLayout's OnMultiPurposeListener (io.github.scwang90:refresh-layout-kernel), which the served
// versions call OnMultiListener (SimpleMultiListener implements that one).
package com.scwang.smart.refresh.layout.listener

typealias OnMultiPurposeListener = OnMultiListener
