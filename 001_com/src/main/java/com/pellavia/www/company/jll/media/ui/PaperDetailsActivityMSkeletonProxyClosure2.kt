/*
 * Factory function object returning a fresh SkeletonProxy on every invocation.
 */
package com.pellavia.www.company.jll.media.ui

import unnamed.SkeletonProxy

/**
 * 文档：骨架屏
 */
object PaperDetailsActivityMSkeletonProxyClosure2 : () -> SkeletonProxy {
    override fun invoke(): SkeletonProxy = SkeletonProxy()
}
