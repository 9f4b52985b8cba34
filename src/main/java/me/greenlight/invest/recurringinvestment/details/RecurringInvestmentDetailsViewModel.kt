/*
 * Drives the recurring investment details screen: it takes user actions, keeps a copied view state
 * and emits one-off side effects for navigation and dialogs. Child users do not change the
 * investment directly; their edits go out as update or delete calls, after which the scheduled
 * auto-investments are fetched again to show a pending-request message and lock editing. Other
 * roles are sent to a confirmation screen or call the repository directly. ViewCreated must come
 * first, because most handlers do nothing while the state has no details. The field
 * pendingRecurringInvestment is set by each pending fetch and read when a child cancels a request.
 */
package me.greenlight.invest.recurringinvestment.details

import androidx.lifecycle.SavedStateHandle

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.model.asUpdateObject
import me.greenlight.invest.recurringinvestment.details.ChangeRequestType.AMOUNT
import me.greenlight.invest.recurringinvestment.details.ChangeRequestType.CREATE
import me.greenlight.invest.recurringinvestment.details.ChangeRequestType.DELETE
import me.greenlight.invest.recurringinvestment.details.ChangeRequestType.FREQUENCY
import me.greenlight.invest.recurringinvestment.details.ChangeRequestType.PAUSE
import me.greenlight.invest.recurringinvestment.details.ChangeRequestType.RESUME
import me.greenlight.invest.recurringinvestments.RecurringInvestmentViewModel
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics

import timber.log.Timber

/**
 * Every handler reads the details from the current state passed in by the MVI base class, not from
 * fields. The exceptions are isParentInvest, which is read once, and pendingRecurringInvestment,
 * which the repository results set.
 */
class RecurringInvestmentDetailsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val investRepository: InvestRepositoryInterface,
    val familyManager: FamilyManagerInterface,
    val settings: Settings,
    val resourceProvider: ResourceProvider,
    val analytics: Analytics,
    val savedStateHandle: SavedStateHandle
) : MVIViewModel<RecurringInvestmentDetailsUserAction, RecurringInvestmentDetailsViewState, RecurringInvestmentDetailsSideEffect>(
    RecurringInvestmentDetailsViewState.INITIAL_STATE, schedulersProvider
) {

    /**
     * The message is resolved on first use and then reused by every loading toast.
     */
    private val toastLoadingMessage by lazy {
        resourceProvider.getString(R.string.request_to_edit_recurring_investment_loading)
    }

    /**
     * The value is read once from the saved arguments and is false when the key is absent. It is
     * only forwarded to the confirmation navigation.
     */
    private val isParentInvest: Boolean =
        savedStateHandle.get<Boolean>("ARG_PARENT_INVEST") ?: false

    /**
     * Returns the active parent's nameForKids. A blank name is replaced by the generic "your
     * parent" string. The result is an empty string when there is no active parent or the name is
     * null.
     */
    private fun getParentCallSign() =
        familyManager.activeParent?.nameForKids?.let {
            it.ifEmpty { resourceProvider.getString(R.string.your_parent) }
        } ?: ""

    /**
     * Holds the first entry with a "PND" status from the latest fetch, or null when that fetch had
     * none. executeChildCancelRequest deletes this entry by its id, so it is only meaningful after
     * handlePendingRequests has run.
     */
    private var pendingRecurringInvestment: RecurringInvestment? = null

    /**
     * Routes each action to one handler. Most handlers first branch on whether the user role is a
     * child.
     */
    override fun handleUserAction(
        action: RecurringInvestmentDetailsUserAction,
        currentState: RecurringInvestmentDetailsViewState
    ) =
        when (action) {
            is RecurringInvestmentDetailsUserAction.ViewCreated ->
                handleInitialState(action)
            is RecurringInvestmentDetailsUserAction.ToggleRecurringInvestmentActive ->
                checkUpdateRecurringInvestmentStatusAction(action, currentState)
            is RecurringInvestmentDetailsUserAction.EditAmountClicked ->
                checkEditAmountClicked()
            is RecurringInvestmentDetailsUserAction.UpdateFrequencyClicked ->
                handleUpdateFrequencyClicked(currentState)
            is RecurringInvestmentDetailsUserAction.AmountUpdated ->
                checkUpdateAmountAction(action, currentState)
            is RecurringInvestmentDetailsUserAction.FrequencyUpdated ->
                checkUpdateFrequencyAction(action, currentState)
            RecurringInvestmentDetailsUserAction.CancelRecurringInvestmentClicked ->
                handleCancelRequest(currentState)
            RecurringInvestmentDetailsUserAction.ConfirmCancellationRecurringInvestmentClicked ->
                cancelRecurringInvestment(currentState)
            is RecurringInvestmentDetailsUserAction.SendRequestToEdit ->
                sendChildRequestToEdit(action, currentState)
            // A child's cancel of a pending request takes two steps. This shows the dialog, and
            // the dialog's confirmation comes back as ConfirmCancelRequest.
            RecurringInvestmentDetailsUserAction.ChildClicksOnCancelRequestToEdit ->
                emitSideEffect(RecurringInvestmentDetailsSideEffect.ShowCancelRequestDialog)
            RecurringInvestmentDetailsUserAction.ConfirmCancelRequest ->
                executeChildCancelRequest()
            is RecurringInvestmentDetailsUserAction.UndoStatusChange ->
                handleUndoStatusChange(action, currentState)
        }

    /**
     * Both roles open the amount editor. The child variant also passes the string resource for a
     * "request" confirm button.
     */
    private fun checkEditAmountClicked() {
        if (settings.userRole.isChild()) {
            emitSideEffect(
                RecurringInvestmentDetailsSideEffect.NavigateToEditAmountWithText(
                    R.string.request_to_edit_amount_recurring_investment_confirm_button
                )
            )
        } else {
            emitSideEffect(RecurringInvestmentDetailsSideEffect.NavigateToEditAmount)
        }
    }

    /**
     * Withdraws the child's pending request by deleting the pending entry's own id. When no
     * pending entry was recorded, nothing is sent and only an error is logged.
     */
    private fun executeChildCancelRequest() {
        pendingRecurringInvestment?.let { pendingRecurringInvestment ->
            investRepository.deleteRecurringInvestment(pendingRecurringInvestment.id)
                .doOnSubscribe {
                    updateState {
                        copy(
                            toastData = ToastData(
                                showToast = true,
                                message = toastLoadingMessage
                            ),
                            canEditData = false,
                            showLoadingShimmer = true
                        )
                    }
                }
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    {
                        // The status comes from the pending entry captured before the delete,
                        // parsed with safeValueOf, so the success handler knows what kind of
                        // request was withdrawn.
                        onSuccessCancelRequest(
                            RecurringInvestmentStatus.safeValueOf(
                                pendingRecurringInvestment.status
                            )
                        )
                    }, this::emitError
                )
                .addToCompositeDisposable()
        } ?: Timber.e(Throwable("Pending recurring investment shouldn't be null at this point."))
    }

    /**
     * Clears the pending message, shows a success toast and re-enables editing and the screen.
     */
    private fun onSuccessCancelRequest(pendingStatus: RecurringInvestmentStatus) {
        updateState {
            copy(
                infoMessage = null,
                toastData = ToastData(
                    showToast = true,
                    message = resourceProvider.getString(R.string.recurring_investment_request_has_been_cancelled),
                    toastType = ToastData.ToastType.SUCCESS
                ),
                canEditData = true,
                showLoadingShimmer = false
            )
        }
        // Only a withdrawn pending create leaves the screen. Withdrawing a pending edit, pause,
        // resume or delete keeps the user here.
        if (pendingStatus == RecurringInvestmentStatus.PND_CREATE) {
            emitSideEffect(RecurringInvestmentDetailsSideEffect.NavigateOut)
        }
    }

    /**
     * Builds an update request from the current details with asUpdateObject and overrides only the
     * fields the request type changes. Nothing happens when the state holds no details.
     */
    private fun sendChildRequestToEdit(
        action: RecurringInvestmentDetailsUserAction.SendRequestToEdit,
        currentState: RecurringInvestmentDetailsViewState
    ) {
        currentState.recurringInvestmentDetails?.let { details ->
            when (action.request) {
                PAUSE -> sendChildRequestToEditRecurringInvestment(
                    details.asUpdateObject().copy(status = RecurringInvestmentStatus.PAUSED)
                )
                RESUME -> sendChildRequestToEditRecurringInvestment(
                    details.asUpdateObject().copy(status = RecurringInvestmentStatus.ACTIVE)
                )
                // The value must be a RecurringFrequency, or the cast throws. The start date is
                // moved to the new frequency's first occurrence, formatted with a literal 'Z'
                // suffix, and the status is forced to ACTIVE.
                FREQUENCY -> (action.value as RecurringFrequency).let { frequency ->
                    sendChildRequestToEditRecurringInvestment(
                        details.asUpdateObject().copy(
                            frequency = frequency.toString(),
                            startDate = frequency.getFirstOccurrenceAtLocalTime().format(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            ),
                            status = RecurringInvestmentStatus.ACTIVE
                        )
                    )
                }
                // The value must be a numeric string, or toBigDecimal throws. For example, "25.50"
                // becomes the amount 25.50 while every other field keeps its current value.
                AMOUNT -> (action.value as String).let { updateAmount ->
                    sendChildRequestToEditRecurringInvestment(
                        details.asUpdateObject().copy(
                            amount = updateAmount.toBigDecimal()
                        )
                    )
                }
                // A cancel request uses the delete endpoint rather than an update. The pending
                // message is prepared here, with the parent's call sign, because this path does
                // not fetch again.
                DELETE -> sendChildRequestToDeleteRecurringInvestment(
                    infoMessage = resourceProvider.getString(
                        R.string.request_to_cancel_recurring_investment_message,
                        getParentCallSign()
                    ),
                    investmentId = details.investmentId
                )
                // Re-sends the current details with ACTIVE status.
                CREATE -> sendChildRequestToEditRecurringInvestment(
                    details.asUpdateObject().copy(status = RecurringInvestmentStatus.ACTIVE)
                )
                else -> Unit
            }
        }
    }

    /**
     * Any status other than ACTIVE is reported as paused. For example, a PND_PAUSE or PND_DELETE
     * detail is logged as "paused".
     */
    private fun trackViewScreen(recurringInvestmentDetail: RecurringInvestmentDetail) {
        val provider = InvestBaseAnalytics.Product.INVEST.product
        val status = if (recurringInvestmentDetail.status == RecurringInvestmentStatus.ACTIVE) {
            RecurringInvestmentStatus.ACTIVE.value.lowercase()
        } else {
            RecurringInvestmentStatus.PAUSED.value.lowercase()
        }
        // The frequency enum's string form is lowercased for the event.
        val frequency = recurringInvestmentDetail.investFrequency.toString().lowercase()

        analytics.logEvent(
            "Recurring Investment Details Viewed",
            mapOf(
                "gl_product" to provider,
                "security_type" to recurringInvestmentDetail.instrumentType.type,
                "status" to status,
                "amount" to recurringInvestmentDetail.investedAmount,
                "frequency" to frequency
            )
        )
    }

    /**
     * Looks up the scheduled auto-investments for this symbol and account. The list goes to
     * handlePendingRequests, which ends the loading state started in handleInitialState.
     */
    private fun fetchPendingRecurringInvestment(recurringInvestmentDetail: RecurringInvestmentDetail) {
        investRepository.autoInvestmentsScheduled(
            recurringInvestmentDetail.symbol,
            recurringInvestmentDetail.accountId
        )
            .toFlowable()
            .subscribe({ autoInvestList ->
                handlePendingRequests(autoInvestList)
            }, this::emitError)
            .addToCompositeDisposable()
    }

    /**
     * Opens the frequency editor preselected with the current frequency. Nothing happens when
     * there are no details yet.
     */
    private fun handleUpdateFrequencyClicked(currentState: RecurringInvestmentDetailsViewState) {
        currentState.recurringInvestmentDetails?.let { recurringInvestmentDetail ->
            emitSideEffect(
                RecurringInvestmentDetailsSideEffect.NavigateToEditFrequency(
                    recurringInvestmentDetail.investFrequency
                )
            )
        }
    }

    /**
     * Only rewrites the status in local state, for example to flip the toggle back after a dialog
     * is dismissed. No repository call is made.
     */
    private fun handleUndoStatusChange(
        action: RecurringInvestmentDetailsUserAction.UndoStatusChange,
        currentState: RecurringInvestmentDetailsViewState
    ) {
        val details = currentState.recurringInvestmentDetails
        if (details != null) {
            updateState {
                copy(
                    recurringInvestmentDetails = details.copy(status = action.status)
                )
            }
        }
    }

    /**
     * A child gets the request dialog, with PND_DELETE mapped to DELETE in
     * handleChildRequestToChangeStatus. Other roles get a confirmation dialog, whose confirm
     * action calls cancelRecurringInvestment.
     */
    private fun handleCancelRequest(currentState: RecurringInvestmentDetailsViewState) {
        currentState.recurringInvestmentDetails?.let { details ->
            if (settings.userRole.isChild()) {
                // The target status is PND_DELETE.
                handleChildRequestToChangeStatus(details.status, RecurringInvestmentStatus.PND_DELETE)
            } else {
                emitSideEffect(
                    RecurringInvestmentDetailsSideEffect.ShowCancelConfirmationDialog
                )
            }
        }
    }

    /**
     * The update and the refetch are chained, so the pending message and the edit lock reflect the
     * request that was just sent. If either step fails, the error goes to emitError.
     */
    private fun sendChildRequestToEditRecurringInvestment(request: UpdateRecurringInvestmentRequest) {
        val updateRecurringInvestmentObservable = investRepository.updateRecurringInvestment(request)
            .doOnSubscribe {
                updateState {
                    copy(
                        toastData = ToastData(
                            showToast = true, message = toastLoadingMessage
                        ),
                        canEditData = false,
                        showLoadingShimmer = true
                    )
                }
            }

                // The refetch uses the symbol and account returned by the update response, not the
                // ones in the current state.
                updateRecurringInvestmentObservable
            .flatMap { investmentResponse ->
                investRepository.autoInvestmentsScheduled(
                    investmentResponse.symbol,
                    investmentResponse.accountId
                )
            }
            .toFlowable()
            .subscribe({ autoInvestList ->
                handlePendingRequests(autoInvestList)
            }, this::emitError)
            .addToCompositeDisposable()
    }

    /**
     * Handles a child's cancel request. The toast is hidden rather than shown during loading, and
     * on success the message supplied by the caller is displayed and editing is enabled again.
     */
    private fun sendChildRequestToDeleteRecurringInvestment(
        infoMessage: String,
        investmentId: String
    ) {
        investRepository.deleteRecurringInvestment(investmentId)
            .doOnSubscribe {
                updateState {
                    copy(
                        toastData = ToastData(
                            showToast = false, message = ""
                        ),
                        canEditData = false,
                        showLoadingShimmer = true
                    )
                }
            }
            .toFlowable()
            .subscribe({
                updateState {
                    copy(
                        infoMessage = infoMessage,
                        canEditData = true,
                        showLoadingShimmer = false
                    )
                }
            }, this::emitError)
            .addToCompositeDisposable()
    }


    /**
     * Stores the passed details and starts in a loading state with editing off. The flag
     * isUserAnApprover is true only for the APPROVER role. The pending fetch below turns the
     * loading state off when it completes.
     */
    private fun handleInitialState(action: RecurringInvestmentDetailsUserAction.ViewCreated) {
        updateState {
            copy(
                recurringInvestmentDetails = action.recurringInvestmentDetails,
                toastData = ToastData(
                    showToast = true,
                    message = toastLoadingMessage
                ),
                canEditData = false,
                isUserAnApprover = settings.userRole == Role.APPROVER,
                showLoadingShimmer = true
            )
        }
        // The view event is logged right away, without waiting for this fetch.
        fetchPendingRecurringInvestment(action.recurringInvestmentDetails)
        trackViewScreen(action.recurringInvestmentDetails)
    }

    /**
     * Only the first matching entry is used. For example, a list of [ACTIVE, PND_EDIT] picks the
     * PND_EDIT entry.
     */
    private fun handlePendingRequests(autoInvestList: List<RecurringInvestment>) {
        // Pending requests carry a status containing "PND"
        val pendingInvestment =
            autoInvestList.find { it.status.contains("PND") }
        // This is overwritten on every fetch, including with null when the list has no pending
        // entry.
        pendingRecurringInvestment = pendingInvestment
        pendingInvestment?.let {
            // Chooses the message by comparing the pending entry's raw status string with each
            // enum value.
            val pendingRequestTextMessage: String = when (it.status) {
                RecurringInvestmentStatus.PND_CREATE.value ->
                    resourceProvider.getString(
                        R.string.request_to_create_recurring_investment_message,
                        it.symbol, getParentCallSign()
                    )
                // A pending edit is described as an amount change when its amount differs from the
                // first ACTIVE entry's amount, or when there is no ACTIVE entry. Otherwise it is
                // described as a frequency change. For example, active 25 and pending 50 gives the
                // amount message, while 25 and 25 gives the frequency message.
                RecurringInvestmentStatus.PND_EDIT.value ->
                    autoInvestList.firstOrNull {
                        it.status == RecurringInvestmentStatus.ACTIVE.value
                    }.let { activeRecurringInvestment ->
                        if (activeRecurringInvestment?.amount != it.amount) {
                            resourceProvider.getString(
                                R.string.request_to_edit_amount_recurring_investment_message,
                                it.amount.formatToUSCurrency(),
                                getParentCallSign()
                            )
                        } else {
                            resourceProvider.getString(
                                R.string.request_to_edit_frequency_recurring_investment_message,
                                it.frequency,
                                getParentCallSign()
                            )
                        }
                    }
                RecurringInvestmentStatus.PND_DELETE.value -> {
                    resourceProvider.getString(
                        R.string.request_to_cancel_recurring_investment_message,
                        getParentCallSign()
                    )
                }
                RecurringInvestmentStatus.PND_PAUSE.value -> {
                    resourceProvider.getString(
                        R.string.request_to_pause_recurring_investment_message,
                        getParentCallSign()
                    )
                }
                RecurringInvestmentStatus.PND_RESUME.value -> {
                    resourceProvider.getString(
                        R.string.request_to_resume_recurring_investment_message,
                        getParentCallSign()
                    )
                }
                else -> "".also {
                    // An unmapped pending status produces an empty message and logs an error.
                    Timber.e("Scenario not mapped on ${RecurringInvestmentViewModel::class.simpleName}")
                }
            }
            // Ends loading. Editing is still evaluated against the whole list, so with a pending
            // entry present it stays off.
            updateState {
                copy(
                    infoMessage = pendingRequestTextMessage,
                    canEditData = isAllowedDataEdition(autoInvestList),
                    toastData = ToastData(
                        showToast = false,
                        message = ""
                    ),
                    showLoadingShimmer = false
                )
            }
        }
        // With nothing pending, only loading and editing are updated, and infoMessage keeps its
        // previous value.
        if (pendingInvestment == null) {
            updateState {
                copy(
                    canEditData = isAllowedDataEdition(autoInvestList),
                    toastData = ToastData(
                        showToast = false,
                        message = ""
                    ),
                    showLoadingShimmer = false
                )
            }
        }
    }

    /**
     * Maps the toggle to its target status: on means ACTIVE and off means PAUSED.
     */
    private fun checkUpdateRecurringInvestmentStatusAction(
        action: RecurringInvestmentDetailsUserAction.ToggleRecurringInvestmentActive,
        currentState: RecurringInvestmentDetailsViewState
    ) {

        val requestedStatus: RecurringInvestmentStatus =
            if (action.active) RecurringInvestmentStatus.ACTIVE else RecurringInvestmentStatus.PAUSED

        currentState.recurringInvestmentDetails?.let { details ->
            if (settings.userRole.isChild()) {
                handleChildRequestToChangeStatus(details.status, requestedStatus)
            } else {
                executeRecurringInvestmentPause(details, requestedStatus)
            }
        }
    }

    /**
     * Used for non-child roles. It sends the new status straight away and replaces the stored
     * details with the server's response. The shimmer is not toggled on this path.
     */
    private fun executeRecurringInvestmentPause(
        investDetail: RecurringInvestmentDetail,
        newStatus: RecurringInvestmentStatus
    ) {
        investRepository.updateRecurringInvestment(
            investDetail.copy(status = newStatus).asUpdateObject()
        ).doOnSubscribe {
            updateState {
                copy(
                    toastData = ToastData(showToast = true, message = toastLoadingMessage),
                    canEditData = false
                )
            }
        }
            .toFlowable()
            .subscribe(
                { updatedInvest ->
                    updateState {
                        // This copies the current state, so every field not passed here keeps
                        // its current value.
                        copy(
                            recurringInvestmentDetails = with(RecurringInvestmentDetail) { (updatedInvest).asRecurringInvestmentDetail() },
                            toastData = ToastData(showToast = false, message = ""),
                            canEditData = true
                        )
                    }
                }, this::emitError
            )
            .addToCompositeDisposable()
    }

    /**
     * Builds the child's request dialog. ACTIVE maps to RESUME and PAUSED maps to PAUSE. Every
     * other target, including PND_DELETE, maps to DELETE. The lowercased label is also inserted
     * into the dialog body.
     */
    private fun handleChildRequestToChangeStatus(
        fromStatus: RecurringInvestmentStatus,
        toStatus: RecurringInvestmentStatus
    ) {
        val editText: Pair<ChangeRequestType, String> = when (toStatus) {
            RecurringInvestmentStatus.ACTIVE ->
                RESUME to resourceProvider.getString(R.string.recurring_investment_resume)
                    .lowercase()
            RecurringInvestmentStatus.PAUSED ->
                PAUSE to resourceProvider.getString(R.string.recurring_investment_pause)
                    .lowercase()
            else ->
                ChangeRequestType.DELETE to resourceProvider.getString(R.string.recurring_investment_cancel)
                    .lowercase()
        }

        val bodyText = resourceProvider.getString(
            R.string.recurring_investment_child_request_change_state_dialog,
            editText.second
        )

        // The dialog receives the current status along with the request type, label and body. The
        // request type is sent back later as SendRequestToEdit.
        emitSideEffect(
            RecurringInvestmentDetailsSideEffect.ShowChildRequestToEditDialog(
                fromStatus, editText.first, editText.second, bodyText
            )
        )
    }

    /**
     * Used for non-child roles after they confirm. It deletes the investment by its investmentId
     * and, on success, emits the result side effect before hiding the toast and shimmer.
     */
    private fun cancelRecurringInvestment(currentState: RecurringInvestmentDetailsViewState) {
        currentState.recurringInvestmentDetails?.let { details ->
            investRepository.deleteRecurringInvestment(details.investmentId)
                .toFlowable()
                .subscribe({
                    emitSideEffect(RecurringInvestmentDetailsSideEffect.SetResultForSuccessCancellation)
                    updateState {
                        copy(
                            toastData = ToastData(
                                showToast = false,
                                message = toastLoadingMessage
                            ),
                            showLoadingShimmer = false
                        )
                    }
                }, this::emitError
                )
                .addToCompositeDisposable()
        }
    }

    /**
     * A child sends the frequency change as a request through sendChildRequestToEdit. Other roles
     * go to the confirmation screen.
     */
    private fun checkUpdateFrequencyAction(
        action: RecurringInvestmentDetailsUserAction.FrequencyUpdated,
        currentState: RecurringInvestmentDetailsViewState
    ) {
        if (settings.userRole.isChild()) {
            sendChildRequestToEdit(
                RecurringInvestmentDetailsUserAction.SendRequestToEdit(
                    request = FREQUENCY,
                    value = action.frequency
                ),
                currentState
            )
        } else {
            handleEditFrequency(currentState, action.frequency)
        }
    }

    /**
     * Goes to confirmation with the new frequency and a start date recomputed from its first
     * occurrence. The amount, symbol, status and id are taken from the current details.
     */
    private fun handleEditFrequency(
        currentState: RecurringInvestmentDetailsViewState,
        updatedFrequency: RecurringFrequency
    ) {
        currentState.recurringInvestmentDetails?.let { recurringInvestmentDetails ->
            emitSideEffect(
                RecurringInvestmentDetailsSideEffect.NavigateToRecurringInvestmentConfirmation(
                    amount = recurringInvestmentDetails.investedAmount,
                    frequency = updatedFrequency,
                    symbol = recurringInvestmentDetails.symbol,
                    title = recurringInvestmentDetails.investType,
                    startDate = updatedFrequency.getFirstOccurrenceAtLocalTime().format(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ),
                    status = recurringInvestmentDetails.status,
                    id = recurringInvestmentDetails.investmentId,
                    isParentInvest = isParentInvest
                )
            )
        }
    }

    /**
     * BigDecimal throws on a non-numeric string. The existing frequency and start date are kept,
     * because only the amount changes.
     */
    private fun handleEditAmount(
        currentState: RecurringInvestmentDetailsViewState,
        updatedAmount: String
    ) {
        currentState.recurringInvestmentDetails?.let { recurringInvestmentDetails ->
            emitSideEffect(
                RecurringInvestmentDetailsSideEffect.NavigateToRecurringInvestmentConfirmation(
                    amount = BigDecimal(updatedAmount),
                    frequency = recurringInvestmentDetails.investFrequency,
                    symbol = recurringInvestmentDetails.symbol,
                    title = recurringInvestmentDetails.investType,
                    startDate = recurringInvestmentDetails.startDate,
                    status = recurringInvestmentDetails.status,
                    id = recurringInvestmentDetails.investmentId,
                    isParentInvest = isParentInvest
                )
            )
        }
    }

    /**
     * A child sends the new amount as a request through sendChildRequestToEdit. Other roles go to
     * the confirmation screen.
     */
    private fun checkUpdateAmountAction(
        action: RecurringInvestmentDetailsUserAction.AmountUpdated,
        currentState: RecurringInvestmentDetailsViewState
    ) {
        if (settings.userRole.isChild()) {
            sendChildRequestToEdit(
                RecurringInvestmentDetailsUserAction.SendRequestToEdit(
                    request = AMOUNT,
                    value = action.updatedAmount
                ),
                currentState
            )
        } else {
            handleEditAmount(currentState, action.updatedAmount)
        }
    }

    /**
     * Editing is allowed only for non-approver roles, and only when no entry's status contains
     * "PND". An empty list allows editing for any non-approver.
     */
    private fun isAllowedDataEdition(autoInvestList: List<RecurringInvestment>): Boolean =
        settings.userRole != Role.APPROVER && autoInvestList.none {
            it.status.contains("PND")
        }
}
