/*
 * Creates a new SkeletonProxy on every call and keeps no state of its own.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.SkeletonProxy

object SearchPosterListFragmentMSkeletonProxyClosure2 : () -> SkeletonProxy {

    override fun invoke(): SkeletonProxy = SkeletonProxy()
}
