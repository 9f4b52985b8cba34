/*
 * Drives the interstitial screen shown while a move-money funding request is processed. On the
 * ScreenOpened action it builds a loading message from the saved-state arguments, starts a 10 s
 * timeout and polls the repository for the request's state every 1.5 s. Each poll result decides
 * whether to poll again, play the success animation and exit, or show the error, pending or
 * timeout dialog, all delivered as side effects. The timeout timer lives in its own
 * timeoutDisposable, so outcomes can cancel it without touching the poll subscriptions, which go
 * to the base class's composite through addToCompositeDisposable. Dialog button clicks come back
 * as user actions and map to navigation side effects.
 */
package me.greenlight.movemoney.v1.interstitial

import androidx.lifecycle.SavedStateHandle
import com.drameza.ui.dialog.InfoDialogClicks
import com.drameza.ui.dialog.InfoDialogConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.movemoney.v1.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsType

/**
 * Injected with the SavedStateHandle that carries the flow's arguments; the base MVIViewModel
 * starts from INITIAL_STATE and routes actions into handleUserAction.
 */
class InterstitialAnimationViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val resourceProvider: ResourceProvider,
    val moveFundsRepository: MoveFundsRepository,
    val savedStateHandle: SavedStateHandle
) : MVIViewModel<
        InterstitialAnimationUserAction,
        InterstitialAnimationViewState,
        InterstitialAnimationSideEffect>(
    initialState = InterstitialAnimationViewState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {

    /**
     * Units differ: pollingDelay is used in milliseconds, the other two in seconds. So within the
     * 10 s window about six 1.5 s waits fit before the timeout fires, and fewer once each
     * request's own duration is added.
     */
    companion object {
        private const val pollingDelay = 1500L
        private const val successAnimationDelay = 3L // Duration of the success animation
        private const val timeoutDelay = 10L // Max total time the polling mechanism will attempt to validate the funding request
    }

    /**
     * Each argument is read once, at construction, from the saved-state keys below and may be null
     * when absent. Every use goes through safe calls, so a missing body passes null amount and
     * title arguments to the format strings rather than throwing here.
     */
    private var moveFundsBody: MoveFundsBody? = savedStateHandle["arg_move_funds_body"]
    private var moveFundsRequestId: String? = savedStateHandle["arg_move_funds_request_id"]
    private var moveFundsDestinationTitle: String? = savedStateHandle["arg_move_funds_destination_title"]
    private var moveMoneyMode: String? = savedStateHandle["arg_move_money_mode"]
    /**
     * Holds only the overall timeout timer. The error and pending dialogs clear it, which leaves
     * it reusable, while success and onCleared dispose it, after which anything added to it is
     * disposed at once.
     */
    var timeoutDisposable: CompositeDisposable = CompositeDisposable()

    override fun handleUserAction(
        action: InterstitialAnimationUserAction,
        currentState: InterstitialAnimationViewState
    ) {
        // ScreenOpened starts the whole flow; the two dialog actions only translate button clicks
        // into navigation side effects.
        when (action) {
            is InterstitialAnimationUserAction.ScreenOpened -> handleInitialState()
            is InterstitialAnimationUserAction.ClicksOnTimeoutDialogButton -> manageTimeoutDialogClicks()
            is InterstitialAnimationUserAction.ClicksOnErrorDialogButton ->
                manageErrorDialogClicks(action.infoDialogClicks)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a still-running timeout timer; the poll and success-animation subscriptions are
        // not held in this composite.
        timeoutDisposable.dispose()
    }

    /**
     * Chooses the loading text in two passes: a default keyed on whether a destination title was
     * passed, then an override for withdrawals from cash.
     */
    private fun handleInitialState() {
        // With no destination title the shorter parent variant is used, taking the formatted
        // amount and the cash-to-invest label; otherwise the passed title sits between the amount
        // and that label.
        var loadingMessage = when {
            moveFundsDestinationTitle.isNullOrEmpty() -> {
                resourceProvider.getString(
                    R.string.move_money_interstitial_animation_sending_amount_value_to_destination_value_for_parent,
                    moveFundsBody?.amount?.formatToUSCurrency(),
                    resourceProvider.getString(R.string.move_money_cash_to_invest)
                )
            }
            else -> {
                resourceProvider.getString(
                    R.string.move_money_interstitial_animation_sending_amount_value_to_destination_value,
                    moveFundsBody?.amount?.formatToUSCurrency(),
                    moveFundsDestinationTitle,
                    resourceProvider.getString(R.string.move_money_cash_to_invest)
                )
            }
        }

        // Source type is compared to the enum's type property as-is, while destination type below
        // is uppercased and compared to the enum name. For withdrawals the last argument becomes
        // the destination's own title instead of the cash-to-invest label.
        if (moveFundsBody?.source?.type == MoveFundsType.CASH_TO_WITHDRAW.type) {
            loadingMessage = when (moveMoneyMode) {
                "INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE",
                "PARENT_DEFUND_CASH_INVEST_MODE" -> {
                    // Only in the two defund modes does a wallet destination switch to the parent
                    // variant, with the destination title as its second argument; every other mode
                    // and destination type uses the full string with both titles.
                    when (moveFundsBody?.destination?.type?.uppercase()) {
                        MoveFundsType.WALLET.name -> {
                            resourceProvider.getString(
                                R.string.move_money_interstitial_animation_sending_amount_value_to_destination_value_for_parent,
                                moveFundsBody?.amount?.formatToUSCurrency(),
                                moveFundsBody?.destination?.title
                            )
                        }
                        else -> {
                            resourceProvider.getString(
                                R.string.move_money_interstitial_animation_sending_amount_value_to_destination_value,
                                moveFundsBody?.amount?.formatToUSCurrency(),
                                moveFundsDestinationTitle,
                                moveFundsBody?.destination?.title
                            )
                        }
                    }
                }
                else -> {
                    resourceProvider.getString(
                        R.string.move_money_interstitial_animation_sending_amount_value_to_destination_value,
                        moveFundsBody?.amount?.formatToUSCurrency(),
                        moveFundsDestinationTitle,
                        moveFundsBody?.destination?.title
                    )
                }
            }
        }

        // Publishes the message first, then starts the timer and the first poll.
        updateState { copy(loadingMessage) }

        startPollingMoveFundsStatus()
    }

    private fun startPollingMoveFundsStatus() {
        // The 10 s timer and the first poll start together, because doOnSubscribe fires the first
        // delayed check at subscription time. With no request id no poll runs, and only the
        // timeout dialog can appear, after 10 s. If no outcome clears the timer first, map shows
        // the timeout dialog.
        timeoutDisposable.add(Observable.timer(timeoutDelay, TimeUnit.SECONDS)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .map {
                showTimeoutDialog()
            }
            .doOnSubscribe {
                moveFundsRequestId?.let { id ->
                    checkMoveFundsStatus(id)
                }
            }
            .doOnError {
                // Handles errors raised in this timer chain, including from showTimeoutDialog in
                // map; each poll's request errors are handled inside checkMoveFundsStatus.
                showErrorDialog()
            }
            .subscribe())
    }

    /**
     * One poll step: it waits 1.5 s, subscribes to getFundingRequest with the id parsed as an Int,
     * and hands the response to checkMoveFundsRequestResponseStatusAndRedirect, which calls back
     * here for in-progress states. The loop has no count limit of its own. Its subscriptions go to
     * the base composite, not timeoutDisposable, so clearing the timeout does not cancel a poll
     * already scheduled.
     */
    private fun checkMoveFundsStatus(fundingRequestId: String) {
        (Observable.timer(pollingDelay, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .map {
                    (moveFundsRepository.getFundingRequest(fundingRequestId.toInt())
                            .observeOn(schedulersProvider.main())
                            .subscribeOn(schedulersProvider.io())
                            .subscribe(
                                { moveFundsRequestResponse ->
                                    checkMoveFundsRequestResponseStatusAndRedirect(
                                        moveFundsRequestResponse,
                                        fundingRequestId
                                    )
                                },
                                {
                                    // A failed request ends the polling chain and shows the error
                                    // dialog, which cancels the overall timeout.
                                    showErrorDialog()
                                }
                            )).addToCompositeDisposable()
                }
                .subscribe()).addToCompositeDisposable()
    }

    /**
     * This handles different status of the funding request and determine if it should
     * reattempt the validation after the delay, perform a success action, navigate back
     * and invalidate the move money flow by showing an error dialog
     */
    private fun checkMoveFundsRequestResponseStatusAndRedirect(
        requestResponse: MoveFundsFundingRequestResponse,
        fundingRequestId: String
    ) {
        // Only FULFILLED, the approved-for-transfer state and the failure states stop polling.
        // Every state listed in the last group triggers another check, including SETTLED.
        when (MoveFundsFundingRequestResponse.MoveFundsState.fromString(requestResponse.state)) {
            // FULFILLED is the only state that leads to the success animation.
            MoveFundsFundingRequestResponse.MoveFundsState.FULFILLED -> {
                handleSuccessMoveFunds()
            }
            // Transfer approved but still in progress - inform the user with a dedicated dialog
            MoveFundsFundingRequestResponse.MoveFundsState.FUNDING_APPROVED_FOR_TRANSFER -> {
                // This ends polling and cancels the 10 s timeout.
                showPendingDriveWealthDialog()
            }
            // Rejecting states show the error dialog, which clears the timeout, and the loop ends
            // because no further check is scheduled.
            MoveFundsFundingRequestResponse.MoveFundsState.CANCELED,
            MoveFundsFundingRequestResponse.MoveFundsState.INVALID,
            MoveFundsFundingRequestResponse.MoveFundsState.DENIED,
            MoveFundsFundingRequestResponse.MoveFundsState.DECLINED,
            MoveFundsFundingRequestResponse.MoveFundsState.EXPIRED -> {
                showErrorDialog()
            }
            MoveFundsFundingRequestResponse.MoveFundsState.PENDING,
            MoveFundsFundingRequestResponse.MoveFundsState.REQUESTED,
            MoveFundsFundingRequestResponse.MoveFundsState.APPROVED,
            MoveFundsFundingRequestResponse.MoveFundsState.MODIFIED_AND_APPROVED,
            MoveFundsFundingRequestResponse.MoveFundsState.PENDING_FUNDING,
            MoveFundsFundingRequestResponse.MoveFundsState.PENDING_FUNDING_ACCOUNT_VERIFICATION,
            MoveFundsFundingRequestResponse.MoveFundsState.PENDING_ORDER_COMPLETE,
            MoveFundsFundingRequestResponse.MoveFundsState.INVALID_FUNDING_ACCOUNT,
            MoveFundsFundingRequestResponse.MoveFundsState.PENDING_FUNDING_CLEARANCE_DATE,
            MoveFundsFundingRequestResponse.MoveFundsState.FUNDING_APPROVED_BY_PROCESSOR,
            MoveFundsFundingRequestResponse.MoveFundsState.TRANSACTION_HOLD,
            MoveFundsFundingRequestResponse.MoveFundsState.PENDING_CARD_ACTIVATION,
            MoveFundsFundingRequestResponse.MoveFundsState.SETTLED,
            MoveFundsFundingRequestResponse.MoveFundsState.PENDING_PROVIDER -> {
                // Schedules the next check 1.5 s from now, passing the same request id string
                // through unchanged.
                checkMoveFundsStatus(fundingRequestId)
            }
            else -> {
                // Any other value returned by fromString shows the timeout dialog right away and
                // ends the loop; the 10 s timer is not cleared on this path.
                showTimeoutDialog()
            }
        }
    }

    /**
     * A success animation for the move money flow will be shown for 3 secs before emitting a sideEffect
     * to exit the flow
     */
    private fun handleSuccessMoveFunds() {
        // Disposed rather than cleared, so the timeout cannot fire during or after the animation.
        timeoutDisposable.dispose()

        (Observable.timer(successAnimationDelay, TimeUnit.SECONDS)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .map {
                emitSideEffect(InterstitialAnimationSideEffect.ExitFlow)
            }
            .doOnSubscribe {
                // For withdrawals from cash, the destination is the body's destination title; in
                // every other case it is the cash-to-invest label.
                val destination = when (moveFundsBody?.source?.type) {
                    MoveFundsType.CASH_TO_WITHDRAW.type -> {
                        moveFundsBody?.destination?.title
                    }
                    else -> {
                        resourceProvider.getString(R.string.move_money_cash_to_invest)
                    }
                }

                // The parent variant, taking only amount and destination, is used when no
                // destination title was passed or when the uppercased destination type equals
                // WALLET. Otherwise the passed title sits between amount and destination.
                val successAnimationMessage = when {
                    moveFundsDestinationTitle.isNullOrEmpty() ||
                        moveFundsBody?.destination?.type?.uppercase() == MoveFundsType.WALLET.name -> {
                        resourceProvider.getString(
                            R.string.move_money_interstitial_animation_success_message_for_parent,
                            moveFundsBody?.amount?.formatToUSCurrency(),
                            destination
                        )
                    }
                    else -> resourceProvider.getString(
                        R.string.move_money_interstitial_animation_success_message,
                        moveFundsBody?.amount?.formatToUSCurrency(),
                        moveFundsDestinationTitle,
                        destination
                    )
                }
                emitSideEffect(
                    InterstitialAnimationSideEffect.ShowSuccessAnimationState(
                        successAnimationMessage
                    )
                )
            }
            .subscribe()).addToCompositeDisposable()
    }

    /**
     * Clears the timeout so the timeout dialog cannot follow this one. The text mirrors the
     * default loading message and uses the parent variant when no destination title exists.
     */
    private fun showErrorDialog() {
        timeoutDisposable.clear()
        val errorDialogMessage = when {
            moveFundsDestinationTitle.isNullOrEmpty() -> {
                resourceProvider.getString(
                    R.string.move_money_interstitial_animation_error_dialog_body_for_parent,
                    moveFundsBody?.amount?.formatToUSCurrency(),
                    resourceProvider.getString(R.string.move_money_cash_to_invest)
                )
            }
            else -> {
                resourceProvider.getString(
                    R.string.move_money_interstitial_animation_error_dialog_body,
                    moveFundsBody?.amount?.formatToUSCurrency(),
                    moveFundsDestinationTitle,
                    resourceProvider.getString(R.string.move_money_cash_to_invest)
                )
            }
        }

        // Not cancelable and has two buttons; clicks come back as ClicksOnErrorDialogButton and
        // are routed in manageErrorDialogClicks.
        val infoDialogConfig =
            InfoDialogConfig(
                title = resourceProvider.getString(R.string.move_money_interstitial_animation_error_dialog_title),
                body = errorDialogMessage,
                positiveButtonText = resourceProvider.getString(R.string.move_money_interstitial_animation_error_dialog_button_title),
                negativeButtonText = resourceProvider.getString(
                    R.string.move_money_interstitial_animation_error_dialog_secondary_button_title
                ),
                cancelable = false
            )

        emitSideEffect(
            InterstitialAnimationSideEffect.ShowErrorDialog(
                errorDialogConfig = infoDialogConfig
            )
        )
    }

    /**
     * Builds the same two-variant text as the error dialog but does not touch timeoutDisposable.
     * It runs either from the timer's map or for an unmatched poll state.
     */
    private fun showTimeoutDialog() {
        val timeoutBody = when {
            moveFundsDestinationTitle.isNullOrEmpty() -> {
                resourceProvider.getString(
                    R.string.move_money_interstitial_animation_timeout_dialog_body_for_parent,
                    moveFundsBody?.amount?.formatToUSCurrency(),
                    resourceProvider.getString(R.string.move_money_cash_to_invest)
                )
            }
            else -> {
                resourceProvider.getString(
                    R.string.move_money_interstitial_animation_timeout_dialog_body,
                    moveFundsBody?.amount?.formatToUSCurrency(),
                    moveFundsDestinationTitle,
                    resourceProvider.getString(R.string.move_money_cash_to_invest)
                )
            }
        }

        // Single button and not cancelable; its click returns as ClicksOnTimeoutDialogButton.
        val infoDialogConfig =
            InfoDialogConfig(
                title = resourceProvider.getString(R.string.move_money_interstitial_animation_timeout_dialog_title),
                body = timeoutBody,
                positiveButtonText = resourceProvider.getString(R.string.move_money_interstitial_animation_timeout_dialog_button_title),
                cancelable = false
            )

        emitSideEffect(
            InterstitialAnimationSideEffect.ShowTimeoutDialog(
                timeoutDialogConfig = infoDialogConfig
            )
        )
    }

    /**
     * Clears the timeout, because the approved-for-transfer state ends polling; the dialog title
     * embeds the formatted amount.
     */
    private fun showPendingDriveWealthDialog() {
        timeoutDisposable.clear()
        val infoDialogConfig =
            InfoDialogConfig(
                title = resourceProvider.getString(
                    R.string.move_money_interstitial_animation_pending_drive_wealth_modal_title,
                    moveFundsBody?.amount?.formatToUSCurrency()
                ),
                body = resourceProvider.getString(R.string.move_money_interstitial_animation_pending_drive_wealth_modal_description),
                positiveButtonText = resourceProvider.getString(R.string.move_money_interstitial_animation_pending_drive_wealth_button),
                cancelable = false
            )

        emitSideEffect(
            InterstitialAnimationSideEffect.ShowPendingDriveWealthDialog(
                pendingDriveWealthDialogConfig = infoDialogConfig
            )
        )
    }

    /**
     * Handles user actions for the error dialog. On Primary button clicks
     * navigate back to the move money screen. On other clicks, exit move money
     */
    private fun manageErrorDialogClicks(infoDialogClicks: InfoDialogClicks) {
        when (infoDialogClicks) {
            is InfoDialogClicks.PrimaryClick -> {
                emitSideEffect(InterstitialAnimationSideEffect.NavigateToMoveMoneyScreen)
            }
            else -> {
                emitSideEffect(InterstitialAnimationSideEffect.ExitFlow)
            }
        }
    }

    /**
     * The action carries no click detail, so every timeout dialog click exits the flow.
     */
    private fun manageTimeoutDialogClicks() {
        emitSideEffect(InterstitialAnimationSideEffect.ExitFlow)
    }
}
