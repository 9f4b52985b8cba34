/*
 * Turns each web-registration action into a stream of registration states. perform dispatches on
 * the action type to one handler per action, and most handlers end with onErrorReturn so that
 * failures arrive as an error state instead of ending the stream. The registration and user-info
 * handlers read fields from JSON strings carried by the action, write funding settings or stored
 * credentials, and then reload the current user. The user-info handler saves credentials
 * synchronously before it builds the user request.
 */
package me.greenlight.app.onboarding.webreg

import io.reactivex.Flowable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.DeeplinkRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.settings.SettingsImpl
import org.json.JSONObject

class WebRegUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository,
    val credentialsStorage: CredentialsStorage,
    val settings: SettingsImpl,
    val authRepository: AuthRepository,
    val deeplinkRepository: DeeplinkRepository
) : WebRegUseCase {

    override fun perform(action: WebRegAction): Flowable<out WebRegState> {
        // The when is used as an expression, so it must cover every action type, and a new action
        // type needs a branch here. ActivityNotFound needs no repository and is answered at once
        // with an error state carrying its exception.
        return when (action) {
            is WebRegAction.Navigated -> navigated(action)
            is WebRegAction.Noop -> noop(action)
            is WebRegAction.RegistrationComplete -> registrationComplete(action)
            is WebRegAction.SetUserInfo -> setUserInfo(action)
            is WebRegAction.RegistrationFailed -> registrationFailed()
            is WebRegAction.RegistrationReAuth -> registrationReauth()
            is WebRegAction.FetchDeeplink -> fetchDeeplink(action)
            is WebRegAction.ActivityNotFound -> Flowable.just(WebRegState.Error(action.e))
        }
    }

    override fun registrationComplete(action: WebRegAction.RegistrationComplete): Flowable<out WebRegState> {
        return userRepository.user()
            .toFlowable()
            .map<WebRegState> { userResponse ->
                val user = userResponse.user
                if (user != null) {
                    // getString and getBoolean throw when a key is missing, and BigDecimal throws
                    // on a non-numeric amount. All of this runs inside map, so these failures
                    // reach onErrorReturn as an Error state. For example, initialAmount "25.00"
                    // becomes BigDecimal 25.00.
                    val fundingAmount = JSONObject(action.json).getString("initialAmount")
                    val amount = BigDecimal(fundingAmount)
                    // optString gives an empty string when the key is absent, and the check below
                    // skips it, so only a non-empty message is stored.
                    val confirmationMessage = JSONObject(action.json).optString("confirmationMessage")
                    val needsValidation = JSONObject(action.json).getBoolean("needsVerification")

                    settings.initialFundingAmount(amount)
                    if (confirmationMessage.isNullOrEmpty().not()) {
                        settings.confirmationMessage(confirmationMessage)
                    }

                    WebRegState.RegistrationComplete(user, needsValidation)
                } else {
                    // A response without a user is turned into an exception, so it ends up as an
                    // Error state like any other failure.
                    throw NullPointerException("The mapper function returned a null value.")
                }
            }
            .onErrorReturn { WebRegState.Error(it) }
    }

    override fun setUserInfo(action: WebRegAction.SetUserInfo): Flowable<out WebRegState> {

        // Unlike the parsing in registrationComplete, these reads run before any Flowable exists.
        // A missing key throws from this method to its caller rather than becoming an Error state.
        val email = JSONObject(action.jsonUserInfo).getString("email")
        val password = JSONObject(action.jsonUserInfo).getString("password")
        val jwtToken = JSONObject(action.jsonUserInfo).getString("jwt")

        // Builds on the stored credentials, sets email, password and JWT, and saves the result
        // back.
        credentialsStorage.credentials().toBuilder()
            .email(email)
            .password(password)
            .jwtToken(jwtToken)
            .build()
            .save(credentialsStorage)

        return userRepository.user()
            .toFlowable()
            .map<WebRegState> { userResponse ->
                userResponse.user?.let {
                    WebRegState.SetUserInfo(user = it)
                } ?: throw NullPointerException("The mapper function returned a null value.")
            }
            .onErrorReturn { WebRegState.Error(it) }
    }

    override fun registrationReauth(): Flowable<out WebRegState> {
        // A missing phone number falls back to an empty string, so the access request is still
        // made.
        val phoneNumber = credentialsStorage.credentials().phoneNumber() ?: ""

        // The request's result is discarded, and success maps to the single RegistrationReAuth
        // state.
        return authRepository.accessRequest(phoneNumber)
            .toFlowable()
            .map<WebRegState> { WebRegState.RegistrationReAuth }
            .onErrorReturn { WebRegState.Error(it) }
    }

    override fun registrationFailed(): Flowable<out WebRegState> {
        // Log out first, then report the failure
        return Flowable.just<WebRegState>(WebRegState.RegistrationFailed)
            .startWith(authRepository.logout().toFlowable())
            .onErrorReturn { WebRegState.Error(it) }
    }

    override fun fetchDeeplink(action: WebRegAction.FetchDeeplink): Flowable<out WebRegState> {
        // Both outcomes carry the action's user. Failures become DeeplinkFetched.Error, not the
        // general Error state.
        return deeplinkRepository.openBranchDeepLink(action.openDeeplinkRequest)
            .toFlowable()
            .map<WebRegState> {
                WebRegState.DeeplinkFetched.Success(action.user, it)
            }
            .onErrorReturn {
                WebRegState.DeeplinkFetched.Error(it, action.user)
            }
    }

    /**
     * Navigated and Noop ignore their action and each emits one fixed state.
     */
    override fun navigated(action: WebRegAction.Navigated): Flowable<out WebRegState> {
        return Flowable.just(WebRegState.Navigated)
    }

    override fun noop(action: WebRegAction.Noop): Flowable<out WebRegState> {
        return Flowable.just(WebRegState.Noop)
    }
}
