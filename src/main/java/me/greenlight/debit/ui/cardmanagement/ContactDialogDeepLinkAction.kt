/*
 * Function object that passes the given id on to the model's clearEvent.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.greenlight.debit.ui.DebitUiEvent

internal class ContactDialogDeepLinkAction(
    private val model: CardManagementViewModel,
    private val primaryCTADestination: String
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        model.viewModelScope.launch {
            model.clearEvent(id)
            val event = DebitUiEvent.HandleDeepLink(primaryCTADestination)
            model.emitUiEvent(event)
        }
    }

}
