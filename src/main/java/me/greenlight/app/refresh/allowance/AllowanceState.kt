/*
 * Defines the closed set of results the allowance code can report, from loading and fetched data
 * to click events, navigation and failures. Because the class is sealed, a `when` over it can
 * cover every case. Nested sealed groups keep pause/resume and delete outcomes apart.
 */
package me.greenlight.app.refresh.allowance

import java.util.Date

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.PauseResumeAllowanceResponse
import me.greenlight.app.refresh.allowance.dialog.bottomsheet.AllowanceBottomSheetModel
import me.greenlight.arch.base.BaseState

sealed class AllowanceState : BaseState() {
    object Loading : AllowanceState()
    /**
     * Both fields are nullable, so a consumer must handle this state with no allowance or no date.
     */
    data class GetAllowance(val allowance: AllowancesResponse?, val date : Date?) : AllowanceState()
    object ClickEditAllowance : AllowanceState()
    object ClickAutofunding : AllowanceState()
    data class AllowanceTextLabelClicked(val allowancesResponse: AllowancesResponse) : AllowanceState()
    object Navigated : AllowanceState()

    /**
     * Its Error is separate from the top-level Error, so matching on one does not catch the other.
     */
    sealed class PauseResumeAllowance : AllowanceState() {
        data class Success(val pauseResumeAllowanceResponse: PauseResumeAllowanceResponse) : PauseResumeAllowance()
        data class Error(val t: Throwable) : PauseResumeAllowance()
    }

    object Noop : AllowanceState()
    data class Error(val throwable: Throwable) : AllowanceState()
    data class ValidationError(val stringResource: Int) : AllowanceState()
    object GenericError : AllowanceState()
    object ClickEditFrequency : AllowanceState()
    object ClickEditDay : AllowanceState()

    data class BottomSheetClickEvent(val model: AllowanceBottomSheetModel) : AllowanceState()
    data class Success(val goToAddWeeklyChores: Boolean) : AllowanceState()
    object ClickHistory : AllowanceState()
    data class ResetDay(val day: Int) : AllowanceState()

    /**
     * This group has only a Success case and no failure case.
     */
    sealed class DeleteAllowance : AllowanceState() {
        object Success : DeleteAllowance()
    }
}
