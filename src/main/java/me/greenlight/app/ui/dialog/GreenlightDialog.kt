/*
 * A MaterialDialog subclass that holds named action callbacks and runs a one-shot hook after the
 * normal dismissal.
 */
package me.greenlight.app.ui.dialog

import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.ConcurrentHashMap

/**
 *  Extending [MaterialDialog] in order to manage actions clicks
 */
class GreenlightDialog(
    builder: Builder,
    var onDismiss: (() -> Unit)? = null
) : MaterialDialog(builder) {
    val actionsMap = ConcurrentHashMap<String, () -> Unit>(3)
    var optionsOrientation: Int = 1

    override fun dismiss() {
        super.dismiss()
        onDismiss?.let { it() }
        // Clearing the hook means a later dismiss does not run it again.
        onDismiss = null
    }
}
