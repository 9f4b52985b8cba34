/*
 * Callback that forwards the id it receives to the model's clearEvent.
 */
package me.greenlight.debit.ui.cardmanagement

internal class ClearContactDialogEventB(private val model: CardManagementViewModel) :
    (Long) -> Unit {
    override fun invoke(id: Long) {
        model.clearEvent(id)
    }

}
