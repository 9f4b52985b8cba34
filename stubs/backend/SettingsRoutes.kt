/*
 * Part of the backend stand-in (Backend.kt): the parent's settings, profile and family members. Alerts: the switches
 * of the notification settings change the person's own preferences (the form's keys are the preferences' own, but for
 * the marketing opt-in), and the answer is the person as the app reads them. Profile: the person's preferred name, email
 * (one that another person holds is refused) and home address change the person's own record. Family: a parent adds a
 * child (a new member of the family; a username that another person holds is refused), adds a second guardian (an
 * approver, by name and phone; a phone that another person holds is refused) or removes one, and lets a child log in
 * to the app with a login of the child's own, or invites the child by a text to set one up.
 */
package backend

import com.google.gson.JsonObject
import java.util.Date
import kotlin.random.Random
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.State
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.user.AddressUpdateEligibleResponse
import me.greenlight.platform.core.data.user.AvatarUploadUrlResponse
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.HasAuthActivityResponse
import me.greenlight.platform.core.data.user.NamesUpdateResponse
import me.greenlight.platform.core.data.user.PreferencesUpdateResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import me.greenlight.platform.core.data.user.registration.AddressUpdateResponse
import me.greenlight.platform.core.data.user.registration.ApproverCreateResponse
import me.greenlight.platform.core.data.user.registration.ApproverDeleteResponse
import me.greenlight.platform.core.data.user.registration.ChildCreateResponse
import me.greenlight.platform.core.data.user.registration.ChildEnableAppUpdateResponse
import me.greenlight.platform.core.data.user.registration.EmailUpdateResponse
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

