/*
 * Supplies a new DialPadController on each call instead of a shared one.
 */
package me.greenlight.app.refresh.movemoney.ui

import com.drameza.ui.view.dialpad.DialPadController

object DialPadControllerProvider : () -> DialPadController {
    override fun invoke(): DialPadController = DialPadController()
}
