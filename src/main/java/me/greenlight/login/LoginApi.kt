/*
 * Declares the module-internal Retrofit endpoints for password sign-in, one-time-code sign-in,
 * password reset and change, and fetching the user. Each suspend function sends its request object
 * as the body, suspends until the response arrives and returns it deserialized. With Retrofit, a
 * non-success status surfaces as a thrown HttpException rather than as a return value, so callers
 * must catch it.
 */
package me.greenlight.login

import me.greenlight.login.forgotpassword.ForgotPasswordRequest
import me.greenlight.login.forgotpassword.ForgotPasswordResponse
import me.greenlight.login.otp.OTPSignInResponse
import me.greenlight.login.otp.RequestNewOTPRequest
import me.greenlight.login.otp.RequestNewOTPResponse
import me.greenlight.login.otp.SignInWithOTPRequest
import me.greenlight.login.password.changepassword.ChangePasswordRequest
import me.greenlight.login.password.changepassword.ChangePasswordResponse
import me.greenlight.login.password.resetpassword.ResetPasswordRequest
import me.greenlight.login.password.resetpassword.ResetPasswordResponse
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordTokenRequest
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordTokenResponse
import me.greenlight.login.signin.SignInRequest
import me.greenlight.login.signin.SignInResponse
import me.greenlight.platform.core.data.identitybff.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths carry no leading slash, so Retrofit resolves them relative to the base URL's path, which
 * must end in a slash for this to work.
 */
internal interface LoginApi {

    // region PasswordLogin

    @POST("v1/identity-bff/sign-in")
    suspend fun signIn(@Body request: SignInRequest): SignInResponse

    // endregion

    // region OTPLogin

    @POST("v1/identity-bff/otp/sign-in")
    suspend fun signInWithOTP(@Body request: SignInWithOTPRequest): OTPSignInResponse

    /**
     * Requesting a new code is its own endpoint with its own request and response types, separate
     * from the call that signs in with a code.
     */
    @POST("v1/identity-bff/otp/request")
    suspend fun requestNewOTP(@Body request: RequestNewOTPRequest): RequestNewOTPResponse

    // endregion

    // region PasswordReset

    @POST("v1/identity-bff/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): ForgotPasswordResponse

    /**
     * Token validation is a separate call from resetPassword below, each with its own request and
     * response types.
     */
    @POST("v1/identity-bff/validate-reset-password-token")
    suspend fun validateResetPasswordToken(@Body request: ValidateResetPasswordTokenRequest): ValidateResetPasswordTokenResponse

    @POST("v1/identity-bff/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): ResetPasswordResponse

    // endregion

    @GET("v1/identity-bff/user")
    suspend fun getUser(): UserResponse

    @POST("v1/identity-bff/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ChangePasswordResponse

}
