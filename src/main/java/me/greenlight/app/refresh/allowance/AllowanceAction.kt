/*
 * Closed set of actions for the allowance screen, each a BaseAction subclass; because the class is
 * sealed, a when over AllowanceAction can be exhaustive. Object cases carry no data, while data
 * classes carry inputs such as a day, amounts, card ids, responses or UI models.
 */
package me.greenlight.app.refresh.allowance

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.app.refresh.allowance.dialog.bottomsheet.AllowanceBottomSheetModel
import me.greenlight.arch.base.BaseAction

sealed class AllowanceAction : BaseAction() {

    data class ResetDay(val day: Int) : AllowanceAction()
    object DeleteAllowance : AllowanceAction()
    /**
     * Holds an amount and an allocation for each of the three buckets, plus the UI model and a
     * flag for going on to add weekly chores after saving.
     */
    data class SaveAllowance(
        val totalAmount: BigDecimal,
        val spendAnywhereAmount: BigDecimal,
        val generalSavingsAmount: BigDecimal,
        val giveAmount: BigDecimal,
        val spendAnywhereAllocation: BigDecimal,
        val generalSavingsAllocation: BigDecimal,
        val giveAllocation: BigDecimal,
        val allowanceUiModel: AllowanceUiModel,
        val goToAddWeeklyChores: Boolean
    ) : AllowanceAction()
    object Noop : AllowanceAction()
    object ClickEditDay : AllowanceAction()
    object ClickEditFrequency : AllowanceAction()
    object ClickEditAllowance : AllowanceAction()
    object Navigated : AllowanceAction()
    object ClickHistory : AllowanceAction()
    object ClickAutofunding : AllowanceAction()
    data class ClickAllowanceTextLabel(val allowancesResponse: AllowancesResponse) : AllowanceAction()
    /**
     * openPauseDialog defaults to false, so callers that omit it only request the allowance.
     */
    data class GetAllowance(val uiModel : AllowanceUiModel, val openPauseDialog : Boolean = false): AllowanceAction()
    data class BottomSheetClickEvent(val model: AllowanceBottomSheetModel) : AllowanceAction()
    data class PauseAllowance(val cardId : Int): AllowanceAction()
    data class ResumeAllowance(val cardId : Int): AllowanceAction()
    data class ResumeScheduledAllowance(val cardId : Int): AllowanceAction()

}
