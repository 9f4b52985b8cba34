package me.greenlight.app.ui

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import me.greenlight.app.ui.dialog.GreenlightDialog
import timber.log.Timber

/**
 * Manages show/dismiss behavior of dialogs so that all shown dialogs
 * can be dismissed together to avoid dialog leaks
 */
class GreenlightDialogManager {
    private val tag = "GreenlightDialogManager"
    private val dialogRegistry = ConcurrentHashMap<String, GreenlightDialog>()

    /**
     * Display dialog and register it [dialogRegistry]
     */
    fun show(dialog: GreenlightDialog, tag: String? = null) {
        val uuid = UUID.randomUUID().toString()
        // key only labels log lines. The registry is always keyed by uuid, so two dialogs with the
        // same tag don't replace each other.
        val key = tag ?: uuid
        // Removes by uuid, so dismissing the dialog, by the user or by cleanUp, drops only this
        // dialog's entry.
        dialog.onDismiss = {
            if (dialogRegistry.remove(uuid) != null) {
                Timber.tag(key).i("[DISMISS REMOVE FROM REGISTRY] $key.")
            } else {
                Timber.tag(key).i("[NO REGISTRY FOUND] $key.")
            }
        }
        Timber.tag(key).i("[ADD TO REGISTRY] $key.")
        dialogRegistry[uuid] = dialog
        Timber.tag(key).i("[SHOW] $key.")
        Timber.tag(key).i("[CHECK] $dialogRegistry.")
        dialog.show()
    }

    /**
     * Dismiss registered dialogs and clear their actions in order to avoid leaks
     */
    fun cleanUp() {
        // dismiss() runs onDismiss, which removes entries during this loop. ConcurrentHashMap
        // iteration allows that without ConcurrentModificationException.
        dialogRegistry.forEach { (key, dialog) ->
            dialog.actionsMap.clear()
            Timber.tag(key).i("[CLEANER DISMISS] $key.")
            dialog.dismiss()
        }
    }

}
