/*
 * No-op String handler; the delete-dialog preview passes it as onMoveMoneyClicked.
 */
package me.greenlight.ssg.spend.control.details

internal val deleteDialogOnBack: (String) -> Unit = { }
