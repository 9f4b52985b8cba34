/*
 * Part of the backend stand-in (Backend.kt): the v1 sign-in of the app's first API (…/api/v1/): the phone, username
 * and email checks, access requests confirmed with a code, sign-in with a password (POST auth, which gives the JWT),
 * password change (PUT auth), forgot/reset password and the signed-in user, in the app's own v1 models. Errors come
 * back as the HTTP status with the body that the app's APIError reads.
 */
package backend

import java.util.UUID
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.auth.AccessRequestConfirmUpdateResponse
import me.greenlight.platform.core.data.auth.AccessRequestCreateResponse
import me.greenlight.platform.core.data.auth.AuthResetCreateResponse
import me.greenlight.platform.core.data.auth.AuthUpdateResponse
import me.greenlight.platform.core.data.auth.AutoReactivationStatus
import me.greenlight.platform.core.data.auth.EmailCheckResponse
import me.greenlight.platform.core.data.auth.ForgotPasswordResponse
import me.greenlight.platform.core.data.auth.GetResetPasswordMethodsResponse
import me.greenlight.platform.core.data.auth.LoginResponse
import me.greenlight.platform.core.data.auth.PhoneCheckCreateResponse
import me.greenlight.platform.core.data.auth.ResetPasswordMethod
import me.greenlight.platform.core.data.auth.UserResponse
import me.greenlight.platform.core.data.auth.UsernameCheckResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User

/** A device's access request: granted once its code is confirmed, or at once for a device the person has used. */
private class AccessRequest(
    val person: Person?, val deviceUuid: String, val sentTo: String?, val code: String?, var granted: Boolean,
)

