/*
 * Wraps a ShakeController as a no-argument callback, and each invocation calls shake() once.
 */
package me.greenlight.ssg.save.goal.edit

import me.greenlight.ui.animation.ShakeController

internal class AmountErrorShake(
    private val controller: ShakeController
) : Function0<Unit> {
    override fun invoke() {
        controller.shake()
    }
}
