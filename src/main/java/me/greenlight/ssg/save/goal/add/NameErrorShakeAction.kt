/*
 * Turns a ShakeController into a () -> Unit, so each invocation calls shake on that controller.
 */
package me.greenlight.ssg.save.goal.add

import me.greenlight.ui.animation.ShakeController

internal class NameErrorShakeAction(
    private val nameErrorShakeController: ShakeController,
) : () -> Unit {
    override fun invoke() {
        nameErrorShakeController.shake()
    }
}
