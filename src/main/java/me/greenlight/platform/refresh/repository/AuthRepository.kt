/*
 * Declares authentication calls: login, logout, access-request codes, password reset and change,
 * username, phone and email checks, guest login and a voice PIN request. Most calls return
 * Singles; logout and requestVoicePin return Completables that carry no value. Identity parameters
 * default to null, so callers pass only the ones they have.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Completable
import io.reactivex.Single

import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.core.data.auth.AccessRequestConfirmUpdateResponse
import me.greenlight.platform.core.data.auth.AccessRequestCreateResponse
import me.greenlight.platform.core.data.auth.AuthResetCreateResponse
import me.greenlight.platform.core.data.auth.EmailCheckResponse
import me.greenlight.platform.core.data.auth.ForgotPasswordResponse
import me.greenlight.platform.core.data.auth.GetResetPasswordMethodsResponse
import me.greenlight.platform.core.data.auth.LoginResponse
import me.greenlight.platform.core.data.auth.PhoneCheckCreateResponse
import me.greenlight.platform.core.data.auth.UsernameCheckResponse
import me.greenlight.platform.core.data.user.legacy.User

interface AuthRepository {

    fun user(): Single<User>

    /**
     * Email, username and phone number are each optional. The interface does not say which
     * combination the server needs.
     */
    fun login(password: String, email: String? = null, username: String? = null, phoneNumber: String? = null): Single<LoginResponse>

    fun logout(reason: LogoutReason): Completable

    /**
     * pinLength defaults to PIN_LENGTH_SHORT (4); pass PIN_LENGTH_LONG to ask for 6.
     */
    fun accessRequest(phoneNumber: String? = null, email: String? = null, pinLength: Int = PIN_LENGTH_SHORT): Single<AccessRequestCreateResponse>

    fun confirmAccessRequest(confirmationCode: String, phoneNumber: String? = null, email: String? = null): Single<AccessRequestConfirmUpdateResponse>

    fun forgotPassword(email: String? = null, username: String? = null): Single<ForgotPasswordResponse>

    /**
     * Both the new password and its verification are passed through. Nothing at this level
     * compares them.
     */
    fun resetPassword(userId: Int, resetToken: String, newPassword: String, verifyPassword: String): Single<AuthResetCreateResponse>

    fun getResetPasswordMethods(username: String? = null, phoneNumber: String? = null, email: String? = null): Single<GetResetPasswordMethodsResponse>

    fun usernameCheck(username: String): Single<UsernameCheckResponse>

    fun phoneCheck(phoneNumber: String): Single<PhoneCheckCreateResponse>

    fun emailCheck(email: String): Single<EmailCheckResponse>

    /**
     * Returns a plain String rather than a response type like the other calls.
     */
    fun changePassword(currentPassword: String, newPassword: String): Single<String>

    fun loginAsGuestUser(userName: String, password: String): Single<LoginResponse>

    fun requestVoicePin(): Completable

    /**
     * The two PIN lengths used by accessRequest.
     */
    companion object {
        const val PIN_LENGTH_SHORT = 4
        const val PIN_LENGTH_LONG = 6
    }
}
