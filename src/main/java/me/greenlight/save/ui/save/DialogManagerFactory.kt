/*
 * Returns a new dialog manager instance on every call, as a no-argument factory.
 */
package me.greenlight.save.ui.save

import com.drameza.ui.dialog.GreenlightDialogManager

internal object DialogManagerFactory : () -> GreenlightDialogManager {
    override fun invoke(): GreenlightDialogManager = GreenlightDialogManager()
}
