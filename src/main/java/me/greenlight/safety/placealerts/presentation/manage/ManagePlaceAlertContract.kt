package me.greenlight.safety.placealerts.presentation.manage

/**
 * Extension property to determine if the save button should be enabled based on the current edit mode.
 * Save is enabled in CREATE mode or when IN_PROGRESS.
 */
val ManagePlaceAlertMode.isSaveEnabled: Boolean
    get() = this == ManagePlaceAlertMode.CREATE || this == ManagePlaceAlertMode.IN_PROGRESS