fun settingsRoutes(families: Families): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    fun refuse(status: Int, message: String) = Reply(status, families.gson.toJson(mapOf("message" to message)))
    fun taken(test: (Person) -> Boolean) = families.people.any(test)
    val photos = mutableMapOf<Int, String>()

    return listOf(
        Route("PUT", Regex("preferences")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val preferences = person.user.preferences?.let { families.gson.toJsonTree(it).asJsonObject }
                ?: JsonObject().apply { addProperty("id", person.id); addProperty("user_id", person.id) }
            call.form.forEach { (key, value) ->
                val field = if (key == "marketing_notifications_opt_in") "alert_marketing_notifications" else key
                if (value != "true" && value != "false") return@Route Reply(400, """{"message":"$key must be true or false"}""")
                preferences.addProperty(field, value.toBoolean())
            }
            person.user = person.user.copy(preferences = families.gson.fromJson(preferences, UserPreferences::class.java))
            Reply(200, families.gson.toJson(PreferencesUpdateResponse(families.userView(person))))
        },
        Route("PUT", Regex("names")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            person.user = person.user.copy(
                preferredName = call.form["preferred_name"]?.trim()?.ifEmpty { null },
                parentalUnitName = call.form["parental_unit_name"] ?: person.user.parentalUnitName,
            )
            Reply(200, families.gson.toJson(NamesUpdateResponse(families.userView(person))))
        },
        Route("PUT", Regex("email")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val email = call.form["email"].orEmpty().trim()
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return@Route Reply(400, """{"message":"Enter a valid email"}""")
            if (families.people.any { it !== person && it.user.email.equals(email, ignoreCase = true) })
                return@Route Reply(409, """{"message":"That email belongs to another account"}""")
            person.user = person.user.copy(email = email)
            Reply(200, families.gson.toJson(EmailUpdateResponse(families.userView(person))))
        },
        Route("GET", Regex("address/update-eligible")) { call, _ ->
            call.person ?: return@Route unauthorized
            Reply(200, families.gson.toJson(AddressUpdateEligibleResponse(true)))
        },
        Route("PUT", Regex("address")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val form = call.form
            if (listOf("street_address", "city", "state", "postal_code").any { form[it].isNullOrBlank() })
                return@Route Reply(400, """{"message":"Enter the whole address"}""")
            person.user = person.user.copy(address = Address(person.id, form["street_address"], form["street_address_2"], form["city"],
                form["state"], null, null, form["postal_code"], form["country"], null, null))
            Reply(200, families.gson.toJson(AddressUpdateResponse(families.userView(person))))
        },
        Route("POST", Regex("child")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val form = call.form
            val username = form["username"]?.trim()?.ifEmpty { null }
            // The birthday as the form's field takes it (mm/dd/yyyy).
            val dob = runCatching { LocalDate.parse(form["dob"], DateTimeFormatter.ofPattern("MM/dd/yyyy")) }.getOrNull()
            when {
                form["first_name"].isNullOrBlank() || form["last_name"].isNullOrBlank() -> return@Route refuse(422, "Enter your child's name")
                dob == null || dob.isAfter(LocalDate.now()) -> return@Route refuse(422, "Enter your child's birthday")
                username != null && taken { it.user.username.equals(username, ignoreCase = true) } -> return@Route refuse(422, "That username is taken")
            }
            val family = families.familyOf(parent)
            val id = families.people.maxOf { it.id } + 1
            val appUser = username != null && !form["password"].isNullOrEmpty()
            // The child's card is made with the child (the invite then says it is on its way): the app lists only the
            // children that have a card (ActiveParentImpl).
            val cardId = families.people.mapNotNull { it.user.card?.id }.max() + 1
            val card = Card(cardId, "debit", State.PENDING, null, null, null, "%04d".format(Random.nextInt(10000)), false, false, null, null,
                Date(), null, null, null, null, null, Date(), Date(), null)
            val child = User(
                id, partyResourceId = "party-$id", userResourceId = "user-$id", familyUid = family.uid, role = Role.CHILD,
                firstName = form["first_name"]!!.trim(), lastName = form["last_name"]!!.trim(), dob = dob, username = username,
                phoneNumber = form["phone_number"], email = form["email"], gender = form["gender"]?.let { families.gson.fromJson("\"$it\"", Gender::class.java) },
                hasPassword = appUser, nextRegisterStep = if (appUser) NextRegisterStep.COMPLETE else NextRegisterStep.CHILD_NON_APP_USER,
                cardId = cardId, card = card,
            )
            val expiry = LocalDate.now().plusYears(4)
            family.members += Person(child, form["password"].orEmpty(), verifyNewDevices = false).apply {
                debitCard = DebitCard("%03d".format(Random.nextInt(1000)), "%02d/%02d".format(expiry.monthValue, expiry.year % 100), false, null)
            }
            Reply(200, families.gson.toJson(ChildCreateResponse(families.userView(parent), child)))
        },
        Route("POST", Regex("approver")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role == Role.PARENT } ?: return@Route unauthorized
            val form = call.form
            val phone = form["phone_number"].orEmpty().filter { it.isDigit() }.takeLast(10)
            when {
                form["first_name"].isNullOrBlank() || form["last_name"].isNullOrBlank() -> return@Route refuse(422, "Enter their name")
                phone.length != 10 -> return@Route refuse(422, "Enter a valid phone number")
                taken { it.user.phoneNumber?.filter { d -> d.isDigit() }?.takeLast(10) == phone } ->
                    return@Route refuse(422, "That phone number belongs to another account")
            }
            val family = families.familyOf(parent)
            val id = families.people.maxOf { it.id } + 1
            val approver = User(
                id, partyResourceId = "party-$id", userResourceId = "user-$id", familyUid = family.uid, role = Role.APPROVER,
                firstName = form["first_name"]!!.trim(), lastName = form["last_name"]!!.trim(), phoneNumber = phone,
                dob = runCatching { LocalDate.parse(form["dob"]) }.getOrNull(), hasPassword = false,
            )
            family.members += Person(approver, "", verifyNewDevices = true)
            families.outbox += Message(phone, null, "https://prod.platform.example/invite/approver/$id")
            Reply(200, families.gson.toJson(ApproverCreateResponse(families.userView(parent), approver)))
        },
        Route("DELETE", Regex("approver/(\\d+)")) { call, match ->
            // A second guardian sees the parent among his family's guardians too, but only a parent removes one.
            val parent = (call.person ?: return@Route unauthorized).takeIf { it.user.role == Role.PARENT }
                ?: return@Route refuse(403, "Only a parent can remove a guardian")
            val family = families.familyOf(parent)
            val approver = family.members.firstOrNull { it.id == match.groupValues[1].toInt() && it.user.role == Role.APPROVER }
                ?: return@Route refuse(404, "No such guardian in your family")
            family.members -= approver
            families.signOutEverywhere(approver)
            Reply(200, families.gson.toJson(ApproverDeleteResponse(families.userView(parent))))
        },
        Route("GET", Regex("user/(\\d+)/has-auth-activity")) { call, match ->
            val child = families.familyOf(call.person ?: return@Route unauthorized).members.firstOrNull { it.id == match.groupValues[1].toInt() }
                ?: return@Route refuse(404, "No such member in your family")
            Reply(200, families.gson.toJson(HasAuthActivityResponse(child.devices.isNotEmpty())))
        },
        Route("PUT", Regex("child/(\\d+)/enable-app")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val child = families.familyOf(parent).children.firstOrNull { it.id == match.groupValues[1].toInt() }
                ?: return@Route refuse(404, "No such child in your family")
            val form = call.form
            if (form["password"] == null) {
                // No login yet: the kid gets a text with the invitation to set one up.
                val phone = form["phone_number"].orEmpty().filter { it.isDigit() }
                when {
                    phone.isEmpty() -> return@Route refuse(422, "Enter a mobile number")
                    phone.length != 10 -> return@Route refuse(422, "Enter a 10-digit mobile number")
                    taken { it !== child && it.user.phoneNumber == phone } -> return@Route refuse(422, "That number belongs to another account")
                }
                child.user = child.user.copy(phoneNumber = phone)
                families.outbox += Message(phone, null, "https://prod.platform.example/invite/child/${child.id}")
                return@Route Reply(200, families.gson.toJson(ChildEnableAppUpdateResponse(families.userView(parent), child.user)))
            }
            val username = form["username"]?.trim()?.ifEmpty { null } ?: child.user.username
            when {
                username == null || form["password"].isNullOrEmpty() -> return@Route refuse(422, "Choose a username and a password")
                taken { it !== child && it.user.username.equals(username, ignoreCase = true) } -> return@Route refuse(422, "That username is taken")
            }
            child.password = form["password"]!!
            child.user = child.user.copy(username = username, hasPassword = true, nextRegisterStep = NextRegisterStep.COMPLETE,
                phoneNumber = form["phone_number"] ?: child.user.phoneNumber, email = form["email"] ?: child.user.email)
            Reply(200, families.gson.toJson(ChildEnableAppUpdateResponse(families.userView(parent), child.user)))
        },
        // The profile photo: where to upload it, the upload (it becomes the person's avatar), its download with the
        // ETag that the app keys its copy on, and its removal.
        Route("GET", Regex("avatar-upload-url")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val owner = families.familyOf(person).members.firstOrNull { it.id.toString() == call.query["user_id"]?.first() }
                ?: return@Route refuse(404, "No such family member")
            Reply(200, families.gson.toJson(AvatarUploadUrlResponse(avatarUrl(owner.id))))
        },
        Route("PUT", Regex("avatars/(\\d+)")) { call, match ->
            val owner = families.people.firstOrNull { it.id.toString() == match.groupValues[1] }
                ?: return@Route Reply(403, """{"message":"Not a signed upload"}""")
            photos[owner.id] = call.body
            owner.avatar = avatarUrl(owner.id)
            Reply(200, "")
        },
        Route("GET", Regex("avatars/(\\d+)")) { _, match ->
            val photo = photos[match.groupValues[1].toInt()] ?: return@Route refuse(404, "No such photo")
            Reply(200, photo, "image/jpeg", mapOf("ETag" to "\"${Integer.toHexString(photo.hashCode())}\""))
        },
        Route("DELETE", Regex("user/(\\d+)/avatar")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val owner = families.familyOf(person).members.firstOrNull { it.id.toString() == match.groupValues[1] }
                ?: return@Route refuse(404, "No such family member")
            photos -= owner.id
            owner.avatar = null
            Reply(204, "")
        },
    )
}

/** Where a person's profile photo is uploaded and downloaded. */
private fun avatarUrl(id: Int) = "https://share.cards.example/avatars/$id"
