/*
 * Stateless factory that builds a fresh SkeletonProxy on every invocation.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.SkeletonProxy

object CollectionListFragmentMSkeletonProxyClosure2 : () -> SkeletonProxy {
    override fun invoke(): SkeletonProxy = SkeletonProxy()
}
