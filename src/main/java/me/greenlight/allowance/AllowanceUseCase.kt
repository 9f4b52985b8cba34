/*
 * Turns each allowance screen action into a stream of AllowanceState values for the caller to
 * render. perform picks a handler for the action. Handlers backed by a server call use
 * RulesRepository, AllowanceRepository or AccountManagementRepository as Single results, convert
 * them to Flowable, log analytics in doOnNext after success, and map both results and errors into
 * state objects. Local edits compute a new AllowanceUiState, schedule text or allocation amounts
 * right away and emit one state. The editable AllowanceUiState comes in on the actions and goes
 * back out inside the states, so no edit state is kept here; the child is read from FamilyManager
 * on each call, and InvestProfileConfig calls are forwarded to the injected instance.
 */
package me.greenlight.allowance

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.view.bottomsheet.flyup.picker.DayOfMonthFlyUpDataModel
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpDataModel
import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import java.math.MathContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.allowance.AllowanceState.AllowanceAllocationUpdated
import me.greenlight.allowance.AllowanceState.CloseEditAllowanceDetails
import me.greenlight.allowance.AllowanceState.EditAllowanceDetailsClicked
import me.greenlight.allowance.AllowanceState.HandleOpenAutofunding
import me.greenlight.allowance.AllowanceState.HandlePopToBottomNav
import me.greenlight.allowance.AllowanceState.HandlePopToDashboard
import me.greenlight.allowance.AllowanceState.HistoryClicked
import me.greenlight.allowance.AllowanceState.Loading
import me.greenlight.allowance.AllowanceState.NavigateToNextOnboardingScreen
import me.greenlight.allowance.AllowanceState.Noop
import me.greenlight.allowance.AllowanceState.OpenAllowanceSettingsClicked
import me.greenlight.allowance.AllowanceState.OpenChores
import me.greenlight.allowance.AllowanceState.OpenConnectToChores
import me.greenlight.allowance.AllowanceState.OpenInvestSetupScreen
import me.greenlight.allowance.AllowanceState.RecommendedPayoutAmountSet
import me.greenlight.allowance.AllowanceState.ScheduleUpdated
import me.greenlight.allowance.AllowanceState.ShowDaysOfMonthFlyUp
import me.greenlight.allowance.AllowanceState.ShowDaysOfWeekFlyUp
import me.greenlight.allowance.AllowanceState.ShowDeleteConfirmationDialog
import me.greenlight.allowance.AllowanceState.ShowFrequenciesFlyUp
import me.greenlight.allowance.AllowanceState.ShowInvestSetupConfirmationDialog
import me.greenlight.allowance.AllowanceState.ShowUnsavedChangesDialog
import me.greenlight.allowance.AllowanceState.ToastError
import me.greenlight.allowance.AllowanceState.TotalAmountUpdated
import me.greenlight.common.extensions.calculatePercentageAmount
import me.greenlight.common.extensions.formatIsoToWeekMonthDayOrdinal
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.gtZero
import me.greenlight.common.extensions.isNotZero
import me.greenlight.common.extensions.isZero
import me.greenlight.common.extensions.onDayOfTheMonth
import me.greenlight.common.extensions.onDayOfWeek
import me.greenlight.common.extensions.roundToCurrency
import me.greenlight.common.extensions.toNullSafe
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.rules.AllowanceAllocationItem
import me.greenlight.platform.core.data.rules.AllowanceFrequency
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import me.greenlight.platform.core.data.rules.AllowancePayoutUpdateRequest
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.core.data.rules.AllowanceUpdateRequest
import me.greenlight.platform.core.data.rules.PauseResumeAllowanceResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.age
import me.greenlight.platform.refresh.invest.AutoFundingDisplayResult
import me.greenlight.platform.refresh.invest.InvestProfileConfig
import me.greenlight.platform.refresh.invest.InvestProfileSetupResult
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.RulesRepository
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * Each request targets the card of whichever child FamilyManager reports as active when the
 * request is built, because activeChild and childCardId are getters rather than stored values. The
 * mapper objects built below receive this use case as well as their data.
 */
class AllowanceUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val rulesRepository: RulesRepository,
    private val allowanceRepository: AllowanceRepository,
    private val investProfileConfig: InvestProfileConfig,
    private val bottomNavConfig: BottomNavConfig,
    private val resourceProvider: ResourceProvider,
    internal val allowanceAnalytics: AllowanceAnalytics,
    private val accountManagementRepository: AccountManagementRepository
) : UseCase<AllowanceAction, AllowanceState>, InvestProfileConfig {

    /**
     * Read from FamilyManager on every access, so a change of active child affects the next call
     * without recreating the use case.
     */
    private val activeChild: ActiveChild
        get() = familyManager.activeChild
    private val childCardId: Int
        get() = activeChild.cardId
    /**
     * Loaded from resources once, on first use. For weekly and biweekly schedules a payoutDay is
     * used directly as an index into this list, both as the picker's selected position and for the
     * schedule text.
     */
    private val daysOfWeek: List<String> by lazy { resourceProvider.getStringArray(R.array.allowance_days_of_week).toList() }

    /**
     * The selectable frequencies, with no entry for AllowanceFrequency.NONE; list position p
     * matches enum ordinal p + FREQUENCY_STRING_ARRAY_OFFSET, so position 0 pairs with
     * AllowanceFrequency.values()[1].
     */
    private val frequencies: List<String> by lazy { resourceProvider.getStringArray(R.array.allowance_frequency_options).toList() }
    /**
     * Weekly on payout day 1, built lazily because it reads both resource lists; it is shown when
     * the fetched frequency is NONE and at the start of the onboarding schedule step.
     */
    private val defaultAllowanceSchedule: AllowanceSchedule by lazy { getAllowanceSchedule(AllowanceFrequency.WEEKLY, 1) }

    /**
     * Maps each incoming action to its own Flowable; as a when expression it has to cover every
     * AllowanceAction case. Simple clicks answer with one fixed state, while fetches, saves,
     * toggles and deletes go through the repositories, and the fetches emit Loading before their
     * result.
     */
    @Suppress("ComplexMethod")
    override fun perform(action: AllowanceAction): Flowable<out AllowanceState> = when (action) {
        is AllowanceAction.StartAllowanceDashboard -> fetchAllowance(action.isRetry, this::onStartAllowanceDashboardSuccessState)
        is AllowanceAction.FetchAllowance -> fetchAllowance(action.isRetry, this::onFetchAllowanceSuccessState)
        is AllowanceAction.StartOnboardingAllowanceAllocations -> fetchAllowanceAllocations(action.allowanceUiState, action.isRetry)
        is AllowanceAction.UpdateTotalAmount -> updateTotalAmount(action.currentAllowanceUiState, action.updatedTotalAmount)
        is AllowanceAction.UpdateAllowanceAllocation -> updateAllowanceAllocation(action.allowanceAllocationUpdate, action.totalAmount)
        is AllowanceAction.ToggleAllowance -> toggleAllowance(action.isEnabled)
        is AllowanceAction.ToggleConnectedToChores -> toggleConnectedToChores(action.isEnabled, action.recurringChoresStatus)
        is AllowanceAction.UpdatePayoutType -> updatePayoutType(action.payoutType)
        is AllowanceAction.ClickScheduleDay -> handleClickScheduledDay(action.currentAllowanceUiState)
        is AllowanceAction.ClickFrequency -> handleClickFrequency(action.currentAllowanceUiState)
        is AllowanceAction.SelectScheduledDay -> updateScheduledDay(action.currentAllowanceUiState, action.selectedPayoutDay)
        is AllowanceAction.SelectFrequency -> updateFrequency(action.currentAllowanceUiState, action.selectedFrequencyPosition)
        is AllowanceAction.ClickNavigationBackArrow -> navigationButtonClicked(
            action.previousSavedAllowanceUiState,
            action.currentAllowanceUiState
        )
        is AllowanceAction.ClickDiscardSettings -> Flowable.just(CloseEditAllowanceDetails)
        is AllowanceAction.ClickSave -> validateSettings(action.currentAllowanceUiState)
        is AllowanceAction.ClickCompleteOnboarding -> validateSettings(action.currentAllowanceUiState, true)
        is AllowanceAction.ClickDeleteAllowance -> showConfirmDeleteDialog()
        is AllowanceAction.ConfirmDeleteAllowance -> deleteAllowance()
        is AllowanceAction.ClickChoresStatus -> handleClickChoresStatusWidget(action.choresStatus)
        is AllowanceAction.ClickHistory -> Flowable.just(HistoryClicked)
        is AllowanceAction.ClickOpenAllowanceSettings -> Flowable.just(OpenAllowanceSettingsClicked)
        is AllowanceAction.ClickEditAllowanceDetails -> Flowable.just(EditAllowanceDetailsClicked)
        is AllowanceAction.ClickPartialAllowanceEngagedWidget -> handleClickPartialAllowanceEngagedWidget()
        is AllowanceAction.ClickPartialAllowanceUnengagedWidget -> handleClickPartialAllowanceUnengagedWidget()
        is AllowanceAction.ClickConnectToChores -> Flowable.just(OpenConnectToChores)
        is AllowanceAction.ClickAutofunding -> Flowable.just(HandleOpenAutofunding)
        is AllowanceAction.PopToDashboard -> if (bottomNavConfig.isBottomNavEnabled()) Flowable.just(HandlePopToBottomNav) else Flowable.just(HandlePopToDashboard)
        is AllowanceAction.TriggerScreenViewedEvent -> screenViewedEvent(action.allowanceScreenViewEvent)
        is AllowanceAction.FetchPartnerAffiliationAction -> fetchPartnerAffiliation()
        is AllowanceAction.ClickContinue -> Flowable.just(NavigateToNextOnboardingScreen)
        is AllowanceAction.VerifyPayoutAmount -> verifyPayoutAmount(action.totalAmount)
        is AllowanceAction.StartOnboardingAllowanceAmount -> setUpPayoutAmount(action.now)
        is AllowanceAction.StartOnboardingAllowanceSchedule -> setUpSchedule(action.totalAmount)
        is AllowanceAction.SetupInvestClicked -> getInvestSetupConfirmationDialogState()
        is AllowanceAction.SetupInvestConfirmed -> openInvestSetup()
        is AllowanceAction.Navigated -> Flowable.just(AllowanceState.Navigated)
        is AllowanceAction.Noop -> Flowable.just(AllowanceState.Noop)
    }

    /**
     * Runs after the allowance fetch succeeds when the dashboard starts. The info state is built
     * before the chores request so that both the success mapper and the error mapper can carry it,
     * which keeps a failed chores request from hiding the allowance itself.
     */
    @Suppress("LongMethod", "MagicNumber")
    internal fun onStartAllowanceDashboardSuccessState(allowanceResponse: AllowanceResponse): Flowable<AllowanceState> {
        // Map to an allowance info state, if don't have an error getting chores summary then include it
        val allowanceInfoState = createFetchedAllowanceInfoSuccessState(allowanceResponse)
        // ChoresSummaryMapper receives the info state, this use case and the raw response; an
        // error from the chores request or from that mapper goes to ChoresSummaryErrorMapper,
        // which is given only the info state.
        return allowanceRepository.getChoresPartialSummary(activeChild.id)
            .toFlowable()
            .flatMap(ChoresSummaryMapper(allowanceInfoState, this, allowanceResponse)::invoke)
            .onErrorResumeNext(ChoresSummaryErrorMapper(allowanceInfoState)::invoke)
    }

    /**
     * Used by the plain FetchAllowance action, which needs no chores summary, so the info state is
     * wrapped in a one-item Flowable.
     */
    internal fun onFetchAllowanceSuccessState(allowanceResponse: AllowanceResponse): Flowable<AllowanceState> {
        return Flowable.just(createFetchedAllowanceInfoSuccessState(allowanceResponse))
    }

    /**
     * Fetches the allowance with the usual Loading and retry handling, then spreads the total held
     * in the current UI state over the fetched allocation percentages.
     */
    private fun fetchAllowanceAllocations(allowanceUiState: AllowanceUiState, isRetry: Boolean): Flowable<out AllowanceState> {
        return fetchAllowance(isRetry) { allowanceResponse -> createFetchedAllowanceAllocationsSuccessState(allowanceUiState, allowanceResponse) }
    }

    /**
     * Builds the display info and, next to it, a savedAllowanceUiState copied from the server
     * values, giving the caller a baseline of the saved settings in the same shape as the editable
     * AllowanceUiState.
     */
    private fun createFetchedAllowanceInfoSuccessState(allowanceResponse: AllowanceResponse): AllowanceState {
        return FetchedAllowanceInfoState.Success(
            allowanceInfo = createAllowanceInfo(allowanceResponse),
            savedAllowanceUiState = AllowanceUiState(
                totalAmount = allowanceResponse.totalAmount,
                frequency = allowanceResponse.frequency,
                payoutDay = allowanceResponse.payoutDay,
                allocations = allowanceResponse.allocations,
                isInvestSetupNeeded = allowanceResponse.isInvestSetupNeeded
            )
        )
    }

    /**
     * Gives each fetched allocation a dollar amount from the total in the UI state, then hands out
     * the cents lost to rounding. getAllocationDistribution supplies the sum of the rounded shares
     * and how many shares are above zero; the total minus that sum is the leftover. Example: a
     * total of 0.10 split 33/33/34 whose shares round to 0.03 each sums to 0.09, so 0.01 is left
     * over and passed out in the loop below.
     */
    @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
    private fun createFetchedAllowanceAllocationsSuccessState(
        allowanceUiState: AllowanceUiState,
        allowanceResponse: AllowanceResponse
    ): Flowable<AllowanceState> {

        val previousTotalAmount = allowanceUiState.totalAmount
        // A null percentage counts as 0 here and in the loop, so that allocation gets no share and
        // no leftover.
        val allocationDistribution = getAllocationDistribution(previousTotalAmount, allowanceResponse.allocations.map { it.percentage?.intValueExact() ?: 0 })
        val totalDollars = allocationDistribution.first
        // Counts the allocations with a positive share that have not yet taken part of the
        // leftover; it drops by one each time one does.
        var numAllocations = allocationDistribution.third
        // The leftover can be negative when the rounded shares add up to more than the total; the
        // loop then removes cents by the same steps.
        var amountLeftToDistribute = allowanceUiState.totalAmount.subtract(totalDollars)

        val (allocations, amountAllocations) =
            allowanceResponse.allocations.map { allocation ->
                val allocationPercentage = allocation.percentage?.intValueExact() ?: 0
                // Computed the same way as in getAllocationDistribution, so the gtZero test below
                // picks the same allocations that numAllocations counted.
                var assignedAmount = allowanceUiState.totalAmount.calculatePercentageAmount(allocationPercentage).roundToCurrency()
                if (amountLeftToDistribute.isNotZero() && assignedAmount.gtZero()) {
                    // The leftover is split evenly over the allocations still counted. A leftover
                    // of 0.02 with numAllocations 2 gives 0.01 to this allocation, leaving 0.01
                    // with one count, and the next allocation takes that 0.01. The leftover goes
                    // to allocations whose own share is above zero, in list order, while any
                    // remains.
                    var appliedRemainder = amountLeftToDistribute.divide(numAllocations.toBigDecimal(), MathContext.DECIMAL64).roundToCurrency()
                    // If the split share rounds to nothing, apply the whole remainder here instead.
                    if (appliedRemainder.isZero()) {
                        // In the 0.10 example, if 0.01 divided by 3 rounds to zero, the first
                        // allocation takes the whole 0.01 and ends at 0.04, and the later ones
                        // keep 0.03.
                        appliedRemainder = amountLeftToDistribute
                    }
                    amountLeftToDistribute = amountLeftToDistribute.subtract(appliedRemainder)
                    val decimalAmount = assignedAmount.plus(appliedRemainder)
                    assignedAmount = decimalAmount
                    numAllocations--
                }
                // Each allocation yields an updated copy for the UI state and a display entry;
                // unzip splits the pairs into the two lists, both in the fetched order.
                allocation.copy(amount = assignedAmount) to AllowancePaymentAllocation(allocation.title, assignedAmount, allocationPercentage)
            }.unzip()

        // The UI state keeps its own total, frequency and payout day; only the allocations and the
        // invest setup flag come from the server response.
        return Flowable.just(
            FetchedAllowanceInfoState.SuccessAllocations(
                allowancePaymentAllocations = AllowancePaymentAllocations(amountAllocations),
                currentAllowanceUiState = allowanceUiState.copy(
                    allocations = allocations,
                    isInvestSetupNeeded = allowanceResponse.isInvestSetupNeeded
                )
            )
        )
    }

    /**
     * Shared fetch pipeline: Loading is emitted first, then whatever onSuccessState produces.
     * onErrorReturn sits before the retry mapper, so a failed request or a failing onSuccessState
     * becomes FetchAllowanceErrorState and still passes through FetchAllowanceRetryMapper with the
     * isRetry flag; an error raised inside that mapper is not caught here. The card id is read
     * when this method runs, not at subscription.
     */
    private fun fetchAllowance(
        isRetry: Boolean,
        onSuccessState: (AllowanceResponse) -> Flowable<AllowanceState>
    ): Flowable<out AllowanceState> = rulesRepository.getAllowance(childCardId)
        .toFlowable()
        .flatMap { allowanceResponse -> onSuccessState(allowanceResponse) }
        .onErrorReturn(FetchAllowanceErrorState::invoke)
        .flatMap(FetchAllowanceRetryMapper(isRetry, this)::invoke)
        .startWith(Loading)

    /**
     * Recommends an allowance equal to the child's age in whole dollars: an age of 9 gives
     * payoutAmount 9 and a header showing 9 formatted as US currency, with the age and that text
     * inserted into the description. When age returns null for the given date, Noop is emitted and
     * nothing is prefilled.
     */
    private fun setUpPayoutAmount(now: LocalDate): Flowable<out AllowanceState> {
        val ageInYears = activeChild.age(now)

        val allowanceState =
            if (ageInYears == null) {
                Noop
            } else {
                val recommendedAmount: String = ageInYears.formatToUSCurrency()

                RecommendedPayoutAmountSet(
                    recommendedAmountHeader = RecommendedAmountHeader(
                        formattedRecommendedAmount = recommendedAmount,
                        headerDescription = resourceProvider.getString(
                            R.string.allowance_onboarding_set_allowance_recommended_amount_description,
                            ageInYears,
                            recommendedAmount
                        )
                    ),
                    payoutAmount = ageInYears.toBigDecimal()
                )
            }

        return Flowable.just(allowanceState)
    }

    /**
     * Starts the onboarding schedule step from the weekly default and a new AllowanceUiState built
     * from the chosen total, with its other fields left at that class's defaults.
     */
    private fun setUpSchedule(totalAmount: BigDecimal): Flowable<out AllowanceState> =
        Flowable.just(
            ScheduleUpdated(
                schedule = defaultAllowanceSchedule,
                updatedAllowanceUiState = AllowanceUiState(totalAmount)
            )
        )

    /**
     * Pairs the frequency label with the payout day text; a NONE frequency gets an empty label
     * from getFormattedFrequency.
     */
    private fun getAllowanceSchedule(frequency: AllowanceFrequency, payoutDay: Int) =
        AllowanceSchedule(
            frequency = getFormattedFrequency(frequency),
            scheduledDay = getScheduleDay(frequency, payoutDay)
        )

    /**
     * Converts the server response into display text and string resource ids; the allowance shows
     * as enabled when it is not paused.
     */
    @Suppress("LongMethod")
    private fun createAllowanceInfo(allowanceResponse: AllowanceResponse): AllowanceInfo = with(allowanceResponse) {
        val isEnabled = !this.isPaused
        val isAutofundingEnabled = this.isAutofundingEnabled
        // Keeps NONE away from getScheduleDay, whose non-monthly branch indexes daysOfWeek with
        // the stored payout day, by showing the weekly default instead.
        val allowanceSchedule = if (frequency == AllowanceFrequency.NONE) {
            defaultAllowanceSchedule
        } else {
            getAllowanceSchedule(frequency, payoutDay)
        }
        AllowanceInfo(
            totalAmount = totalAmount.formatToUSCurrency(),
            enabledStatus = AllowanceEnabledStatus(
                isEnabled = isEnabled,
                allowanceEnabledTitleStringRes = getAllowanceEnabledTitleStringRes(isEnabled),
                allowanceEnabledSubtitleStringRes = getAllowanceEnabledSubtitleStringRes(isEnabled)
            ),
            autofunding = AllowanceAutofunding(
                isEnabled = isAutofundingEnabled,
                titleStringRes = getAutofundingTitleStringRes(isAutofundingEnabled),
                subtitleStringRes = getAutofundingSubtitleStringRes(isAutofundingEnabled)
            ),
            schedule = allowanceSchedule,
            nextPaymentDate = nextPayoutDate?.formatIsoToWeekMonthDayOrdinal(),
            paymentAllocations = AllowancePaymentAllocations(
                allocations = allocations.map {
                    // Amounts are shown as stored on the server, with no leftover handling; a null
                    // percentage shows as 0.
                    AllowancePaymentAllocation(
                        title = it.title,
                        amount = it.amount,
                        amountPercentage = it.percentage?.intValueExact() ?: 0
                    )
                }
            ),
            payoutType = payoutType
        )
    }

    /**
     * The analytics event fires in doOnNext, so it is logged only when the caller subscribes and
     * OpenChores is emitted.
     */
    private fun handleClickChoresStatusWidget(choresStatus: RecurringChoresStatus): Flowable<AllowanceState> {
        return Flowable.just<AllowanceState>(OpenChores)
            .doOnNext { allowanceAnalytics.logChoresStatusClickEvent(choresStatus) }
    }

    /**
     * Same navigation target as the chores status widget, but logged as the engaged
     * connect-to-chores click.
     */
    private fun handleClickPartialAllowanceEngagedWidget(): Flowable<AllowanceState> {
        return Flowable.just<AllowanceState>(OpenChores)
            .doOnNext { allowanceAnalytics.logConnectToChoresEngagedClickEvent() }
    }

    /**
     * Returns the narrower Flowable<OpenConnectToChores>; perform still accepts it because its
     * result type is Flowable<out AllowanceState>.
     */
    private fun handleClickPartialAllowanceUnengagedWidget(): Flowable<OpenConnectToChores> {
        return Flowable.just(OpenConnectToChores)
            .doOnNext { allowanceAnalytics.logConnectToChoresUnengagedClickEvent() }
    }

    /**
     * isEnabled is the state before the toggle: an enabled allowance is paused and a paused one
     * resumed, so hasBeenEnabled, its negation, describes the state after the call.
     */
    @Suppress("MagicNumber")
    private fun toggleAllowance(isEnabled: Boolean): Flowable<out AllowanceState> {
        val pauseOrResume: Single<PauseResumeAllowanceResponse> =
            if (isEnabled) {
                rulesRepository.pauseAllowance(childCardId)
            } else {
                rulesRepository.resumeAllowance(childCardId)
            }

        val hasBeenEnabled = !isEnabled
        // Analytics and the success state follow only a successful response; a failed request, or
        // a failure while mapping it, becomes ToggleAllowanceErrorState with no event logged.
        return pauseOrResume
            .toFlowable()
            .doOnNext { logToggleAllowanceEnabledEvent(hasBeenEnabled) }
            .map(ToggleAllowanceSuccessState(hasBeenEnabled, this)::invoke)
            .onErrorReturn(ToggleAllowanceErrorState::invoke)
    }

    /**
     * true logs a resume and false a pause, matching the direction chosen in toggleAllowance.
     */
    private fun logToggleAllowanceEnabledEvent(hasBeenEnabled: Boolean) {
        if (hasBeenEnabled) allowanceAnalytics.logAllowanceResumedEvent() else allowanceAnalytics.logAllowancePausedEvent()
    }

    /**
     * isEnabled again means the current setting: when connected, the payout type goes back to
     * FLAT_RATE; when not connected, connecting depends on whether recurring chores exist.
     */
    private fun toggleConnectedToChores(isEnabled: Boolean, recurringChoresStatus: RecurringChoresStatus): Flowable<out AllowanceState> {
        return if (isEnabled) toggleConnectedToChoresOff()
        else toggleConnectedToChoresOn(recurringChoresStatus)
    }

    private fun toggleConnectedToChoresOff(): Flowable<out AllowanceState> {
        return updatePayoutType(AllowancePayoutType.FLAT_RATE)
    }

    /**
     * Connecting needs at least one recurring chore; with none, or when the count is unknown, a
     * toast message is emitted and no request is sent.
     */
    private fun toggleConnectedToChoresOn(recurringChoresStatus: RecurringChoresStatus): Flowable<out AllowanceState> {
        return when (recurringChoresStatus) {
            RecurringChoresStatus.AT_LEAST_ONE -> updatePayoutType(AllowancePayoutType.PARTIAL_FLAT_RATE)
            RecurringChoresStatus.NONE -> Flowable.just(
                ToastError(resourceProvider.getString(R.string.allowance_connect_to_chores_no_recurring_chores_error_message))
            )
            RecurringChoresStatus.UNKNOWN -> Flowable.just(
                ToastError(resourceProvider.getString(R.string.allowance_connect_to_chores_generic_error_message))
            )
        }
    }

    /**
     * Sends only the payout type to the server. The analytics event records the payout type from
     * the response rather than the requested one, and failures become PayoutTypeErrorState.
     */
    private fun updatePayoutType(payoutType: AllowancePayoutType): Flowable<out AllowanceState> {
        return rulesRepository.updateAllowance(
            childCardId,
            AllowancePayoutUpdateRequest(payoutType = payoutType)
        )
            .toFlowable()
            .doOnNext { allowanceResponse ->
                allowanceAnalytics.logConnectToChoresSettingChangedEvent(allowanceResponse.payoutType)
            }
            .map(PayoutTypeUpdatedState::invoke)
            .onErrorReturn(PayoutTypeErrorState::invoke)
    }

    /**
     * Compares the saved and edited UI states with equals; any difference opens the unsaved
     * changes dialog, otherwise the edit screen closes at once.
     */
    private fun navigationButtonClicked(
        previousSavedAllowanceUiState: AllowanceUiState,
        currentAllowanceUiState: AllowanceUiState
    ): Flowable<out AllowanceState> =
        if (previousSavedAllowanceUiState != currentAllowanceUiState) {
            with(DialogConfig(
                title = R.string.allowance_dashboard_unsaved_changes_dialog_title,
                body = R.string.allowance_dashboard_unsaved_changes_dialog_body,
                rightActionText = R.string.allowance_dashboard_unsaved_changes_dialog_right_action_text,
                leftActionText = R.string.allowance_dashboard_unsaved_changes_dialog_left_action_text
            )) {
                Flowable.just(ShowUnsavedChangesDialog(this))
            }
        } else {
            Flowable.just(CloseEditAllowanceDetails)
        }

    /**
     * Applies a new percentage to one allocation and recomputes only that allocation's amount;
     * other entries keep the amounts and percentages they arrived with. Example: a total of 0.10
     * split 33/33/34 whose shares round to 0.03 each leaves 0.01, and since the percentages sum to
     * 100 the edited allocation shows 0.04.
     */
    @Suppress("LongMethod", "ReturnCount")
    private fun updateAllowanceAllocation(
        allowanceAllocationUpdate: AllowanceAllocationUpdate,
        totalAmount: BigDecimal
    ): Flowable<out AllowanceState> {

        val allocationPosition = allowanceAllocationUpdate.allocationPosition
        val allocations = allowanceAllocationUpdate.allocations

        // Logged as an error and answered with Noop, so an out-of-range position changes nothing
        // on screen.
        val onInvalidAllocation: () -> Flowable<Noop> = {
            Timber.tag(TAG.truncateLongTag()).e("Invalid position $allocationPosition passed for allocation list of size ${allocations.size}")
            Flowable.just(Noop)
        }

        // Guards the list indexing below; with an empty list every position fails here.
        if (allocationPosition !in allocations.indices) {
            return onInvalidAllocation.invoke()
        }

        // This copy carries the new percentage and is used only to compute the distribution, so
        // the leftover reflects the edit.
        val updatedAllocationList = allocations.toMutableList()
        updatedAllocationList[allocationPosition] = updatedAllocationList[allocationPosition].copy(
            amountPercentage = allowanceAllocationUpdate.allocationPercentage
        )

        val previousTotalAmount = totalAmount
        val allocationDistribution = getAllocationDistribution(previousTotalAmount, updatedAllocationList.map { it.amountPercentage })

        val totalDollars = allocationDistribution.first
        // Positive while part of the 100 percent is unassigned, zero when the percentages add up
        // to 100, negative when they exceed it.
        var remainingPercentage = allocationDistribution.second
        var amountLeftToDistribute = totalAmount.subtract(totalDollars)

        val title = allocations[allocationPosition].title
        val percentageAmount: BigDecimal = totalAmount.calculatePercentageAmount(allowanceAllocationUpdate.allocationPercentage)
            .roundToCurrency()
        // While some percentage is unassigned, the total minus the summed shares holds that
        // unassigned money as well as rounding cents, so the plain share is kept in that case.
        val updatedPercentageAmount: BigDecimal =
            if (remainingPercentage == 0) {
                // Once the full percentage is allocated, the leftover cents go to this allocation
                if (amountLeftToDistribute.isNotZero()) {
                    percentageAmount.plus(amountLeftToDistribute)
                } else {
                    percentageAmount
                }
            } else {
                percentageAmount
            }

        // Built from the incoming list, not from updatedAllocationList, so only the edited
        // position gets the new percentage and amount.
        val updatedAmountAllocationList = allocations.toMutableList()
        updatedAmountAllocationList[allocationPosition] = AllowancePaymentAllocation(
            title,
            updatedPercentageAmount,
            allowanceAllocationUpdate.allocationPercentage
        )

        return Flowable.just(
            AllowanceAllocationUpdated(
                AllowancePaymentAllocations(
                    allocations = updatedAmountAllocationList,
                    allocationPosition = allocationPosition
                )
            )
        )
    }

    /**
     * Returns, in order, the sum of the rounded dollar shares, 100 minus the sum of the
     * percentages, and the number of shares above zero. Example: percentages 50 and 30 of 10.00,
     * if the shares round to 5.00 and 3.00, give (8.00, 20, 2); percentages 60 and 50 give a
     * remaining percentage of -10. An empty list gives (0, 100, 0).
     */
    private fun getAllocationDistribution(totalAmount: BigDecimal, percentageList: List<Int>): Triple<BigDecimal, Int, Int> {
        var totalDollars = BigDecimal.ZERO
        var remainingPercentage = ALLOCATIONS_PERCENTAGE_MAX.toInt()
        var allocationsWithDollarValue = 0
        percentageList.forEach {
            remainingPercentage -= it
            val appliedPercentage = totalAmount.calculatePercentageAmount(it).roundToCurrency()
            totalDollars = totalDollars.add(appliedPercentage)
            // A share that rounds to zero is not counted, so in the fetch path it takes no part of
            // the leftover.
            if (appliedPercentage.gtZero()) {
                allocationsWithDollarValue++
            }
        }
        return Triple(totalDollars, remainingPercentage, allocationsWithDollarValue)
    }

    /**
     * Recomputes every allocation amount from its percentage and the new total, without spreading
     * rounding leftovers, and returns the new UI state with matching display entries.
     * intValueExact throws ArithmeticException for a percentage with a fractional part; since this
     * runs while perform builds its result, that exception leaves perform instead of becoming an
     * error emission.
     */
    private fun updateTotalAmount(currentAllowanceUiState: AllowanceUiState, updatedTotalAmount: BigDecimal): Flowable<out AllowanceState> {

        val updatedAllocations = currentAllowanceUiState.allocations.toMutableList().map {
            it.copy(
                amount = updatedTotalAmount
                    .calculatePercentageAmount(it.percentage.toNullSafe().intValueExact())
                    .roundToCurrency()
            )
        }

        // Only the total and the allocations change; frequency, payout day and the invest flag
        // carry over through copy.
        val updatedState = currentAllowanceUiState.copy(
            totalAmount = updatedTotalAmount,
            allocations = updatedAllocations
        )

        return Flowable.just(
            TotalAmountUpdated(
                updatedCurrentAllowanceUiState = updatedState,
                allowancePaymentAllocations = AllowancePaymentAllocations(allocations = updatedAllocations.map {
                    AllowancePaymentAllocation(
                        title = it.title,
                        amount = it.amount,
                        amountPercentage = it.percentage.toNullSafe().intValueExact()
                    )
                })
            )
        )
    }

    /**
     * Checks run in a fixed order and the first failing one decides the toast: percentages must
     * sum to exactly 100, then the total must not exceed 10,000, then it must not be zero. A valid
     * state is saved; ClickCompleteOnboarding passes isOnboarding true so the save's analytics
     * action knows which flow it came from.
     */
    private fun validateSettings(
        currentAllowanceUiState: AllowanceUiState,
        isOnboarding: Boolean = false
    ): Flowable<out AllowanceState> {
        // Summed as BigDecimal; compareTo rather than equals is used below so that 100 and 100.00
        // count as equal despite their different scales.
        val totalPercentage =
            currentAllowanceUiState.allocations.fold(0.toBigDecimal()) { percentage, allocation ->
                percentage + allocation.percentage.toNullSafe()
            }
        val udpateAllowanceError = when {
            totalPercentage.compareTo(ALLOCATIONS_PERCENTAGE_MAX) != 0 -> UserErrorType.INCORRECT_ALLOCATION_PERCENTAGE
            // compareTo returns 1 only when the total is larger, so exactly 10,000 passes.
            currentAllowanceUiState.totalAmount.compareTo(PAYMENT_AMOUNT_MAX) == 1 -> UserErrorType.PAYMENT_AMOUNT_GREATER_THAN_MAX
            currentAllowanceUiState.totalAmount.compareTo(PAYMENT_AMOUNT_ZERO) == 0 -> UserErrorType.PAYMENT_AMOUNT_ZERO
            else -> UserErrorType.NONE
        }

        return if (udpateAllowanceError == UserErrorType.NONE) {
            saveAllowance(
                currentAllowanceUiState = currentAllowanceUiState,
                isOnboarding = isOnboarding
            )
        } else {
            // Each UserErrorType supplies a string resource id through message, resolved to text
            // here.
            Flowable.just(ToastError(resourceProvider.getString(udpateAllowanceError.message)))
        }
    }

    /**
     * Sends frequency, payout day and every allocation to the server, with each dollar amount
     * rounded to currency and a null percentage sent as 0. Analytics run only after a successful
     * response, and a failure in the request, the analytics or the mapping becomes
     * SaveAllowanceErrorState. The request is built when this method runs, so an exception while
     * building it, such as from intValueExact, is not turned into a state.
     */
    private fun saveAllowance(
        currentAllowanceUiState: AllowanceUiState,
        isOnboarding: Boolean
    ): Flowable<out AllowanceState> =
        with(currentAllowanceUiState) {
            rulesRepository.updateAllowance(
                childCardId,
                AllowanceUpdateRequest(
                    frequency = frequency,
                    payoutDay = payoutDay,
                    allocations = allocations.map {
                        AllowanceAllocationItem(
                            ruleId = it.id,
                            title = it.title,
                            dollarAmount = it.amount.roundToCurrency(),
                            percentAllocation = it.percentage?.intValueExact() ?: 0,
                            allocationType = it.allocationType
                        )
                    }
                )
            )
        }
            .toFlowable()
            .doOnNext(SaveAllowanceAnalyticsAction(isOnboarding, this)::invoke)
            .map(SaveAllowanceSuccessState::invoke)
            .onErrorReturn(SaveAllowanceErrorState::invoke)

    /**
     * Only builds the confirmation dialog; the delete itself waits for the ConfirmDeleteAllowance
     * action.
     */
    private fun showConfirmDeleteDialog(): Flowable<out AllowanceState> {
        return with(DialogConfig(
            title = R.string.allowance_dashboard_dialog_title,
            body = R.string.allowance_edit_details_delete_allowance_dialog_body,
            rightActionText = R.string.allowance_edit_details_delete_allowance_dialog_positive_button,
            leftActionText = R.string.allowance_edit_details_delete_allowance_dialog_negative_button
        )) {
            Flowable.just(ShowDeleteConfirmationDialog(this))
        }
    }

    /**
     * Removes the allowance for the active child's card; the cancelled event is logged only after
     * the server confirms.
     */
    private fun deleteAllowance(): Flowable<out AllowanceState> {
        return rulesRepository.deleteAllowances(childCardId)
            .toFlowable()
            .doOnNext {
                allowanceAnalytics.logAllowanceCancelledEvent()
            }
            .map(DeleteAllowanceSuccessState::invoke)
            .onErrorReturn(DeleteAllowanceErrorState::invoke)
    }

    /**
     * NONE is logged and ignored; any other frequency opens the picker with the current choice
     * selected.
     */
    private fun handleClickFrequency(currentAllowanceUiState: AllowanceUiState): Flowable<out AllowanceState> =
        with(currentAllowanceUiState.frequency) {
            if (this == AllowanceFrequency.NONE) handleFrequencySetToNone() else setUpFrequenciesFlyUp(this)
        }

    /**
     * selectedOptionPosition comes from getFrequencyListIndex, the inverse of the offset applied
     * in updateFrequency.
     */
    private fun setUpFrequenciesFlyUp(frequency: AllowanceFrequency): Flowable<out AllowanceState> =
        Flowable.just(
            ShowFrequenciesFlyUp(
                SingleSelectPickerFlyUpDataModel(
                    title = resourceProvider.getString(R.string.allowance_frequency_list_title),
                    options = frequencies,
                    selectedOptionPosition = getFrequencyListIndex(frequency)
                )
            )
        )

    /**
     * Monthly schedules pick a day of the month, weekly and biweekly ones a weekday; NONE has no
     * picker and emits Noop.
     */
    private fun handleClickScheduledDay(currentAllowanceUiState: AllowanceUiState): Flowable<out AllowanceState> =
        with(currentAllowanceUiState) {
            when (frequency) {
                AllowanceFrequency.MONTHLY -> setUpDayOfMonthDataModel(payoutDay)
                AllowanceFrequency.BIWEEKLY,
                AllowanceFrequency.WEEKLY -> setUpDayOfWeekDataModel(frequency, payoutDay)
                AllowanceFrequency.NONE -> Flowable.just(Noop)
            }
        }

    /**
     * The stored payoutDay is handed to the month picker as the preselected day.
     */
    private fun setUpDayOfMonthDataModel(payoutDay: Int): Flowable<out AllowanceState> =
        Flowable.just(
            ShowDaysOfMonthFlyUp(DayOfMonthFlyUpDataModel.SingleSelectDayOfMonthFlyUpDataModel(payoutDay))
        )

    /**
     * The stored payoutDay doubles as the selected index in daysOfWeek, and the title includes the
     * frequency label.
     */
    private fun setUpDayOfWeekDataModel(frequency: AllowanceFrequency, payoutDay: Int): Flowable<out AllowanceState> =
        Flowable.just(
            ShowDaysOfWeekFlyUp(
                SingleSelectPickerFlyUpDataModel(
                    title = resourceProvider.getString(
                        R.string.allowance_scheduled_day_fly_up_title,
                        getFormattedFrequency(frequency)
                    ),
                    options = daysOfWeek,
                    selectedOptionPosition = payoutDay
                )
            )
        )

    /**
     * A picker position becomes an enum value by adding FREQUENCY_STRING_ARRAY_OFFSET, so position
     * 0 selects AllowanceFrequency.values()[1]. This relies on the string array following the enum
     * order after NONE and having no more entries than the enum minus one, or values() would be
     * indexed past its end. The payout day is reset to getDefaultPayoutDay, so a previously chosen
     * day does not carry over to the new frequency.
     */
    private fun updateFrequency(
        currentAllowanceUiState: AllowanceUiState,
        selectedFrequencyPosition: Int
    ): Flowable<out AllowanceState> =
        if (selectedFrequencyPosition !in frequencies.indices) {
            handleInvalidSelectedFrequency(selectedFrequencyPosition)
        } else {
            // Need to offset our position by one so that we exclude AllowanceFrequency.NONE as an option.
            val selectedFrequency = AllowanceFrequency.values()[selectedFrequencyPosition + FREQUENCY_STRING_ARRAY_OFFSET]
            updateSchedule(
                with(currentAllowanceUiState) {
                    AllowanceUiState(
                        totalAmount = totalAmount,
                        frequency = selectedFrequency,
                        payoutDay = getDefaultPayoutDay(selectedFrequency),
                        allocations = allocations,
                        isInvestSetupNeeded = isInvestSetupNeeded
                    )
                }
            )
        }

    /**
     * Logged at debug level and answered with Noop, leaving the schedule unchanged.
     */
    private fun handleInvalidSelectedFrequency(selectedFrequencyPosition: Int): Flowable<out AllowanceState> {
        Timber.tag(TAG.truncateLongTag()).d(
            "Invalid frequency position $selectedFrequencyPosition passed for frequency list of size ${frequencies.size}"
        )
        return Flowable.just(Noop)
    }

    /**
     * The selected day is stored as is; for weekly and biweekly it must be a valid index into
     * daysOfWeek, because updateSchedule uses it to look up the day name.
     */
    private fun updateScheduledDay(
        currentAllowanceUiState: AllowanceUiState,
        selectedDay: Int
    ): Flowable<out AllowanceState> =
        if (currentAllowanceUiState.frequency == AllowanceFrequency.NONE) {
            handleFrequencySetToNone()
        } else {
            updateSchedule(
                with(currentAllowanceUiState) {
                    AllowanceUiState(
                        totalAmount = totalAmount,
                        frequency = frequency,
                        payoutDay = selectedDay,
                        allocations = allocations,
                        isInvestSetupNeeded = isInvestSetupNeeded
                    )
                }
            )
        }

    /**
     * Reached from the frequency and day handlers when the UI state still holds NONE; it logs and
     * emits Noop so no schedule is built from that value.
     */
    private fun handleFrequencySetToNone(): Flowable<out AllowanceState> {
        Timber.tag(TAG.truncateLongTag()).d(
            "Allowance frequency set to none. Should never happen since frequency is defaulted to weekly."
        )
        return Flowable.just(Noop)
    }

    /**
     * Emits the schedule text for the new state together with the state itself, so the shown text
     * and the data match.
     */
    private fun updateSchedule(updatedAllowanceUiState: AllowanceUiState): Flowable<out AllowanceState> =
        with(updatedAllowanceUiState) {
            Flowable.just(
                ScheduleUpdated(
                    schedule = AllowanceSchedule(
                        frequency = getFormattedFrequency(frequency),
                        scheduledDay = getScheduleDay(frequency, payoutDay)
                    ),
                    updatedAllowanceUiState = updatedAllowanceUiState
                )
            )
        }

    /**
     * Onboarding amount check: a valid amount moves on to the next screen, otherwise the matching
     * error message is shown. Unlike validateSettings it does not look at allocations.
     */
    private fun verifyPayoutAmount(payoutAmount: BigDecimal): Flowable<out AllowanceState> {

        val payoutAmountError = validatePayoutAmount(payoutAmount)

        return Flowable.just(
            if (payoutAmountError == UserErrorType.NONE) {
                NavigateToNextOnboardingScreen
            } else {
                ToastError(resourceProvider.getString(payoutAmountError.message))
            }
        )
    }

    /**
     * Same amount limits as validateSettings: above 10,000 fails first, then exactly zero; any
     * other value, negative ones included, returns NONE.
     */
    private fun validatePayoutAmount(payoutAmount: BigDecimal): UserErrorType {
        return when {
            payoutAmount.compareTo(PAYMENT_AMOUNT_MAX) == 1 -> UserErrorType.PAYMENT_AMOUNT_GREATER_THAN_MAX
            payoutAmount.compareTo(PAYMENT_AMOUNT_ZERO) == 0 -> UserErrorType.PAYMENT_AMOUNT_ZERO
            else -> UserErrorType.NONE
        }
    }

    /**
     * Every branch returns 1; for weekly and biweekly that is index 1 of daysOfWeek, for monthly
     * the value 1 passed to onDayOfTheMonth.
     */
    private fun getDefaultPayoutDay(frequency: AllowanceFrequency): Int =
        when (frequency) {
            AllowanceFrequency.BIWEEKLY,
            AllowanceFrequency.WEEKLY -> 1
            AllowanceFrequency.MONTHLY -> 1
            AllowanceFrequency.NONE -> 1
        }

    /**
     * NONE maps to index -1, which falls outside the list, so it formats as an empty string; an
     * ordinal past the list's end does the same.
     */
    private fun getFormattedFrequency(frequency: AllowanceFrequency) =
        with(getFrequencyListIndex(frequency)) {
            if (this in frequencies.indices) {
                frequencies[this]
            } else {
                ""
            }
        }

    /**
     * Example: ordinal 2 gives index 1; NONE is mapped to -1 directly rather than through the
     * subtraction.
     */
    private fun getFrequencyListIndex(frequency: AllowanceFrequency): Int {
        return if (frequency == AllowanceFrequency.NONE) -1 else frequency.ordinal - FREQUENCY_STRING_ARRAY_OFFSET
    }

    /**
     * Monthly days are formatted from the number itself; every other frequency, NONE included,
     * looks up daysOfWeek[payoutDay], which throws IndexOutOfBoundsException when the day is
     * outside the list.
     */
    private fun getScheduleDay(frequency: AllowanceFrequency, payoutDay: Int) =
        if (frequency == AllowanceFrequency.MONTHLY) {
            payoutDay.onDayOfTheMonth()
        } else {
            daysOfWeek[payoutDay].onDayOfWeek()
        }

    /**
     * true selects the enabled title and false the disabled one; the subtitle helper below makes
     * the same choice for the subtitle.
     */
    internal fun getAllowanceEnabledTitleStringRes(isEnabled: Boolean): Int = if (isEnabled) {
        R.string.allowance_dashboard_allowance_enabled_title
    } else {
        R.string.allowance_dashboard_allowance_disabled_title
    }

    internal fun getAllowanceEnabledSubtitleStringRes(isEnabled: Boolean): Int = if (isEnabled) {
        R.string.allowance_dashboard_allowance_enabled_subtitle
    } else {
        R.string.allowance_dashboard_allowance_disabled_subtitle
    }

    /**
     * Same true/false choice for the autofunding title and subtitle used in createAllowanceInfo.
     */
    private fun getAutofundingTitleStringRes(isAutofundingEnabled: Boolean): Int = if (isAutofundingEnabled) {
        R.string.allowance_settings_autofunding_enabled_title
    } else {
        R.string.allowance_settings_autofunding_disabled_title
    }

    private fun getAutofundingSubtitleStringRes(isAutofundingEnabled: Boolean): Int = if (isAutofundingEnabled) {
        R.string.allowance_settings_autofunding_enabled_subtitle
    } else {
        R.string.allowance_settings_autofunding_disabled_subtitle
    }

    /**
     * Chooses engaged or unengaged title and subtitle and resolves them to strings at once, unlike
     * the helpers above, which return resource ids.
     */
    internal fun getChoresStatusCopy(hasChores: Boolean): ChoresStatusCopy = if (hasChores) {
        ChoresStatusCopy(
            title = resourceProvider.getString(R.string.allowance_dashboard_chores_status_engaged_title),
            subtitle = resourceProvider.getString(R.string.allowance_dashboard_chores_status_engaged_subtitle)
        )
    } else {
        ChoresStatusCopy(
            title = resourceProvider.getString(R.string.allowance_dashboard_chores_status_unengaged_title),
            subtitle = resourceProvider.getString(R.string.allowance_dashboard_chores_status_unengaged_subtitle)
        )
    }

    /**
     * Builds the text for the partial allowance widget. The title is set for PARTIAL_FLAT_RATE and
     * CONDITIONAL_FLAT_RATE and is empty for other payout types; the earned amount is formatted as
     * US currency, and the total amount is not used.
     */
    @Suppress("LongParameterList")
    internal fun getPartialAllowanceWidgetCopy(
        amountEarned: BigDecimal,
        amountTotal: BigDecimal,
        choresRemaining: Int,
        payoutType: AllowancePayoutType
    ): PartialAllowanceWidgetCopy {

        val allowanceTitle = when (payoutType) {
            AllowancePayoutType.PARTIAL_FLAT_RATE -> resourceProvider.getString(R.string.allowance_dashboard_connect_to_chores_partial_payment_title)
            AllowancePayoutType.CONDITIONAL_FLAT_RATE -> resourceProvider.getString(R.string.allowance_dashboard_connect_to_chores_all_or_nothing_title)
            else -> ""
        }

        val allowanceAmountEarned = amountEarned.formatToUSCurrency()

        val allowanceAmountUnlocked = resourceProvider.getString(R.string.allowance_dashboard_connect_to_chores_payment_unlocked_subtitle)

        // Zero remaining chores shows the completed text for any payout type; otherwise the
        // all-or-nothing or partial plural is used, with the count passed once to choose the
        // plural form and once as the format argument. Example: 3 remaining on
        // CONDITIONAL_FLAT_RATE uses the all-or-nothing plural for 3.
        val choresRemainingResources = when {
            choresRemaining == 0 -> resourceProvider.getString(R.string.allowance_dashboard_connect_to_chores_complete)
            payoutType == AllowancePayoutType.CONDITIONAL_FLAT_RATE -> resourceProvider.getQuantityString(
                R.plurals.allowance_dashboard_connect_to_chores_remaining_all_or_nothing,
                choresRemaining,
                choresRemaining
            )
            else -> resourceProvider.getQuantityString(
                R.plurals.allowance_dashboard_connect_to_chores_remaining_partial,
                choresRemaining,
                choresRemaining
            )
        }

        return PartialAllowanceWidgetCopy(
            settingsTitle = allowanceTitle,
            amountTitle = allowanceAmountEarned,
            amountSubtitle = allowanceAmountUnlocked,
            choresToCompleteText = choresRemainingResources
        )
    }

    /**
     * Asks for confirmation before invest setup; the dismiss button reuses the delete dialog's
     * negative button text.
     */
    private fun getInvestSetupConfirmationDialogState(): Flowable<out AllowanceState> =
        with(DialogConfig(
            title = R.string.allowance_invest_profile_setup_dialog_title,
            body = R.string.allowance_invest_profile_setup_dialog_body,
            rightActionText = R.string.allowance_invest_profile_setup_dialog_right_action,
            leftActionText = R.string.allowance_edit_details_delete_allowance_dialog_negative_button
        )) {
            Flowable.just(ShowInvestSetupConfirmationDialog(this))
        }

    /**
     * Gets a setup result from InvestProfileConfig and maps a success to a navigation state and an
     * error result to a toast; an error from the Single itself is not converted here.
     */
    private fun openInvestSetup(): Flowable<out AllowanceState> =
        getInvestProfileSetUpResult()
            .map { investSetupResult ->
                when (investSetupResult) {
                    is InvestProfileSetupResult.Success -> OpenInvestSetupScreen(
                        investNavEvent = investSetupResult.investNavEvent,
                        eventArgs = investSetupResult.eventArgs
                    )
                    is InvestProfileSetupResult.Error -> ToastError(resourceProvider.getString(investSetupResult.errorResId))
                }
            }
            .toFlowable()

    /**
     * Emits Noop so the screen view is logged without changing what the screen shows.
     */
    private fun screenViewedEvent(allowanceScreenViewEvent: AllowanceScreenViewEvent): Flowable<Noop> {
        return Flowable.just(Noop)
            .doOnNext {
                allowanceAnalytics.logScreenViewEvent(allowanceScreenViewEvent)
            }
    }

    /**
     * Loads the family partnership and maps both success and failure to states, so a failed
     * request does not end the stream with an error.
     */
    private fun fetchPartnerAffiliation(): Flowable<out AllowanceState> {
        return accountManagementRepository.getFamilyPartnership()
            .toFlowable()
            .map(PartnerAffiliationMapper::invoke)
            .onErrorReturn(PartnerAffiliationErrorMapper::invoke)
    }

    /**
     * The InvestProfileConfig members from here on pass their arguments unchanged to the injected
     * investProfileConfig, so this use case can be used wherever an InvestProfileConfig is
     * expected.
     */
    override fun getInvestProfileSetUpResult(): Single<out InvestProfileSetupResult> =
        investProfileConfig.getInvestProfileSetUpResult()

    override fun showAutofundingDisplayState(
        canToggleAutofunding: Boolean,
        autofundingConfigEnabled: Boolean
    ): AutoFundingDisplayResult =
        investProfileConfig.showAutofundingDisplayState(canToggleAutofunding, autofundingConfigEnabled)

    override fun getDefaultBackupFundingDisplayName(isParentInvest: Boolean): MoveFundsSource =
        investProfileConfig.getDefaultBackupFundingDisplayName(isParentInvest)

    override fun updateInvestConfigDefaults(isParentInvest: Boolean, cardId: String): Single<MoveFundsSource> =
        investProfileConfig.updateInvestConfigDefaults(isParentInvest, cardId)

    override fun canToggleAutofunding(userId: Int, isParentInvest: Boolean): Single<Pair<Boolean, Boolean>> =
        investProfileConfig.canToggleAutofunding(userId, isParentInvest)

    override fun getAutoFundingDisplay(
        currentMoveFundsSource: MoveFundsSource,
        userRole: Role,
        isParentInvest: Boolean,
        userId: Int
    ): Single<out AutoFundingDisplayResult> =
        investProfileConfig.getAutoFundingDisplay(currentMoveFundsSource, userRole, isParentInvest, userId)

    /**
     * Amount limits are BigDecimal so they can be compared with compareTo against amounts of any
     * scale.
     */
    companion object {
        // Difference between a position in frequencies and the matching AllowanceFrequency
        // ordinal, applied in both directions by updateFrequency and getFrequencyListIndex.
        private const val FREQUENCY_STRING_ARRAY_OFFSET = 1
        // Shortened through truncateLongTag before it is used as the Timber tag.
        private const val TAG = "AllowanceUseCase"

        // The exact percentage total that validateSettings requires and that
        // getAllocationDistribution counts down from.
        private val ALLOCATIONS_PERCENTAGE_MAX = 100.toBigDecimal()
        private val PAYMENT_AMOUNT_ZERO = BigDecimal.ZERO
        // Largest total accepted by validateSettings and validatePayoutAmount; 10,000 itself
        // passes.
        private val PAYMENT_AMOUNT_MAX = 10_000.toBigDecimal()
    }
}
