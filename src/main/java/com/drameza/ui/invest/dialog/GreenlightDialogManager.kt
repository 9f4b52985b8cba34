/*
 * Tracks shown dialogs under random keys so they can all be dismissed together.
 */
package com.drameza.ui.invest.dialog

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class GreenlightDialogManager {
    private val dialogRegistry: ConcurrentHashMap<String, GreenlightDialog> = ConcurrentHashMap()

    fun show(dialog: GreenlightDialog, tag: String? = null) {
        // A fresh UUID per show keeps entries distinct even for the same dialog.
        val registryKey = UUID.randomUUID().toString()
        dialog.onDismiss = {
            dialogRegistry.remove(registryKey)
        }
        dialogRegistry[registryKey] = dialog
        dialog.show()
    }

    fun cleanUp() {
        // Each dismiss fires the callback from show, removing its entry while iterating;
        // ConcurrentHashMap iterators tolerate this.
        dialogRegistry.entries.forEach {
            it.value.actionsMap.clear()
            it.value.dismiss()
        }
    }

    companion object {
        const val TAG = "GreenlightDialogManager"
    }
}
