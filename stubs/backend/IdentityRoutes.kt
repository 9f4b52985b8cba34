/*
 * Part of the backend stand-in (Backend.kt): the identity service (v1/identity-bff/… and the v2 token endpoint), in
 * the app's own request and response models. Sign-in with a password, one-time codes, forgot/reset password, the
 * signed-in user, change password and token refresh all read and change the families' state.
 */
package backend

import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import me.greenlight.login.forgotpassword.ForgotPasswordMessageBody
import me.greenlight.login.forgotpassword.ForgotPasswordRequest
import me.greenlight.login.forgotpassword.ForgotPasswordResponse
import me.greenlight.login.otp.OTPSignInResponse
import me.greenlight.login.otp.RequestNewOTPRequest
import me.greenlight.login.otp.RequestNewOTPResponse
import me.greenlight.login.otp.SignInWithOTPRequest
import me.greenlight.login.password.changepassword.ChangePasswordRequest
import me.greenlight.login.password.changepassword.ChangePasswordResponse
import me.greenlight.login.password.changepassword.Message as PasswordMessage
import me.greenlight.login.password.changepassword.TokenType
import me.greenlight.login.password.resetpassword.ResetPasswordRequest
import me.greenlight.login.password.resetpassword.ResetPasswordResponse
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordTokenRequest
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordTokenResponse
import me.greenlight.login.signin.Account
import me.greenlight.login.signin.MessageBody
import me.greenlight.login.signin.SignInRequest
import me.greenlight.login.signin.SignInResponse
import me.greenlight.platform.authentication.v2.TokenRefresherErrorResponse
import me.greenlight.platform.authentication.v2.TokenResponse
import me.greenlight.platform.core.data.identitybff.UserResponse

private val json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

private const val EXPIRES_IN_SECONDS = 3600
private const val CODE_TIMER_SECONDS = 30

/** A one-time code that a sign-in asked for, by its resource id. */
private class Challenge(val person: Person, var code: String)

