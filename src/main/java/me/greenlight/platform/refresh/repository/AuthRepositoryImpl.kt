/*
 * Wraps the authentication API calls and keeps the shared credentials storage in step with their
 * results. Every API call is passed through an error transformer that turns a Retrofit Result into
 * its body or an error. Most success handlers then write the returned tokens and identifiers into
 * credentialsStorage. Calls depend on each other through that storage: the check and
 * access-request calls save the access token that login later reads, and requestVoicePin needs a
 * phone number saved earlier. Logout and password change also clear the access token vault.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject
import javax.inject.Named

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.auth.AccessRequestConfirmUpdateResponse
import me.greenlight.platform.core.data.auth.AccessRequestCreateResponse
import me.greenlight.platform.core.data.auth.AuthApi
import me.greenlight.platform.core.data.auth.AuthResetCreateResponse
import me.greenlight.platform.core.data.auth.AuthService
import me.greenlight.platform.core.data.auth.EmailCheckResponse
import me.greenlight.platform.core.data.auth.ForgotPasswordResponse
import me.greenlight.platform.core.data.auth.GetResetPasswordMethodsResponse
import me.greenlight.platform.core.data.auth.LoginResponse
import me.greenlight.platform.core.data.auth.PhoneCheckCreateResponse
import me.greenlight.platform.core.data.auth.UsernameCheckResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorCompletableTransformer
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

import timber.log.Timber

class AuthRepositoryImpl @Inject constructor(
    @Named("device_uuid") private val deviceUuid: String,
    private val authService: AuthService,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    val api: AuthApi
) : AuthRepository {

    /**
     * Builds a new transformer for each call. T is inferred at the compose site, so one helper
     * serves every response type by turning Single<Result<T>> into Single<T>.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> = ApiErrorSingleTransformer.singleTransformerWithResult()
    /**
     * Completable counterpart of the single transformer; only requestVoicePin uses it.
     */
    private fun completableErrorTransformer(): CompletableTransformer = ApiErrorCompletableTransformer.completableTransformer()
    /**
     * doOnSuccess runs only after the transformer emits a body, so a failed call leaves storage
     * untouched. The update copy replaces just phoneNumber and accessToken and keeps the other
     * stored fields.
     */
    override fun phoneCheck(phoneNumber: String): Single<PhoneCheckCreateResponse> =
            api.phoneCheck(phoneNumber, deviceUuid)
                .compose(singleErrorTransformer())
                .doOnSuccess { response ->
                    credentialsStorage.update {
                        it.copy(
                            phoneNumber = phoneNumber,
                            accessToken = response.accessToken
                        )
                    }
                }

    /**
     * Same pattern as phoneCheck, but stores the username with the new access token.
     */
    override fun usernameCheck(username: String): Single<UsernameCheckResponse> =
        api.usernameCheck(username, deviceUuid)
            .compose(singleErrorTransformer())
            .doOnSuccess { response ->
                credentialsStorage.update {
                    it.copy(
                        username = username,
                        accessToken = response.accessToken
                    )
                }
            }

    /**
     * Same pattern again, storing the email with the new access token.
     */
    override fun emailCheck(email: String): Single<EmailCheckResponse> =
        api.emailCheck(email, deviceUuid)
            .compose(singleErrorTransformer())
            .doOnSuccess { response ->
                credentialsStorage.update {
                    it.copy(
                        accessToken = response.accessToken,
                        email = email
                    )
                }
            }

    override fun accessRequest(
        phoneNumber: String?,
        email: String?,
        pinLength: Int
    ): Single<AccessRequestCreateResponse> =
            api.accessRequest(phoneNumber, email, deviceUuid, pinLength)
                .compose(singleErrorTransformer())
                .doOnSuccess { response ->
                    Timber.d("POST /access-request response received")
                    // phoneNumber is written exactly as passed, so a null argument (an email-only
                    // request) clears any stored number. The email argument is never stored here.
                    credentialsStorage.update {
                        it.copy(
                            phoneNumber = phoneNumber,
                            accessToken = response.accessToken)
                    }
                }

    /**
     * toInt runs when this method is called, before the Single exists. A non-numeric code
     * therefore throws NumberFormatException straight to the caller instead of arriving as an
     * onError.
     */
    override fun confirmAccessRequest(
        confirmationCode: String,
        phoneNumber: String?,
        email: String?
    ): Single<AccessRequestConfirmUpdateResponse> =
            api.accessRequestConfirm(phoneNumber, email, deviceUuid, confirmationCode.toInt())
                .compose(singleErrorTransformer())
                .doOnSuccess { response ->
                    credentialsStorage.update { credentials ->
                        (response.preregisteredUser?.let { credentials.withUser(it) }
                                ?: credentials)
                            .copy(
                                verifiedPhone = true,
                                accessToken = response.accessToken
                            )
                    }
                }


    /**
     * fromCallable defers the work until subscription. Storage is cleared with the given reason,
     * then the token vault is cleared.
     */
    override fun logout(reason: LogoutReason) = Completable.fromCallable {
        credentialsStorage.credentials()
        credentialsStorage.clear(reason)
        accessTokenVault.clear()
    }

    /**
     * The !! is evaluated when this method is called, so it throws NullPointerException unless an
     * earlier call such as phoneCheck or accessRequest stored a phone number.
     */
    override fun requestVoicePin(): Completable =
            authService.requestVoicePin(credentialsStorage.credentials().phoneNumber!!, deviceUuid)
                .compose(completableErrorTransformer())

    /**
     * Unlike the other calls, this one skips the error transformer and only maps the response to
     * its user field.
     */
    override fun user(): Single<User> = authService.user().map { it.user }

    /**
     * On success, the new JWT and password are stored before the vault is cleared. The caller
     * receives only the token string.
     */
    override fun changePassword(currentPassword: String, newPassword: String): Single<String> =
            api.auth(currentPassword, newPassword)
                .compose(singleErrorTransformer())
                .doOnSuccess { response ->
                    credentialsStorage.update {
                        it.copy(
                            jwtToken = response.token,
                            password = newPassword
                        )
                    }
                    accessTokenVault.clear()
                }
                .map { it.token }

    override fun resetPassword(userId: Int, resetToken: String, newPassword: String,
            verifyPassword: String): Single<AuthResetCreateResponse> =
            api.authReset(userId, resetToken, deviceUuid, newPassword, verifyPassword)
                .compose(singleErrorTransformer())

    /**
     * Credentials are read when the method is called. Stored values win over the arguments, which
     * are used only where the stored value is null. For example, a stored email of a@x and an
     * argument of b@x sends a@x.
     */
    override fun forgotPassword(email: String?, username: String?): Single<ForgotPasswordResponse> =
        credentialsStorage.credentials().run {
            api.authForgot(this.email ?: email, this.username?:username)
                .compose(singleErrorTransformer())
                .map { it: ForgotPasswordResponse -> it }
        }

    override fun getResetPasswordMethods(username: String?, phoneNumber: String?, email: String?): Single<GetResetPasswordMethodsResponse> =
        api.getResetPasswordMethods(username, phoneNumber, email)
            .compose(singleErrorTransformer())

    override fun login(
        password: String,
        email: String?,
        username: String?,
        phoneNumber: String?
    ): Single<LoginResponse> {
        // If no access token is stored, toString on the null value yields the text "null", and
        // that text is what gets passed to login.
        val accessToken = credentialsStorage.credentials().accessToken.toString()
        return authService.login(accessToken, phoneNumber, username, email, password)
            .compose(singleErrorTransformer())
            .doOnSuccess { response ->
                storeLoginCredentials(response,
                    false, password, username, phoneNumber, email)
            }
    }

    /**
     * Sends the CHILD role name and null for the third argument. On success, credentials are
     * stored with isGuestUser set to true.
     */
    override fun loginAsGuestUser(userName: String, password: String): Single<LoginResponse> =
        api.guestUser(Role.CHILD.toString(), password, null, userName)
            .compose(singleErrorTransformer())
            .doOnSuccess {
                storeLoginCredentials(it, true, password, userName)
            }

    /**
     * The final copy overwrites username, phoneNumber and email with the arguments even when they
     * are null. A guest login, which relies on the null defaults, therefore clears any stored
     * phone number and email. The last isGuestUser assignment decides the stored flag.
     */
    private fun storeLoginCredentials(loginResponse: LoginResponse, isGuestUser: Boolean,
                                      password: String, userName: String?, phoneNumber: String? = null,
                                      email: String? = null) {
        credentialsStorage.update { credentials ->
            (loginResponse.user?.let { credentials.withUser(it).copy(isGuestUser = isGuestUser) } ?: credentials)
                    .copy(
                        username = userName,
                        phoneNumber = phoneNumber,
                        jwtToken = loginResponse.token,
                        password = password,
                        email = email,
                        isGuestUser = isGuestUser
                    )
        }
    }
}
