/*
 * Callback that reports the given UI event id as consumed to the requester, with no other effect.
 */
package me.greenlight.debit.ui.cardmanagement.views

import me.greenlight.debit.ui.UiEventRequest

internal class CardLockUiEventConsumerA(
    private val uiEventRequester: (UiEventRequest) -> Unit
): (Long) -> Unit {
    override fun invoke(requestId: Long) {
        uiEventRequester.invoke(UiEventRequest.UiEventConsumed(uiEventId = requestId))
    }
}
