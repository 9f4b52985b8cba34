/*
 * Drives the entry screen shown after a core plan upgrade to Infinity or Max. It logs screen
 * analytics and turns navigation requests into one-off UI events on a UiEventQueue. The published
 * state merges those queued events with a feature-toggle flag. For Max, it first loads every
 * child's investment accounts and picks the oldest child without any, or falls back to returning
 * to the plans screen. Rx subscriptions are kept in a CompositeDisposable and disposed in
 * onCleared.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.PlanRepository
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.ui.event.UiEventQueue

class CoreToNextPlanEntryViewModel @Inject constructor(
    val analytics: PlanAnalytics,
    val familyManager: FamilyManager,
    val planRepository: PlanRepository,
    val featureToggleProvider: FeatureToggleProvider,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter
) : ViewModel() {
    private val uiEventQueue = UiEventQueue()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Its value is set once here and never reassigned, so in the combine below it only supplies an
     * initial emission; the queue's events drive every later state.
     */
    private val _state: MutableStateFlow<CoreToNextPlanEntryState> = MutableStateFlow(
        CoreToNextPlanEntryState.Initialized(
            uiEvent = null,
            is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
        )
    )

    /**
     * Each emission rebuilds the state and rereads the toggle, so a toggle change shows up with
     * the next UI event. A queued event that is not a CoreToNextPlanEntryUiEvent becomes null. The
     * upstream stays active for TIMEOUT_MILLIS after the last collector leaves.
     */
    val state: StateFlow<CoreToNextPlanEntryState> =
        combine(
            _state, uiEventQueue.event
        ) { _, uiEvent ->
            CoreToNextPlanEntryState.Initialized(
                uiEvent = uiEvent as? CoreToNextPlanEntryUiEvent,
                is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
            initialValue = CoreToNextPlanEntryState.Initialized(
                uiEvent = null,
                is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
            )
        )

    /**
     * Only INFINITY gets its own screen name; MAX and every other plan type log the Max upgrade
     * name.
     */
    fun recordScreenAnalytics(plan: FamilyPlanType) {
        if (plan == FamilyPlanType.INFINITY) {
            analytics.logLoadScreen("Core_infinity_upgrade")
        } else {
            analytics.logLoadScreen("core_max_upgrade")
        }
    }

    fun openGuideToBenefits(url: String) {
        viewModelScope.launch { emitUiEvent(ShowGuideToBenefits(url)) }
    }

    /**
     * Every outcome is delivered as a queued UI event, never as a return value; plan types other
     * than INFINITY and MAX do nothing.
     */
    fun navigateToNext(
        plan: FamilyPlanType,
        shouldNavigateToMaxStickiestFeature: Boolean
    ) {
        when (plan) {
            FamilyPlanType.INFINITY -> {
                // If family location sharing is already activated, the Infinity stickiest-feature
                // screen is skipped.
                val isLocationSharingEnabled = safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated
                if (isLocationSharingEnabled) {
                    viewModelScope.launch {
                        emitUiEvent(NavigateBackToPlans())
                    }
                } else {
                    viewModelScope.launch {
                        emitUiEvent(NavigateToInfinityStickiestFeature())
                    }
                }
            }
            FamilyPlanType.MAX -> {
                // The Max feature screen needs a child to show, so the target child is looked up
                // asynchronously before any event is emitted.
                if (shouldNavigateToMaxStickiestFeature) {
                    fetchChildrenInvestProfile()
                } else {
                    viewModelScope.launch {
                        emitUiEvent(NavigateBackToPlans())
                    }
                }
            }
            else -> {}
        }
    }

    internal suspend fun emitUiEvent(uiEvent: CoreToNextPlanEntryUiEvent) {
        uiEventQueue.emitEvent(uiEvent)
    }

    /**
     * Requests each active child's investment accounts, pairs every response with its child and
     * collects the pairs into one list. Because of toList, a single failed request fails the whole
     * lookup.
     */
    private fun fetchChildrenInvestProfile() {
        val observable =
            Observable.fromIterable(familyManager.activeParent.children)
                .flatMapSingle { child ->
                    planRepository.investmentAccounts(child.id)
                        .flatMap { investAccountDetailsResponse ->
                            Single.just(
                                Pair(
                                    child,
                                    investAccountDetailsResponse
                                )
                            )
                        }
                }.toList()
        val disposable = observable
            .subscribe({ childrenWithRespectiveInvestProfile ->
                val childToBePushed = getOldestChildWithoutInvestProfileSetup(
                    childrenWithRespectiveInvestProfile
                )
                // No child lacks an investment account, or there are no children, so there is
                // nothing to push.
                if (childToBePushed == null) {
                    viewModelScope.launch {
                        emitUiEvent(NavigateBackToPlans())
                    }
                } else {
                    viewModelScope.launch {
                        emitUiEvent(NavigateToMaxStickiestFeature(childToBePushed))
                    }
                }
            }, {
                // Any error while loading accounts falls back to the plans screen instead of
                // leaving the user stuck.
                viewModelScope.launch {
                    emitUiEvent(NavigateBackToPlans())
                }
            })
        // Tracked so that onCleared can cancel a lookup that is still in flight.
        compositeDisposable.add(disposable)
    }

    /**
     * Keeps only children with an empty investment account list, then sorts them by dob ascending
     * and takes the first. For example, if A has an empty list, B has accounts and C has an empty
     * list with an earlier dob than A, the result is C. Response order does not affect the result.
     */
    private fun getOldestChildWithoutInvestProfileSetup(investmentData: List<Pair<ActiveChild, InvestAccountDetailsResponse>>) =
        investmentData
            .filter { (_, investmentAccount) ->
                investmentAccount.investmentAccountList.isEmpty()
            }
            .sortedBy { (activeChild, _) -> activeChild.dob }
            .firstOrNull()?.first

    /**
     * Removes the consumed event from the queue once the UI has handled it, so it is not delivered
     * again.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Grace period for the state flow's upstream after the last subscriber stops collecting.
         */
        const val TIMEOUT_MILLIS = 5000L
        const val BLACK_CARD_TYPE = "max"
    }
}
