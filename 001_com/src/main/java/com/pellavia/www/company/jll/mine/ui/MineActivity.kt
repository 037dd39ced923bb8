/*
 * Hosts MineFragment as a standalone screen in the binding's fragment container.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.mine.databinding.ActMineBinding

/**
 * 单独打开的“我的”页：承载 [MineFragment]
 */
class MineActivity : BaseActivity<ActMineBinding>() {

    override fun initView() {
        // Skipped when the container already holds a fragment, such as one restored after
        // recreation, so no second copy is added.
        if (supportFragmentManager.findFragmentById(binding.fragment.id) == null) {
            supportFragmentManager.beginTransaction().add(binding.fragment.id, MineFragment()).commit()
        }
    }

    override fun initData() {}
}
