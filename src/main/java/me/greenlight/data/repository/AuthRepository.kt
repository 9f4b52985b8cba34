/*
 * Declares the authentication operations: login, phone and username checks, access-request
 * confirmation, user lookup, password change and reset, voice PIN and logout. Calls that yield
 * data return an Observable or a Single. Voice PIN and logout return a Completable, which reports
 * only completion or error.
 */
package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.AccessRequestConfirmUpdateResponse
import me.greenlight.api.next.data.api.v1.response.AccessRequestCreateResponse
import me.greenlight.api.next.data.api.v1.response.AuthResetCreateResponse
import me.greenlight.api.next.data.api.v1.response.ForgotPasswordResponse
import me.greenlight.api.next.data.api.v1.response.PhoneCheckCreateResponse
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.response.LoginResponse

interface AuthRepository {
    fun login(
        usernamePhone: String,
        isLoggingInWithUsername: Boolean,
        password: String
    ): Observable<LoginResponse>

    fun phoneCheck(phoneNumber: String): Single<PhoneCheckCreateResponse>
    /**
     * Username checks reuse the phone-check response type, so callers can read both results the
     * same way.
     */
    fun usernameCheck(username: String): Single<PhoneCheckCreateResponse>
    fun accessRequest(phoneNumber: String): Single<AccessRequestCreateResponse>
    fun confirmAccessRequest(confirmationCode: String): Single<AccessRequestConfirmUpdateResponse>
    fun user(): Single<User>
    fun changePassword(currentPassword: String, newPassword: String): Single<String>
    fun requestVoicePin(): Completable
    /**
     * Both parameters default to null, so callers can name only the one identifier they have.
     */
    fun forgotPassword(
        email: String? = null,
        username: String? = null
    ): Single<ForgotPasswordResponse>

    fun resetPassword(
        userId: Int,
        resetToken: String,
        newPassword: String,
        verifyPassword: String
    ): Single<AuthResetCreateResponse>

    fun logout(): Completable
}
