/*
 * Drives a plan-downgrade screen. It exposes a state that holds eight localized reason strings and
 * the latest UI event, and it turns the user's chosen reason and target plan into a downgrade
 * request. checkPendingPlanChange is the entry point: it rejects an empty reason, then loads the
 * current pricing plan and downgrades only when no plan change is already pending. Results and
 * failures reach the UI as events pushed into the shared event queue, which feeds state. RxJava
 * subscriptions are collected in one CompositeDisposable and released in onCleared.
 */
package me.greenlight.plan.v2.downgradereasons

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
import me.greenlight.common.extensions.isNull
import me.greenlight.plan.R
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.plan.v2.downgradereasons.DowngradeReasonsPlanState.Initialized
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.ui.event.UiEventQueue
import timber.log.Timber

class DowngradeReasonsViewModel @Inject constructor(
    val accountManagementRepository: AccountManagementRepository,
    val analytics: PlanAnalytics,
    val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Its event flow is one of the two sources combined into state, so every emitted or cleared
     * event produces a new state.
     */
    private val uiEventQueue = UiEventQueue()
    private val compositeDisposable = CompositeDisposable()

    /**
     * The value of this flow is never changed and is ignored by combine below, so it only supplies
     * the first trigger.
     */
    private val _state: MutableStateFlow<DowngradeReasonsPlanState> =
        MutableStateFlow(
            Initialized(
                arrayListOf(),
                null
            )
        )
    /**
     * combine emits only after both flows have emitted, so initialValue shows until the queue
     * emits. Events that are not DowngradeReasonsUiEvent become null. WhileSubscribed keeps
     * collecting for TIMEOUT_MILLIS after the last collector leaves, so a quick resubscribe does
     * not restart the upstream.
     */
    val state: StateFlow<DowngradeReasonsPlanState> = combine(
        _state,
        uiEventQueue.event
    ) { _, uiEvent ->
        Initialized(getReasons(), uiEvent as? DowngradeReasonsUiEvent)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
        initialValue = Initialized(getReasons(), null)
    )

    init {
        // Runs once per ViewModel instance, not per collector.
        analytics.logLoadScreen("max_Upsell")
    }

    /**
     * Builds a new list on every call, and the order here is the order of the reasons.
     */
    private fun getReasons() = arrayListOf(
        resourceProvider.getString(R.string.plan_downgrade_first_reason),
        resourceProvider.getString(R.string.plan_downgrade_second_reason),
        resourceProvider.getString(R.string.plan_downgrade_third_reason),
        resourceProvider.getString(R.string.plan_downgrade_fourth_reason),
        resourceProvider.getString(R.string.plan_downgrade_fifth_reason),
        resourceProvider.getString(R.string.plan_downgrade_sixth_reason),
        resourceProvider.getString(R.string.plan_downgrade_seventh_reason),
        resourceProvider.getString(R.string.plan_downgrade_eighth_reason)
    )

    private fun downgradeToCore(reason: String) {
        // zip succeeds only when all three sources succeed, and any single failure goes to the
        // error callback. The change-plan response is dropped; only the confirmation and pricing
        // plans are used.
        val disposable = Single.zip(
            accountManagementRepository.getConfirmation(FamilyPlanType.STANDARD),
            accountManagementRepository.changePlanTo(FamilyPlanType.STANDARD.name.lowercase()),
            accountManagementRepository.getPricingPlans(),
            { confirmationResponse, changePlanResponse, pricingPlansResponse ->
                Triple(
                    confirmationResponse,
                    changePlanResponse,
                    pricingPlansResponse
                )
            }
        ).subscribe({ (confirmationResponse, _, pricingPlans) ->
            analytics.logAccountDowngraded(reason)
            // No scheduler is set on the Single, so the coroutine is what moves the emission into
            // viewModelScope.
            viewModelScope.launch {

                // Fall back to the first plan when no standard plan is listed
                val familyPricingPlan =
                    pricingPlans.firstOrNull { pricingPlan ->
                        pricingPlan.familyPlan == FamilyPlanType.STANDARD
                    } ?: pricingPlans.first()
                emitUiEvent(SwitchToCore(confirmationResponse, familyPricingPlan))
            }
        }, {
            Timber.e(it)
            viewModelScope.launch {
                emitUiEvent(Error(getUserFriendlyApiError(it)))
            }
        })

        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as downgradeToCore, but with MAX for the confirmation, the plan change and the
     * pricing-plan match, and it ends in SwitchToMax.
     */
    private fun downgradeToMax(reason: String) {
        val disposable = Single.zip(
            accountManagementRepository.getConfirmation(FamilyPlanType.MAX),
            accountManagementRepository.changePlanTo(FamilyPlanType.MAX.name.lowercase()),
            accountManagementRepository.getPricingPlans(),
            { confirmationResponse, changePlanResponse, pricingPlans ->
                Triple(
                    confirmationResponse,
                    changePlanResponse,
                    pricingPlans
                )
            }
        ).subscribe({ (confirmationResponse, _, pricingPlans) ->
            analytics.logAccountDowngraded(reason)
            viewModelScope.launch {

                // Fall back to the first plan when no max plan is listed
                val familyPricingPlan =
                    pricingPlans.firstOrNull { pricingPlan ->
                        pricingPlan.familyPlan == FamilyPlanType.MAX
                    } ?: pricingPlans.first()
                emitUiEvent(SwitchToMax(confirmationResponse, familyPricingPlan))
            }
        }, {
            Timber.e(it)
            viewModelScope.launch {
                emitUiEvent(Error(getUserFriendlyApiError(it)))
            }
        })

        compositeDisposable.add(disposable)
    }

    fun checkPendingPlanChange(reason: String, planToDowngrade: FamilyPlanType) {

        run {
            when {
                // Only a zero-length reason is rejected; a reason made of spaces, such as " ",
                // goes on to the plan check.
                reason.isEmpty() -> {
                    val errorMessage =
                        resourceProvider.getString(R.string.plan_empty_downgrade_reason_error_message)

                    viewModelScope.launch {
                        emitUiEvent(Error(errorMessage))
                    }
                }
                else -> {

                    val disposable =
                        accountManagementRepository.getCurrentFamilyPricingPlan()
                            .subscribe({ pricingPlan ->
                                if (pricingPlan.pendingPricingPlan.isNull()) {
                                    // STANDARD routes to the core downgrade; every other
                                    // FamilyPlanType value routes to the max downgrade.
                                    if (planToDowngrade == FamilyPlanType.STANDARD) {
                                        downgradeToCore(reason)
                                    } else {
                                        downgradeToMax(reason)
                                    }

                                } else {
                                    // A non-null pending pricing plan means a change is already
                                    // scheduled, so no new change is requested.
                                    val errorMessage =
                                        resourceProvider.getString(R.string.plan_fly_up_downgrade_not_eligible_warn)
                                    viewModelScope.launch {
                                        emitUiEvent(Error(errorMessage))
                                    }
                                }
                            }, {
                                // A failure to load the current plan is shown as the user-friendly
                                // API error, and no downgrade is attempted.
                                viewModelScope.launch {
                                    emitUiEvent(Error(getUserFriendlyApiError(it)))
                                }
                            })

                    compositeDisposable.add(disposable)
                }
            }
        }
    }

    /**
     * Narrows the queue to this screen's event type, so only events the state can show are
     * emitted.
     */
    private suspend fun emitUiEvent(downgradeReasonsUiEvent: DowngradeReasonsUiEvent) {
        uiEventQueue.emitEvent(downgradeReasonsUiEvent)
    }

    /**
     * Launched so that non-suspending UI code can remove an event it has handled, by the event's
     * id.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending repository calls from running their callbacks after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Grace period in milliseconds for SharingStarted.WhileSubscribed in state.
         */
        const val TIMEOUT_MILLIS = 5_000L
    }
}
