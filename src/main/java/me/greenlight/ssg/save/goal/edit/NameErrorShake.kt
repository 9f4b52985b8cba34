/*
 * Shakes the given ShakeController once per invocation, as a no-argument callback.
 */
package me.greenlight.ssg.save.goal.edit

import me.greenlight.ui.animation.ShakeController

internal class NameErrorShake (
    private val controller: ShakeController
) : Function0<Unit> {
    override fun invoke() {
        controller.shake()
    }
}
