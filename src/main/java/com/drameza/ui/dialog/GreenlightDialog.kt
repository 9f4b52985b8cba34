/*
 * A MaterialDialog that runs a one-shot callback after it is dismissed and carries a named action
 * map plus an orientation value.
 */
package com.drameza.ui.dialog

import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.ConcurrentHashMap

class GreenlightDialog(
    builder: MaterialDialog.Builder,
    var onDismiss: (() -> Unit)? = null
) : MaterialDialog(builder) {
    val actionsMap: ConcurrentHashMap<String, () -> Unit> = ConcurrentHashMap(3)
    var optionsOrientation: Int = 1

    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
        // Cleared after one run, so a repeated dismiss calls nothing.
        onDismiss = null
    }
}
