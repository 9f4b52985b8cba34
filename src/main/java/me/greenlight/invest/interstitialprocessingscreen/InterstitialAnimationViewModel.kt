/*
 * Drives a processing screen that waits for a move-funds request to finish. On ScreenOpened it
 * builds a loading message from the saved-state arguments, then starts two things together: a 10 s
 * timer that shows a timeout dialog, and a loop that fetches the funding request every 1.5 s. Each
 * response's state decides what happens next: another poll, an error dialog, a pending-transfer
 * dialog, or a success animation followed by ExitFlow. The timeout timer is held in
 * timeoutDisposable, which the error, pending and success paths cancel; poll subscriptions go
 * through addToCompositeDisposable instead.
 */
package me.greenlight.invest.interstitialprocessingscreen

import androidx.lifecycle.SavedStateHandle
import com.drameza.ui.invest.dialog.InfoDialogClicks
import com.drameza.ui.invest.dialog.InfoDialogConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.invest.R
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse.MoveFundsState
import me.greenlight.platform.core.data.movefunds.MoveFundsType

/**
 * The four nullable arguments are read once in init. Every message prefers
 * moveFundsDestinationTitle when it is non-empty and otherwise falls back to a _for_parent string
 * resource.
 */
@ExcludeFromGeneratedCoverageReport
class InterstitialAnimationViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val resourceProvider: ResourceProvider,
    val investRepository: InvestRepositoryInterface,
    val moveFundsRepository: MoveFundsRepositoryInterface,
    val savedStateHandle: SavedStateHandle
) : MVIViewModel<InterstitialAnimationUserAction, InterstitialAnimationViewState, InterstitialAnimationSideEffect>(
    InterstitialAnimationViewState.INITIAL_STATE,
    schedulersProvider
) {
    companion object {
        /**
         * Units differ: pollingDelay is in milliseconds, while the other two delays are in
         * seconds.
         */
        private const val pollingDelay = 1500L
        private const val successAnimationDelay = 3L
        private const val timeoutDelay = 10L
    }

    /**
     * Each of these is null when its key is absent from the saved state.
     */
    private var moveFundsBody: MoveFundsBody?
    private var moveFundsRequestId: String?
    private var moveFundsDestinationTitle: String?
    private var moveMoneyMode: String?
    var timeoutDisposable = CompositeDisposable()

    init {
        moveFundsBody = savedStateHandle.get("arg_move_funds_body")
        moveFundsRequestId = savedStateHandle.get("arg_move_funds_request_id")
        moveFundsDestinationTitle = savedStateHandle.get("arg_move_funds_destination_title")
        moveMoneyMode = savedStateHandle.get("arg_move_money_mode")
    }

    override fun handleUserAction(
        action: InterstitialAnimationUserAction,
        currentState: InterstitialAnimationViewState
    ) {
        // Each ScreenOpened starts a new timeout timer and polling chain, so the action is
        // expected once per screen.
        when (action) {
            is InterstitialAnimationUserAction.ScreenOpened -> handleInitialState()

            is InterstitialAnimationUserAction.ClicksOnTimeoutDialogButton -> {
                manageTimeoutDialogClicks()
            }

            is InterstitialAnimationUserAction.ClicksOnErrorDialogButton -> {
                manageErrorDialogClicks(action.infoDialogClicks)
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // This is a no-op if handleSuccessMoveFunds has already disposed the composite.
        timeoutDisposable.dispose()
    }

    private fun handleInitialState() {
        // When the destination title is non-empty, the message uses the amount, that title and the
        // cash-to-invest label; when it is null or empty, the parent string uses only the amount
        // and the label.
        var loadingMessage = moveFundsDestinationTitle.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            resourceProvider.getString(
                R.string.interstitial_animation_sending_amount_value_to_destination_value,
                moveFundsBody?.amount?.formatToUSCurrency(),
                moveFundsDestinationTitle,
                resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
            )
        } ?: run {
            resourceProvider.getString(
                R.string.interstitial_animation_sending_amount_value_to_destination_value_for_parent,
                moveFundsBody?.amount?.formatToUSCurrency(),
                resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
            )
        }

        // Only withdrawals from cash-to-withdraw replace the message, and they use the body's
        // destination title in place of the cash-to-invest label.
        if (moveFundsBody?.source?.type == MoveFundsType.CASH_TO_WITHDRAW.type) {
            loadingMessage = when (moveMoneyMode) {
                "INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE",
                "PARENT_DEFUND_CASH_INVEST_MODE" ->
                    when (moveFundsBody?.destination?.type?.uppercase()) {
                        // For example, mode "PARENT_DEFUND_CASH_INVEST_MODE" with destination type
                        // "wallet" becomes "WALLET" after uppercasing, matches the enum name, and
                        // selects the parent string with the destination title.
                        MoveFundsType.WALLET.name -> resourceProvider.getString(
                            R.string.interstitial_animation_sending_amount_value_to_destination_value_for_parent,
                            moveFundsBody?.amount?.formatToUSCurrency(),
                            moveFundsBody?.destination?.title
                        )

                        else -> resourceProvider.getString(
                            R.string.interstitial_animation_sending_amount_value_to_destination_value,
                            moveFundsBody?.amount?.formatToUSCurrency(),
                            this.moveFundsDestinationTitle,
                            moveFundsBody?.destination?.title
                        )
                    }

                else -> resourceProvider.getString(
                    R.string.interstitial_animation_sending_amount_value_to_destination_value,
                    moveFundsBody?.amount?.formatToUSCurrency(),
                    this.moveFundsDestinationTitle,
                    moveFundsBody?.destination?.title
                )
            }
        }
        // The message is set before polling starts, so the screen shows it while the first request
        // is still pending.
        updateState {
            copy(
                message = loadingMessage
            )
        }

        startPollingMoveFundsStatus()
    }

    // Polling starts on subscribe; the timeout dialog shows if the timer fires first.
    private fun startPollingMoveFundsStatus() {
        // If moveFundsRequestId is null, no request is ever made and the screen waits the full 10
        // s before showing the timeout dialog.
        timeoutDisposable.add(
            Observable.timer(timeoutDelay, TimeUnit.SECONDS)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .map {
                    // map sits after observeOn, so the timeout dialog is emitted on the main
                    // scheduler; its Unit result is discarded.
                    showTimeoutDialog()
                }
                .doOnSubscribe {
                    moveFundsRequestId?.let { requestId ->
                        checkMoveFundsStatus(requestId)
                    }
                }
                .doOnError {
                    // Sends any error in this chain to the error dialog, which also clears this
                    // timer.
                    showErrorDialog()
                }
                .subscribe()
        )
    }

    /**
     * Each call schedules exactly one fetch 1.5 s later. The loop continues only because
     * in-progress states call back here, so requests are spaced 1.5 s plus request latency apart.
     * With no latency, fetches start at 1.5, 3, 4.5, 6, 7.5 and 9 s, which is six before the 10 s
     * timeout.
     */
    private fun checkMoveFundsStatus(fundingRequestId: String) {
        (
            Observable.timer(pollingDelay, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .map {
                    // The request id is stored as a String but must be a decimal integer for
                    // toInt().
                    moveFundsRepository.getFundingRequest(fundingRequestId.toInt())
                        .observeOn(schedulersProvider.main())
                        .subscribeOn(schedulersProvider.io())
                        .subscribe(
                            {
                                // This handler alone decides whether polling continues.
                                checkMoveFundsRequestResponseStatusAndRedirect(
                                    it,
                                    fundingRequestId
                                )
                            },
                            {
                                // A failed fetch ends the loop because no further poll is
                                // scheduled.
                                showErrorDialog()
                            }
                        ).let { disposable ->
                            disposable.addToCompositeDisposable()
                        }
                }
                .subscribe()
        ).addToCompositeDisposable()
    }

    private fun checkMoveFundsRequestResponseStatusAndRedirect(
        requestResponse: MoveFundsFundingRequestResponse,
        fundingRequestId: String
    ) {
        // Every state not listed below goes to the else branch and shows the timeout dialog.
        when (MoveFundsState.fromString(requestResponse.state)) {
            // These states count as still in progress and poll again, so only the 10 s timer
            // limits how long they keep waiting.
            MoveFundsState.REQUESTED,
            MoveFundsState.PENDING,
            MoveFundsState.APPROVED,
            MoveFundsState.SETTLED,
            MoveFundsState.MODIFIED_AND_APPROVED,
            MoveFundsState.PENDING_FUNDING,
            MoveFundsState.PENDING_FUNDING_ACCOUNT_VERIFICATION,
            MoveFundsState.PENDING_ORDER_COMPLETE,
            MoveFundsState.INVALID_FUNDING_ACCOUNT,
            MoveFundsState.PENDING_FUNDING_CLEARANCE_DATE,
            MoveFundsState.FUNDING_APPROVED_BY_PROCESSOR,
            MoveFundsState.TRANSACTION_HOLD,
            MoveFundsState.PENDING_CARD_ACTIVATION,
            MoveFundsState.PENDING_PROVIDER -> checkMoveFundsStatus(fundingRequestId)

            // Final failure states: showErrorDialog clears the timeout timer and no further poll
            // is scheduled.
            MoveFundsState.CANCELED,
            MoveFundsState.DENIED,
            MoveFundsState.INVALID,
            MoveFundsState.DECLINED,
            MoveFundsState.EXPIRED -> showErrorDialog()

            // The pending dialog ends polling and cancels the timeout timer.
            MoveFundsState.FUNDING_APPROVED_FOR_TRANSFER -> showPendingDriveWealthDialog()

            // On success polling stops, because no further call to checkMoveFundsStatus is made.
            MoveFundsState.FULFILLED -> handleSuccessMoveFunds()

            else -> showTimeoutDialog()
        }
    }

    /**
     * Shows the success animation immediately and leaves the flow 3 s later.
     */
    private fun handleSuccessMoveFunds() {
        // dispose, not clear, leaves the composite permanently disposed, so any disposable later
        // added to timeoutDisposable is disposed at once.
        timeoutDisposable.dispose()
        (
            Observable.timer(successAnimationDelay, TimeUnit.SECONDS)
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .map {
                    // ExitFlow fires after the 3 s successAnimationDelay, giving the animation
                    // time to play.
                    emitSideEffect(InterstitialAnimationSideEffect.ExitFlow)
                }
                .doOnSubscribe {
                    // Withdrawals from cash-to-withdraw name the body's destination; everything
                    // else names the cash-to-invest label.
                    val destinationTitle = if (moveFundsBody?.source?.type == MoveFundsType.CASH_TO_WITHDRAW.type) {
                        moveFundsBody?.destination?.title
                    } else resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)

                    // For example, a non-empty destination title with destination type "Wallet"
                    // uses the parent success string with destinationTitle. Any other type uses
                    // the full string with both titles, and an empty title always uses the parent
                    // string.
                    val loadingMessage = moveFundsDestinationTitle.takeIf {
                        !it.isNullOrEmpty()
                    }?.let {
                        when (moveFundsBody?.destination?.type?.uppercase()) {
                            MoveFundsType.WALLET.name -> resourceProvider.getString(
                                R.string.interstitial_animation_success_message_for_parent,
                                moveFundsBody?.amount?.formatToUSCurrency(),
                                destinationTitle
                            )
                            else -> resourceProvider.getString(
                                R.string.interstitial_animation_success_message,
                                moveFundsBody?.amount?.formatToUSCurrency(),
                                moveFundsDestinationTitle,
                                destinationTitle
                            )
                        }
                    } ?: resourceProvider.getString(
                        R.string.interstitial_animation_success_message_for_parent,
                        moveFundsBody?.amount?.formatToUSCurrency(),
                        destinationTitle
                    )
                    // doOnSubscribe runs when the chain is subscribed, so this side effect comes
                    // right away, 3 s before ExitFlow.
                    emitSideEffect(
                        InterstitialAnimationSideEffect.ShowSuccessAnimationState(
                            loadingMessage
                        )
                    )
                }
                .subscribe()
        ).addToCompositeDisposable()
    }

    private fun showErrorDialog() {
        // clear, unlike dispose, cancels the timeout timer but leaves the composite usable for
        // later additions.
        timeoutDisposable.clear()
        // Same title fallback as the loading message, with error-dialog strings.
        val bodyMessage = moveFundsDestinationTitle.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            resourceProvider.getString(
                R.string.interstitial_animation_error_dialog_body,
                moveFundsBody?.amount?.formatToUSCurrency(),
                moveFundsDestinationTitle,
                resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
            )
        } ?: run {
            resourceProvider.getString(
                R.string.interstitial_animation_error_dialog_body_for_parent,
                moveFundsBody?.amount?.formatToUSCurrency(),
                resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
            )
        }

        // The dialog cannot be cancelled, so the user must press one of its two buttons;
        // manageErrorDialogClicks handles them.
        emitSideEffect(
            InterstitialAnimationSideEffect.ShowErrorDialog(
                InfoDialogConfig(
                    title = resourceProvider.getString(R.string.interstitial_animation_error_dialog_title),
                    body = bodyMessage,
                    positiveButtonText = resourceProvider.getString(R.string.interstitial_animation_error_dialog_button_title),
                    negativeButtonText = resourceProvider.getString(R.string.interstitial_animation_error_dialog_secondary_button_title),
                    cancelable = false
                )
            )
        )
    }

    /**
     * Called by the timeout timer or for an unrecognised state. It does not touch
     * timeoutDisposable or stop polling, so a later response can still emit another side effect.
     */
    private fun showTimeoutDialog() {
        val bodyMessage = moveFundsDestinationTitle.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            resourceProvider.getString(
                R.string.interstitial_animation_timeout_dialog_body,
                moveFundsBody?.amount?.formatToUSCurrency(),
                moveFundsDestinationTitle,
                resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
            )
        } ?: run {
            resourceProvider.getString(
                R.string.interstitial_animation_timeout_dialog_body_for_parent,
                moveFundsBody?.amount?.formatToUSCurrency(),
                resourceProvider.getString(R.string.invest_dashboard_cash_to_invest)
            )
        }

        // Has a single button, and pressing it leads to ExitFlow through
        // manageTimeoutDialogClicks.
        emitSideEffect(
            InterstitialAnimationSideEffect.ShowTimeoutDialog(
                InfoDialogConfig(
                    title = resourceProvider.getString(R.string.interstitial_animation_timeout_dialog_title),
                    body = bodyMessage,
                    positiveButtonText = resourceProvider.getString(R.string.interstitial_animation_timeout_dialog_button_title),
                    cancelable = false
                )
            )
        )
    }

    private fun showPendingDriveWealthDialog() {
        // Stops the timeout so it cannot open a second dialog over this one.
        timeoutDisposable.clear()
        // The amount is formatted into the title. The body and button use fixed strings.
        val dialogTitle = resourceProvider.getString(R.string.interstitial_animation_pending_drive_wealth_modal_title, moveFundsBody?.amount?.formatToUSCurrency())
        val dialogBody = resourceProvider.getString(R.string.interstitial_animation_pending_drive_wealth_modal_description)
        val dialogPrimaryButtonTitle = resourceProvider.getString(R.string.interstitial_animation_pending_drive_wealth_button)
        val dialogConfig = InfoDialogConfig(title = dialogTitle, body = dialogBody, positiveButtonText = dialogPrimaryButtonTitle, cancelable = false)
        emitSideEffect(
            InterstitialAnimationSideEffect.ShowPendingDriveWealthDialog(dialogConfig)
        )
    }

    private fun manageErrorDialogClicks(infoDialogClicks: InfoDialogClicks) {
        // The primary button returns to the move-money screen; any other click leaves the flow.
        if (infoDialogClicks is InfoDialogClicks.PrimaryClick) {
            emitSideEffect(InterstitialAnimationSideEffect.NavigateToMoveMoneyScreen)
        } else {
            emitSideEffect(InterstitialAnimationSideEffect.ExitFlow)
        }
    }

    private fun manageTimeoutDialogClicks() {
        // The timeout dialog has one button, so any click exits.
        emitSideEffect(InterstitialAnimationSideEffect.ExitFlow)
    }
}
