package me.greenlight.ssg.spend.control.details

/**
 * No-op handler; the delete-dialog preview passes it as onDeleteConfirmed.
 */
internal val deleteDialogOnConfirm: () -> Unit = { }
