/*
 * Defines the closed set of allowance actions as subtypes of BaseAction. Data classes carry the
 * inputs a handler needs, such as amounts, a date, retry flags or snapshots of AllowanceUiState,
 * while objects mark events that need no data. Every property is a read-only val, so an action is
 * fixed once it is built.
 */
package me.greenlight.allowance

import java.math.BigDecimal
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import org.threeten.bp.LocalDate

/**
 * Because the class is sealed, a Kotlin `when` over AllowanceAction can cover every subtype
 * without an else branch, and adding a subtype makes such a `when` fail to compile until the new
 * case is handled.
 */
sealed class AllowanceAction : BaseAction() {
    /**
     * isRetry defaults to false, so a plain FetchAllowance() is a first attempt and a retry must
     * pass true.
     */
    data class FetchAllowance(val isRetry: Boolean = false) : AllowanceAction()
    data class StartAllowanceDashboard(val isRetry: Boolean = false) : AllowanceAction()

    /**
     * The default date is read each time an instance is built without an argument. Because
     * data-class equality includes `now`, two instances built on different days are not equal.
     */
    data class StartOnboardingAllowanceAmount(
        val now: LocalDate = LocalDate.now()
    ) : AllowanceAction()

    data class StartOnboardingAllowanceSchedule(
        val totalAmount: BigDecimal
    ) : AllowanceAction()

    data class UpdateAllowanceAllocation(
        val allowanceAllocationUpdate: AllowanceAllocationUpdate,
        val totalAmount: BigDecimal
    ) : AllowanceAction()

    data class StartOnboardingAllowanceAllocations(
        val allowanceUiState: AllowanceUiState,
        val isRetry: Boolean = false
    ) : AllowanceAction()

    /**
     * Object actions have no fields, so each dispatch reuses the same single instance and equality
     * is by identity.
     */
    object FetchPartnerAffiliationAction : AllowanceAction()
    object Noop : AllowanceAction()

    data class TriggerScreenViewedEvent(
        val allowanceScreenViewEvent: AllowanceScreenViewEvent
    ) : AllowanceAction()

    object ClickEditAllowanceDetails : AllowanceAction()

    /*****
     * Updating allowance screen
     */
    data class UpdateTotalAmount(
        val currentAllowanceUiState: AllowanceUiState,
        val updatedTotalAmount: BigDecimal
    ) : AllowanceAction()

    object SetupInvestClicked : AllowanceAction()

    object SetupInvestConfirmed : AllowanceAction()

    data class ToggleConnectedToChores(
        val isEnabled: Boolean,
        val recurringChoresStatus: RecurringChoresStatus
    ) : AllowanceAction()

    data class SelectFrequency(val selectedFrequencyPosition: Int, val currentAllowanceUiState: AllowanceUiState) : AllowanceAction()
    data class SelectScheduledDay(val selectedPayoutDay: Int, val currentAllowanceUiState: AllowanceUiState) : AllowanceAction()
    data class VerifyPayoutAmount(val totalAmount: BigDecimal) : AllowanceAction()
    object ClickConnectToChores : AllowanceAction()
    object ClickContinue : AllowanceAction()
    object ConfirmDeleteAllowance : AllowanceAction()
    object ClickDeleteAllowance : AllowanceAction()
    object ClickAutofunding : AllowanceAction()
    object ClickHistory : AllowanceAction()
    data class ClickSave(val currentAllowanceUiState: AllowanceUiState) : AllowanceAction()
    object PopToDashboard : AllowanceAction()
    data class ClickScheduleDay(val currentAllowanceUiState: AllowanceUiState) : AllowanceAction()
    object Navigated : AllowanceAction()
    object ClickDiscardSettings : AllowanceAction()
    data class ClickFrequency(val currentAllowanceUiState: AllowanceUiState) : AllowanceAction()
    data class ClickChoresStatus(val choresStatus: RecurringChoresStatus) : AllowanceAction()
    data class ClickCompleteOnboarding(val currentAllowanceUiState: AllowanceUiState) : AllowanceAction()
    object ClickPartialAllowanceEngagedWidget : AllowanceAction()
    object ClickPartialAllowanceUnengagedWidget : AllowanceAction()
    /**
     * It carries both the last saved state and the current state, so a handler can compare them
     * without reading any stored state.
     */
    data class ClickNavigationBackArrow(val previousSavedAllowanceUiState: AllowanceUiState, val currentAllowanceUiState: AllowanceUiState) : AllowanceAction()
    data class ToggleAllowance(val isEnabled: Boolean) : AllowanceAction()
    /**
     * AllowancePayoutType comes from the platform rules package, so the values this action can
     * carry are set there.
     */
    data class UpdatePayoutType(val payoutType: AllowancePayoutType) : AllowanceAction()

    object ClickOpenAllowanceSettings : AllowanceAction()
}