fun identityRoutes(families: Families): List<Route> {
    val challenges = mutableMapOf<String, Challenge>()
    val resetTokens = mutableMapOf<String, Person>()

    fun account(person: Person, deviceId: String): Account {
        val (access, refresh) = families.signIn(person, deviceId)
        val user = json.parseToJsonElement(families.userJson(person).toString()).jsonObject
        return Account(access, refresh, EXPIRES_IN_SECONDS, TokenType.BEARER, user)
    }

    fun send(person: Person, target: RequestNewOTPRequest.Target, code: String): String {
        val to = if (target == RequestNewOTPRequest.Target.EMAIL) person.user.email else person.user.phoneNumber
        families.outbox += Message(to.orEmpty(), code, null)
        return if (target == RequestNewOTPRequest.Target.EMAIL) {
            "Enter the code we sent to ${to.orEmpty()}"
        } else {
            "Enter the code we sent to the number ending in ${person.user.phoneNumber.orEmpty().takeLast(4)}"
        }
    }

    fun ok(body: String) = Reply(200, body)
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    return listOf(
        Route("POST", Regex("v1/identity-bff/sign-in")) { call, _ ->
            val request = json.decodeFromString(SignInRequest.serializer(), call.body)
            val person = families.personWithCredentials(request.credentials)?.takeIf { it.password == request.password }
            val response = when {
                person == null -> SignInResponse.Error(
                    MessageBody(
                        title = "That sign-in didn't match",
                        subtitle = "Check your username, email or phone number and password and try again.",
                        subtitleLinkText = null,
                        reason = "INVALID_CREDENTIALS",
                        route = null,
                        icon = "error",
                    ),
                    shouldDisableCTA = false,
                )
                person.verifyNewDevices && request.deviceId !in person.devices -> {
                    val id = UUID.randomUUID().toString()
                    val challenge = Challenge(person, families.newCode()).also { challenges[id] = it }
                    SignInResponse.OTP(
                        resourceId = id,
                        message = send(person, RequestNewOTPRequest.Target.SMS, challenge.code),
                        timerDurationSeconds = CODE_TIMER_SECONDS,
                        actions = listOf(
                            SignInResponse.OTP.Action.Sms("Text me a new code", "sms"),
                            SignInResponse.OTP.Action.Phone("Call me with a code", "phone"),
                        ),
                    )
                }
                else -> SignInResponse.Authorized(listOf(account(person, request.deviceId)))
            }
            ok(json.encodeToString(SignInResponse.serializer(), response))
        },
        Route("POST", Regex("v1/identity-bff/otp/sign-in")) { call, _ ->
            val request = json.decodeFromString(SignInWithOTPRequest.serializer(), call.body)
            val challenge = challenges[request.resourceId]
            val response = if (challenge != null && challenge.code == request.code) {
                challenges.remove(request.resourceId)
                OTPSignInResponse.Authorized(listOf(account(challenge.person, request.deviceId)))
            } else {
                OTPSignInResponse.Error(
                    MessageBody(
                        title = if (challenge == null) "That code has expired" else "That code isn't right",
                        subtitle = "Check the code and try again, or ask for a new one.",
                        subtitleLinkText = null,
                        reason = "INVALID_OTP",
                        route = null,
                        icon = "error",
                    )
                )
            }
            ok(json.encodeToString(OTPSignInResponse.serializer(), response))
        },
        Route("POST", Regex("v1/identity-bff/otp/request")) { call, _ ->
            val request = json.decodeFromString(RequestNewOTPRequest.serializer(), call.body)
            val challenge = challenges[request.resourceId]
            val response = if (challenge == null || request.target == RequestNewOTPRequest.Target.CUSTOMER_SUPPORT) {
                RequestNewOTPResponse.Error("We couldn't send a new code. Sign in again.")
            } else {
                challenge.code = families.newCode()
                RequestNewOTPResponse.Success(
                    toastMessage = "A new code is on its way",
                    message = send(challenge.person, request.target, challenge.code),
                    timerDurationSeconds = CODE_TIMER_SECONDS,
                )
            }
            ok(json.encodeToString(RequestNewOTPResponse.serializer(), response))
        },
        Route("POST", Regex("v1/identity-bff/forgot-password")) { call, _ ->
            val request = json.decodeFromString(ForgotPasswordRequest.serializer(), call.body)
            val person = families.personWithCredentials(request.credentials)
            val response = if (person?.user?.email == null) {
                ForgotPasswordResponse.Error("We couldn't find an account with an email for ${request.credentials}")
            } else {
                val token = UUID.randomUUID().toString()
                resetTokens[token] = person
                val role = person.user.role.toString().lowercase()
                families.outbox += Message(
                    person.user.email!!, null, "greenlightme://login/reset-password/$role/${person.id}/$token"
                )
                ForgotPasswordResponse.Success(
                    ForgotPasswordMessageBody(
                        title = "Check your email",
                        subTitle = "We sent a link to reset your password to ${person.user.email}",
                        ctaText = "Back to sign in",
                    )
                )
            }
            ok(json.encodeToString(ForgotPasswordResponse.serializer(), response))
        },
        Route("POST", Regex("v1/identity-bff/validate-reset-password-token")) { call, _ ->
            val request = json.decodeFromString(ValidateResetPasswordTokenRequest.serializer(), call.body)
            val valid = resetTokens[request.resetToken]?.id?.toString() == request.userId
            val response = if (valid) ValidateResetPasswordTokenResponse.Valid
            else ValidateResetPasswordTokenResponse.Expired(
                title = "This link has expired",
                subtitle = "Ask for a new link to reset your password.",
                ctaText = "Get a new link",
            )
            ok(json.encodeToString(ValidateResetPasswordTokenResponse.serializer(), response))
        },
        Route("POST", Regex("v1/identity-bff/reset-password")) { call, _ ->
            val request = json.decodeFromString(ResetPasswordRequest.serializer(), call.body)
            val person = resetTokens[request.resetToken]?.takeIf { it.id.toString() == request.userId }
            val response = when {
                person == null -> ResetPasswordResponse.Error("This link has expired. Ask for a new one.", null)
                request.password == person.password ->
                    ResetPasswordResponse.Error("Choose a password that you haven't used before.", null)
                else -> {
                    resetTokens.remove(request.resetToken)
                    person.password = request.password
                    families.signOutEverywhere(person)
                    ResetPasswordResponse.Success("Your password was reset. Sign in with your new password.")
                }
            }
            ok(json.encodeToString(ResetPasswordResponse.serializer(), response))
        },
        Route("GET", Regex("v1/identity-bff/user")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val user = json.parseToJsonElement(families.userJson(person).toString()) as JsonObject
            ok(json.encodeToString(UserResponse.serializer(), UserResponse.Success(user)))
        },
        Route("POST", Regex("v1/identity-bff/change-password")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val request = json.decodeFromString(ChangePasswordRequest.serializer(), call.body)
            val response = when {
                request.partyResourceId != person.user.partyResourceId ->
                    ChangePasswordResponse.Error(PasswordMessage.ToastMessage("You can only change your own password."))
                request.currentPassword != null && request.currentPassword != person.password ->
                    ChangePasswordResponse.Error(PasswordMessage.CurrentPasswordFieldError("That isn't your current password"))
                request.newPassword == person.password ->
                    ChangePasswordResponse.Error(PasswordMessage.ToastMessage("Choose a password that you haven't used before."))
                else -> {
                    person.password = request.newPassword
                    families.signOutEverywhere(person)
                    val (access, refresh) = families.signIn(person, request.deviceId)
                    ChangePasswordResponse.Success(
                        PasswordMessage.ToastMessage("Your password was changed"),
                        access, refresh, EXPIRES_IN_SECONDS, TokenType.BEARER,
                    )
                }
            }
            ok(json.encodeToString(ChangePasswordResponse.serializer(), response))
        },
        Route("POST", Regex("v1/identity/auth/token")) { call, _ ->
            val form = call.form
            val deviceId = form["device_id"].orEmpty()
            val tokens = when (form["grant_type"]) {
                "REFRESH_TOKEN" -> families.refresh(form["refresh_token"].orEmpty(), deviceId)
                "PASSWORD" -> families.personWithCredentials(form["username"].orEmpty())
                    ?.takeIf { it.password == form["password"] }?.let { families.signIn(it, deviceId) }
                else -> null
            } ?: return@Route Reply(
                401,
                json.encodeToString(
                    TokenRefresherErrorResponse.serializer(),
                    TokenRefresherErrorResponse(
                        type = "invalid_grant", title = "Sign in again", status = 401,
                        detail = "Your session has ended. Sign in again.", instance = "/v1/identity/auth/token",
                    ),
                ),
            )
            ok(families.gson.toJson(TokenResponse(tokens.first, tokens.second, EXPIRES_IN_SECONDS, TokenResponse.Type.BEARER)))
        },
    )
}
