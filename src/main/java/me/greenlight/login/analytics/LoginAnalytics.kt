/*
 * Turns login-flow screen views and user actions into named analytics events, each sent through
 * the Analytics instance passed to the call rather than one held by the object. Event names,
 * property keys and values live in private constants, so callers pick an event by function and
 * supply only data such as the OTP target, the credentials or a failure reason. Two private
 * extension mappers convert those inputs into the strings that are logged.
 */
package me.greenlight.login.analytics

import me.greenlight.login.otp.RequestNewOTPRequest
import me.greenlight.login.signin.SignInCredentials
import me.greenlight.platform.foundation.Analytics

internal object LoginAnalytics {
    private const val LoginScreenViewed = "Login Screen Viewed"
    private const val ForgotPasswordScreenViewed = "Forgot Password Screen Viewed"
    private const val ResetPasswordScreenViewed = "Reset Password Screen Viewed"
    private const val OTPScreenViewed = "OTP Screen Viewed"
    private const val ChangePasswordScreenViewed = "Change Password Screen Viewed"

    private const val SignUpTapped = "Sign up Tapped"
    private const val SignInSubmitted = "Sign In Submitted"
    private const val ForgotPasswordTapped = "Forgot Password Tapped"
    private const val NewOTPRequested = "New OTP Requested"
    private const val LoginFailed = "Login Failed"
    private const val LoginPasswordManagerUsed = "Login Password Manager Used"
    private const val SignInTapped = "Sign In Tapped"

    /**
     * Value sent under the flow key by the OTP screen view, the sign-up, sign-in submitted and
     * forgot-password events and the new-OTP event, to tag them as login.
     */
    private const val PropertyLogin = "login"

    private const val PropertyNameFlow = "flow"
    private const val PropertyNameStack = "stack"
    private const val PropertyNameMethodDelivered = "method_delivered"
    private const val PropertyNameMethodType = "method_type"
    private const val PropertyNameReason = "reason"

    private const val PropertyRegistration = "registration"
    private const val PropertyStackV2 = "identity-v2"

    /**
     * Credential-type values for the method_type key of loginFailedEvent; the email and phone
     * values repeat the delivery constants below but belong to a different key.
     */
    private const val PropertyEmail = "email"
    private const val PropertyPhoneNumber = "phone number"
    private const val PropertyUsername = "username"

    private const val PropertyMethodDeliveredEmail = "email"
    private const val PropertyMethodDeliveredPhoneNumber = "phone number"
    private const val PropertyMethodDeliveredVoice = "voice"

    /**
     * Public so the top-level Throwable.toReason() can return these as failure reasons.
     */
    const val PropertyReasonUnknown = "UNKNOWN"
    const val PropertyReasonOther = "OTHER"

    /**
     * Logs one viewed event per screen; only the OTP screen adds the flow property, so the other
     * views carry no payload.
     */
    internal fun impressScreen(
        analytics: Analytics,
        screen: LoginScreen,
    ) {
        when (screen) {
            LoginScreen.SignInScreen -> {
                analytics.logEvent(LoginScreenViewed)
            }

            LoginScreen.ForgotPasswordScreen -> {
                analytics.logEvent(ForgotPasswordScreenViewed)
            }

            LoginScreen.ResetPasswordScreen -> {
                analytics.logEvent(ResetPasswordScreenViewed)
            }

            LoginScreen.ChangePasswordScreen -> {
                analytics.logEvent(ChangePasswordScreenViewed)
            }

            LoginScreen.OTPCodeScreen -> {
                analytics.logEvent(
                    OTPScreenViewed,
                    mapOf(PropertyNameFlow to PropertyLogin),
                )
            }

            else -> {}
        }
    }

    internal fun signUpTappedEvent(analytics: Analytics) {
        analytics.logEvent(SignUpTapped, mapOf(PropertyNameFlow to PropertyLogin))
    }

    /**
     * Sent with both flow and stack properties, unlike signInTappedEvent below, which logs its
     * name with no payload.
     */
    internal fun signInSubmittedEvent(analytics: Analytics) {
        analytics.logEvent(
            SignInSubmitted,
            mapOf(
                PropertyNameFlow to PropertyLogin,
                PropertyNameStack to PropertyStackV2,
            ),
        )
    }

    internal fun forgotPasswordTappedEvent(analytics: Analytics) {
        analytics.logEvent(ForgotPasswordTapped, mapOf(PropertyNameFlow to PropertyLogin))
    }

    /**
     * Records the channel the new code was requested through, e.g. Target.SMS logs
     * method_delivered as phone number.
     */
    internal fun newOTPRequestedEvent(
        analytics: Analytics,
        target: RequestNewOTPRequest.Target,
    ) {
        analytics.logEvent(
            name = NewOTPRequested,
            payload =
                mapOf(
                    PropertyNameFlow to PropertyLogin,
                    PropertyNameMethodDelivered to target.toMethodDelivered(),
                ),
        )
    }

    internal fun loginPasswordManagerUsedEvent(analytics: Analytics) {
        analytics.logEvent(LoginPasswordManagerUsed, mapOf(PropertyNameStack to PropertyStackV2))
    }

    internal fun signInTappedEvent(analytics: Analytics) {
        analytics.logEvent(SignInTapped)
    }

    /**
     * Payload combines the stack tag, the credential kind from toMethod() and the caller-supplied
     * reason, which is logged unchanged.
     */
    internal fun loginFailedEvent(
        analytics: Analytics,
        credentials: SignInCredentials,
        reason: String,
    ) {
        analytics.logEvent(
            LoginFailed,
            mapOf(
                PropertyNameStack to PropertyStackV2,
                PropertyNameMethodType to credentials.toMethod(),
                PropertyNameReason to reason,
            ),
        )
    }

    /**
     * Any SignInCredentials subtype other than Email, PhoneNumber or Username falls into else and
     * is logged as empty.
     */
    private fun SignInCredentials.toMethod(): String =
        when (this) {
            is SignInCredentials.Email -> PropertyEmail
            is SignInCredentials.PhoneNumber -> PropertyPhoneNumber
            is SignInCredentials.Username -> PropertyUsername
            else -> "empty"
        }

    /**
     * The mapping is not by name: PHONE logs voice while SMS logs phone number. The when has no
     * else, so a new Target constant stops this from compiling until it gets a value here.
     */
    private fun RequestNewOTPRequest.Target.toMethodDelivered(): String =
        when (this) {
            RequestNewOTPRequest.Target.EMAIL -> PropertyMethodDeliveredEmail
            RequestNewOTPRequest.Target.PHONE -> PropertyMethodDeliveredVoice
            RequestNewOTPRequest.Target.SMS -> PropertyMethodDeliveredPhoneNumber
            RequestNewOTPRequest.Target.CUSTOMER_SUPPORT -> "customer_support"
        }
}
