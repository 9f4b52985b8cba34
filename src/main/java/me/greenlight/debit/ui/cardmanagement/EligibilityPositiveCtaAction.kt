package me.greenlight.debit.ui.cardmanagement

import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO
import me.greenlight.debit.data.remote.dto.DialogDTO
import me.greenlight.debit.ui.DebitUiEvent

/**
 * Emits the deep link of the positive CTA of an ineligible custom card negative
 * dialog, then clears the event with the given id.
 */
internal class EligibilityPositiveCtaAction(
    private val viewModel: CardManagementViewModel,
    private val eligibility: CustomCardEligibilityDTO,
    private val uiEventId: Long) {

    /**
     * Runs in the caller's coroutine, so a ClassCastException from a non-Ineligible eligibility or
     * non-Negative dialog reaches the caller.
     */
    suspend fun invoke() {
        viewModel.emitUiEvent(
            DebitUiEvent.HandleDeepLink(
                ((eligibility as CustomCardEligibilityDTO.Ineligible).dialog as DialogDTO.Negative).positiveCTA.deeplink,
            ),
        )
        // Clears the id fixed at construction; skipped if emitting throws.
        viewModel.clearEvent(uiEventId)
    }
}
