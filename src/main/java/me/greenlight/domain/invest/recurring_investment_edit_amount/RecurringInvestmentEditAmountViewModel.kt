/*
 * Runs the screen for editing a recurring investment amount. User actions come in through
 * handleUserAction, which either updates the selected amount in state or emits side effects for
 * the view. The amount comes from canned choices or, through the OTHER choice, a dial pad.
 * Confirming sends the amount back as a result, but child users first get a request-to-edit
 * dialog, and confirming that dialog emits the same result.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount

import androidx.lifecycle.SavedStateHandle

import com.drameza.ui.view.cannedamounts.CannedAmount
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarConfiguration

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.common.extensions.amount
import me.greenlight.common.extensions.isNotZero
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents

class RecurringInvestmentEditAmountViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val resourceProvider: ResourceProvider,
    val settings: Settings,
    val analytics: Analytics,
    val savedStateHandle: SavedStateHandle
) : MVIViewModel<RecurringInvestmentAmountSelectionUserAction, RecurringInvestmentAmountState, RecurringInvestmentAmountSelectionSideEffect>(
    RecurringInvestmentAmountState.INITIAL_STATE,
    schedulersProvider
) {

    override fun handleUserAction(
        action: RecurringInvestmentAmountSelectionUserAction,
        currentState: RecurringInvestmentAmountState
    ) {
        // ConfirmClicked and ConfirmRequestToEdit both read selectedAmount from currentState, so
        // they send whatever amount a canned tap or the dial pad last stored.
        when(action) {
            is RecurringInvestmentAmountSelectionUserAction.ViewCreated -> handleViewCreated(currentState)
            is RecurringInvestmentAmountSelectionUserAction.CannedClicked -> handleCannedClicked(action.cannedAmount)
            is RecurringInvestmentAmountSelectionUserAction.ConfirmClicked -> confirmClicked(currentState.selectedAmount)
            is RecurringInvestmentAmountSelectionUserAction.DialPadConfirmClicked -> handleDialPadConfirmClicked(action)
            is RecurringInvestmentAmountSelectionUserAction.ConfirmRequestToEdit -> confirmRequestToEditClicked(currentState.selectedAmount)
        }
    }

    private fun handleViewCreated(currentState: RecurringInvestmentAmountState) {
        trackView()
        val toolBarConfig: ToolBarConfiguration = ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
            title = resourceProvider.getString(R.string.recurring_investment_edit_amount_toolbar_title)
        )
        // The button title resource id is read from saved state under "edit_amount_text_key". When
        // it is absent, the state keeps its existing confirmButtonTitleResId.
        val buttonTextResId = savedStateHandle.get<Int>("edit_amount_text_key")
        updateState {
            currentState.copy(
                toolbarConfiguration = toolBarConfig,
                confirmButtonTitleResId = buttonTextResId ?: currentState.confirmButtonTitleResId
            )
        }
    }

    private fun trackView() {
        analytics.logEvent(
            SegmentEvent.RECURRING_INVESTMENT_AMOUNT_EDIT_VIEWED.event,
            mapOf("gl_product" to SegmentEvents.Product.INVEST.product)
        )
    }

    private fun confirmRequestToEditClicked(data: String) {
        emitSideEffect(
            RecurringInvestmentAmountSelectionSideEffect.SetSelectedAmountAndUpdateResult(
                data
            )
        )
    }

    private fun confirmClicked(data: String) {
        // A child role only gets the dialog here, so the amount is emitted only after a later
        // ConfirmRequestToEdit action.
        if (settings.userRole.isChild()) {
            emitSideEffect(RecurringInvestmentAmountSelectionSideEffect.ShowChildRequestToEditDialog)
        } else {
            emitSideEffect(
                RecurringInvestmentAmountSelectionSideEffect.SetSelectedAmountAndUpdateResult(
                    data
                )
            )
        }
    }

    private fun handleDialPadConfirmClicked(action: RecurringInvestmentAmountSelectionUserAction.DialPadConfirmClicked) {
        // The amount is parsed as a BigDecimal, and zero is dropped with no state change and no
        // side effect. For example, "25.50" becomes selectedAmount "25.50" and is then confirmed,
        // while "0" does nothing.
        BigDecimal(action.amount.amount).takeIf { it.isNotZero() }?.let { newAmount ->
            val newAmountStr = newAmount.toString()
            updateState { copy(selectedAmount = newAmountStr) }
            // The dial pad path stores the amount and confirms it in one step, whereas a canned
            // tap only stores the amount.
            confirmClicked(newAmountStr)
        }
    }

    private fun handleCannedClicked(cannedAmountClicked: CannedAmount) {
        // OTHER opens the dial pad and leaves selectedAmount unchanged. Any other choice stores
        // its toString() as selectedAmount, which then waits for a separate ConfirmClicked.
        if (cannedAmountClicked == CannedAmount.OTHER) {
            emitSideEffect(RecurringInvestmentAmountSelectionSideEffect.ShowDialPad)
        } else {
            updateState { copy(selectedAmount = cannedAmountClicked.toString()) }
        }
    }
}
