/*
 * Drives the screen for adding an authorized user to a credit account, turning UI actions into
 * view states and one-off side effects. On screen entry or retry it loads the account holder's
 * mailing address for display. "Next" validates the typed name and date of birth locally and, if
 * it passes, asks for confirmation. Only after "OK" in that dialog is the add request sent, with
 * the button disabled until the repository call finishes either way.
 */
package me.greenlight.credit.authorizeduser

import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.getDOB
import me.greenlight.common.utils.StringUtils
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditAddAuthorizedUserRequest
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import org.threeten.bp.LocalDate
import javax.inject.Inject

class CreditAddAuthorizedUserViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditAccountRepository: CreditAccountRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<CreditAddAuthorizedUserAction, CreditAddAuthorizedUserViewState, CreditAddAuthorizedUserSideEffect>(
    CreditAddAuthorizedUserViewState.InitialViewState(),
    schedulersProvider
) {

    /**
     * ViewScreen and ClickRetry share one path, so a retry repeats the first address load exactly.
     */
    override fun handleUserAction(
        action: CreditAddAuthorizedUserAction,
        currentState: CreditAddAuthorizedUserViewState
    ) {
        when (action) {
            is CreditAddAuthorizedUserAction.ClickNext -> submitUserInput(action.userInput)
            is CreditAddAuthorizedUserAction.ClickOKInConfirmation -> addAuthorizedUser(
                action.firstName,
                action.lastName,
                action.dob.getDOB()
            )
            is CreditAddAuthorizedUserAction.ViewScreen -> fetchAccountHolderAddress()
            is CreditAddAuthorizedUserAction.ClickRetry -> fetchAccountHolderAddress()
        }
    }

    private fun addAuthorizedUser(firstName: String, lastName: String, dob: LocalDate?) {
        emitSideEffect(CreditAddAuthorizedUserSideEffect.ShowLoadingToast)
        // Disabling the button while the request runs keeps repeated taps from sending duplicate
        // requests; both callbacks below enable it again.
        updateState { CreditAddAuthorizedUserViewState.ContinueButtonState(enabled = false) }

        val request = CreditAddAuthorizedUserRequest(
            firstName = firstName,
            lastName = lastName,
            dob = dob
        )

        creditAccountRepository.addAuthorizedUser(request).subscribe({
            updateState { CreditAddAuthorizedUserViewState.ContinueButtonState(enabled = true) }
            emitSideEffect(CreditAddAuthorizedUserSideEffect.HideLoadingToast)
            emitSideEffect(CreditAddAuthorizedUserSideEffect.ShowSuccessToast(firstName))
            emitSideEffect(CreditAddAuthorizedUserSideEffect.NavigateBack)
        }, {
            updateState { CreditAddAuthorizedUserViewState.ContinueButtonState(enabled = true) }
            emitSideEffect(CreditAddAuthorizedUserSideEffect.HideLoadingToast)
            // The error handler is told the failed call was a POST so it can map the error for
            // that kind of request.
            emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
        }).addToCompositeDisposable()
    }

    private fun fetchAccountHolderAddress() {

        // Clearing the full-screen error first lets a retry hide a previous failure before the
        // loading state shows.
        updateState { CreditAddAuthorizedUserViewState.ErrorState(fullScreenError = false) }
        updateState { CreditAddAuthorizedUserViewState.LoadingState(isLoading = true) }

        creditAccountRepository.getHolder().subscribe({
            updateState { CreditAddAuthorizedUserViewState.LoadingState(isLoading = false) }
            val addressTitle = it.mailingAddress.addressLine1
            val address = it.mailingAddress.let { address ->
                "${address.addressLine2} ${address.city}, ${address.state}, ${address.postalCode}"
            }.trim()
            updateState { CreditAddAuthorizedUserViewState.InitialViewState(addressTitle, address) }
        }, {
            updateState { CreditAddAuthorizedUserViewState.LoadingState(isLoading = false) }
            // A failed load is shown as a full-screen error, which ClickRetry can recover from.
            updateState { CreditAddAuthorizedUserViewState.ErrorState(fullScreenError = true) }
        })
            .addToCompositeDisposable()
    }

    private fun submitUserInput(userInput: CreditAddAuthorizedUserInput) {
        val validationErrorState = validateUserInput(userInput)
        if (validationErrorState != null) {
            updateState { validationErrorState }
            return
        } else {
            // A default ValidationErrorState clears any error flags left from an earlier failed
            // submit.
            updateState { CreditAddAuthorizedUserViewState.ValidationErrorState() }
            emitSideEffect(CreditAddAuthorizedUserSideEffect.ShowConfirmationDialog(userInput.firstName))
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field is flagged at a time.
     * Names fail only when empty, so whitespace passes.
     */
    private fun validateUserInput(userInput: CreditAddAuthorizedUserInput): CreditAddAuthorizedUserViewState.ValidationErrorState? = with(userInput) {
        when {
            firstName.isEmpty() -> {
                CreditAddAuthorizedUserViewState.ValidationErrorState(invalidFirstName = true)
            }
            lastName.isEmpty() -> {
                CreditAddAuthorizedUserViewState.ValidationErrorState(invalidLastName = true)
            }
            // The elvis binds tighter than the comparison, so a null strip counts as length 0 and
            // fails. A date that DateExt accepts still fails if fewer than 8 digits remain after
            // stripping.
            !DateExt.isValidDOB(dob) || StringUtils.stripNonNumber(dob)?.length ?: 0  < MIN_DOB_LENGTH -> {
                CreditAddAuthorizedUserViewState.ValidationErrorState(invalidDOB = true)
            }
            else -> {
                null
            }
        }
    }

    companion object {
        private const val MIN_DOB_LENGTH = 8
    }
}
