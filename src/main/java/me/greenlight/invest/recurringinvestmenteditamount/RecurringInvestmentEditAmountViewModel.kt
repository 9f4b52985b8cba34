/*
 * Runs the amount-edit screen for a recurring investment as an MVI view model. User actions come
 * into handleUserAction and go to handlers that either update the state or emit side effects for
 * the screen to carry out. Canned and dial-pad amounts both end up as a string in selectedAmount.
 * Confirming sends child users to a request-to-edit dialog and everyone else straight to the
 * result side effect. ConfirmRequestToEdit delivers the amount without that role check.
 */
package me.greenlight.invest.recurringinvestmenteditamount

import androidx.lifecycle.SavedStateHandle

import com.drameza.ui.invest.view.cannedamounts.CannedAmount
import com.drameza.ui.invest.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.invest.view.toolbar.ToolBarConfiguration

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.common.extensions.getAmount
import me.greenlight.common.extensions.isNotZero
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.base.ToolBarConfigurationImpl
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics

class RecurringInvestmentEditAmountViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val resourceProvider: ResourceProvider,
    val settings: Settings,
    val analytics: Analytics,
    val savedStateHandle: SavedStateHandle
) : MVIViewModel<RecurringInvestmentAmountSelectionUserAction, RecurringInvestmentAmountState, RecurringInvestmentAmountSelectionSideEffect>(
    initialState = RecurringInvestmentAmountState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: RecurringInvestmentAmountSelectionUserAction,
        currentState: RecurringInvestmentAmountState
    ) {
        when (action) {
            is RecurringInvestmentAmountSelectionUserAction.ViewCreated -> {
                handleViewCreated(currentState)
            }
            is RecurringInvestmentAmountSelectionUserAction.CannedClicked -> {
                handleCannedClicked(action.cannedAmount)
            }
            is RecurringInvestmentAmountSelectionUserAction.ConfirmClicked -> {
                // Confirm uses the amount already held in state, which is set by a canned choice
                // or an earlier dial-pad entry.
                confirmClicked(currentState.selectedAmount)
            }
            is RecurringInvestmentAmountSelectionUserAction.DialPadConfirmClicked -> {
                handleDialPadConfirmClicked(action)
            }
            is RecurringInvestmentAmountSelectionUserAction.ConfirmRequestToEdit -> {
                // The request-to-edit path emits the result directly, skipping the child-role
                // check in confirmClicked.
                confirmRequestToEditClicked(currentState.selectedAmount)
            }
        }
    }

    private fun handleViewCreated(currentState: RecurringInvestmentAmountState) {
        trackView()
        val toolBarConfiguration: ToolBarConfiguration = ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
            title = resourceProvider.getString(R.string.recurring_investment_edit_amount_toolbar_title)
        )

        // The button label resource may be passed in through saved state; when the key is absent,
        // the current label is kept.
        val startText = savedStateHandle.get<Int>("edit_amount_text_key")

        updateState {
            currentState.copy(
                toolbarConfiguration = toolBarConfiguration,
                confirmButtonTitleResId = startText ?: currentState.confirmButtonTitleResId
            )
        }
    }

    private fun trackView() {
        analytics.logEvent(
            name = "Recurring Investment Amount Edit Viewed",
            payload = mapOf(
                "gl_product" to InvestBaseAnalytics.Product.INVEST.product
            )
        )
    }

    private fun confirmRequestToEditClicked(selectedAmount: String) {
        emitSideEffect(
            sideEffect = RecurringInvestmentAmountSelectionSideEffect.SetSelectedAmountAndUpdateResult(
                amount = selectedAmount
            )
        )
    }

    private fun confirmClicked(selectedAmount: String) {
        // Child users cannot apply the edit themselves and get a dialog instead; every other role
        // gets the amount as the result.
        if (settings.userRole.isChild()) {
            emitSideEffect(
                sideEffect = RecurringInvestmentAmountSelectionSideEffect.ShowChildRequestToEditDialog
            )
        } else {
            emitSideEffect(
                sideEffect = RecurringInvestmentAmountSelectionSideEffect.SetSelectedAmountAndUpdateResult(
                    amount = selectedAmount
                )
            )
        }
    }

    private fun handleDialPadConfirmClicked(userAction: RecurringInvestmentAmountSelectionUserAction.DialPadConfirmClicked) {
        // A zero amount becomes null, so the action is ignored: no state change and no side
        // effect.
        val newSelectedAmount = BigDecimal(userAction.amount.getAmount())
            .takeIf {
                it.isNotZero()
            }

        if (newSelectedAmount != null) {
            updateState {
                copy(selectedAmount = newSelectedAmount.toString())
            }
            // The freshly parsed value is passed on because the currentState given to
            // handleUserAction still holds the previous selection.
            confirmClicked(newSelectedAmount.toString())
        }
    }

    private fun handleCannedClicked(selectedCannedAmount: CannedAmount) {
        // OTHER does not change the selection; it only opens the dial pad, whose confirm later
        // sets and submits the amount.
        if (selectedCannedAmount == CannedAmount.OTHER) {
            emitSideEffect(
                sideEffect = RecurringInvestmentAmountSelectionSideEffect.ShowDialPad
            )
        } else {
            updateState {
                // A fixed choice only updates the selection; nothing is submitted until a confirm
                // action arrives.
                copy(selectedAmount = selectedCannedAmount.toString())
            }
        }
    }
}
