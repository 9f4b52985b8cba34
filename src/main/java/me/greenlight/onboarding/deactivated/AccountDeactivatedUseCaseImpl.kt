/*
 * Turns each account-deactivated screen action into a stream of screen states. Most actions map
 * straight to one state, while a few do work first: start logs a view event, clickNext validates
 * the identity fields, reactivateUser calls the user repository, and googlePlaceLookup fetches
 * place details and builds an address model from them. Reactivation and start share the
 * isReactivationPending setting. A successful reactivation sets it to true, and later calls to
 * start read it to pick the "Pending Viewed" event names. The reactivation and place-details
 * requests turn failures into error states instead of letting the stream fail.
 */
package me.greenlight.onboarding.deactivated

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.common.extensions.isValidDOB
import me.greenlight.common.extensions.isValidFirstName
import me.greenlight.common.extensions.isValidLastName
import me.greenlight.onboarding.R
import me.greenlight.onboarding.deactivated.AccountDeactivatedState.*
import me.greenlight.onboarding.deactivated.confirmaddress.model.IdentityConfirmAddressModel
import me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFields
import me.greenlight.onboarding.deactivated.identityvalidation.model.IdentityVerificationModel
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.onboarding.deactivated.model.deactivationType
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.UserReactivationRequestBody
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.ApiException
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.google.places.GooglePlacesAPIHelper
import me.greenlight.platform.refresh.google.places.model.Result
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.util.toApiException

/**
 * All collaborators arrive by injection, and the places key is picked out by the
 * GooglePlacesApiKey qualifier, so it is the only plain String dependency.
 */
