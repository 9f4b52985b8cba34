/*
 * Runs the credit application's personal-details screen as an MVI view model: every user action
 * enters handleUserAction and is routed to a tracking call, a state update or a repository
 * request. Opening the screen fills the form from an already loaded application response, with
 * optional config overriding the icon and texts. Typing an address fetches place suggestions, and
 * picking one fetches that place's components and splits them into address fields. Next validates
 * the input, then submits it and reports progress, navigation or errors through side effects,
 * while the tracker chosen on ViewScreen serves all later tracking calls.
 */
package me.greenlight.credit.personaldetails

import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.getUnmasked
import me.greenlight.common.utils.Validator
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.google.places.model.Prediction

class CreditPersonalViewModel @Inject constructor(
    private val creditApplicationRepository: CreditApplicationRepository,
    private val analytics: Analytics,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    val resourceProvider: ResourceProvider,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditPersonalUserAction, CreditPersonalViewState, CreditPersonalSideEffect>(
    CreditPersonalViewState.InitialViewState(),
    schedulersProvider
) {
    /**
     * Stays null until ViewScreen arrives, so back and next clicks before that log nothing because
     * of the safe calls.
     */
    private var tracker: CreditPersonalTracker? = null

    override fun handleUserAction(action: CreditPersonalUserAction, currentState: CreditPersonalViewState) {
        when (action) {
            is CreditPersonalUserAction.ViewScreen -> {
                // The default tracker is used both when there is no config and when the config
                // carries no tracker.
                tracker = action.config?.tracker ?: CreditPersonalFragmentDefaultTracker()
                tracker?.logViewScreen(analytics)

                updateStateWithPreviouslyLoadedData(action.creditApplication, action.config)
            }
            CreditPersonalUserAction.CreditPersonBackPressed -> tracker?.logClickBack(analytics)
            is CreditPersonalUserAction.AddressTextChange -> googleSuggestionsForAddressText(action.addressText)
            is CreditPersonalUserAction.AutocompleteSelected -> getAddressDetailsForPrediction(action.prediction)
            is CreditPersonalUserAction.ClickNext -> {
                tracker?.logClickNext(analytics)
                submitUserPersonalDetails(action.userInput)
            }
        }
    }

    private fun updateStateWithPreviouslyLoadedData(
        creditApplication: CreditApplicationResponse,
        config: CreditPersonalFragmentConfig?
    ) {
        updateState {
            // Name parts are joined with one space, and a missing second address line becomes an
            // empty string. The dob chain also falls back to an empty string when either
            // formatDate call returns null, so the field is never null.
            CreditPersonalViewState.InitialViewState(
                icon = config?.icon ?: R.drawable.ic_credit_personal_details,
                title = config?.title ?: resourceProvider.getString(R.string.credit_personal_verify_its_you),
                subtitle = config?.subtitle ?: resourceProvider.getString(R.string.credit_personal_please_verify),
                fullName = "${creditApplication.firstName} ${creditApplication.lastName}",
                dob = creditApplication.dob.formatDate("yyyy-MM-dd")?.formatDate("MM/dd/yyyy") ?: "",
                email = creditApplication.emailAddress,
                telephone = creditApplication.phoneNumber,
                streetAddress = creditApplication.mailingAddress.addressLine1,
                unitNumber = creditApplication.mailingAddress.addressLine2 ?: "",
                city = creditApplication.mailingAddress.city,
                state = creditApplication.mailingAddress.state,
                zip = creditApplication.mailingAddress.postalCode
            )
        }
    }

    private fun googleSuggestionsForAddressText(addressText: String) {
        // Each text change starts its own request on the io scheduler. Each success replaces the
        // suggestion list with the predictions copied into a list.
        val disposable = creditApplicationRepository.getGooglePlaceSuggestions(addressText)
            .subscribeOn(schedulersProvider.io())
            .map { it.predictions.toList() }
            .subscribe({
                updateState { CreditPersonalViewState.PopulateAutocompleteState(it) }
            }, {
                // Suggestion errors are ignored; the current suggestions stay as they are
            })

        // Registered with the view model's composite disposable instead of being dropped.
        disposable.addToCompositeDisposable()
    }

    private fun getAddressDetailsForPrediction(prediction: Prediction) {
        // Empties the suggestion list before the details request, so the old suggestions are
        // cleared even if the request fails.
        updateState { CreditPersonalViewState.PopulateAutocompleteState(listOf()) }
        val placeId = prediction.placeId

        val disposable = creditApplicationRepository.getGooglePlace(placeId)
            .subscribeOn(schedulersProvider.io())
            .map { it.result.addressComponents }
            .subscribe({
                // Components are matched by type tag, the first match wins, and a missing
                // component becomes an empty string.
                val streetNumber = it.firstOrNull {
                    it.types.contains("street_number")
                }?.longName ?: ""

                val route = it.firstOrNull {
                    it.types.contains("route")
                }

                // Street number "12" and route "Main St" give "12 Main St". With no street number
                // the result is " Main St", keeping the leading space.
                val address = "$streetNumber ${route?.longName ?: ""}"

                val city = it.firstOrNull {
                    it.types.contains("locality")
                }?.longName ?: ""

                // Only the state takes shortName; the other fields take longName.
                val state = it.firstOrNull {
                    it.types.contains("administrative_area_level_1")
                }?.shortName ?: ""

                val postalCode = it.firstOrNull {
                    it.types.contains("postal_code")
                }?.longName ?: ""
                // The unit number is not part of this state, so autocomplete leaves it unchanged.
                updateState { CreditPersonalViewState.PopulateAddressFromAutocomplete(address, city, state, postalCode) }
            }, {
                // Place detail errors are ignored; the address fields stay as they are
            })

        disposable.addToCompositeDisposable()
    }

    private fun submitUserPersonalDetails(userInput: CreditPersonalInfoUserInput) {
        // A failed check pushes its error state and returns before any loading toast or request.
        validatePersonalDetails(userInput)?.let {
            updateState { it }
            return
        }

        // An all-default ValidationErrorState clears the error flags from an earlier failed
        // attempt.
        updateStateToDismissPreviousErrors()
        emitSideEffect(CreditPersonalSideEffect.ShowLoadingToast)
        // Next stays disabled while the request is pending and is re-enabled on both success and
        // failure.
        updateState { CreditPersonalViewState.NextButtonState(isNextButtonEnabled = false) }

        val disposable = creditApplicationRepository.submitPersonalDetails(
            emailAddress = userInput.emailAddress,
            phoneNumber = userInput.telephoneNumber.getUnmasked(),
            addressLine1 = userInput.streetAddress,
            addressLine2 = userInput.apt,
            city = userInput.city,
            state = userInput.state,
            postalCode = userInput.zipCode
        ).subscribe(
            { creditApplication ->
                updateState { CreditPersonalViewState.NextButtonState(isNextButtonEnabled = true) }
                // The loading toast is hidden explicitly only on success; the failure branch goes
                // through emitError instead.
                emitSideEffect(CreditPersonalSideEffect.HideLoadingToast)
                emitSideEffect(CreditPersonalSideEffect.NavigateToHousingDetails(creditApplication))
            },
            {
                updateState { CreditPersonalViewState.NextButtonState(isNextButtonEnabled = true) }
                // The error is converted with the POST method passed along.
                emitError(creditApiErrorHandler.convertToUiError(it, httpMethod = HttpMethod.POST))
            }
        )

        disposable.addToCompositeDisposable()
    }

    private fun validatePersonalDetails(userInput: CreditPersonalInfoUserInput): CreditPersonalViewState.ValidationErrorState? {
        // Checks run top to bottom and only the first failure is reported. A bad email together
        // with a blank city yields only invalidEmail, and the apartment field is never checked.
        return when {
            !Validator.isValidEmail(userInput.emailAddress) -> CreditPersonalViewState.ValidationErrorState(invalidEmail = true)
            !Validator.isValidPhone(userInput.telephoneNumber) -> CreditPersonalViewState.ValidationErrorState(invalidPhone = true)
            userInput.streetAddress.isBlank() -> CreditPersonalViewState.ValidationErrorState(invalidAddress = true)
            userInput.city.isBlank() -> CreditPersonalViewState.ValidationErrorState(invalidCity = true)
            userInput.state.isBlank() -> CreditPersonalViewState.ValidationErrorState(invalidState = true)
            !Validator.isValidZipCode(userInput.zipCode) -> CreditPersonalViewState.ValidationErrorState(invalidZipcode = true)
            else -> null
        }
    }

    /**
     * Used on the valid path so that no stale field error stays visible during submission.
     */
    private fun updateStateToDismissPreviousErrors() {
        updateState { CreditPersonalViewState.ValidationErrorState() }
    }
}
