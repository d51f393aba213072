/*
 * A no-argument function object that does nothing when invoked.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

object EmptyAction : () -> Unit {
    override fun invoke() {
        // 不执行任何操作
    }
}
