package me.greenlight.ssg.spend.control.details

/**
 * No-op String handler; the delete-dialog preview passes it as onShowAllActivityClicked.
 */
internal val deleteDialogOnNameChange: (String) -> Unit = { }
