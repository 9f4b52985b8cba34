/*
 * Wraps a ShakeController as a no-argument function that plays its shake animation each time it is
 * invoked.
 */
package me.greenlight.ssg.save.goal.add

import me.greenlight.ui.animation.ShakeController

internal class AmountErrorShakeAction(
    private val amountErrorShakeController: ShakeController,
) : () -> Unit {
    override fun invoke() {
        amountErrorShakeController.shake()
    }
}
