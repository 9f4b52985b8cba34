/*
 * Runs the plans dashboard screen. It loads eligible plans from the repository into a private
 * state flow and exposes that state merged with the latest one-shot UI event from a queue. User
 * actions (changing a plan, cancelling a pending change, tapping a CTA, following a deep link) go
 * to the repository or to handlePlanCtaNextAction. That dispatcher turns each server-sent next
 * action into a UI event for the view. Until fetchUserEligiblePlans succeeds, the state is
 * Initialized, and both deep-link handling and plan selection leave it unchanged.
 */
package me.greenlight.upgrades.plansdashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.data.models.PlanCtaNextAction
import me.greenlight.upgrades.data.models.PlansDashboardDTO
import me.greenlight.upgrades.data.repository.PlansDashboardRepository
import me.greenlight.upgrades.plansdashboard.analytics.PlanDashboardAnalytics
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheetContent

/**
 * The log* calls used throughout are not defined here: the class implements PlanDashboardAnalytics
 * by delegating every member to the injected analytics instance.
 */
class PlansDashboardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val plansDashboardRepository: PlansDashboardRepository,
    private val analytics: PlanDashboardAnalytics,
) : ViewModel(), PlanDashboardAnalytics by analytics {

    /**
     * Holds the one-shot events shown by the view; each event reaches the view only through the
     * combined state below and stays there until clearEvent removes it by id.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * Catches any uncaught exception in coroutines launched with this element and turns it into
     * handleError. The user then sees the generic error toast instead of the app crashing;
     * launches without this element get no such handling.
     */
    private val coroutineErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            handleError(exception.message ?: "Caught Coroutine Exception")
        }
    }

    /**
     * Keeps the screen data without any event; uiEvent here stays null, and the public state fills
     * it in.
     */
    private val _state: MutableStateFlow<PlansDashboardViewState> =
        MutableStateFlow(PlansDashboardViewState.Initialized(null))

    /**
     * Re-emits whenever either the data or the event queue changes, copying the latest event into
     * whichever state variant is current. An event that is not a PlansDashboardUiEvent becomes
     * null. The upstream keeps running for TIMEOUT_MILLIS after the last collector leaves, so
     * short gaps such as rotation do not restart it.
     */
    val state: StateFlow<PlansDashboardViewState> = combine(
        _state,
        uiEventQueue.event,
    ) { state, event ->
        val dashboardEvent = event as? PlansDashboardUiEvent
        when (state) {
            is PlansDashboardViewState.Initialized -> state.copy(uiEvent = dashboardEvent)
            is PlansDashboardViewState.Loaded -> state.copy(uiEvent = dashboardEvent)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
        PlansDashboardViewState.Initialized(null)
    )

    /**
     * On success, replaces the whole state with a fresh Loaded state, so any earlier selection is
     * discarded on every refresh.
     */
    fun fetchUserEligiblePlans() {
        viewModelScope.launch(coroutineErrorHandler) {
            plansDashboardRepository.fetchEligiblePlans()
                .onSuccess { plans ->
                    val targetPlan = getAndClearFromHandle<FamilyPlanType>("plan_type")
                    logScreenViewed(plans.currentPlanType)
                    _state.update {
                        PlansDashboardViewState.Loaded(currentPlan = plans.currentPlanType,
                                                       selectedPlan = targetPlan ?: plans.currentPlanType,
                                                       plans = plans.plans,
                                                       uiEvent = null)
                    }
                }
                .onFailure { error ->
                    handleError(error.message ?: "Error occurred during /planspage api call")
                }
        }
    }

    /**
     * Runs a plan change and passes the server's next action on. eventId, when given, is cleared
     * only after the request finishes, whether it succeeded or failed, so the triggering event
     * stays in the state until then.
     */
    fun planChangeTo(plan: FamilyPlanType, eventId: Long? = null) {
        viewModelScope.launch(coroutineErrorHandler) {
            val state = _state.value
            // The request is logged only when the data is loaded, because the previous plan is
            // known only then.
            if (state is PlansDashboardViewState.Loaded) {
                logPlanChangeRequested(previousPlan = state.currentPlan, newPlan = plan)
            }
            plansDashboardRepository.planChangeTo(plan.toString())
                .onSuccess { response ->
                    logPlanChangeExecuted(
                        previousPlan = response.previousPlan.familyPlan,
                        newPlan = response.newPlan.familyPlan,
                        nextAction = response.nextAction.actionType
                    )
                    // The full response goes along because the confirmation flows built in
                    // handleSimpleAction need its previous and new plans.
                    handlePlanCtaNextAction(response.nextAction, response.newPlan.familyPlan, response)
                }
                .onFailure { error ->
                    val errorMessage = error.message
                    GLLog.e(
                        TAG,
                        "Error occurred during /plan/change api call: $errorMessage"
                    )
                    // A null or blank server message falls back to the generic text, so the toast
                    // is never empty.
                    val message = errorMessage?.takeUnless { it.isBlank() } ?: GENERIC_ERROR_MESSAGE
                    val event = PlansDashboardUiEvent.ShowToast(message, Toaster.ToastMessage.Level.ERROR)
                    viewModelScope.launch {
                        emitUiEvent(event)
                    }
                }
            eventId?.let { clearEvent(it) }
        }
    }

    /**
     * Cancels a pending plan change. A success toast appears only when the server asks for a
     * refresh, and that same action then triggers the refetch through handlePlanCtaNextAction.
     */
    fun cancelPendingPlanChange(plan: FamilyPlanType) {
        viewModelScope.launch(coroutineErrorHandler) {
            logCancelPendingPlanRequested(plan)
            plansDashboardRepository.cancelPendingPlanChange()
                .onSuccess { response ->
                    logCancelPendingPlanExecuted(plan)
                    if (response.nextAction.actionType == PlanCtaActionType.RefreshScreen) {
                        emitUiEvent(
                            PlansDashboardUiEvent.ShowToast(
                                CANCEL_PLAN_CHANGE_MESSAGE,
                                Toaster.ToastMessage.Level.SUCCESS
                            )
                        )
                    }
                    // There is no plan-change response here, so null is passed.
                    handlePlanCtaNextAction(response.nextAction, plan, null)
                }
                .onFailure { error ->
                    handleError(error.message ?: "Error occurred during /plan/cancel-change")
                }
        }
    }

    fun handleDeeplink(deepLink: String) {
        viewModelScope.launch {
            _state.update {
                var state = it
                if (it is PlansDashboardViewState.Loaded) {
                    // App links select a matching plan or are passed on; anything else opens as a web page
                    if (deepLink.startsWith("greenlightme://")) {
                        val selectedPlan = getPlanBasedOnDeeplink(it, deepLink)
                        selectedPlan?.let { plan ->
                            state = it.copy(selectedPlan = plan)
                        } ?: uiEventQueue.emitEvent(PlansDashboardUiEvent.OpenGreenlightDeeplink(deepLink))
                    } else {
                        uiEventQueue.emitEvent(PlansDashboardUiEvent.OpenWebURL(deepLink))
                    }
                }
                return@update state
            }
        }
    }

    /**
     * Selects the plan at a list index and runs synchronously, unlike the other handlers. An
     * out-of-range index, or the index already selected, leaves the state unchanged. With three
     * plans, for example, index 3 is ignored.
     */
    fun handleSelectedPlan(index: Int) {
        _state.update {
            var state = it
            if (state is PlansDashboardViewState.Loaded) {
                if (index in state.plans.indices && state.indexOfSelectedPlan != index) {
                    state = state.copy(selectedPlan = state.plans[index].planType)
                }
            }
            return@update state
        }
    }

    /**
     * Logs the tap and then dispatches it. No plan-change response is available from a tap, so
     * null is passed.
     */
    fun handleCtaTapped(
        action: PlanCtaNextAction,
        plan: FamilyPlanType
    ) {
        logCTATapped(action.actionType, plan)
        handlePlanCtaNextAction(action, plan, null)
    }

    /**
     * Routes on the sealed subtype. Each handler then checks actionType and reports an error for
     * any type it does not expect, so an action type sent in the wrong wrapper only produces the
     * generic toast.
     */
    fun handlePlanCtaNextAction(
        action: PlanCtaNextAction,
        plan: FamilyPlanType,
        planChangeResponse: PlansDashboardDTO.PlanChangeResponse?
    ) {
        when (action) {
            is PlanCtaNextAction.SimpleAction -> handleSimpleAction(action, plan, planChangeResponse)
            is PlanCtaNextAction.ConfirmationAction -> handleConfirmationAction(action, plan)
            is PlanCtaNextAction.AlertAction -> handleAlertAction(action)
            is PlanCtaNextAction.BottomSheetAction -> handleBottomSheetAction(action)
            is PlanCtaNextAction.NotificationAction -> handleNotificationAction(action)
        }
    }

    /**
     * RefreshScreen refetches all data, and ExecutePlanChange starts a new plan change with no
     * event to clear.
     */
    private fun handleSimpleAction(
        simpleAction: PlanCtaNextAction.SimpleAction,
        plan: FamilyPlanType,
        planChangeResponse: PlansDashboardDTO.PlanChangeResponse?,
    ) {
        when (simpleAction.actionType) {
            PlanCtaActionType.RefreshScreen -> fetchUserEligiblePlans()
            PlanCtaActionType.ExecutePlanChange -> planChangeTo(plan)
            PlanCtaActionType.UpgradeConfirmation,
            PlanCtaActionType.NewDowngradeFlow -> {
                // Both confirmation flows require the plan-change response; the !! throws when it
                // is null.
                planChangeResponse!!
                val uiEvent = PlansDashboardUiEvent.OpenPlanChangeConfirmationFlow(
                    confirmationResponse = planChangeResponse.confirmationResponse,
                    previousPlan = planChangeResponse.previousPlan,
                    newPlan = planChangeResponse.newPlan,
                    actionType = planChangeResponse.nextAction.actionType
                )
                emitUiEvent(uiEvent)
            }
            else -> {
                handleError("Simple Action not found")
            }
        }
    }

    /**
     * All three cases copy the same fields and differ only in the event type, which decides
     * whether the view shows a dialog or a bottom sheet.
     */
    private fun handleConfirmationAction(
        confirmationAction: PlanCtaNextAction.ConfirmationAction,
        plan: FamilyPlanType
    ) {
        when (confirmationAction.actionType) {
            PlanCtaActionType.RequiresConfirmation -> {
                val uiEvent = PlansDashboardUiEvent.OpenConfirmationDialog(
                    title = confirmationAction.title,
                    description = confirmationAction.description,
                    primaryCta = confirmationAction.primaryActionTitle,
                    secondaryCta = confirmationAction.secondaryActionTitle,
                    plan = plan
                )
                emitUiEvent(uiEvent)
            }
            PlanCtaActionType.ShowCancelPlanBottomSheet -> {
                val uiEvent = PlansDashboardUiEvent.OpenPendingPlanChangeBottomSheet(
                    title = confirmationAction.title,
                    description = confirmationAction.description,
                    primaryCta = confirmationAction.primaryActionTitle,
                    secondaryCta = confirmationAction.secondaryActionTitle,
                    plan = plan
                )
                emitUiEvent(uiEvent)
            }
            PlanCtaActionType.CancelPlanChange -> {
                val uiEvent = PlansDashboardUiEvent.OpenCancelPlanChangeDialog(
                    title = confirmationAction.title,
                    description = confirmationAction.description,
                    primaryCta = confirmationAction.primaryActionTitle,
                    secondaryCta = confirmationAction.secondaryActionTitle,
                    plan = plan
                )
                emitUiEvent(uiEvent)
            }
            else -> {
                handleError("ConfirmationAction not found")
            }
        }
    }

    private fun handleAlertAction(alertAction: PlanCtaNextAction.AlertAction) {
        when (alertAction.actionType) {
            // Only the title and the secondary action title are passed to the approver dialog.
            PlanCtaActionType.ShowApproverDialog -> {
                emitUiEvent(
                    PlansDashboardUiEvent.OpenApproverDialog(
                        alertAction.title,
                        alertAction.secondaryActionTitle
                    )
                )
            }
            else -> {
                handleError("AlertAction not found")
            }
        }
    }

    private fun handleBottomSheetAction(bottomSheetAction: PlanCtaNextAction.BottomSheetAction) {
        when (bottomSheetAction.actionType) {
            PlanCtaActionType.PlansBottomSheet -> {
                // The fields are passed by position, so their order must match the
                // PlansBottomSheetContent constructor.
                val event = PlansDashboardUiEvent.OpenPlansBottomSheet(
                    PlansBottomSheetContent(
                        bottomSheetAction.imageUrl,
                        bottomSheetAction.title,
                        bottomSheetAction.subtitle,
                        bottomSheetAction.description,
                        bottomSheetAction.ctaButton,
                        bottomSheetAction.dismissButton
                    )
                )
                emitUiEvent(event)
            }
            else -> {
                handleError("BottomSheet Action not found")
            }
        }
    }

    private fun handleNotificationAction(notificationAction: PlanCtaNextAction.NotificationAction) {
        when (notificationAction.actionType) {
            // The server description is shown as the text, and this toast is always marked as an
            // error.
            PlanCtaActionType.ShowToast -> {
                emitUiEvent(
                    PlansDashboardUiEvent.ShowToast(
                        notificationAction.description,
                        Toaster.ToastMessage.Level.ERROR
                    )
                )
            }
            else -> {
                handleError("Notification Action not found")
            }
        }
    }

    /**
     * Emits from a coroutine in viewModelScope, so it can be called from non-suspending code; the
     * call returns before the event is queued.
     */
    fun emitUiEvent(event: PlansDashboardUiEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Returns the first plan in list order whose type's string form appears anywhere in the link,
     * ignoring case, or null when none does.
     */
    private fun getPlanBasedOnDeeplink(
        state: PlansDashboardViewState.Loaded,
        deepLink: String
    ): FamilyPlanType? {
        return state.plans.firstOrNull {
            deepLink.contains(it.planType.toString(), ignoreCase = true)
        }?.planType
    }

    /**
     * The detailed message is only logged; the user always sees the same generic toast.
     */
    fun handleError(message: String) {
        GLLog.e(TAG, message)
        viewModelScope.launch {
            emitUiEvent(
                PlansDashboardUiEvent.ShowToast(
                    GENERIC_ERROR_MESSAGE,
                    Toaster.ToastMessage.Level.ERROR
                )
            )
        }
    }

    /**
     * Returns null when the key is absent or holds null; the value is read before removal, and the
     * cast to T is not checked at this point.
     */
    private fun <T> getAndClearFromHandle(key: String): T? {
        val value = savedStateHandle.get<T>(key)
        savedStateHandle.remove<T>(key)
        return value
    }

    companion object {
        private const val TAG = "PlansDashboardViewModel"
        private const val CANCEL_PLAN_CHANGE_MESSAGE = "Plan change has been canceled"
        private const val GENERIC_ERROR_MESSAGE = "Something went wrong, Please try again"
        private const val TIMEOUT_MILLIS = 5000L
    }
}
