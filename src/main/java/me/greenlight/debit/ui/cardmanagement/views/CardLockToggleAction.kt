/*
 * Callback that takes a UI event id, asks the listener to flip the card's lock state, and then
 * reports that event as consumed.
 */
package me.greenlight.debit.ui.cardmanagement.views

import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel

internal class CardLockToggleAction(
    private val managementEventListener: (CardManagementViewModel.Event) -> Unit,
    private val cardInfo: CardInformationDTO,
    private val uiEventRequester: (UiEventRequest) -> Unit,
): (Long) -> Unit {
    override fun invoke(requestId: Long) {

        // The target is the inverse of the cardInfo captured at construction, so isLocked true
        // sends shouldCardBeLocked false.
        managementEventListener.invoke(CardManagementViewModel
            .Event.ToggleCardLockedUnlocked(shouldCardBeLocked = !cardInfo.cardLockStatus.isLocked))

        uiEventRequester.invoke(UiEventRequest.UiEventConsumed(uiEventId = requestId))
    }
}
