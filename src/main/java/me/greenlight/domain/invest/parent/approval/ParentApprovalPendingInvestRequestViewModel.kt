/*
 * Drives the parent's screen for approving or declining a child's pending change to a recurring
 * investment: pause, edit, cancel or resume. On ViewCreated it stores the request, loads the
 * child's investment accounts, then loads the scheduled recurring investments for the asset in the
 * first account, caches that list and builds a title that depends on the request status. Approve
 * dispatches on the status: pause and resume send an update, cancel asks for confirmation first,
 * and edit hands the data to another screen through a side effect. Decline asks for confirmation,
 * then deletes by the pending request id. Each network call disables both buttons and shows
 * loading when subscribed, and each error re-enables them.
 */
package me.greenlight.domain.invest.parent.approval

import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.common.extensions.capitalizeWord
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.domain.invest.parent.approval.PendingInvestRequest.Status.PND_DELETE
import me.greenlight.domain.invest.parent.approval.PendingInvestRequest.Status.PND_EDIT
import me.greenlight.domain.invest.parent.approval.PendingInvestRequest.Status.PND_PAUSE
import me.greenlight.domain.invest.parent.approval.PendingInvestRequest.Status.PND_RESUME
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.invest.RecurringFrequency

/**
 * Actions come in through handleUserAction. The results leave either as state copies through
 * updateState or as one-shot side effects through emitSideEffect, both inherited from
 * MVIViewModel.
 */
class ParentApprovalPendingInvestRequestViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val investRepository: InvestRepository,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<ParentApprovalPendingInvestRequestAction, ParentApprovalPendingInvestRequestState, ParentApprovalPendingInvestRequestSideEffect>(
    initialState = ParentApprovalPendingInvestRequestState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {
    /**
     * Set at the start of handleViewCreated. The decline dialog, the approve dispatch, the edit
     * hand-off and the decline request id all read it, so ViewCreated must come first; reading a
     * lateinit before it is set throws.
     */
    private lateinit var childPendingInvestRequest: PendingInvestRequest
    /**
     * Assigned only when the scheduled-investments load succeeds. Every payload builder searches
     * this list by status string, and handleButtonApproveClicked checks isInitialized so that a
     * tap before loading finishes is ignored.
     */
    private lateinit var recurringInvestmentsData: List<RecurringInvestment>


    /**
     * Lazy, so the string is resolved once, on first use by any of the loading side effects, and
     * then reused.
     */
    private val loadingMessage by lazy { resourceProvider.getString(R.string.parent_approval_pending_invest_request_toast_loading) }


    override fun handleUserAction(
        action: ParentApprovalPendingInvestRequestAction,
        currentState: ParentApprovalPendingInvestRequestState
    ) = with(action) {
        // with(action) plus the smart cast in each `is` branch lets the branches read
        // pendingInvestRequest and message directly. The when covers every action type handled
        // here.
        when (this) {
            is ParentApprovalPendingInvestRequestAction.ViewCreated -> handleViewCreated(pendingInvestRequest)
            // Decline only opens a confirmation dialog here. The network call waits for the
            // DeclinePendingInvestRequest action.
            ParentApprovalPendingInvestRequestAction.ButtonDeclineClicked -> emitShowDeclineRequestDialogSideEffect()
            ParentApprovalPendingInvestRequestAction.ButtonApproveClicked -> handleButtonApproveClicked()
            ParentApprovalPendingInvestRequestAction.DeclinePendingInvestRequest -> handleDeclinePendingInvestRequest()
            is ParentApprovalPendingInvestRequestAction.RecurringInvestmentConfirmation -> handleRecurringInvestmentConfirmation(message)
            // The cancel approval reaches the delete call only through this action, sent after the
            // double-check dialog is accepted.
            ParentApprovalPendingInvestRequestAction.CancelRecurringInvestAccepted -> deleteRecurringInvestment()
        }
    }

    private fun handleViewCreated(pendingInvestRequest: PendingInvestRequest) {
        // Stored before the request runs, so the decline dialog can use the child's name even if
        // loading fails.
        childPendingInvestRequest = pendingInvestRequest
        val childId = pendingInvestRequest.requesterChild.id
        val symbol = pendingInvestRequest.investAsset.symbol
        // Two chained calls: the accounts come first because the scheduled lookup needs an account
        // id together with the asset symbol.
        investRepository.investmentAccounts(childId)
            .flatMap {
                // Only the first account is used. An empty list throws here inside the flatMap
                // mapper, and RxJava routes that to the error callback, onApiRequestError.
                val accountId = it.investmentAccountList[0].id
                investRepository.autoInvestmentsScheduled(symbol, accountId)
            }
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .doOnSubscribe {
                updateActionButtonsState(isEnabled = false)
                emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.ShowLoading(loadingMessage))
            }
            .subscribe(
                { recurringInvestments ->
                    recurringInvestmentsData = recurringInvestments
                    // Only the edit status needs the fetched list, to compare the old and new
                    // values. The other three messages use the amount and symbol carried by the
                    // request itself.
                    val requestActionTitle: String = when (pendingInvestRequest.status) {
                        PND_PAUSE -> buildRequestPauseInvestmentMessage(pendingInvestRequest.investAsset)
                        PND_EDIT -> buildRequestEditInvestmentMessage(recurringInvestments)
                        PND_DELETE -> buildRequestCancelInvestmentMessage(pendingInvestRequest.investAsset)
                        PND_RESUME -> buildRequestResumeInvestmentMessage(pendingInvestRequest.investAsset)
                    }
                    // Hide loading, re-enable the buttons, then publish the title and asset info.
                    // On error, onApiRequestError re-enables the buttons instead.
                    emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.HideLoading)
                    updateActionButtonsState(isEnabled = true)
                    updateViewState(requestActionTitle, pendingInvestRequest)
                },
                { onApiRequestError(it) }
            )
            .addToCompositeDisposable()
    }

    /**
     * The formatted asset value and the symbol fill the pause string's placeholders in that order.
     * The resume and cancel builders below follow the same pattern.
     */
    private fun buildRequestPauseInvestmentMessage(investAsset: PendingInvestRequest.InvestAsset) = resourceProvider.getString(
        R.string.parent_approval_pending_invest_request_pause_message,
        investAsset.value.formatToUSCurrency(),
        investAsset.symbol,

        )

    private fun buildRequestResumeInvestmentMessage(investAsset: PendingInvestRequest.InvestAsset) = resourceProvider.getString(
        R.string.parent_approval_pending_invest_request_resume_message,
        investAsset.value.formatToUSCurrency(),
        investAsset.symbol,

        )

    // Falls back to an empty title when the active or the edited investment is missing.
    private fun buildRequestEditInvestmentMessage(data: List<RecurringInvestment>): String {
        return try {
            // Statuses are compared as strings against enum names. The first matching ACTIVE entry
            // and the first matching PND_EDIT entry are used, and first throws when either is
            // absent.
            val activeRecurringInvestment = data.first { it.status == RecurringInvestmentStatus.ACTIVE.name }
            val editRecurringInvestment = data.first { it.status == PendingInvestRequest.Status.PND_EDIT.name }
            // A changed amount wins. For example, active 10 versus edited 20 gives the amount
            // message even if the frequency also changed. Equal amounts always give the frequency
            // message.
            if (activeRecurringInvestment.amount != editRecurringInvestment.amount) {
                resourceProvider.getString(
                    R.string.parent_approval_pending_invest_request_edit_amount_message,
                    activeRecurringInvestment.amount.formatToUSCurrency(),
                    activeRecurringInvestment.symbol,
                    editRecurringInvestment.amount.formatToUSCurrency(),

                    )
            } else {
                resourceProvider.getString(
                    R.string.parent_approval_pending_invest_request_edit_frequency_message,
                    activeRecurringInvestment.frequency,
                    activeRecurringInvestment.symbol,
                    editRecurringInvestment.frequency,
                    RecurringFrequency.valueOf(editRecurringInvestment.frequency).getFirstOccurrenceAtLocalTime().dayOfWeek.name.capitalizeWord(),
                )
            }
        } catch (throwable: Throwable) {
            ""
        }
    }

    private fun buildRequestCancelInvestmentMessage(investAsset: PendingInvestRequest.InvestAsset) = resourceProvider.getString(
        R.string.parent_approval_pending_invest_request_cancel_message,
        investAsset.value.formatToUSCurrency(),
        investAsset.symbol,

        )

    /**
     * Keeps the active entry's id but takes amount, frequency and start date from the pending
     * pause entry, with status PAUSED. Both entries must be in the list or first throws, and
     * nothing in this method catches it.
     */
    private fun buildPausePayloadData(data: List<RecurringInvestment>): UpdateRecurringInvestmentRequest {
        val activeRecurringInvestment = data.first { it.status == RecurringInvestmentStatus.ACTIVE.name }
        val pausePendingRequest = data.first { it.status == PendingInvestRequest.Status.PND_PAUSE.name }
        return UpdateRecurringInvestmentRequest(
            id = activeRecurringInvestment.id,
            amount = pausePendingRequest.amount,
            frequency = pausePendingRequest.frequency,
            status = RecurringInvestmentStatus.PAUSED,
            startDate = pausePendingRequest.expectedNextInvestmentDate,

            )
    }

    /**
     * Like the pause payload, but with status ACTIVE. It is not sent anywhere here;
     * proceedToEditRecurringInvestment unpacks it into a side effect.
     */
    private fun getEditRecurringInvestData(data: List<RecurringInvestment>): UpdateRecurringInvestmentRequest {
        val activeRecurringInvestment = data.first { it.status == RecurringInvestmentStatus.ACTIVE.name }
        val editRecurringInvestment = data.first { it.status == PendingInvestRequest.Status.PND_EDIT.name }
        return UpdateRecurringInvestmentRequest(
            id = activeRecurringInvestment.id,
            amount = editRecurringInvestment.amount,
            frequency = editRecurringInvestment.frequency,
            status = RecurringInvestmentStatus.ACTIVE,
            startDate = editRecurringInvestment.expectedNextInvestmentDate,

            )
    }

    /**
     * Cancelling needs only the id of the first ACTIVE entry.
     */
    private fun buildDeletePayloadData(data: List<RecurringInvestment>): String {
        val activeRecurringInvestment = data.first { it.status == RecurringInvestmentStatus.ACTIVE.name }
        return activeRecurringInvestment.id
    }

    /**
     * Resume reads every field from the first PAUSED entry and only flips the status to ACTIVE. No
     * pending entry is consulted.
     */
    private fun buildResumePayloadData(data: List<RecurringInvestment>): UpdateRecurringInvestmentRequest {
        val pausedRecurringInvestment = data.first { it.status == RecurringInvestmentStatus.PAUSED.name }
        return UpdateRecurringInvestmentRequest(
            id = pausedRecurringInvestment.id,
            amount = pausedRecurringInvestment.amount,
            frequency = pausedRecurringInvestment.frequency,
            status = RecurringInvestmentStatus.ACTIVE,
            startDate = pausedRecurringInvestment.expectedNextInvestmentDate,

            )
    }

    private fun updateViewState(requestActionTitle: String, pendingInvestRequest: PendingInvestRequest) {
        // The nested copy calls keep any other fields of investAssetInfo and requestInfo from the
        // current state.
        updateState {
            copy(
                toolbarConfiguration = createToolbarConfiguration(),
                investAssetInfo = investAssetInfo.copy(
                    ticker = pendingInvestRequest.investAsset.symbol,
                    company = pendingInvestRequest.investAsset.title,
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
        // Needs childPendingInvestRequest, which only handleViewCreated assigns.
        val message = resourceProvider.getString(R.string.parent_approval_pending_invest_request_decline_request_from_message, childPendingInvestRequest.requesterChild.firstName)
        val negativeText = resourceProvider.getString(R.string.no)
        val positiveText = resourceProvider.getString(R.string.yes)
        emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.ShowGenericDeclineRequestDialog(message, negativeText, positiveText))
    }

    private fun handleButtonApproveClicked() {
        // Without the loaded list none of the payload builders can run, so the tap does nothing.
        if (!::recurringInvestmentsData.isInitialized) return
        when (childPendingInvestRequest.status) {
            PND_PAUSE -> pauseRecurringInvestment()
            // A cancel is not deleted right away. It goes through a second confirmation first.
            PND_DELETE -> doubleCheckingCancelRecurringInvestment()
            PND_EDIT -> proceedToEditRecurringInvestment()
            PND_RESUME -> resumeRecurringInvestment()
        }
    }

    private fun pauseRecurringInvestment() {
        val payloadData = buildPausePayloadData(recurringInvestmentsData)
        // Shares the loading and error handling of performUpdateRecurringInvestment. Success hides
        // loading and emits the paused result with the server's returned investment.
        performUpdateRecurringInvestment(payloadData) { updatedData ->
            emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.HideLoading)
            // with(RecurringInvestmentDetail) brings the asRecurringInvestmentDetail extension
            // into scope from that object's receiver.
            emitSideEffect(
                ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulPaused(
                    resourceProvider.getString(R.string.parent_approval_pending_invest_request_pause_approved_message),
                    with(RecurringInvestmentDetail) { updatedData.asRecurringInvestmentDetail() }
                )
            )
        }
    }

    private fun resumeRecurringInvestment(){
        val payloadData = buildResumePayloadData(recurringInvestmentsData)
        // Same flow as the pause, but it emits the active-state result with the resume message.
        performUpdateRecurringInvestment(payloadData) { updatedData ->
            emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.HideLoading)
            emitSideEffect(
                ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulActive(
                    resourceProvider.getString(R.string.parent_approval_pending_invest_request_resume_approved_message),
                    with(RecurringInvestmentDetail) { updatedData.asRecurringInvestmentDetail() }
                )
            )
        }
    }

    private fun performUpdateRecurringInvestment(
        payloadData: UpdateRecurringInvestmentRequest,
        onSuccess: (RecurringInvestment) -> Unit,
    ) {
        // Shared by pause and resume. onSuccess runs on the main scheduler. On success the buttons
        // are not re-enabled here; only the error path re-enables them.
        investRepository.updateRecurringInvestment(payloadData)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .doOnSubscribe {
                updateActionButtonsState(isEnabled = false)
                emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.ShowLoading(loadingMessage))
            }
            .subscribe(
                { onSuccess(it) },
                this::onApiRequestError
            )
            .addToCompositeDisposable()
    }

    private fun doubleCheckingCancelRecurringInvestment() {
        // No network call. The dialog's accept leads back in as CancelRecurringInvestAccepted.
        emitSideEffect(
            ParentApprovalPendingInvestRequestSideEffect.ShowDoubleCheckingApproveCancelRecurringInvestDialog(
                resourceProvider.getString(R.string.parent_approval_pending_invest_request_cancel_request_dialog_title),
                resourceProvider.getString(R.string.parent_approval_pending_invest_request_cancel_request_dialog_message),
                resourceProvider.getString(R.string.no),
                resourceProvider.getString(R.string.yes),
            )
        )
    }

    private fun deleteRecurringInvestment() {
        // Deletes the ACTIVE entry by its id, so the list must contain one or
        // buildDeletePayloadData throws before any loading starts.
        val recurringInvestmentId = buildDeletePayloadData(recurringInvestmentsData)
        investRepository.deleteRecurringInvestment(recurringInvestmentId)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .doOnSubscribe {
                updateActionButtonsState(isEnabled = false)
                emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.ShowLoading(loadingMessage))
            }
            .subscribe({
                emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.HideLoading)
                emitSideEffect(
                    ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulCanceled(
                        resourceProvider.getString(R.string.parent_approval_pending_invest_request_cancel_approved_message),
                    )
                )
            }, { onApiRequestError(it) })
            .addToCompositeDisposable()
    }

    private fun proceedToEditRecurringInvestment() {
        // The payload combines the active entry's id with the edited amount, frequency and start
        // date, and status ACTIVE.
        val editRecurringInvestment = getEditRecurringInvestData(recurringInvestmentsData)

        emitSideEffect(
            ParentApprovalPendingInvestRequestSideEffect.ProceedEditRecurringInvestment(
                amount = editRecurringInvestment.amount,
                frequency = RecurringFrequency.valueOf(editRecurringInvestment.frequency),
                symbol = childPendingInvestRequest.investAsset.symbol,
                title = childPendingInvestRequest.investAsset.title,
                startDate = editRecurringInvestment.startDate,
                status = editRecurringInvestment.status,
                id = editRecurringInvestment.id,
            )
        )
    }

    private fun handleDeclinePendingInvestRequest() {
        // Uses the pending request's own id, not an id from the loaded list, so decline works even
        // before the list loads.
        rejectPendingRequest(pendingRequestId = childPendingInvestRequest.id) {
            emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.HideLoading)
            emitSideEffect(
                ParentApprovalPendingInvestRequestSideEffect.InvestRequestDeclined(
                    resourceProvider.getString(R.string.parent_approval_pending_invest_request_declined)
                )
            )
        }
    }

    private fun handleRecurringInvestmentConfirmation(confirmationMessage: String) {
        // The confirmation text arrives with the action and is passed through unchanged, with a
        // fixed icon and an OK label.
        emitSideEffect(
            ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulEdited(
                message = confirmationMessage,
                drawableIconId = R.drawable.ic_recurring_invest_scheduled,
                closeButtonText = resourceProvider.getString(R.string.ok)
            )
        )
    }

    // Declining removes the pending request through the recurring investment delete call.
    private fun rejectPendingRequest(
        pendingRequestId: String,
        onSuccess: () -> Unit,
    ) {
        // Same disable-and-show-loading on subscribe and the same error path as the other calls.
        // The caller's onSuccess hides loading.
        investRepository.deleteRecurringInvestment(pendingRequestId)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .doOnSubscribe {
                updateActionButtonsState(isEnabled = false)
                emitSideEffect(ParentApprovalPendingInvestRequestSideEffect.ShowLoading(loadingMessage))
            }
            .subscribe({ onSuccess() }, { onApiRequestError(it) })
            .addToCompositeDisposable()
    }

    /**
     * Rebuilt on every updateViewState, so the toolbar appears only after the first successful
     * load.
     */
    private fun createToolbarConfiguration(): ToolBarConfiguration {
        return ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.BLACK_5,
            navigationIcon = ToolBarNavigationIcon.BACK_ARROW,
            title = resourceProvider.getString(R.string.parent_approval_pending_invest_request_toolbar_title)
        )
    }

    private fun onApiRequestError(error: Throwable) {
        // The error is emitted first, then both buttons are re-enabled so the parent can try
        // again.
        emitError(error)
        updateActionButtonsState(isEnabled = true)
    }

    /**
     * Both buttons are always toggled together in a single state update.
     */
    private fun updateActionButtonsState(isEnabled: Boolean) = updateState {
        copy(
            buttonDeclineRequest = buttonDeclineRequest.copy(isEnabled = isEnabled),
            buttonApproveRequest = buttonApproveRequest.copy(isEnabled = isEnabled)
        )
    }

}
