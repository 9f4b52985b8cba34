/*
 * Part of the backend stand-in (Backend.kt): sign-up, registration, identity verification and reactivation. A phone
 * that no account holds is confirmed with a code (V1AuthRoutes), then the new person's account is made here, in a new
 * family of its own; a teen then invites a parent to finish the family's sign-up.
 */
package backend

import com.google.gson.JsonObject
import java.util.UUID
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.ValidEmailResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.registration.ParentCreateResponse
import me.greenlight.platform.core.data.user.registration.UserCreateResponse
import org.threeten.bp.LocalDate

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}", RegexOption.IGNORE_CASE)
private val PASSWORD = Regex("(?=.*[a-zA-Z])(?=.*[0-9]).{8,}")

fun onboardingRoutes(families: Families): List<Route> {
    fun reply(model: Any) = Reply(200, families.gson.toJson(model))
    fun error(status: Int, code: String, message: String) =
        Reply(status, families.gson.toJson(mapOf("code" to code, "message" to message)))
    val unauthorized = error(401, "unauthorized", "Sign in again")

    fun emailTaken(email: String) = families.people.any { it.user.email.equals(email, ignoreCase = true) }

    return listOf(
        Route("GET", Regex("valid-email")) { call, _ ->
            val email = call.query["email"]?.firstOrNull().orEmpty().trim()
            when {
                !EMAIL.matches(email) -> error(422, "invalid_email", "Enter a valid email address")
                emailTaken(email) -> error(422, "email_taken", "An account already uses this email")
                else -> reply(ValidEmailResponse(corrected = email.lowercase().takeIf { it != email }))
            }
        },
        // A new account for the phone that this device confirmed; a teen's family waits for a parent.
        Route("POST", Regex("user")) { call, _ ->
            val form = call.form
            val phone = families.verifiedPhones[form["access_token"].orEmpty()]
                ?: return@Route error(401, "invalid_access_token", "Confirm your phone number again")
            val email = form["email"].orEmpty().trim()
            when {
                !EMAIL.matches(email) -> return@Route error(422, "invalid_email", "Enter a valid email address")
                emailTaken(email) -> return@Route error(422, "email_taken", "An account already uses this email")
                !PASSWORD.matches(form["password"].orEmpty()) ->
                    return@Route error(422, "invalid_password", "Use at least 8 characters with a letter and a number")
            }
            families.verifiedPhones.remove(form["access_token"])
            val role = form["role"]?.let { Role.fromString(it) } ?: Role.CHILD
            val id = families.people.maxOf { it.id } + 1
            val uid = "family-${UUID.randomUUID()}"
            val fields = JsonObject().apply {
                addProperty("id", id)
                addProperty("party_resource_id", "party-$id")
                addProperty("user_resource_id", "user-$id")
                addProperty("family_uid", uid)
                addProperty("role", role.toString().lowercase())
                addProperty("email", email)
                addProperty("phone_number", phone)
                addProperty("hasPassword", true)
                listOf("first_name", "last_name", "gender").forEach { key -> form[key]?.let { addProperty(key, it) } }
                // A teen's sign-up goes on with inviting a parent; a parent's with the registration's steps.
                addProperty("next_register_step", if (role == Role.CHILD) "child_request_card" else "parent_add_child")
            }
            val user = families.gson.fromJson(fields, User::class.java).copy(dob = form["dob"]?.let { LocalDate.parse(it) })
            val person = Person(user, form["password"]!!, verifyNewDevices = false)
            families.families += Family(uid, FamilyPlanType.UNKNOWN, java.util.Date(), mutableListOf(person))
            val (token, _) = families.signIn(person, "")
            reply(UserCreateResponse(families.userView(person), token))
        },
        // A teen asks a parent to finish the sign-up: the text with the invitation goes to the parent's phone.
        Route("POST", Regex("parent")) { call, _ ->
            val teen = call.person ?: return@Route unauthorized
            val form = call.form
            val phone = form["phone_number"].orEmpty().filter { it.isDigit() }.takeLast(10)
            if (phone.length != 10) return@Route error(422, "invalid_phone_number", "Enter your parent's 10-digit phone number")
            if (phone == teen.user.phoneNumber?.filter { it.isDigit() }?.takeLast(10)) {
                return@Route error(422, "invalid_phone_number", "Enter your parent's phone number, not yours")
            }
            val invite = ParentInvite(phone, form["email"], form["child_first_name"].orEmpty(), form["child_last_name"].orEmpty())
            families.parentInvites[teen] = invite
            teen.user = teen.user.copy(
                firstName = invite.childFirstName, lastName = invite.childLastName,
                nextRegisterStep = NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION,
            )
            families.outbox += Message(phone, null, "https://app.family.example/invite/${teen.user.userResourceId}")
            reply(ParentCreateResponse(families.userView(teen)))
        },
    )
}
