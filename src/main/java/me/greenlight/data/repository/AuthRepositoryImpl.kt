package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.api.next.data.api.AuthService
import me.greenlight.api.next.data.api.response.util.CompletableApiErrorTransformer
import me.greenlight.api.next.data.api.response.util.ObservableApiErrorTransformer
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.AuthApi
import me.greenlight.api.next.data.api.v1.response.AccessRequestConfirmUpdateResponse
import me.greenlight.api.next.data.api.v1.response.AccessRequestCreateResponse
import me.greenlight.api.next.data.api.v1.response.AuthResetCreateResponse
import me.greenlight.api.next.data.api.v1.response.ForgotPasswordResponse
import me.greenlight.api.next.data.api.v1.response.PhoneCheckCreateResponse
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.response.LoginResponse
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import timber.log.Timber

/**
 * A repository to manage user authentication information.
 *
 *
 * It stores the credentials returned by the authentication calls in the [CredentialsStorage].
 */
class AuthRepositoryImpl @Inject constructor(
    @param:Named("device_uuid") private val deviceUuid: String,
    private val authService: AuthService,
    private val credentialsStorage: CredentialsStorage,
    private val settings: SettingsImpl,
    val api: AuthApi
) : AuthRepository {

    /**
     * Generic factory so each compose() call can infer the item type of the Single it wraps.
     */
    private fun <T> singleErrorTransformer(): ApiErrorSingleTransformer<T> {
        return ApiErrorSingleTransformer()
    }

    /**
     * Check the phone number with the API.
     *
     * @param phoneNumber the phone number the user has input.
     * @return the api response.
     */
    override fun phoneCheck(phoneNumber: String): Single<PhoneCheckCreateResponse> {
        // The device UUID from the named injection is sent with every device-bound call in this
        // class.
        return api.phoneCheck(phoneNumber, deviceUuid).compose(singleErrorTransformer())
    }

    /**
     * Check the username with the API.
     *
     * @param username the username the user has input.
     * @return the api response.
     */
    override fun usernameCheck(username: String): Single<PhoneCheckCreateResponse> {
        return api.usernameCheck(username, deviceUuid).compose(singleErrorTransformer())
    }

    /**
     * Request access for the phone number and store the returned access token and the phone number.
     *
     * @param phoneNumber The phone number the user has input.
     * @return the api response.
     */
    override fun accessRequest(phoneNumber: String): Single<AccessRequestCreateResponse> {
        return api.accessRequest(phoneNumber, deviceUuid)
                .compose(HttpErrorTransformer.single())
                .doOnSuccess { access ->
                    Timber.d(access.toString())
                    // Credentials are read again when the response arrives, so fields written
                    // elsewhere in the meantime are kept. Only the access token and phone number
                    // are replaced.
                    val storage = credentialsStorage.credentials()
                    val credentials = storage.toBuilder()
                            .accessToken(access.accessToken)
                            .phoneNumber(phoneNumber)
                            .build()
                    credentialsStorage.update(credentials)
                }
    }

    /**
     * Confirm the access request for the stored phone number.
     *
     * @param confirmationCode The confirmation code.
     * @return the confirmation response.
     */
    override fun confirmAccessRequest(confirmationCode: String): Single<AccessRequestConfirmUpdateResponse> {
        // With no stored phone number, an empty string is sent. parseInt runs before the Single
        // exists, so a non-numeric code throws NumberFormatException to the caller instead of
        // arriving as an error signal. A code such as "0421" is sent as 421.
        val phoneNumber = credentialsStorage.credentials().phoneNumber() ?: ""
        return api.accessRequestConfirm(phoneNumber, deviceUuid, Integer.parseInt(confirmationCode))
                .compose(singleErrorTransformer())
    }

    /**
     * Start the user's session.
     *
     * @param usernamePhone the user's username OR phone number; if empty, the stored phone number is used
     * @param isLoggingInWithUsername true if logging in with a username
     * @param password the password that the user has input.
     * @return the login response.
     */
    override fun login(usernamePhone: String, isLoggingInWithUsername: Boolean, password: String): Observable<LoginResponse> {
        // This snapshot only supplies the request arguments. Each success handler reads storage
        // again before writing, so it starts from the latest credentials.
        val storage = credentialsStorage.credentials()
        if (usernamePhone.isEmpty()) {
            // The stored access token and phone number are passed as they are, so a missing value
            // is sent as null.
            return authService.login(storage.accessToken(), storage.phoneNumber(), null, password)
                    .compose(HttpErrorTransformer.observable())
                    .compose(ObservableApiErrorTransformer())
                    .doOnNext { response ->
                        val storage1 = credentialsStorage.credentials()
                        val credentials = storage1.toBuilder()
                                .password(password)
                                .withUser(response.user())
                                .jwtToken(response.token)
                                .build()
                        credentialsStorage.update(credentials)
                    }
        } else {
            // The phone number goes in the second argument slot and the username in the third; the
            // other slot is null.
            if (isLoggingInWithUsername) {
                return authService.login(storage.accessToken(), null, usernamePhone, password)
                        .compose(HttpErrorTransformer.observable())
                        .compose(ObservableApiErrorTransformer())
                        .doOnNext { response ->
                            val storage1 = credentialsStorage.credentials()
                            // Only the username branch stores the value the user typed. The phone
                            // branches keep whatever phone number is already stored.
                            val credentials = storage1.toBuilder()
                                    .username(usernamePhone)
                                    .password(password)
                                    .withUser(response.user())
                                    .jwtToken(response.token)
                                    .build()
                            credentialsStorage.update(credentials)
                        }
            } else {
                return authService.login(storage.accessToken(), usernamePhone, null, password)
                        .compose(HttpErrorTransformer.observable())
                        .compose(ObservableApiErrorTransformer())
                        .doOnNext { response ->
                            val storage2 = credentialsStorage.credentials()
                            val credentials = storage2.toBuilder()
                                    .password(password)
                                    .withUser(response.user())
                                    .jwtToken(response.token)
                                    .build()
                            credentialsStorage.update(credentials)
                        }
            }
        }
    }

    /**
     * End the user's session by clearing the stored credentials.
     */
    override fun logout(): Completable {
        // fromCallable delays clearing until subscription, so calling logout() without subscribing
        // leaves the credentials in place.
        return Completable.fromCallable {
            credentialsStorage.credentials()
            credentialsStorage.clear()
        }
    }

    /**
     * Request a voice pin for the stored phone number.
     */
    override fun requestVoicePin(): Completable {
        // The !! runs when this method is called, before subscription, so a missing stored phone
        // number throws NullPointerException here.
        return authService.requestVoicePin(credentialsStorage.credentials().phoneNumber()!!, deviceUuid).compose(CompletableApiErrorTransformer())
    }

    /**
     * Get the current user.
     */
    override fun user(): Single<User> {
        return authService.user().map { it.user() }
    }

    /**
     * Change a user's password to a new password.
     *
     * @param currentPassword the current password that the user has chosen.
     * @param newPassword the new password that the user has chosen.
     * @return the new token.
     */
    override fun changePassword(currentPassword: String, newPassword: String): Single<String> {
        // The new password and token are stored only after the server accepts the change.
        // doOnSuccess comes before map so it still sees the full response.
        return api.auth(currentPassword, newPassword)
                .compose(singleErrorTransformer())
                .doOnSuccess { response ->
                    val credentials = credentialsStorage.credentials()
                            .toBuilder()
                            .password(newPassword)
                            .jwtToken(response.token)
                            .build()
                    credentialsStorage.update(credentials)
                }
                .map({ r -> r.token })
    }

    /**
     * Stored credentials are left unchanged; the caller has to log in again to store the new
     * password.
     */
    override fun resetPassword(userId: Int, resetToken: String, newPassword: String, verifyPassword: String): Single<AuthResetCreateResponse> {
        return api.authReset(userId, resetToken, deviceUuid, newPassword, verifyPassword)
                .compose(singleErrorTransformer())
    }

    /**
     * Request a password reset. The email and username stored in the credentials take precedence
     * over the given ones.
     *
     * @param email the user's email address.
     * @param username the user's username.
     * @return the api response.
     */
    override fun forgotPassword(email: String?, username: String?): Single<ForgotPasswordResponse> {
        // Stored email and username win. An argument is used only when the stored value is null,
        // so both may still be null when sent.
        val credentials = credentialsStorage.credentials()
        val email1 = credentials.email() ?: email
        val username1 = credentials.username() ?: username

        return api.authForgot(email1, username1)
                .compose(singleErrorTransformer())
                .map { response -> response }
    }

    companion object {
        /**
         * The tag uses the interface name, so log lines read AuthRepository rather than
         * AuthRepositoryImpl.
         */
        val TAG = AuthRepository::class.java.simpleName
    }


}
