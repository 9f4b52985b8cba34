/*
 * Lists every state and one-time event the allowance screen can be given, all built on BaseState.
 * Cases that carry data are data classes, so their equality comes from their fields. Cases without
 * data are singleton objects. Because the class is sealed, a when expression over AllowanceState
 * that has no else branch must cover every case here, so adding a case forces each such when to
 * change.
 */
package me.greenlight.allowance

import android.os.Bundle
import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.view.bottomsheet.flyup.picker.DayOfMonthFlyUpDataModel
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpDataModel
import java.math.BigDecimal
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.rules.AllowancePayoutType

sealed class AllowanceState: BaseState() {
    object Loading : AllowanceState()

    data class ToastError(val message: String) : AllowanceState()

    data class ShowDaysOfMonthFlyUp(
        val dayOfMonthPickerFlyUpDataModel: DayOfMonthFlyUpDataModel.SingleSelectDayOfMonthFlyUpDataModel
    ) : AllowanceState()

    data class ShowDaysOfWeekFlyUp(
        val singleSelectPickerFlyUpDataModel: SingleSelectPickerFlyUpDataModel
    ) : AllowanceState()

    data class ShowFrequenciesFlyUp(
        val singleSelectPickerFlyUpDataModel: SingleSelectPickerFlyUpDataModel
    ): AllowanceState()

    data class PartnerAffiliationUpdated(
        val affiliated: Boolean
    ) : AllowanceState()

    data class AllowanceAllocationUpdated(
        val allowancePaymentAllocations: AllowancePaymentAllocations
    ) : AllowanceState()

    data class ShowUnsavedChangesDialog(
        val dialogConfig: DialogConfig
    ): AllowanceState()

    data class AllowanceEnabledUpdated(
        val enabledStatus: AllowanceEnabledStatus
    ): AllowanceState()

    /**
     * The header and payoutAmount travel together in one state. Data-class equality uses
     * BigDecimal.equals, which also compares scale: payouts of 5.0 and 5.00 make unequal states.
     */
    data class RecommendedPayoutAmountSet(
        val recommendedAmountHeader: RecommendedAmountHeader,
        val payoutAmount: BigDecimal
    ): AllowanceState()

    data class PayoutTypeUpdated(
        val payoutType: AllowancePayoutType
    ): AllowanceState()

    /**
     * Bundle does not override equals, so two of these states compare equal only when they share
     * the same Bundle instance, even if the nav strings match.
     */
    data class OpenInvestSetupScreen(
        val investNavEvent: String,
        val eventArgs: Bundle
    ): AllowanceState()

    data class ShowDeleteConfirmationDialog(
        val dialogConfig: DialogConfig
    ): AllowanceState()

    /**
     * The recalculated UI state and the allocations arrive in one emission, so a consumer never
     * sees one without the other.
     */
    data class TotalAmountUpdated(
        val updatedCurrentAllowanceUiState: AllowanceUiState,
        val allowancePaymentAllocations: AllowancePaymentAllocations
    ): AllowanceState()

    data class ScheduleUpdated(
        val schedule: AllowanceSchedule,
        val updatedAllowanceUiState: AllowanceUiState
    ): AllowanceState()

    data class ShowInvestSetupConfirmationDialog(
        val dialogConfig: DialogConfig
    ): AllowanceState()

    /**
     * Each object below is one shared instance with no fields, so any two emissions of the same
     * case are equal.
     */
    object Navigated : AllowanceState()
    object Noop : AllowanceState()
    object HandleOpenAutofunding : AllowanceState()
    object NavigateToNextOnboardingScreen : AllowanceState()
    object HandlePopToBottomNav : AllowanceState()
    object HandlePopToDashboard : AllowanceState()
    object EditAllowanceDetailsClicked : AllowanceState()
    object CloseEditAllowanceDetails : AllowanceState()
    object DeleteAllowanceState : AllowanceState()
    object SaveAllowanceState : AllowanceState()
    object OpenChores : AllowanceState()

    object OpenConnectToChores : AllowanceState()

    object HistoryClicked : AllowanceState()

    object OpenAllowanceSettingsClicked : AllowanceState()

}
