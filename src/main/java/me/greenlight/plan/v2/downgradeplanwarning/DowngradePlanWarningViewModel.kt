/*
 * Drives the downgrade-plan warning screen by exposing a state that carries the plan flavour
 * (Infinity or Max, chosen by a feature toggle), the localized short plan name, the 2024 GSR
 * toggle and the latest one-shot UI event. User actions (keeping the plan or checking for a
 * pending plan change) resolve into navigation or dialog events pushed onto a UiEventQueue. The
 * public StateFlow re-emits whenever the queue's event changes, and clearEvent removes a handled
 * event by id. RxJava subscriptions are collected in one CompositeDisposable that is disposed in
 * onCleared, while event emission runs in viewModelScope coroutines.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNull
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.PlanRepository
import me.greenlight.plan.R
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.ui.event.UiEventQueue
import javax.inject.Inject

class DowngradePlanWarningViewModel @Inject constructor(
    private val familyManager: FamilyManager,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val planRepository: PlanRepository,
    private val analytics: PlanAnalytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val resourceProvider: ResourceProvider,
    val accountManagementRepository: AccountManagementRepository,
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Seed state with no event; combine below ignores this flow's value, so it only serves as the
     * trigger source paired with the event queue.
     */
    private val _downgradePlanState = MutableStateFlow<DowngradePlanState>(
        DowngradePlanState.Initialized(
            isInfinity(),
            planName(),
            null,
            is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
        )
    )
    /**
     * Each event from the queue rebuilds the whole state, re-reading both toggles and the plan
     * name, and any event that is not a DowngradePlanWarningUiEvent becomes null.
     * WhileSubscribed(TIMEOUT_MILLIS) keeps the upstream alive for 5 seconds after the last
     * collector leaves, so a quick resubscribe does not restart it.
     */
    val downgradePlanState: StateFlow<DowngradePlanState> = _downgradePlanState
        .combine(uiEventQueue.event) { _, event ->
            return@combine DowngradePlanState.Initialized(
                isInfinity(),
                planName(),
                event as? DowngradePlanWarningUiEvent,
                is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
            DowngradePlanState.Initialized(
                isInfinity(),
                planName(),
                null,
                is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
            )
        )

    fun recordAnalytics() {
        analytics.logLoadScreen("first_30days_modal")
    }

    /**
     * With shouldDeeplink false the user simply returns to plans. With it true, Infinity users go
     * back to plans if family location sharing is already activated and otherwise to the Infinity
     * feature screen, while Max users trigger the child invest-account lookup.
     */
    fun handleKeepMyPlan(shouldDeeplink: Boolean) {
        if (shouldDeeplink) {
            if (isInfinity()) {
                if (safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated) {
                    viewModelScope.launch {
                        emitUiEvent(NavigateBackToPlans())
                    }
                } else {
                    viewModelScope.launch {
                        emitUiEvent(NavigateToInfinityStickiestFeature())
                    }
                }
            } else {
                fetchChildrenInvestProfile()
            }
        } else {
            viewModelScope.launch {
                emitUiEvent(NavigateBackToPlans())
            }
        }
    }

    /**
     * All UI events funnel through here so the queue stays the single source for the event field
     * of the state.
     */
    private suspend fun emitUiEvent(event: DowngradePlanWarningUiEvent) {
        uiEventQueue.emitEvent(event)
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun isInfinity(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedInfinityVerbiage)
    }

    /**
     * The name follows the same toggle as isInfinity, so plan flavour and displayed name cannot
     * disagree.
     */
    private fun planName(): String {
        return if (isInfinity()) resourceProvider.getString(R.string.infinity_plan_short_name) else resourceProvider.getString(R.string.max_plan_short_name)
    }

    /**
     * Fetches each active child's investment accounts through flatMapSingle, which runs the
     * requests concurrently and can deliver them out of order, then gathers every pair into one
     * list. One failed request fails the whole list and sends the user back to plans; no children
     * yields an empty list and also leads back to plans.
     */
    private fun fetchChildrenInvestProfile() {
        compositeDisposable.add(
            Observable.fromIterable(familyManager.activeParent.children)
                .flatMapSingle { child ->
                    planRepository.investmentAccounts(child.id).flatMap { accountDetails ->
                        Single.just(Pair(child, accountDetails))
                    }
                }
                .toList()
                .subscribe(
                    { childrenWithRespectiveInvestProfile ->
                        val oldestChild = getOldestChildWithoutInvestProfileSetup(childrenWithRespectiveInvestProfile)
                        // A child without investment accounts gets the Max feature screen; when
                        // every child already has one, there is nothing to promote.
                        if (oldestChild != null) {
                            viewModelScope.launch {
                                emitUiEvent(NavigateToMaxStickiestFeature(oldestChild))
                            }
                        } else {
                            viewModelScope.launch {
                                emitUiEvent(NavigateBackToPlans())
                            }
                        }
                    },
                    {
                        viewModelScope.launch {
                            emitUiEvent(NavigateBackToPlans())
                        }
                    }
                )
        )
    }

    private fun getOldestChildWithoutInvestProfileSetup(
        childrenWithRespectiveInvestProfile: MutableList<Pair<ActiveChild, InvestAccountDetailsResponse>>
    ): ActiveChild? {
        // Keeps only children whose investmentAccountList is empty and returns the one with the
        // lowest dob after sorting. For example, A (dob 2010, no accounts), B (dob 2008, has
        // accounts) and C (dob 2012, no accounts) leave A and C, and A is chosen.
        return childrenWithRespectiveInvestProfile.map { childrenWithRespectiveInvestProfile ->
            if (childrenWithRespectiveInvestProfile.second.investmentAccountList.isEmpty()) childrenWithRespectiveInvestProfile
            else null
        }.filterNotNull().sortedBy { it.first.dob }.firstOrNull()?.first
    }

    /**
     * No pending pricing plan opens the reasons step. An existing pending change shows the change
     * dialog, and so does a failed request.
     */
    fun checkPendingPlanChange() {
        compositeDisposable.add(
            accountManagementRepository.getCurrentFamilyPricingPlan()
                .subscribe({ currentFamilyPricingPlan ->
                    if (currentFamilyPricingPlan.pendingPricingPlan.isNull()) {
                        viewModelScope.launch {
                            emitUiEvent(NavigateToReasons)
                        }
                    } else {
                        resourceProvider.getString(R.string.plan_fly_up_downgrade_not_eligible_warn)
                        viewModelScope.launch {
                            emitUiEvent(ShowChangeDialog)
                        }
                    }
                }, {
                    viewModelScope.launch {
                        emitUiEvent(ShowChangeDialog)
                    }
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops in-flight Rx requests so their callbacks do not emit after the ViewModel
        // is cleared.
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Grace period in milliseconds used by WhileSubscribed before the state upstream stops.
         */
        const val TIMEOUT_MILLIS = 5_000L
    }
}
