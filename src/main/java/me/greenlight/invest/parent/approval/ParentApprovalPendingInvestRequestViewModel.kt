package me.greenlight.invest.parent.approval

import com.drameza.ui.invest.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.invest.view.toolbar.ToolBarConfiguration
import com.drameza.ui.invest.view.toolbar.ToolBarNavigationIcon

import javax.inject.Inject

import me.greenlight.common.extensions.capitalizeWord
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.invest.R
import me.greenlight.invest.base.ToolBarConfigurationImpl
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.HideLoading
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.InvestRequestDeclined
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.ProceedEditRecurringInvestment
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulActive
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulCanceled
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulEdited
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulPaused
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.ShowDoubleCheckingApproveCancelRecurringInvestDialog
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.ShowGenericDeclineRequestDialog
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestSideEffect.ShowLoading
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest

class ParentApprovalPendingInvestRequestViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val investRepository: InvestRepositoryInterface,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<
    ParentApprovalPendingInvestRequestAction,
    ParentApprovalPendingInvestRequestState,
    ParentApprovalPendingInvestRequestSideEffect
>(ParentApprovalPendingInvestRequestState.INITIAL_STATE, schedulersProvider) {

    // Set on ViewCreated and read by every later action, so any action handled before ViewCreated
    // throws UninitializedPropertyAccessException.
    private lateinit var childPendingInvestRequest: PendingInvestRequest
    // Assigned only when the initial load succeeds. It holds the schedules and pending-change
    // entries for one symbol, told apart only by their status string. The approve handlers read it
    // directly.
    private lateinit var recurringInvestmentsData: List<RecurringInvestment>
    // Resolved once on first use and reused by every loading toast.
    private val loadingMessage: String by lazy {
        resourceProvider.getString(
            R.string.parent_approval_pending_invest_request_toast_loading
        )
    }

    // Decline and cancel-approval take two steps. The first action only shows a dialog, and the
    // request is sent on the follow-up DeclinePendingInvestRequest or
    // CancelRecurringInvestAccepted. Edit approval sends nothing from here; the edit flow reports
    // back through RecurringInvestmentConfirmation.
    override fun handleUserAction(
        action: ParentApprovalPendingInvestRequestAction,
        currentState: ParentApprovalPendingInvestRequestState
    ) {
        when (action) {
            is ParentApprovalPendingInvestRequestAction.ViewCreated -> handleViewCreated(
                action.pendingInvestRequest
            )
            is ParentApprovalPendingInvestRequestAction.ButtonDeclineClicked ->
                emitShowDeclineRequestDialogSideEffect()
            is ParentApprovalPendingInvestRequestAction.ButtonApproveClicked ->
                handleButtonApproveClicked()
            is ParentApprovalPendingInvestRequestAction.DeclinePendingInvestRequest ->
                handleDeclinePendingInvestRequest()

            is ParentApprovalPendingInvestRequestAction.RecurringInvestmentConfirmation ->
                handleRecurringInvestmentConfirmation(action.message)
            is ParentApprovalPendingInvestRequestAction.CancelRecurringInvestAccepted ->
                deleteRecurringInvestment()
        }
    }

    private fun handleViewCreated(pendingInvestRequest: PendingInvestRequest) {
        childPendingInvestRequest = pendingInvestRequest
        val disposableSingle =
            investRepository.investmentAccounts(pendingInvestRequest.requesterChild.id)
                .flatMap {
                    // Only the child's first investment account is queried. An empty account list
                    // makes [0] throw inside flatMap, and RxJava routes that to onApiRequestError.
                    investRepository.autoInvestmentsScheduled(
                        pendingInvestRequest.investAsset.symbol,
                        it.investmentAccountList[0].id
                    )
                }
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .doOnSubscribe {
                    // Both buttons stay disabled from subscription until the list arrives, so
                    // approve and decline can't act before recurringInvestmentsData is set.
                    updateActionButtonsState(false)
                    emitSideEffect(ShowLoading(loadingMessage))
                }
                .subscribe({ recurringInvestmentsList ->
                    recurringInvestmentsData = recurringInvestmentsList
                    // This when is an expression over the status enum, so a new status won't
                    // compile until it gets a message.
                    val message = when (pendingInvestRequest.status) {
                        PendingInvestRequest.Status.PND_PAUSE ->
                            buildRequestPauseInvestmentMessage(pendingInvestRequest.investAsset)
                        PendingInvestRequest.Status.PND_EDIT ->
                            buildRequestEditInvestmentMessage(recurringInvestmentsList)
                        PendingInvestRequest.Status.PND_DELETE ->
                            buildRequestCancelInvestmentMessage(pendingInvestRequest.investAsset)
                        PendingInvestRequest.Status.PND_RESUME ->
                            buildRequestResumeInvestmentMessage(pendingInvestRequest.investAsset)
                    }
                    // The loader is hidden and the buttons re-enabled before the content is shown.
                    emitSideEffect(HideLoading)
                    updateActionButtonsState(true)
                    updateViewState(message, pendingInvestRequest)
                }, this::onApiRequestError)
        disposableSingle.addToCompositeDisposable()
    }

    private fun buildRequestPauseInvestmentMessage(investAsset: PendingInvestRequest.InvestAsset): String {
        return resourceProvider.getString(
            R.string.parent_approval_pending_invest_request_pause_message,
            investAsset.value.formatToUSCurrency(),
            investAsset.symbol
        )
    }

    private fun buildRequestResumeInvestmentMessage(investAsset: PendingInvestRequest.InvestAsset): String {
        return resourceProvider.getString(
            R.string.parent_approval_pending_invest_request_resume_message,
            investAsset.value.formatToUSCurrency(),
            investAsset.symbol
        )
    }

    // An amount change takes precedence. The frequency message is used only when both amounts are
    // equal. For example, ACTIVE 10.00 and PND_EDIT 25.00 give the amount message even if the
    // frequency changed too.
    private fun buildRequestEditInvestmentMessage(recurringInvestmentsList: List<RecurringInvestment>): String {
        return try {
            val activeInvestment = recurringInvestmentsList.first {
                it.status == RecurringInvestmentStatus.ACTIVE.name
            }
            val pendingEditInvestment = recurringInvestmentsList.first {
                it.status == PendingInvestRequest.Status.PND_EDIT.name
            }
            if (activeInvestment.amount != pendingEditInvestment.amount) {
                resourceProvider.getString(
                    R.string.parent_approval_pending_invest_request_edit_amount_message,
                    activeInvestment.amount.formatToUSCurrency(),
                    activeInvestment.symbol,
                    pendingEditInvestment.amount.formatToUSCurrency()
                )
            } else {
                // The last argument is the weekday of the new frequency's first occurrence, passed
                // through capitalizeWord. RecurringFrequency.valueOf throws on an unknown name,
                // and the catch below turns that into an empty message.
                resourceProvider.getString(
                    R.string.parent_approval_pending_invest_request_edit_frequency_message,
                    activeInvestment.frequency,
                    activeInvestment.symbol,
                    pendingEditInvestment.frequency,
                    RecurringFrequency.valueOf(pendingEditInvestment.frequency)
                        .getFirstOccurrenceAtLocalTime()
                        .dayOfWeek
                        .name
                        .capitalizeWord()
                )
            }
        } catch (exception: Throwable) {
            // No message when the active or the pending edit investment can't be resolved
            ""
        }
    }

    private fun buildRequestCancelInvestmentMessage(investAsset: PendingInvestRequest.InvestAsset): String {
        return resourceProvider.getString(
            R.string.parent_approval_pending_invest_request_cancel_message,
            investAsset.value.formatToUSCurrency(),
            investAsset.symbol
        )
    }

    // The target id comes from the ACTIVE entry, while the amount, frequency and start date come
    // from the PND_PAUSE entry. first throws NoSuchElementException if either is missing. This
    // runs before the request is built, so that error does not go through onApiRequestError.
    private fun buildPausePayloadData(
        recurringInvestmentsList: List<RecurringInvestment>
    ): UpdateRecurringInvestmentRequest {
        val activeInvestment = recurringInvestmentsList.first {
            it.status == RecurringInvestmentStatus.ACTIVE.name
        }
        val recurringInvestmentToPause = recurringInvestmentsList.first {
            it.status == PendingInvestRequest.Status.PND_PAUSE.name
        }
        return UpdateRecurringInvestmentRequest(
            id = activeInvestment.id,
            amount = recurringInvestmentToPause.amount,
            frequency = recurringInvestmentToPause.frequency,
            status = RecurringInvestmentStatus.PAUSED,
            startDate = recurringInvestmentToPause.expectedNextInvestmentDate
        )
    }

    // Uses the same pairing as pausing: the ACTIVE entry's id with the PND_EDIT entry's values.
    // The status stays ACTIVE.
    private fun getEditRecurringInvestData(
        recurringInvestmentsList: List<RecurringInvestment>
    ): UpdateRecurringInvestmentRequest {
        val recurringInvestmentToPause = recurringInvestmentsList.first {
            it.status == RecurringInvestmentStatus.ACTIVE.name
        }
        val recurringInvestmentWithChanges = recurringInvestmentsList.first {
            it.status == PendingInvestRequest.Status.PND_EDIT.name
        }
        return UpdateRecurringInvestmentRequest(
            id = recurringInvestmentToPause.id,
            amount = recurringInvestmentWithChanges.amount,
            frequency = recurringInvestmentWithChanges.frequency,
            status = RecurringInvestmentStatus.ACTIVE,
            startDate = recurringInvestmentWithChanges.expectedNextInvestmentDate
        )
    }

    // Cancellation targets the ACTIVE entry only. first throws if there is none.
    private fun buildDeletePayloadData(
        recurringInvestmentsList: List<RecurringInvestment>
    ): String {
        val recurringInvestmentToCancel = recurringInvestmentsList.first {
            it.status == RecurringInvestmentStatus.ACTIVE.name
        }
        return recurringInvestmentToCancel.id
    }

    // Resume uses only the PAUSED entry. It keeps that entry's amount, frequency and next date and
    // sets the status to ACTIVE.
    private fun buildResumePayloadData(
        recurringInvestmentsList: List<RecurringInvestment>
    ): UpdateRecurringInvestmentRequest {
        val recurringInvestmentToPause = recurringInvestmentsList.first {
            it.status == RecurringInvestmentStatus.PAUSED.name
        }
        return UpdateRecurringInvestmentRequest(
            id = recurringInvestmentToPause.id,
            amount = recurringInvestmentToPause.amount,
            frequency = recurringInvestmentToPause.frequency,
            status = RecurringInvestmentStatus.ACTIVE,
            startDate = recurringInvestmentToPause.expectedNextInvestmentDate
        )
    }

    private fun updateViewState(
        requestActionTitle: String,
        pendingInvestRequest: PendingInvestRequest
    ) {
        updateState {
            copy(
                toolbarConfiguration = createToolbarConfiguration(),
                investAssetInfo = investAssetInfo.copy(
                    ticker = pendingInvestRequest.investAsset.symbol,
                    company = pendingInvestRequest.investAsset.title
                ),
                requestInfo = requestInfo.copy(
                    requestedActionTitle = requestActionTitle,
                    childRequesterFirstName = resourceProvider.getString(
                        R.string.parent_approval_pending_invest_request_from_message,
                        pendingInvestRequest.requesterChild.firstName
                    )
                )
            )
        }
    }

    private fun emitShowDeclineRequestDialogSideEffect() {
        emitSideEffect(
            ShowGenericDeclineRequestDialog(
                title = resourceProvider.getString(
                    R.string.parent_approval_pending_invest_request_decline_request_from_message,
                    childPendingInvestRequest.requesterChild.firstName
                ),
                cancelButtonText = resourceProvider.getString(R.string.no),
                confirmButtonText = resourceProvider.getString(R.string.yes)
            )
        )
    }

    private fun handleButtonApproveClicked() {
        // Exhaustive like the message builder, so a new status has to be given an approve path
        // here.
        if (!::recurringInvestmentsData.isInitialized) return
        when (childPendingInvestRequest.status) {
            PendingInvestRequest.Status.PND_PAUSE -> pauseRecurringInvestment()
            PendingInvestRequest.Status.PND_DELETE -> doubleCheckingCancelRecurringInvestment()
            PendingInvestRequest.Status.PND_EDIT -> proceedToEditRecurringInvestment()
            PendingInvestRequest.Status.PND_RESUME -> resumeRecurringInvestment()
        }
    }

    private fun pauseRecurringInvestment() {
        performUpdateRecurringInvestment(
            payloadData = buildPausePayloadData(recurringInvestmentsData)
        ) { recurringInvestment ->
            emitSideEffect(HideLoading)
            emitSideEffect(
                RecurringInvestmentSuccessfulPaused(
                    message = resourceProvider.getString(
                        R.string.parent_approval_pending_invest_request_pause_approved_message
                    ),
                    recurringInvestmentDetails =
                        with(RecurringInvestmentDetail) { (recurringInvestment).asRecurringInvestmentDetail() }
                )
            )
        }
    }

    private fun resumeRecurringInvestment() {
        performUpdateRecurringInvestment(
            payloadData = buildResumePayloadData(recurringInvestmentsData)
        ) { recurringInvestment ->
            emitSideEffect(HideLoading)
            emitSideEffect(
                RecurringInvestmentSuccessfulActive(
                    message = resourceProvider.getString(
                        R.string.parent_approval_pending_invest_request_resume_approved_message
                    ),
                    recurringInvestmentDetails =
                        with(RecurringInvestmentDetail) { (recurringInvestment).asRecurringInvestmentDetail() }
                )
            )
        }
    }

    // Shared by pause and resume. The caller's onSuccess is responsible for HideLoading and the
    // result side effect.
    private fun performUpdateRecurringInvestment(
        payloadData: UpdateRecurringInvestmentRequest,
        onSuccess: (RecurringInvestment) -> Unit
    ) {
        // subscribeOn applies upstream wherever it sits, so the request runs on io and both
        // callbacks run on main.
        val disposable =
            investRepository.updateRecurringInvestment(payloadData)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .doOnSubscribe {
                    updateActionButtonsState(false)
                    emitSideEffect(ShowLoading(loadingMessage))
                }
                .subscribe({ updatedRecurringInvestment ->
                    onSuccess(updatedRecurringInvestment)
                }, this::onApiRequestError)
        disposable.addToCompositeDisposable()
    }

    private fun doubleCheckingCancelRecurringInvestment() {
        emitSideEffect(
            ShowDoubleCheckingApproveCancelRecurringInvestDialog(
                title = resourceProvider.getString(
                    R.string.parent_approval_pending_invest_request_cancel_request_dialog_title
                ),
                message = resourceProvider.getString(
                    R.string.parent_approval_pending_invest_request_cancel_request_dialog_message
                ),
                cancelButtonText = resourceProvider.getString(R.string.no),
                confirmButtonText = resourceProvider.getString(R.string.yes)
            )
        )
    }

    private fun deleteRecurringInvestment() {
        val disposableCompletable =
            investRepository.deleteRecurringInvestment(
                investmentID = buildDeletePayloadData(
                    recurringInvestmentsData
                )
            )
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .doOnSubscribe {
                    updateActionButtonsState(false)
                    emitSideEffect(ShowLoading(loadingMessage))
                }
                .subscribe({
                    emitSideEffect(HideLoading)
                    emitSideEffect(
                        RecurringInvestmentSuccessfulCanceled(
                            message = resourceProvider.getString(
                                R.string.parent_approval_pending_invest_request_cancel_approved_message
                            )
                        )
                    )
                }, this::onApiRequestError)
        disposableCompletable.addToCompositeDisposable()
    }

    // Makes no API call. It forwards the merged ACTIVE/PND_EDIT data so the edit flow starts from
    // the requested values.
    private fun proceedToEditRecurringInvestment() {
        val differenceInvestmentData =
            getEditRecurringInvestData(recurringInvestmentsData)
        emitSideEffect(
            ProceedEditRecurringInvestment(
                amount = differenceInvestmentData.amount,
                frequency = RecurringFrequency.valueOf(differenceInvestmentData.frequency),
                symbol = childPendingInvestRequest.investAsset.symbol,
                title = childPendingInvestRequest.investAsset.title,
                startDate = differenceInvestmentData.startDate,
                status = differenceInvestmentData.status,
                id = differenceInvestmentData.id
            )
        )
    }

    // Sends the pending request's own id, not a schedule id from recurringInvestmentsData.
    private fun handleDeclinePendingInvestRequest() {
        rejectPendingRequest(
            pendingRequestId = childPendingInvestRequest.id
        ) {
            emitSideEffect(HideLoading)
            emitSideEffect(
                InvestRequestDeclined(
                    message = resourceProvider.getString(
                        R.string.parent_approval_pending_invest_request_declined
                    )
                )
            )
        }
    }

    private fun handleRecurringInvestmentConfirmation(
        message: String,
    ) {
        // The message is shown exactly as the edit flow supplied it.
        emitSideEffect(
            RecurringInvestmentSuccessfulEdited(
                message = message,
                drawableIconId = me.greenlight.invest.R.drawable.invest_ic_recurring_invest_scheduled,
                closeButtonText = resourceProvider.getString(R.string.ok)
            )
        )
    }

    private fun rejectPendingRequest(
        pendingRequestId: String,
        onSuccess: () -> Unit
    ) {
        val disposableCompletable = investRepository.deleteRecurringInvestment(pendingRequestId)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .doOnSubscribe {
                updateActionButtonsState(false)
                emitSideEffect(ShowLoading(loadingMessage))
            }
            .subscribe({
                onSuccess()
            }, this::onApiRequestError)
        disposableCompletable.addToCompositeDisposable()
    }

    private fun createToolbarConfiguration(): ToolBarConfiguration {
        return ToolBarConfigurationImpl(
            navigationIcon = ToolBarNavigationIcon.BACK_ARROW,
            toolBarBackgroundColor = ToolBarBackgroundColor.BLACK_5,
            title = resourceProvider.getString(
                R.string.parent_approval_pending_invest_request_toolbar_title
            )
        )
    }

    // Re-enables both buttons so the parent can retry after any failed request.
    private fun onApiRequestError(error: Throwable) {
        emitError(error)
        updateActionButtonsState(true)
    }

    private fun updateActionButtonsState(isEnabled: Boolean) {
        updateState {
            copy(
                buttonDeclineRequest = buttonDeclineRequest.copy(
                    isEnabled = isEnabled
                ),
                buttonApproveRequest = buttonApproveRequest.copy(
                    isEnabled = isEnabled
                )
            )
        }
    }
}
