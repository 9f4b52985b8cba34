package me.greenlight.debit.ui.cardmanagement

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO
import me.greenlight.debit.data.remote.dto.DialogDTO
import me.greenlight.debit.ui.DebitUiEvent

/**
 * Emits the deep link of the end CTA of an ineligible custom card base dialog,
 * then clears the event with the given id.
 */
internal class EligibilityEndCtaLambda(
    private val viewModel: CardManagementViewModel,
    private val eligibility: CustomCardEligibilityDTO,
) : Function1<Long, Unit> {
    /**
     * Casts run inside the launched coroutine: a non-Ineligible eligibility or non-Base dialog
     * throws ClassCastException there, not to the caller.
     */
    override fun invoke(uiEventId: Long) {
        viewModel.viewModelScope.launch {
            viewModel.emitUiEvent(
                DebitUiEvent.HandleDeepLink(
                    ((eligibility as CustomCardEligibilityDTO.Ineligible).dialog as DialogDTO.Base).endCTA.deeplink,
                ),
            )
            // Reached only after emitting returns, so a failed emit leaves the event uncleared.
            viewModel.clearEvent(uiEventId)
        }
    }
}
