/*
 * Pairs delete dialog content with a flag for an in-progress deletion.
 */
package me.greenlight.ssg.spend.control.details

data class DeleteDialogInfo(
    val dialog: SpendControlDTO.Details.DeleteDialog,
    val deleteInProgress: Boolean,
)
