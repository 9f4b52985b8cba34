/*
 * Drives a screen where the active child's debit card PIN is set or reset through a web form. User
 * actions come in through handleUserAction. Fetching the form URL from CardRepository emits a side
 * effect that tells the view to load that URL. The web view then reports loading, errors and
 * numeric status codes back as actions. A success code commits the PIN, then shows a toast and
 * navigates back; each failure ends in either the reloadable or the activate-card error state, and
 * the error button acts on whichever errorType was stored last.
 */
package me.greenlight.debit.v1.pin.update

import javax.inject.Inject
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.pin.update.utils.DebitPinChangeErrorType
import me.greenlight.debit.v1.pin.update.utils.DebitPinChangeWebMessage
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Starts in a loading state with the reloadable error type. The title says reset when the card's
 * hasSetDebitPin is true, and set when it is false or the card is null.
 */
class DebitPinChangeViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val cardRepository: CardRepository,
    private val familyManager: FamilyManager,
    private val resourceProvider: ResourceProvider,
    private val settings: Settings,
    private val analytics: Analytics
) : MVIViewModel<DebitPinChangeUserAction, DebitPinChangeViewState, DebitPinChangeSideEffect>(
    DebitPinChangeViewState(
        isLoading = true,
        title = resourceProvider.getString(
            if (familyManager.activeChild.card?.hasSetDebitPin == true) {
                R.string.debit_reset_debit_pin
            } else {
                R.string.debit_set_debit_pin
            }
        ),
        subtitle = resourceProvider.getString(
            R.string.debit_masked_card_number_four_digits,
            familyManager.activeChild.card?.cardNumber
        ),
        hasErrored = false,
        errorType = DebitPinChangeErrorType.RELOADABLE_ERROR
    ),
    schedulersProvider
) {
    // Resolved once at construction and reused as the fallback error text on both error paths.
    private val generalErrorMessage = resourceProvider.getString(R.string.debit_card_order_status_error_subtitle)

    // Read through FamilyManager on every access rather than cached, so each call uses whatever
    // child is currently active.
    private val activeChild: ActiveChild
        get() = familyManager.activeChild

    override fun handleUserAction(
        action: DebitPinChangeUserAction,
        currentState: DebitPinChangeViewState
    ) {
        when (action) {
            // Logs the form-viewed event before requesting the URL; the reload button reuses the
            // same fetch without logging this event.
            DebitPinChangeUserAction.FetchSetDebitCardPinUrl -> {
                analytics.logEvent(SegmentEvent.PIN_FORM_VIEWED.event)
                fetchSetDebitPinUrl()
            }
            DebitPinChangeUserAction.ClickGeneralErrorPrimaryButton -> {
                // The stored errorType decides what the button does, so every error path must set
                // it before the error view is shown.
                when (currentState.errorType) {
                    DebitPinChangeErrorType.ACTIVATE_CARD_ERROR -> {
                        emitSideEffect(DebitPinChangeSideEffect.NavigateToActivateCard(settings.userRole.isChild()))
                    }
                    DebitPinChangeErrorType.RELOADABLE_ERROR -> {
                        // Clears the error flag and shows loading before refetching, so the error
                        // view is hidden while the request runs.
                        updateState { copy(isLoading = true, hasErrored = false) }
                        fetchSetDebitPinUrl()
                    }
                }
            }
            is DebitPinChangeUserAction.ReceivedWebViewInterfaceMessage -> {
                evaluateStatusCode(action.statusCode)
            }
            // Any intercepted navigation inside the form counts as a new load, so the loading flag
            // is raised again.
            DebitPinChangeUserAction.ReceivedWebViewOverrideUrlLoading -> {
                updateState { copy(isLoading = true) }
            }
            DebitPinChangeUserAction.ReceivedWebViewPageFinishedLoading -> {
                // Page-finished is the only action that lowers the loading flag once the form is
                // loading.
                updateState { copy(isLoading = false) }
            }
            DebitPinChangeUserAction.ReceivedWebViewError -> {
                // Web view errors carry no status code, so the code of the UNKNOWN message is
                // logged as the source instead.
                analytics.logEvent(
                    name = SegmentEvent.PIN_FORM_LOAD_FAILURE_SCREEN_VIEWED.event,
                    payload = mapOf(
                        "source" to DebitPinChangeWebMessage.UNKNOWN.code
                    )
                )
                emitReloadableErrorViewStateAndSideEffect()
            }
        }
    }

    private fun fetchSetDebitPinUrl() {
        // Requests the form URL for the active child's card. On success the view is told to load
        // it; on failure the kind of API error decides which error state is shown.
        cardRepository.debitPinChangeFormUrl(activeChild.cardId)
            .subscribe(
                { changePinFormUrl ->
                    emitSideEffect(
                        DebitPinChangeSideEffect.LoadSetDebitCardPinWebView(
                            changePinFormUrl.url
                        )
                    )
                },
                { error ->
                    // Check for the scenarios where a user hit this screen without activating their new card yet
                    if (error is APIErrorException &&
                        (error as? APIErrorException)?.apiError?.code == "PERMISSION_DENIED"
                    ) {
                        // Uses the API error's own message when it has one and the general message
                        // otherwise, paired with the activate button label.
                        emitSideEffect(
                            DebitPinChangeSideEffect.UpdateErrorMessaging(
                                message = error.message ?: generalErrorMessage,
                                buttonPrimaryText = resourceProvider.getString(R.string.debit_activate_button)
                            )
                        )
                        // ACTIVATE_CARD_ERROR makes the primary button navigate to card activation
                        // instead of retrying the fetch.
                        updateState {
                            copy(
                                isLoading = false,
                                hasErrored = true,
                                errorType = DebitPinChangeErrorType.ACTIVATE_CARD_ERROR
                            )
                        }
                    } else {
                        emitReloadableErrorViewStateAndSideEffect()
                    }
                }
            )
            .addToCompositeDisposable()
    }

    // Maps the status code posted by the web page to a DebitPinChangeWebMessage and branches on
    // it.
    private fun evaluateStatusCode(code: Int) {
        val message = DebitPinChangeWebMessage.fromCode(code)
        when (message) {
            DebitPinChangeWebMessage.INVALID_URL,
            DebitPinChangeWebMessage.TOKEN_EXPIRED_OR_NOT_FOUND,
            DebitPinChangeWebMessage.TOKEN_INVALIDATED_BY_NEWER,
            DebitPinChangeWebMessage.GALILEO_SYSTEM_ERROR,
            DebitPinChangeWebMessage.GALILEO_UNKNOWN_ERROR,
            DebitPinChangeWebMessage.UNKNOWN -> {
                // All error codes are handled the same way: the reloadable error state is shown.
                analytics.logEvent(
                    name = SegmentEvent.PIN_FORM_LOAD_FAILURE_SCREEN_VIEWED.event,
                    payload = mapOf(
                        "source" to code
                    )
                )
                emitReloadableErrorViewStateAndSideEffect()
            }
            // A success code from the form does not finish the change on its own; the PIN still
            // has to be committed through the repository.
            DebitPinChangeWebMessage.SUCCESS -> {
                analytics.logEvent(
                    name = SegmentEvent.PIN_FORM_SUBMIT.event,
                    payload = mapOf(
                        "source" to code
                    )
                )

                // Only after this commit succeeds does the user see the success toast and leave
                // the screen.
                cardRepository.cardDebitPinCommit(activeChild.cardId)
                    .subscribe(
                        {
                            analytics.logEvent(SegmentEvent.PIN_COMMIT_SUCCESS_VIEWED.event)
                            emitSideEffect(
                                DebitPinChangeSideEffect.ShowToastMessage(
                                    toastMessage = ToastMessage.success(
                                        message = if (settings.userRole.isParent()) {
                                            resourceProvider.getString(
                                                R.string.debit_pin_change_success_toast_message,
                                                activeChild.firstName
                                            )
                                        } else {
                                            resourceProvider.getString(R.string.debit_pin_change_success_toast_message_child)
                                        }
                                    )
                                )
                            )
                            // Navigates back after the toast, passing the active child's id.
                            emitSideEffect(DebitPinChangeSideEffect.NavigateBack(activeChild.id))
                        },
                        {
                            // A commit failure is shown as reloadable, so the primary button
                            // refetches the form URL rather than retrying the commit.
                            analytics.logEvent(SegmentEvent.PIN_COMMIT_ERROR_VIEWED.event)
                            emitReloadableErrorViewStateAndSideEffect()
                        }
                    )
                    .addToCompositeDisposable()
            }
            else -> {
                // Other messages need no handling here.
            }
        }
    }

    // Shared reloadable error path. It first emits the general message with the reload button
    // label, then stores the error with loading off, so the button handler refetches the form.
    private fun emitReloadableErrorViewStateAndSideEffect() {
        emitSideEffect(
            DebitPinChangeSideEffect.UpdateErrorMessaging(
                message = generalErrorMessage,
                buttonPrimaryText = resourceProvider.getString(R.string.debit_pin_change_primary_button_text_reload)
            )
        )
        updateState {
            copy(
                isLoading = false,
                hasErrored = true,
                errorType = DebitPinChangeErrorType.RELOADABLE_ERROR
            )
        }
    }
}
