/*
 * Turns a stored callback into a function object that just runs that callback when invoked.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

internal class ConfirmRemoveAction(
    private val confirmAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        confirmAction()
    }
}
