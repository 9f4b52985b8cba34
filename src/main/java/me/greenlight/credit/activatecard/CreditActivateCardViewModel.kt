/*
 * Runs the card activation screen. handleUserAction sends field edits and focus changes to two
 * validators, which rewrite the view state, and sends the button click to an activation request.
 * The button turns on only when the edited field is valid and the other field's error flag is
 * exactly false. A focused field shows its error only after it has lost focus at least once. The
 * activation request reports progress, success and failure only through side effects and emitted
 * errors.
 */
package me.greenlight.credit.activatecard

import java.util.Date
import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.isBeforeToday
import me.greenlight.common.extensions.isValidDate
import me.greenlight.common.extensions.isValidExpirationDate
import me.greenlight.common.extensions.removeSpaces
import me.greenlight.common.extensions.stripNonNumbers
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException

private const val CREDIT_CARD_EXPECTED_DIGITS = 4

class CreditActivateCardViewModel @Inject constructor(
    private val creditCardRepository: CreditCardRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    schedulersProvider: SchedulersProvider,
    private val creditAccountDataCache: CreditAccountDataCache
) : MVIViewModel<CreditActivateCardUserAction, CreditActivateCardViewState, CreditActivateCardSideEffect>(
    CreditActivateCardViewState(),
    schedulersProvider
) {

    /**
     * The focus actions reuse the edit validators, passing hasFocus so that the validators take
     * their focus-loss branch when the field is left.
     */
    override fun handleUserAction(action: CreditActivateCardUserAction, currentState: CreditActivateCardViewState) {
        when (action) {
            is CreditActivateCardUserAction.ChangeCreditCardNumber -> validateCreditCardNumber(action.value, true)
            is CreditActivateCardUserAction.ChangeExpirationDate -> validateExpirationDate(action.value, true)
            CreditActivateCardUserAction.ClickActivateCardButton -> activateCard(currentState)
            is CreditActivateCardUserAction.ChangeCreditCardInputFocus -> validateCreditCardNumber(
                action.value,
                action.hasFocus
            )
            is CreditActivateCardUserAction.ChangeExpirationDateInputFocus -> validateExpirationDate(
                action.value,
                action.hasFocus
            )
        }
    }

    /**
     * With focus, this stores the value and recomputes the error and button flags. On focus loss
     * it only sets the error and turns on error display for later edits, leaving the stored number
     * and the button unchanged.
     */
    private fun validateCreditCardNumber(value: String, hasFocus: Boolean) {
        // Only the length is checked, so any value of exactly four characters counts as valid.
        val isValidCardNumber = value.length == CREDIT_CARD_EXPECTED_DIGITS
        if (hasFocus) {
            updateState {
                copy(
                    creditCardNumber = value,
                    hasCreditCardNumberError = !isValidCardNumber && shouldShowCreditCardError,
                    isButtonEnable = if (isValidCardNumber) {
                        // hasExpirationDateError starts as null, so the button stays disabled
                        // until the date field has been validated and its flag set to false.
                        hasExpirationDateError == false
                    } else {
                        false
                    }
                )
            }
        } else {
            updateState {
                copy(
                    hasCreditCardNumberError = !isValidCardNumber,
                    shouldShowCreditCardError = true
                )
            }
        }
    }

    /**
     * The error type is DateInPast only when the text matches MM/yy and that date is before today.
     * Every other case, a valid date included, gets InvalidDateFormat, so the type only matters
     * while hasExpirationDateError is true.
     */
    private fun validateExpirationDate(value: String, hasFocus: Boolean) {
        if (hasFocus) {
            val isValidCurrentMonthExpYear = value.isValidExpirationDate()
            val formattedDate: Date? = value.formatDate("MM/yy")
            // Text that does not parse gives null, which counts as not in the past.
            val isBeforeNow = formattedDate?.isBeforeToday() == true
            val isValidDateFormat = value.isValidDate("MM/yy")
            updateState {
                copy(
                    expirationDate = value,
                    hasExpirationDateError = !isValidCurrentMonthExpYear && shouldShowExpirationDateError,
                    dateErrorType = if (isValidDateFormat && isBeforeNow) {
                        DateFieldErrorType.DateInPast
                    } else {
                        DateFieldErrorType.InvalidDateFormat
                    },
                    isButtonEnable = if (isValidCurrentMonthExpYear) {
                        hasCreditCardNumberError == false
                    } else false
                )
            }
        } else {
            // Losing focus leaves expirationDate and isButtonEnable as they were.
            updateState {
                copy(
                    hasExpirationDateError = !value.isValidExpirationDate(),
                    shouldShowExpirationDateError = true
                )
            }
        }
    }

    /**
     * The number and date come from the current state, not from the action, so the request uses
     * the last values stored by the focused edits.
     */
    private fun activateCard(currentStateCard: CreditActivateCardViewState) {
        emitSideEffect(CreditActivateCardSideEffect.ShowLoadingToast)
        val disposable = creditCardRepository.activateCard(
            currentStateCard.creditCardNumber.removeSpaces(),
            currentStateCard.expirationDate.stripNonNumbers()
        )
            .subscribe({ response: CreditCardResponse ->
                emitSideEffect(CreditActivateCardSideEffect.HideLoadingToast)
                // A missing lastFour gives an empty string in the success toast.
                emitSideEffect(CreditActivateCardSideEffect.ShowSuccessToast(response.lastFour ?: ""))
                if (creditAccountDataCache.isCardProvisioningEnabled()) {
                    emitSideEffect(CreditActivateCardSideEffect.NavigateToGpayCardPrompt)
                } else {
                    emitSideEffect(CreditActivateCardSideEffect.NavigateToCardSettings)
                }
            }, { throwable: Throwable ->
                emitSideEffect(CreditActivateCardSideEffect.HideLoadingToast)
                // Only an API error with the too-many-attempts code opens the dedicated error
                // screen. Any other failure, including an API error with a different code, is
                // converted to a UI error for a POST request.
                if (throwable is APIErrorException && throwable.apiError?.code == ActivateCardError.FCC_ACTIVATION_FAIL_TOO_MANY_TIMES.value) {
                    emitSideEffect(CreditActivateCardSideEffect.NavigateToActivationCardErrorScreen)
                } else {
                    emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
                }
            })
        disposable.addToCompositeDisposable()
    }
}