fun v1AuthRoutes(families: Families): List<Route> {
    val requests = mutableMapOf<String, AccessRequest>()
    val resetTokens = mutableMapOf<String, Person>()

    fun reply(model: Any) = Reply(200, families.gson.toJson(model))
    fun error(status: Int, code: String, message: String) =
        Reply(status, families.gson.toJson(mapOf("code" to code, "message" to message)))
    val unauthorized = error(401, "unauthorized", "Sign in again")

    /** The action for a sign-in check, with the access token that the next call brings back. */
    fun check(person: Person?, deviceUuid: String): Pair<UserRegistrationAction, String> {
        val token = UUID.randomUUID().toString()
        val action = when {
            person == null -> UserRegistrationAction.REGISTER
            person.verifyNewDevices && deviceUuid !in person.devices -> UserRegistrationAction.VALIDATE
            else -> UserRegistrationAction.LOGIN
        }
        requests[token] = AccessRequest(person, deviceUuid, null, null, action == UserRegistrationAction.LOGIN)
        return action to token
    }

    fun personFor(form: Map<String, String>): Person? =
        listOf("phone_number", "username", "email").firstNotNullOfOrNull { form[it]?.takeIf(String::isNotBlank) }
            ?.let { families.personWithCredentials(it) }

    /** A new code for the access request of this phone or email on this device; the code goes to the outbox. */
    fun requestAccess(form: Map<String, String>, pinLength: Int): String {
        val person = personFor(form)
        val token = UUID.randomUUID().toString()
        val code = families.newCode().take(pinLength).padEnd(pinLength, '0')
        val sentTo = form["phone_number"] ?: form["email"]
        requests[token] = AccessRequest(person, form["device_uuid"].orEmpty(), sentTo, code, false)
        families.outbox += Message(sentTo.orEmpty(), code, null)
        return token
    }

    return listOf(
        Route("POST", Regex("phone-check")) { call, _ ->
            val person = families.personWithCredentials(call.form["phone_number"].orEmpty())
            val (checked, token) = check(person, call.form["device_uuid"].orEmpty())
            // A phone that no account holds starts a sign-up: the person chooses a role first.
            val action = if (person == null) UserRegistrationAction.CONFIRM_ROLE else checked
            // A closed account may be reactivated (a paused one unpaused: PlanRoutes keeps why it closed).
            val reactivation = person?.let { families.familyOf(it).closed }?.let { (reason, _) ->
                if (reason == "pause") AutoReactivationStatus.ELIGIBLE_PAUSED else AutoReactivationStatus.ELIGIBLE
            }
            reply(PhoneCheckCreateResponse(
                nextRegisterStep = person?.user?.nextRegisterStep, action = action, accessToken = token, autoReactivationStatus = reactivation,
            ))
        },
        Route("POST", Regex("username-check")) { call, _ ->
            val (action, token) = check(families.personWithCredentials(call.form["username"].orEmpty()), call.form["device_uuid"].orEmpty())
            reply(UsernameCheckResponse(action = action, accessToken = token))
        },
        Route("POST", Regex("email-check")) { call, _ ->
            val (action, token) = check(families.personWithCredentials(call.form["email"].orEmpty()), call.form["device_uuid"].orEmpty())
            reply(EmailCheckResponse(action = action, accessToken = token))
        },
        Route("POST", Regex("access-request")) { call, _ ->
            val token = requestAccess(call.form, call.form["pin_length"]?.toIntOrNull() ?: 6)
            reply(AccessRequestCreateResponse(UserRegistrationAction.VALIDATE, token))
        },
        Route("POST", Regex("access-request/voice-pin")) { call, _ ->
            requestAccess(call.form, 6)
            Reply(204, "")
        },
        Route("PUT", Regex("access-request/confirm")) { call, _ ->
            val form = call.form
            val sentTo = form["phone_number"] ?: form["email"]
            val entry = requests.entries.lastOrNull { (_, request) ->
                !request.granted && request.code != null && request.deviceUuid == form["device_uuid"] && request.sentTo == sentTo
            } ?: return@Route error(422, "ERR_EXPIRED_OTP", "Ask for a new code")
            if (entry.value.code != form["confirm_code"]?.padStart(entry.value.code!!.length, '0')) {
                return@Route error(422, "ERR_INVALID_PIN", "That code isn't right")
            }
            entry.value.granted = true
            entry.value.person?.devices?.add(entry.value.deviceUuid)
            if (entry.value.person == null) families.verifiedPhones[entry.key] = sentTo.orEmpty()
            val action = if (entry.value.person == null) UserRegistrationAction.REGISTER else UserRegistrationAction.LOGIN
            reply(AccessRequestConfirmUpdateResponse(action, null, entry.key))
        },
        Route("POST", Regex("voice-pin/([^/]+)")) { _, _ -> Reply(204, "") },
        Route("POST", Regex("auth")) { call, _ ->
            val request = requests[call.form["access_token"].orEmpty()]
            val person = personFor(call.form)?.takeIf { it.password == call.form["password"] }
            when {
                request == null || !request.granted -> error(401, "invalid_access_token", "Start signing in again")
                person == null -> error(401, "invalid_credentials", "That sign-in didn't match")
                // Without the birthday: the app reads this answer both as the sign-in's user (a LocalDate birthday) and as the
                // renewal's (a Date birthday), which no one form of it satisfies; the user's own record carries it.
                else -> reply(LoginResponse(families.userView(person).copy(dob = null), families.signIn(person, request.deviceUuid).first))
            }
        },
        Route("PUT", Regex("auth")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            when (call.form["current_password"]) {
                person.password -> {
                    person.password = call.form["new_password"].orEmpty()
                    families.signOutEverywhere(person)
                    reply(AuthUpdateResponse(families.signIn(person, "").first))
                }
                else -> error(422, "invalid_current_password", "That isn't your current password")
            }
        },
        Route("POST", Regex("auth/reset")) { call, _ ->
            val person = personFor(call.form) ?: return@Route error(404, "not_found", "We couldn't find that account")
            val method = when {
                person.user.email != null -> ResetPasswordMethod.EMAIL
                person.user.phoneNumber != null -> ResetPasswordMethod.PHONE
                else -> ResetPasswordMethod.PROMPT
            }
            reply(GetResetPasswordMethodsResponse(method, person.user.email != null))
        },
        Route("POST", Regex("auth/forgot")) { call, _ ->
            val person = personFor(call.form) ?: return@Route error(404, "not_found", "We couldn't find that account")
            val token = UUID.randomUUID().toString()
            resetTokens[token] = person
            // A child without an email of their own gets the link through a parent.
            val sendTo = person.user.email ?: families.familyOf(person).parents.first().user.email.orEmpty()
            val role = person.user.role.toString().lowercase()
            families.outbox += Message(sendTo, null, "greenlightme://reset-password/$role/${person.id}/$token")
            reply(ForgotPasswordResponse("We sent a link to reset the password", role, sendTo))
        },
        Route("POST", Regex("auth/(\\d+)/reset")) { call, match ->
            val person = resetTokens[call.form["token"].orEmpty()]?.takeIf { it.id.toString() == match.groupValues[1] }
                ?: return@Route error(422, "invalid_token", "This link has expired. Ask for a new one.")
            val password = call.form["new_password"].orEmpty()
            if (password != call.form["verify_password"]) return@Route error(422, "password_mismatch", "The passwords don't match")
            resetTokens.remove(call.form["token"])
            person.password = password
            families.signOutEverywhere(person)
            val (token, _) = families.signIn(person, call.form["device_uuid"].orEmpty())
            reply(AuthResetCreateResponse("Your password was reset", families.userView(person), token))
        },
        // Level Up Free: a guest (a child's account of its own, no family yet) with the username and password that the
        // app made up, signed in at once; the learn profile it plays is claimed later by a real account.
        Route("POST", Regex("guest-user")) { call, _ ->
            val guest = families.newFamily(call.form["password"].orEmpty()) { id, uid ->
                User(
                    id, partyResourceId = "party-$id", userResourceId = "user-$id", familyUid = uid, role = Role.CHILD,
                    username = call.form["username"], hasPassword = true,
                )
            }
            reply(LoginResponse(families.userView(guest), families.signIn(guest, "").first))
        },
        Route("GET", Regex("user")) { call, _ ->
            reply(UserResponse(families.userView(call.person ?: return@Route unauthorized)))
        },
    )
}
