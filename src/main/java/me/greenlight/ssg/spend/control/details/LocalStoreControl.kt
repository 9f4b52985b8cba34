/*
 * Tracks a store control's edited checked state alongside its last committed checked state.
 */
package me.greenlight.ssg.spend.control.details

import me.greenlight.ssg.spend.control.StoreControl

data class LocalStoreControl(
    val type: StoreControl.Type,
    val text: String,
    val isChecked: Boolean,
    val latestCommittedCheckedState: Boolean,
) {
    /**
     * Uses the edited isChecked, dropping the committed state.
     */
    fun toStoreControl(): StoreControl = StoreControl(type, text, isChecked)
}