class AccountDeactivatedUseCaseImpl @Inject constructor (
        val schedulers: SchedulersProvider,
        val analytics: Analytics,
        val settings: Settings,
        val userRepository: UserRepository,
        private val resourceProvider: ResourceProvider,
        @GooglePlacesApiKey private val googlePlacesApiKey: String
) : AccountDeactivatedUseCase {

    /**
     * Each branch returns a Flowable of states. The confirm and deny new-cards branches build the
     * same request body and differ only in the hasRequestedNewCards flag (true or false). They
     * read the deactivation type from settings when the action arrives, not from the action
     * itself.
     */
    override fun perform(action: AccountDeactivatedAction): Flowable<out AccountDeactivatedState> =

        when (action) {
            is AccountDeactivatedAction.Noop -> noop(action)
            is AccountDeactivatedAction.Navigated -> navigated(action)
            is AccountDeactivatedAction.Start -> start(action.deactivationType)
            is AccountDeactivatedAction.ClickReactivateAccount -> Flowable.just(IdentityVerificationOpened)
            is AccountDeactivatedAction.ClickNext -> clickNext(action)
            is AccountDeactivatedAction.ClickConfirmRequestNewCards -> reactivateUser(settings.deactivationType(),
                    buildAccountReactivationRequestBody(action.identityVerificationModel, action.phoneNumber, true))
            is AccountDeactivatedAction.ClickDenyRequestNewCards -> reactivateUser(settings.deactivationType(),
                    buildAccountReactivationRequestBody(action.identityVerificationModel, action.phoneNumber, false))
            is AccountDeactivatedAction.ClickPressBackButton -> Flowable.just(BackButtonClicked)
            is AccountDeactivatedAction.ClickContactSupport -> Flowable.just(ContactSupportShowed)
            is AccountDeactivatedAction.OpenGooglePlacesSearch -> Flowable.just(OpenGooglePlacesSearch)
            is AccountDeactivatedAction.GooglePlaceCancel -> Flowable.just(GooglePlaceCancel)
            is AccountDeactivatedAction.OnGooglePlace -> Flowable.just(OnGooglePlace(action.placeId))
            is AccountDeactivatedAction.ClickCancelAddress -> Flowable.just(CancelAddress)
            is AccountDeactivatedAction.ClickConfirmAddress -> Flowable.just(ConfirmAddress(action.model))
            is AccountDeactivatedAction.GooglePlaceDetailsSearch -> googlePlaceLookup(action.placeId)
            is AccountDeactivatedAction.ClickEditAddress -> Flowable.just(EditAddress(action.model))
            is AccountDeactivatedAction.ClickViewYourTaxDocuments -> Flowable.just(ViewYourTaxDocumentsOpened)
            is AccountDeactivatedAction.ClickCallCostumerSupport -> logContactSupport()
        }

    /**
     * Emits a single state once the repository call completes: AccountReactivated on success, or
     * an error state from onErrorReturn on failure. Because of that, the Flowable never ends in an
     * error.
     */
    override fun reactivateUser(deactivationType: DeactivationType?, userReactivationRequestBody: UserReactivationRequestBody):
        Flowable<out me.greenlight.onboarding.deactivated.AccountDeactivatedState> =

        userRepository.reactivateUser(userReactivationRequestBody)
                .toSingle {
                    // The Flowable this returns is not subscribed; only the settings write it
                    // makes right away matters here. The write is what lets a later start log the
                    // pending event names.
                    saveLocallyIsReactivationPending(true)
                    // A null deactivation type skips only the analytics; the pending flag is still
                    // set and AccountReactivated is still emitted.
                    if (deactivationType != null) {
                        logSuccessfulReactivationEvents(deactivationType)
                    }
                    AccountReactivated as me.greenlight.onboarding.deactivated.AccountDeactivatedState
                }
                .onErrorReturn {
                    // An API error with code "ERR_BAD_ADDRESS" becomes BadAddressError, so the
                    // screen can treat address rejections on their own. Every other failure
                    // becomes Error. Both keep the original throwable, not the converted
                    // exception.
                    val ex = it.toApiException()
                    if (ex is ApiException && ex.apiError?.code == "ERR_BAD_ADDRESS") { BadAddressError(it) }
                    else { me.greenlight.onboarding.deactivated.AccountDeactivatedState.Error(it) }
                }
                .toFlowable()


    /**
     * The setting is written as soon as this is called, not when the returned Flowable is
     * subscribed.
     */
    override fun saveLocallyIsReactivationPending(isReactivationPending: Boolean):
        Flowable<out me.greenlight.onboarding.deactivated.AccountDeactivatedState> {
        settings.isReactivationPending = isReactivationPending
        return Flowable.just(Noop)
    }

    /**
     * Logs two events per type, the request and the pending view. DEACTIVATED_ACCOUNT falls into
     * the else branch and logs nothing.
     */
    override fun logSuccessfulReactivationEvents(deactivationType: DeactivationType) {
        when (deactivationType) {
            DeactivationType.PAUSED_ACCOUNT -> {
                analytics.logEvent("Account Unpause Requested")
                analytics.logEvent("Account Unpause Pending Viewed")
            }
            DeactivationType.CANCELLED_ACCOUNT -> {
                analytics.logEvent("Account Reactivation Requested")
                analytics.logEvent("Account Reactivation Pending Viewed")
            }
            else -> {}
        }
    }

    /**
     * Picks the event name from the type and the pending flag. For example, PAUSED_ACCOUNT with a
     * pending reactivation logs "Account Unpause Pending Viewed", and without one logs "Account
     * Paused Viewed". CANCELLED_ACCOUNT and DEACTIVATED_ACCOUNT share the same two names.
     */
    override fun start(deactivationType: DeactivationType): Flowable<out me.greenlight.onboarding.deactivated.AccountDeactivatedState> {

        val eventName = when (deactivationType) {
            DeactivationType.PAUSED_ACCOUNT -> if (settings.isReactivationPending) "Account Unpause Pending Viewed"
            else "Account Paused Viewed"
            DeactivationType.CANCELLED_ACCOUNT -> if (settings.isReactivationPending) "Account Reactivation Pending Viewed"
            else "Account Deactivated Viewed"
            DeactivationType.DEACTIVATED_ACCOUNT -> if (settings.isReactivationPending) "Account Reactivation Pending Viewed"
            else "Account Deactivated Viewed"
        }
        analytics.logEvent(eventName)
        return Flowable.just(Started)
    }

    override fun clickNext(action: AccountDeactivatedAction.ClickNext):
            Flowable<out me.greenlight.onboarding.deactivated.AccountDeactivatedState> {

        // Every invalid field is gathered in one pass, so the screen can flag them all at once
        // rather than one per tap.
        val listOfInvalidFields = getListOfInvalidIdentityVerificationFields(action.identityVerificationModel)

        // An empty list means every check passed, and the model is handed on unchanged for the
        // next step.
        return if (listOfInvalidFields.isEmpty()) {
            Flowable.just(NextClicked.FieldsDataValidated(
                    action.identityVerificationModel))
        } else {
            Flowable.just(NextClicked.FieldsDataInvalid(listOfInvalidFields))
        }
    }

    /**
     * The place-details request runs on the io scheduler. Each result is then mapped to exactly
     * one state.
     */
    override fun googlePlaceLookup(placeId: String): Flowable<out me.greenlight.onboarding.deactivated.AccountDeactivatedState> =
            GooglePlacesAPIHelper.placesAPI(googlePlacesApiKey)
                    .placeDetails(placeId)
                    .subscribeOn(schedulers.io())
                    .toFlowable()
                    .map { result ->
                        val response = result.response()
                                ?: return@map me.greenlight.onboarding.deactivated.AccountDeactivatedState.ErrorMessage(resourceProvider.getString(R.string.generic_error))
                        // A body with status "OK" and a result gives GooglePlaceDetailsResult. Any
                        // other status that carries an error message gives ErrorMessage with that
                        // message.
                        var placeDetailsState: me.greenlight.onboarding.deactivated.AccountDeactivatedState? = null
                        if (response?.body()?.status == "OK") {
                            response.body()?.result?.let { place ->
                                placeDetailsState = GooglePlaceDetailsResult(convertPlaceToConfirmAddressModel(place))
                            }
                        } else {
                            response?.body()?.errorMessage?.let { message ->
                                placeDetailsState = AccountDeactivatedState.ErrorMessage(message)
                            }
                        }
                        placeDetailsState as me.greenlight.onboarding.deactivated.AccountDeactivatedState
                    }
                    .onErrorReturn {
                        // Only an APIErrorException whose error response matches the
                        // "ERR_BAD_ADDRESS" cause becomes OnGooglePlaceError. Every other failure
                        // becomes ErrorMessage with the throwable's message, or the generic error
                        // string when the message is null.
                        if (it is APIErrorException) {
                            val errorResponse = APIErrorException.getApiErrorResponse(it)
                            if (errorResponse?.matchesCause("ERR_BAD_ADDRESS") == true) {
                                me.greenlight.onboarding.deactivated.AccountDeactivatedState.OnGooglePlaceError
                            } else {
                                me.greenlight.onboarding.deactivated.AccountDeactivatedState.ErrorMessage(it.message ?: resourceProvider.getString(R.string.generic_error))
                            }
                        } else {
                            me.greenlight.onboarding.deactivated.AccountDeactivatedState.ErrorMessage(it.message ?: resourceProvider.getString(R.string.generic_error))
                        }
                    }


    /**
     * Builds the address from the place's components, keying each one on its first type only.
     * Components whose first type matches no key are ignored. A later component with the same key
     * overwrites an earlier one.
     */
    private fun convertPlaceToConfirmAddressModel(place: Result): IdentityConfirmAddressModel {
        val builder = IdentityConfirmAddressModel.Builder()
        var streetNumber = ""
        var streetAddress = ""
        for (addressComponent in place.addressComponents) {
            when (addressComponent.types[0]) {
                // Street and state take the short name, while city, postal code, country and
                // street number take the long name.
                KEY_STREET_ADDRESS -> streetAddress = addressComponent.shortName
                KEY_CITY -> builder.city(addressComponent.longName)
                KEY_STATE -> builder.state(addressComponent.shortName)
                KEY_POSTAL_CODE -> builder.postalCode(addressComponent.longName)
                KEY_COUNTRY -> builder.country(addressComponent.longName)
                KEY_STREET_NUMBER -> streetNumber = addressComponent.longName
            }
        }

        // The number and street are joined with a space. For example, "12" and "Main St" give "12
        // Main St", and with no street number the result is just "Main St".
        builder.streetAddress(if (streetNumber.isNotEmpty()) "$streetNumber $streetAddress" else streetAddress)

        return builder.build()
    }

    override fun navigated(action: AccountDeactivatedAction.Navigated):
            Flowable<out me.greenlight.onboarding.deactivated.AccountDeactivatedState> =
            Flowable.just(Navigated)

    override fun noop(action: AccountDeactivatedAction.Noop):
            Flowable<out me.greenlight.onboarding.deactivated.AccountDeactivatedState> =
            Flowable.just(Noop)

    /**
     * Names and date of birth go through the shared validity extensions. The address fields are
     * only checked for being non-empty, and streetAddress2 is not checked at all. The list keeps
     * the order of the checks below.
     */
    private fun getListOfInvalidIdentityVerificationFields(identityVerificationModel: IdentityVerificationModel):
            MutableList<IdentityVerificationFields> {

        val listOfInvalidFields = mutableListOf<IdentityVerificationFields>()

        if (!identityVerificationModel.firstName.isValidFirstName()) {
            listOfInvalidFields.add(IdentityVerificationFields.FIRST_NAME)
        }

        if (!identityVerificationModel.lastName.isValidLastName()) {
            listOfInvalidFields.add(IdentityVerificationFields.LAST_NAME)
        }

        if (!identityVerificationModel.dob.isValidDOB()) {
            listOfInvalidFields.add(IdentityVerificationFields.DATE_OF_BIRTH)
        }

        if (identityVerificationModel.streetAddress.isEmpty()) {
            listOfInvalidFields.add(IdentityVerificationFields.STREET_ADDRESS)
        }

        if (identityVerificationModel.city.isEmpty()) {
            listOfInvalidFields.add(IdentityVerificationFields.CITY)
        }

        if (identityVerificationModel.state.isEmpty()) {
            listOfInvalidFields.add(IdentityVerificationFields.STATE)
        }

        if (identityVerificationModel.postalCode.isEmpty()) {
            listOfInvalidFields.add(IdentityVerificationFields.ZIP)
        }

        return listOfInvalidFields
    }

    /**
     * The arguments are positional, so their order must match the UserReactivationRequestBody
     * constructor. Swapping two String fields here would still compile but send the wrong data.
     */
    internal fun buildAccountReactivationRequestBody(identityVerificationModel: IdentityVerificationModel,
                                                     phoneNumber: String,
                                                     hasRequestedNewCards: Boolean):
            UserReactivationRequestBody = (
            UserReactivationRequestBody(phoneNumber,
                    hasRequestedNewCards,
                    identityVerificationModel.firstName,
                    identityVerificationModel.lastName,
                    identityVerificationModel.dob,
                    identityVerificationModel.streetAddress,
                    identityVerificationModel.streetAddress2,
                    identityVerificationModel.city,
                    identityVerificationModel.state,
                    identityVerificationModel.postalCode))

    /**
     * Logs the support call and emits Noop, so the screen state does not change.
     */
    private fun logContactSupport(): Flowable<AccountDeactivatedState> {
        analytics.logEvent("Support Called")
        return Flowable.just(Noop)
    }

    /**
     * These are the address component type strings that the place-details response puts in each
     * component's types list. convertPlaceToConfirmAddressModel matches against them.
     */
    private companion object {
        const val KEY_STREET_NUMBER = "street_number"
        const val KEY_STREET_ADDRESS = "route"
        const val KEY_CITY = "locality"
        const val KEY_STATE = "administrative_area_level_1"
        const val KEY_POSTAL_CODE = "postal_code"
        const val KEY_COUNTRY = "country"
    }

}
