package com.drameza.ui.invest.dialog

import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.ConcurrentHashMap

/**
 * A MaterialDialog carrying a map of named actions and an orientation value, with an optional
 * dismissal callback.
 */
class GreenlightDialog(
    builder: MaterialDialog.Builder,
    var onDismiss: (() -> Unit)? = null
) : MaterialDialog(builder) {
    val actionsMap: ConcurrentHashMap<String, () -> Unit> = ConcurrentHashMap(3)
    var optionsOrientation = 1

    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
        // Cleared so a repeated dismiss does not rerun the callback.
        onDismiss = null
    }
}
