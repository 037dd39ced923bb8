/*
 * Callable that simulates a tap on the like button, so invoking it runs that button's own click
 * handling.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.databinding.FragVideoPageBinding

internal class VideoPageFragmentInitViewClosure1x3x5(
    private val binding: FragVideoPageBinding
) : () -> Unit {
    override fun invoke() {
        binding.likeButton.performClick()
    }
}
