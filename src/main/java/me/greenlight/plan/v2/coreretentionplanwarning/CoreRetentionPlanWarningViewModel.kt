/*
 * Backs a plan warning screen that either upgrades the family plan to MAX or checks whether a
 * downgrade may go ahead. Repository calls return RxJava Singles, and each result is turned into a
 * UI event pushed onto a UiEventQueue from a viewModelScope coroutine. The screen reads these
 * events through state and clears each one by id once it has handled it. All Rx subscriptions are
 * kept in one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import me.greenlight.common.extensions.isNull
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.R
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.ui.event.UiEventQueue
import timber.log.Timber

class CoreRetentionPlanWarningViewModel @Inject constructor(
    val accountManagementRepository: AccountManagementRepository,
    val analytics: PlanAnalytics,
    val resourceProvider: ResourceProvider,
    val featureToggleProvider: FeatureToggleProvider
) : ViewModel() {

    private val uiEventQueue: UiEventQueue = UiEventQueue()
    /**
     * The combine below ignores this flow's value, so it only supplies an emission for combine to
     * start from.
     */
    private val _state: MutableStateFlow<CoreRetentionDowngradePlanState> = MutableStateFlow(
        CoreRetentionDowngradePlanState.Initialized(
            uiEvent = null,
            is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
        )
    )
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each emission from either source rebuilds Initialized, keeping the queued event only when it
     * is a CoreRetentionPlanWarningUiEvent (otherwise null) and reading the toggle again. Sharing
     * stops TIMEOUT_MILLIS after the last collector leaves, so a collector that returns within
     * 5000 ms keeps the same upstream.
     */
    val state: StateFlow<CoreRetentionDowngradePlanState> =
        combine(_state, uiEventQueue.event) { _, uiEvent ->
            CoreRetentionDowngradePlanState.Initialized(
                uiEvent = uiEvent as? CoreRetentionPlanWarningUiEvent,
                is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
            CoreRetentionDowngradePlanState.Initialized(
                uiEvent = null,
                is2024CoreGSRIncreaseEnabled = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)
            ),
        )

    init {
        // Runs once for each ViewModel instance, not once for each time the screen is shown.
        analytics.logLoadScreen("max_Upsell")
    }

    fun upgradePlanToMax() {
        val confirmation = accountManagementRepository.getConfirmation(FamilyPlanType.MAX)
        val changePlan =
            accountManagementRepository.changePlanTo(FamilyPlanType.MAX.name.lowercase())
        val pricingPlans =
            accountManagementRepository.getPricingPlans()

        // zip waits for all three Singles to succeed before emitting, and the first failure goes
        // straight to the error callback. The changePlan response is discarded.
        val request =
            Single.zip(confirmation, changePlan, pricingPlans) { response, changePlanResponse, pricingPlans ->
                Triple(response, changePlanResponse, pricingPlans)
            }

        compositeDisposable.add(
            request
                .subscribe({ (confirmation, _, plans) ->
                    viewModelScope.launch {
                        // Uses the MAX plan, or the first listed plan when none is MAX.
                        val maxPlan = plans.firstOrNull { it.familyPlan == FamilyPlanType.MAX }
                            ?: plans.first()
                        emitUiEvent(SwitchToMax(confirmation, maxPlan))
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    // Rx callbacks are not suspending, so the event is emitted from a coroutine
                    // started here.
                    viewModelScope.launch {
                        emitUiEvent(Error(throwable.getUserFriendlyApiError()))
                    }
                })
        )
    }

    fun checkPendingPlanChange() {
        compositeDisposable.add(
            accountManagementRepository.getCurrentFamilyPricingPlan()
                .subscribe({
                    // With no pending plan change, the user moves on to the reasons step.
                    // Otherwise a localized warning explains that the downgrade cannot be made
                    // yet.
                    if (it.pendingPricingPlan.isNull()) {
                        viewModelScope.launch {
                            emitUiEvent(NavigateToReasons)
                        }
                    } else {
                        val message =
                            resourceProvider.getString(R.string.plan_fly_up_downgrade_not_eligible_warn)
                        viewModelScope.launch {
                            emitUiEvent(ChangePlanInProgress(message))
                        }
                    }
                }, { e ->
                    viewModelScope.launch {
                        emitUiEvent(Error(e.getUserFriendlyApiError()))
                    }
                })
        )
    }

    /**
     * Suspends because the queue's emit does, which is why every caller wraps it in
     * viewModelScope.launch.
     */
    private suspend fun emitUiEvent(uiEvent: CoreRetentionPlanWarningUiEvent) {
        uiEventQueue.emitEvent(uiEvent)
    }

    /**
     * The id names the event the screen has handled, so the same event is not delivered again.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops in-flight requests so that their callbacks do not run after the
        // ViewModel has been cleared.
        compositeDisposable.dispose()
    }

    companion object {
        const val TIMEOUT_MILLIS = 5000L
    }
}
