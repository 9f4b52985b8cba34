/*
 * Runs a retention screen shown when a family is about to downgrade its pricing plan. It loads the
 * current plan from the account repository and publishes it as state. It then turns button taps
 * into one-shot UI events that drive navigation or warnings. State and queued events are merged
 * into one StateFlow, so each state the UI observes carries the latest event.
 * checkCurrentFamilyPricingPlan must succeed before the tap handlers run, because they read the
 * plan response it stores. Rx subscriptions are gathered in a CompositeDisposable that is disposed
 * when the ViewModel is cleared.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.common.extensions.daysPassedToToday
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNull
import me.greenlight.common.extensions.remainingDaysUntil
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.PlanRepository
import me.greenlight.plan.R
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.util.userFriendlyApiError
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.ui.event.UiEventQueue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DowngradeToCoreRetentionPlanViewModel @Inject constructor(
    val accountManagementRepository: AccountManagementRepository,
    val analytics: PlanAnalytics,
    val resourceProvider: ResourceProvider,
    val familyManager: FamilyManager,
    val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    val featureToggleProvider: FeatureToggleProvider,
    val planRepository: PlanRepository
) : ViewModel() {

    companion object {
        /**
         * Keeps the combined flow's upstream alive for five seconds after the last subscriber
         * leaves, so a short gap such as a configuration change doesn't restart it.
         */
        const val TIMEOUT_MILLIS = 5000L
    }

    /**
     * Assigned only in the success callback of checkCurrentFamilyPricingPlan. Reading it earlier,
     * through isInfinity, isFirstThirtyDays's callers or the check methods, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentFamilyPricingPlan: CurrentFamilyPricingPlanResponse
    private val uiEventQueue = UiEventQueue()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _state =
        MutableStateFlow<DowngradeToCoreRetentionPlanState>(DowngradeToCoreRetentionPlanState.Initialized(null))

    /**
     * Whenever either the state or the queue's event changes, the event is cast to this screen's
     * event type. If it is absent or of another type, the cast yields null. The result is then
     * copied into whichever state variant is current.
     */
    val state = combine(_state, uiEventQueue.event) { state, event ->
        val eventModel = event as? DowngradeToCoreRetentionPlanUiEvent
        return@combine when (state) {
            is DowngradeToCoreRetentionPlanState.Initialized -> state.copy(eventModel)
            is DowngradeToCoreRetentionPlanState.StartDateLoaded -> state.copy(uiEvent = eventModel)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
        initialValue = DowngradeToCoreRetentionPlanState.Initialized(null)
    )

    init {
        // Runs once per ViewModel instance, since init executes at construction.
        analytics.logLoadScreen("infinity_downgrade_screen")
    }

    fun checkCurrentFamilyPricingPlan(potentialDowngradePlan: FamilyPlanType) {
        val disposable = accountManagementRepository
            .getCurrentFamilyPricingPlan()
            .subscribe(
                { response: CurrentFamilyPricingPlanResponse ->
                    val nextBillDate = response.nextBillingDate.formatDate(
                        format = "MM/dd/yyyy"
                    ) ?: ""

                    currentFamilyPricingPlan = response

                    // Replaces any earlier state outright. potentialDowngradePlan comes from the
                    // caller, not from the response.
                    _state.update {
                        DowngradeToCoreRetentionPlanState.StartDateLoaded(
                            startDate = nextBillDate,
                            currentPlan = currentFamilyPricingPlan.currentPricingPlan,
                            potentialDowngradePlan = potentialDowngradePlan,
                            uiEvent = null,
                            is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
                        )
                    }
                },
                {
                    // The Rx error callback is not a coroutine, so a launch is needed to call the
                    // suspending emitUiEvent. The state stays as it was.
                    viewModelScope.launch {
                        emitUiEvent(Error(it.userFriendlyApiError))
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    private val isInfinity: Boolean get() = currentFamilyPricingPlan.currentPricingPlan == FamilyPlanType.INFINITY

    /**
     * A downgrade path is offered only when no plan change is already pending; otherwise the
     * not-eligible message is shown. The first-thirty-days check comes before the Infinity check,
     * so an Infinity family registered ten days ago gets the warning screen rather than core
     * retention.
     */
    fun checkPendingPlanChange() {
        analytics.logCTATappedEvent("Downgrade to GL core")
        if (currentFamilyPricingPlan.pendingPricingPlan.isNull()) {
            when {
                isFirstThirtyDays -> navigateToWarningRetentionFragment()
                isInfinity -> viewModelScope.launch { emitUiEvent(PresentCoreRetentionFragment) }
                else -> navigateToReasons()
            }
        } else {
            val changePlanInProgress = resourceProvider.getString(R.string.plan_fly_up_downgrade_not_eligible_warn)
            viewModelScope.launch {
                emitUiEvent(
                    ChangePlanInProgress(
                        changePlanInProgress
                    )
                )
            }
        }
    }

    /**
     * Follows the same decision order as checkPendingPlanChange. It differs only in the analytics
     * label and in showing the max retention event to Infinity families.
     */
    fun checkPendingMaxPlanChange() {
        analytics.logCTATappedEvent("Downgrade to GL max")
        if (currentFamilyPricingPlan.pendingPricingPlan.isNull()) {
            when {
                isFirstThirtyDays -> navigateToWarningRetentionFragment()
                isInfinity -> viewModelScope.launch { emitUiEvent(PresentMaxRetentionFragment) }
                else -> navigateToReasons()
            }
        } else {
            val changePlanInProgress = resourceProvider.getString(R.string.plan_fly_up_downgrade_not_eligible_warn)
            viewModelScope.launch {
                emitUiEvent(
                    ChangePlanInProgress(
                        changePlanInProgress
                    )
                )
            }
        }
    }

    private fun navigateToWarningRetentionFragment() {
        viewModelScope.launch {
            // Counts the days left until the next billing date and converts them to Int. For
            // example, 12 days remaining puts 12 in the event.
            val daysUntilNextInvoice = currentFamilyPricingPlan.nextBillingDate.remainingDaysUntil().toInt()

            emitUiEvent(PresentWarningRetentionFragment(daysUntilNextInvoice))
        }
    }

    /**
     * True only when the parent's last register step date exists and at most 30 days have passed.
     * Exactly 30 days still counts, and a null date gives false.
     */
    private val isFirstThirtyDays: Boolean
        get() {
            val lastRegisterDateMillis = familyManager.activeParent.lastRegisterStepDate
            return lastRegisterDateMillis != null &&
                    lastRegisterDateMillis.daysPassedToToday() <= 30
        }

    private fun navigateToReasons() {
        viewModelScope.launch {
            emitUiEvent(PresentReasonsFragment)
        }
    }

    /**
     * Infinity families go through the family location sharing check. All other plans look for a
     * child without an investment account.
     */
    fun checkStickiestFeatureSetup() {
        analytics.logCTATappedEvent("keep GL infinity")
        when {
            isInfinity -> {
                checkFLS()
            }
            else -> {
                fetchChildrenInvestProfile()
            }
        }
    }

    private fun checkFLS() {
        when {
            // If location sharing is already activated, the user is sent back to plans; otherwise
            // the stickiest-feature screen is shown.
            safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated -> {
                viewModelScope.launch {
                    emitUiEvent(NavigateBackToPlans)
                }
            }
            else -> {
                viewModelScope.launch {
                    emitUiEvent(NavigateToInfinityStickiestFeature)
                }
            }
        }
    }

    private fun fetchChildrenInvestProfile() {
        // Requests each child's investment accounts concurrently and pairs every result with its
        // child. toList emits a single list once all requests finish. Result order may differ from
        // the children order, which is harmless because the list is sorted later. With no children
        // the list is empty, and the flow ends up navigating back to plans.
        val singleChildWithRespectiveProfile: Single<List<Pair<ActiveChild, InvestAccountDetailsResponse>>> =
            Observable
                .fromIterable(familyManager.activeParent.children)
                .flatMapSingle { child ->
                    planRepository
                        .investmentAccounts(userId = child.id)
                        .flatMap { profile ->
                            Single.just(child to profile)
                        }
                }
                .toList()

        val disposable = singleChildWithRespectiveProfile.subscribe(
            { childrenWithRespectiveInvestProfile: List<Pair<ActiveChild, InvestAccountDetailsResponse>> ->
                val oldestChildWithoutInvestProfileSetup =
                    getOldestChildWithoutInvestProfileSetup(childrenWithRespectiveInvestProfile)

                // If some child lacks an investment account, the screen navigates to set one up
                // for that child; otherwise it returns to plans.
                oldestChildWithoutInvestProfileSetup?.let { child ->
                    viewModelScope.launch {
                        emitUiEvent(NavigateToMaxStickiestFeature(child))
                    }
                } ?: run {
                    viewModelScope.launch {
                        emitUiEvent(NavigateBackToPlans)
                    }
                }
            },
            {
                // If any child's request fails, the whole Single fails, and this also leads back
                // to plans rather than to an error message.
                viewModelScope.launch {
                    emitUiEvent(NavigateBackToPlans)
                }
            }
        )

        compositeDisposable.add(disposable)
    }

    /**
     * Keeps only the pairs whose investment account list is empty and sorts them ascending by dob.
     * It returns the first child, or null when every child has an account.
     */
    private fun getOldestChildWithoutInvestProfileSetup(
        childrenWithRespectiveInvestProfile: List<Pair<ActiveChild, InvestAccountDetailsResponse>>
    ): ActiveChild? = childrenWithRespectiveInvestProfile
        .filter { investProfilePair -> investProfilePair.second.investmentAccountList.isEmpty() }
        .sortedBy { it.first.dob }
        .firstOrNull()?.first

    /**
     * Every event goes through the queue, whose event flow feeds the combined state above.
     */
    private suspend fun emitUiEvent(event: DowngradeToCoreRetentionPlanUiEvent) {
        uiEventQueue.emitEvent(event)
    }

    /**
     * Removes the event with this id from the queue, so the combined state stops carrying it once
     * it has been handled.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any repository subscriptions still in flight, so their callbacks don't fire
        // after the ViewModel is gone.
        compositeDisposable.dispose()
    }
}
