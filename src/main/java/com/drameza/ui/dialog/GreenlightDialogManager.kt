/*
 * Tracks shown dialogs under a fresh random key for each show, removing each entry from that
 * dialog's own dismiss callback and logging every step through Timber. cleanUp dismisses whatever
 * is still registered, which empties the registry through those same callbacks.
 */
package com.drameza.ui.dialog

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

class GreenlightDialogManager {
    private val tag = "GreenlightDialogManager"
    private val dialogRegistry = ConcurrentHashMap<String, GreenlightDialog>()

    fun show(dialog: GreenlightDialog, tag: String? = null) {
        val registryId = UUID.randomUUID().toString()
        val displayTag = tag ?: registryId
        val loggingTag = tag ?: this.tag
        // Replaces any onDismiss already set on the dialog.
        dialog.onDismiss = {
            if (dialogRegistry.remove(registryId) != null) {
                Timber.tag(loggingTag).i("[DISMISS REMOVE FROM REGISTRY] ${displayTag}.")
            } else { Timber.tag(loggingTag).i("[NO REGISTRY FOUND] ${displayTag}.") }
        }
        Timber.tag(loggingTag).i("[ADD TO REGISTRY] ${displayTag}.")
        dialogRegistry[registryId] = dialog
        Timber.tag(loggingTag).i("[SHOW] ${displayTag}.")
        Timber.tag(loggingTag).i("[CHECK] ${dialogRegistry}.")
        dialog.show()
    }

    /**
     * Dismissing removes entries while the loop runs, which ConcurrentHashMap iteration tolerates.
     */
    fun cleanUp() = dialogRegistry.forEach {
        it.value.actionsMap.clear()
        Timber.tag(tag).i("[CLEANER DISMISS] ${it.key}.")
        it.value.dismiss()
    }
}
