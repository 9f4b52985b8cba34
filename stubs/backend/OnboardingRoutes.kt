/*
 * Part of the backend stand-in (Backend.kt): sign-up, registration, identity verification and reactivation. A phone
 * that no account holds is confirmed with a code (V1AuthRoutes), then the new person's account is made here, in a new
 * family of its own; a teen then invites a parent to finish the family's sign-up. A parent registers in the web
 * registration (the page at BuildConfig.WEB_REG_URL that the app shows in its WebView): the stand-in serves its pages,
 * one form a step (account, child, identity, plan, initial funding, order), and each page's script calls the app
 * through the bridge that the app exposes to it (`android`).
 */
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.funding.BankAccountCreateResponse
import me.greenlight.platform.core.data.funding.BillingAddressResponse
import me.greenlight.platform.core.data.identity.VerificationIdentityAnswersRequest
import me.greenlight.platform.core.data.identity.VerifyIdentityKBAQuestion
import me.greenlight.platform.core.data.identity.VerifyIdentityResponse
import me.greenlight.platform.core.data.plaid.LinkTokenResponse
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO
import me.greenlight.platform.refresh.google.places.model.AddressComponent
import me.greenlight.platform.refresh.google.places.model.PlaceAutocomplete
import me.greenlight.platform.refresh.google.places.model.PlaceDetails
import me.greenlight.platform.refresh.google.places.model.Prediction
import me.greenlight.platform.refresh.google.places.model.Term
import me.greenlight.platform.refresh.google.places.model.Result
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.UserReactivationRequestBody
import me.greenlight.platform.core.data.user.UsernameAvailabilityResponse
import me.greenlight.platform.core.data.user.ValidEmailResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.registration.ChildCreateResponse
import me.greenlight.platform.core.data.user.registration.ParentCreateResponse
import me.greenlight.platform.core.data.user.registration.UserCreateResponse
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}", RegexOption.IGNORE_CASE)
private val PASSWORD = Regex("(?=.*[a-zA-Z])(?=.*[0-9]).{8,}")
private const val ADULT = 18

/** The web registration's form of each step: its title and its fields (name to label). */
private val WEB_REG_FORMS = mapOf(
    "account" to ("Create your account" to listOf("first_name" to "First name", "last_name" to "Last name", "email" to "Email", "password" to "Password")),
    NextRegisterStep.PARENT_ADD_CHILD.toString() to ("Add your child" to listOf("first_name" to "Child's first name", "last_name" to "Child's last name", "dob" to "Child's birthday (YYYY-MM-DD)")),
    NextRegisterStep.PARENT_VERIFY_IDENTITY.toString() to ("Verify your identity" to listOf("legal_first_name" to "Legal first name", "legal_last_name" to "Legal last name", "dob" to "Birthday (YYYY-MM-DD)", "street_address" to "Street address", "city" to "City", "state" to "State", "postal_code" to "ZIP code", "ssn_last4" to "Last 4 of SSN")),
    NextRegisterStep.PARENT_CHOOSE_PLAN.toString() to ("Choose your plan" to listOf("plan" to "Plan")),
    NextRegisterStep.PARENT_SET_INITIAL_FUNDING.toString() to ("Add money to get started" to listOf("initial_amount" to "Amount")),
    NextRegisterStep.PARENT_CONFIRM_ORDER.toString() to ("Confirm your order" to emptyList()),
)

private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")

private fun age(dob: LocalDate?) = dob?.let { Period.between(it, LocalDate.now()).years } ?: -1

fun onboardingRoutes(families: Families): List<Route> {
    fun reply(model: Any) = Reply(200, families.gson.toJson(model))
    fun error(status: Int, code: String, message: String) =
        Reply(status, families.gson.toJson(mapOf("code" to code, "message" to message)))
    val unauthorized = error(401, "unauthorized", "Sign in again")

    fun emailTaken(email: String) = families.people.any { it.user.email.equals(email, ignoreCase = true) }
    fun usernameTaken(username: String) = families.people.any { it.user.username.equals(username, ignoreCase = true) }

    /** Web registration: the parent registering with each access token (the page's address carries it), and what each family chose. */
    val registrations = mutableMapOf<String, Person>()
    val chosenPlans = mutableMapOf<Family, FamilyPlanType>()
    val initialAmounts = mutableMapOf<Family, BigDecimal>()
    /** Funding during the registration: the registration's bank link calls go to the money area's instant link (FundingRoutes). */
    val funding = fundingRoutes(families)
    fun fundingCall(method: String, path: String, call: Call, body: Any): Reply =
        funding.first { it.method == method && it.path.matches(path) }
            .let { it.answer(Call(method, path, emptyMap(), families.gson.toJson(body), call.person), it.path.matchEntire(path)!!) }

    /** A page of the web registration: the form of [step] (it posts to the page's own address), an [error], and a [script] that calls the app. */
    fun page(step: String, error: String? = null, script: String? = null, status: Int = 200): Reply {
        val (title, fields) = WEB_REG_FORMS.getValue(step)
        val inputs = fields.joinToString("") { (name, label) -> "<label>${escape(label)} <input name=\"$name\"></label>" }
        // The initial funding links a bank through the app's own bank link (the bridge's launchNativePlaidFlow).
        val link = if (step == NextRegisterStep.PARENT_SET_INITIAL_FUNDING.toString()) "<button type=\"button\" onclick=\"android.launchNativePlaidFlow()\">Link your bank</button>" else ""
        val body = "<!doctype html><html><body><h1>${escape(title)}</h1>" + (error?.let { "<p class=\"error\">${escape(it)}</p>" } ?: "") +
            "<form method=\"post\">$inputs$link<button>Continue</button></form>" + (script?.let { "<script>$it</script>" } ?: "") + "</body></html>"
        return Reply(status, body, "text/html")
    }
    fun script(script: String, status: Int = 200) = Reply(status, "<!doctype html><html><body><script>$script</script></body></html>", "text/html")
    fun bridge(function: String, json: JsonObject) = "android.$function('${json.toString().replace("\\", "\\\\").replace("'", "\\'")}')"
    fun parentStep(parent: Person, step: NextRegisterStep, script: String? = null): Reply {
        parent.user = parent.user.copy(nextRegisterStep = step)
        return page(step.toString(), script = script)
    }

    /** The parent's answer to the form of the account step: a new account in a family of its own, for the confirmed phone. */
    fun createAccount(accessToken: String, form: Map<String, String>): Reply {
        val email = form["email"].orEmpty().trim()
        when {
            form["first_name"].isNullOrBlank() || form["last_name"].isNullOrBlank() -> return page("account", "Enter your name", status = 422)
            !EMAIL.matches(email) -> return page("account", "Enter a valid email address", status = 422)
            emailTaken(email) -> return page("account", "An account already uses this email", status = 422)
            !PASSWORD.matches(form["password"].orEmpty()) -> return page("account", "Use at least 8 characters with a letter and a number", status = 422)
        }
        val phone = families.verifiedPhones.remove(accessToken)
        val parent = families.newFamily(form["password"]!!) { id, uid ->
            User(
                id, partyResourceId = "party-$id", userResourceId = "user-$id", familyUid = uid, email = email, role = Role.PARENT,
                firstName = form["first_name"], lastName = form["last_name"], phoneNumber = phone, hasPassword = true,
            )
        }
        registrations[accessToken] = parent
        val info = JsonObject().apply {
            addProperty("jwt", families.signIn(parent, "").first)
            addProperty("password", parent.password)
            addProperty("email", email)
        }
        return parentStep(parent, NextRegisterStep.PARENT_ADD_CHILD, bridge("setUserInfo", info))
    }

    /** The parent's answer to the form of the registration's [step]; each step's result goes to the family's state. */
    fun registrationStep(parent: Person, step: NextRegisterStep, form: Map<String, String>): Reply {
        val family = families.familyOf(parent)
        fun refuse(message: String) = page(step.toString(), message, status = 422)
        return when (step) {
            NextRegisterStep.PARENT_ADD_CHILD -> {
                val dob = runCatching { LocalDate.parse(form["dob"]) }.getOrNull()
                when {
                    form["first_name"].isNullOrBlank() -> refuse("Enter your child's first name")
                    dob == null || dob.isAfter(LocalDate.now()) -> refuse("Enter your child's birthday")
                    age(dob) >= ADULT -> refuse("Your child must be under $ADULT")
                    else -> {
                        val id = families.people.maxOf { it.id } + 1
                        val child = User(
                            id, partyResourceId = "party-$id", userResourceId = "user-$id", familyUid = family.uid, role = Role.CHILD,
                            firstName = form["first_name"], lastName = form["last_name"] ?: parent.user.lastName, dob = dob,
                            nextRegisterStep = NextRegisterStep.CHILD_NON_APP_USER, hasPassword = false,
                        )
                        family.members += Person(child, "", verifyNewDevices = false)
                        parentStep(parent, NextRegisterStep.PARENT_VERIFY_IDENTITY)
                    }
                }
            }
            NextRegisterStep.PARENT_VERIFY_IDENTITY -> {
                val dob = runCatching { LocalDate.parse(form["dob"]) }.getOrNull()
                val address = Address(null, form["street_address"], null, form["city"], form["state"], null, null, form["postal_code"], "US", null, null)
                when {
                    form["legal_first_name"].isNullOrBlank() || form["legal_last_name"].isNullOrBlank() -> refuse("Enter your legal name")
                    age(dob) < ADULT -> refuse("You must be $ADULT or older to open an account for your family")
                    listOf(address.streetAddress, address.city, address.state).any { it.isNullOrBlank() } ||
                        address.postalCode?.matches(Regex("\\d{5}")) != true -> refuse("Enter your home address")
                    form["ssn_last4"]?.matches(Regex("\\d{4}")) != true -> refuse("Enter the last 4 digits of your SSN")
                    else -> {
                        parent.user = parent.user.copy(legalFirstName = form["legal_first_name"], dob = dob, address = address)
                        parentStep(parent, NextRegisterStep.PARENT_CHOOSE_PLAN)
                    }
                }
            }
            NextRegisterStep.PARENT_CHOOSE_PLAN -> {
                val plan = families.pricingPlans.firstOrNull { it.familyPlan.toString() == form["plan"] }
                    ?: return refuse("Choose one of the plans: ${families.pricingPlans.joinToString { it.familyPlan.toString() }}")
                chosenPlans[family] = plan.familyPlan
                parentStep(parent, NextRegisterStep.PARENT_SET_INITIAL_FUNDING)
            }
            NextRegisterStep.PARENT_SET_INITIAL_FUNDING -> {
                val amount = form["initial_amount"]?.toBigDecimalOrNull()
                when {
                    amount == null || amount.signum() < 0 -> refuse("Enter an amount")
                    // The money comes from a linked bank account or debit card (the funding routes link them).
                    amount.signum() > 0 && family.achAccounts.isEmpty() && family.debitAccounts.isEmpty() ->
                        refuse("Link a bank account or debit card to add money")
                    else -> {
                        initialAmounts[family] = amount
                        parentStep(parent, NextRegisterStep.PARENT_CONFIRM_ORDER)
                    }
                }
            }
            NextRegisterStep.PARENT_CONFIRM_ORDER -> {
                // The plan's first month is charged with the order. The stand-in takes no payment: a family that isn't
                // on its chosen plan yet is answered as an unpaid charge.
                val plan = chosenPlans.getValue(family)
                if (family.plan != plan) {
                    return page(step.toString(), "We couldn't charge the first month of your $plan plan. Check your payment method and try again.", status = 402)
                }
                parent.user = parent.user.copy(nextRegisterStep = NextRegisterStep.COMPLETE)
                // The initial amount comes from the bank linked during the registration, as a standard (pending) transfer.
                val bank = family.achAccounts.firstOrNull { !it.isCanceled }
                if (bank != null && initialAmounts.getValue(family).signum() > 0) family.walletLoads += WalletLoad(parent.id, bank.id, initialAmounts.getValue(family), true)
                // The new parent's home shows the early-life onboarding's first step: send each kid money (HomeRoutes).
                parent.onboarding += sendFirstMoneyStep(parent)
                // The parent's first open of the app after registering shows the tour, once.
                parent.customActions += ProfileUserActionResponse(
                    parent.id, UserActionProfileType.FIRST_APP_OPEN, "${UserActionProfileType.FIRST_APP_OPEN.value}::${parent.id}", "", 0,
                    java.time.Instant.now().toString(), "Welcome", "Take the tour of your family's app", UserActionType.CUSTOM.value, "",
                    status = UserActionStatus.PENDING,
                )
                val result = JsonObject().apply {
                    addProperty("initialAmount", initialAmounts.getValue(family).toPlainString())
                    addProperty("needsVerification", false)
                    addProperty("accountType", if (family.achAccounts.isNotEmpty()) "ach" else if (family.debitAccounts.isNotEmpty()) "debit" else "")
                    addProperty("confirmationMessage", "")
                }
                script(bridge("registrationComplete", result))
            }
            else -> script("android.registrationFailed('$step')", 409)
        }
    }

    return listOf(
        Route("GET", Regex("valid-email")) { call, _ ->
            val email = call.query["email"]?.firstOrNull().orEmpty().trim()
            when {
                !EMAIL.matches(email) -> error(422, "invalid_email", "Enter a valid email address")
                emailTaken(email) && !email.equals(call.person?.user?.email, ignoreCase = true) -> error(422, "email_taken", "An account already uses this email")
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
            val person = families.newFamily(form["password"]!!) { id, uid ->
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
                families.gson.fromJson(fields, User::class.java).copy(dob = form["dob"]?.let { LocalDate.parse(it) })
            }
            val (token, _) = families.signIn(person, "")
            reply(UserCreateResponse(families.userView(person), token))
        },
        // The web registration: the page of the step where the parent is, for the phone that this device confirmed (the
        // page's address carries its access token), or for a parent who signed in again (the address's auth token).
        Route("GET", Regex("registration")) { call, _ ->
            val accessToken = call.query["accessToken"]?.firstOrNull().orEmpty()
            val parent = registrations[accessToken] ?: call.query["authToken"]?.firstOrNull()?.let { families.personWithToken(it) }
            when {
                parent != null && parent.user.nextRegisterStep.toString() in WEB_REG_FORMS -> page(parent.user.nextRegisterStep.toString())
                parent == null && accessToken in families.verifiedPhones -> page("account")
                else -> script("android.registrationFailed('session_expired')", 401)
            }
        },
        // The page's form, sent to the page's own address.
        Route("POST", Regex("registration")) { call, _ ->
            val accessToken = call.query["accessToken"]?.firstOrNull().orEmpty()
            val parent = registrations[accessToken] ?: call.query["authToken"]?.firstOrNull()?.let { families.personWithToken(it) }
            when {
                parent != null && parent.user.nextRegisterStep.toString() in WEB_REG_FORMS ->
                    registrationStep(parent, parent.user.nextRegisterStep!!, call.form)
                accessToken in families.verifiedPhones -> createAccount(accessToken, call.form)
                else -> script("android.registrationReAuth()", 401)
            }
        },
        Route("GET", Regex("username/available")) { call, _ ->
            reply(UsernameAvailabilityResponse(!usernameTaken(call.query["username"]?.firstOrNull().orEmpty())))
        },
        // A parent finishes a child's setup: the child's own login (username and password), or other details.
        Route("PUT", Regex("child/(\\d+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val child = families.familyOf(parent).children.firstOrNull { it.id == match.groupValues[1].toInt() }
                ?: return@Route error(404, "not_found", "No such child in your family")
            val form = call.form
            val username = form["username"]?.trim()
            when {
                username != null && !username.equals(child.user.username, ignoreCase = true) && usernameTaken(username) ->
                    return@Route error(422, "username_taken", "That username is taken")
                form["password"]?.let { !PASSWORD.matches(it) } == true ->
                    return@Route error(422, "invalid_password", "Use at least 8 characters with a letter and a number")
            }
            form["password"]?.let { child.password = it }
            child.user = child.user.copy(
                firstName = form["first_name"] ?: child.user.firstName, lastName = form["last_name"] ?: child.user.lastName,
                phoneNumber = form["phone_number"] ?: child.user.phoneNumber, email = form["email"] ?: child.user.email,
                dob = form["dob"]?.let { LocalDate.parse(it) } ?: child.user.dob, username = username ?: child.user.username,
                hasPassword = child.user.hasPassword == true || form["password"] != null,
            )
            // A login of their own makes the child an app user.
            if (child.user.username != null && child.user.hasPassword == true) {
                child.user = child.user.copy(nextRegisterStep = NextRegisterStep.COMPLETE)
            }
            // A new login (username and password together) is answered with the child, as the create-login screen
            // reads it; any other edit with the parent and their children, as the settings screens read it.
            val login = username != null && form["password"] != null
            reply(ChildCreateResponse(user = if (login) child.user else families.userView(parent)))
        },
        // The first app open's tour is done.
        Route("PUT", Regex("user-action/${UserActionProfileType.FIRST_APP_OPEN.value}::(\\d+)")) { call, match ->
            val person = call.person?.takeIf { it.id.toString() == match.groupValues[1] } ?: return@Route unauthorized
            if (!person.customActions.removeAll { it.name == UserActionProfileType.FIRST_APP_OPEN }) {
                return@Route error(404, "not_found", "No such to-do")
            }
            reply(person.actions)
        },
        Route("GET", Regex("plaid-account/link-token")) { call, _ ->
            val created = fundingCall("POST", "v1/funding-bff/create-link-token", call, PlaidLtaDTO.LinkTokenRequest())
            if (created.status != 200) return@Route created
            reply(LinkTokenResponse(families.gson.fromJson(created.body, PlaidLtaDTO.LinkTokenResponse::class.java).linkToken))
        },
        Route("POST", Regex("plaid-account")) { call, _ ->
            val form = call.form
            val request = PlaidLtaDTO.AddPlaidAccountRequest(form["plaid_account_id"].orEmpty(), form["plaid_public_token"].orEmpty(), false)
            val added = fundingCall("POST", "v1/funding-bff/funding-sources/ach-plaid", call, request)
            if (added.status != 200) return@Route added
            val title = families.gson.fromJson(added.body, PlaidLtaDTO.AddPlaidAccountResponse::class.java).title
            reply(BankAccountCreateResponse(message = title, needsVerify = false, user = families.userView(call.person!!)))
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
        // The identity check's form starts from the billing address of the family's funding: the caller's home address.
        Route("GET", Regex("billing-address")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            reply(BillingAddressResponse(person.user.address, person.user.address != null))
        },
        // The identity check (KYC) of a parent or approver: the name and birthday must match the person's record, then
        // the KBA questions ask for the street and the city of the person's home address.
        Route("POST", Regex("identity/verify")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val form = call.form
            if (listOf("first_name", "last_name", "street_address", "city", "state", "postal_code", "dob").any { form[it].isNullOrBlank() } ||
                form["ssn_last4"]?.matches(Regex("\\d{4}")) != true
            ) return@Route error(422, "ERR_KYC_INVALID", "Fill in your name, address, birthday and the last 4 digits of your SSN")
            val user = person.user
            val matches = form["first_name"].equals(user.firstName, true) && form["last_name"].equals(user.lastName, true) &&
                form["dob"] == user.dob?.let { "%02d/%02d/%d".format(it.monthValue, it.dayOfMonth, it.year) }
            person.identityStatus = if (matches) "partial" else "fail"
            val idNumber = 7000L + person.id
            reply(VerifyIdentityResponse(idNumber.toString(), person.identityStatus, if (matches) kbaQuestions(user) else null))
        },
        Route("POST", Regex("identity/answers")) { call, _ ->
            val person = call.person?.takeIf { it.identityStatus == "partial" } ?: return@Route unauthorized
            val answers = families.gson.fromJson(call.body, VerificationIdentityAnswersRequest::class.java).answers
            val expected = kbaQuestions(person.user).map { it.type to it.answers!!.first() }
            person.identityStatus = if (answers.map { it.type to it.answer }.toSet() == expected.toSet()) "pass" else "fail"
            reply(VerifyIdentityResponse(null, person.identityStatus))
        },
        // The Places web service (maps.googleapis.com) of the reactivation's address search: the places known here are
        // the families' own home addresses, each under its person's id.
        Route("GET", Regex("maps/api/place/autocomplete/json")) { call, _ ->
            val input = call.query["input"]?.firstOrNull().orEmpty().trim()
            val found = families.places().filter { input.isNotEmpty() && describe(it.value).contains(input, ignoreCase = true) }
            reply(PlaceAutocomplete().apply {
                status = if (found.isEmpty()) "ZERO_RESULTS" else "OK"
                predictions = found.map { (id, address) -> prediction(id, address) }
            })
        },
        Route("GET", Regex("maps/api/place/details/json")) { call, _ ->
            val id = call.query["placeid"]?.firstOrNull()
            val address = families.places()[id] ?: return@Route reply(PlaceDetails().apply { status = "NOT_FOUND"; errorMessage = "No place has this id" })
            val (number, street) = address.streetAddress.orEmpty().let { Regex("(\\d+)\\s+(.*)").matchEntire(it)?.destructured?.toList() ?: listOf("", it) }
            fun part(type: String, long: String?, short: String? = long) = AddressComponent().apply { longName = long; shortName = short; types = listOf(type) }
            reply(PlaceDetails().apply {
                status = "OK"
                result = Result().apply {
                    placeId = id
                    formattedAddress = describe(address)
                    addressComponents = listOf(
                        part("street_number", number), part("route", street), part("locality", address.city),
                        part("administrative_area_level_1", address.state), part("postal_code", address.postalCode),
                        part("country", "United States", address.country),
                    ).filter { !it.longName.isNullOrEmpty() }
                }
            })
        },
        // A closed account reactivated: the name and birthday must match the person's record and the home address be
        // whole; the family's account opens again and the address is kept as the person's home.
        Route("POST", Regex("user/reactivate")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val body = families.gson.fromJson(call.body, UserReactivationRequestBody::class.java)
            val user = person.user
            val digits = body.dob.orEmpty().filter { it.isDigit() }
            when {
                family.closed == null -> error(409, "ERR_NOT_DEACTIVATED", "This account is open")
                !body.firstName.equals(user.legalFirstName ?: user.firstName, true) || !body.lastName.equals(user.lastName, true) ||
                    user.dob?.let { digits == "%02d%02d%d".format(it.monthValue, it.dayOfMonth, it.year) || digits == "%d%02d%02d".format(it.year, it.monthValue, it.dayOfMonth) } != true ->
                    error(422, "ERR_IDENTITY_MISMATCH", "Your name or birthday doesn't match our records")
                listOf(body.streetAddress, body.city, body.state).any { it.isNullOrBlank() } || !body.postalCode.matches(Regex("\\d{5}")) ->
                    error(422, "ERR_BAD_ADDRESS", "Enter your home address")
                else -> {
                    family.closed = null
                    family.members.forEach { it.user = it.user.copy(nextRegisterStep = NextRegisterStep.COMPLETE) }
                    person.user = person.user.copy(address = Address(null, body.streetAddress, body.streetAddress2, body.city, body.state, null, null, body.postalCode, "US", null, null))
                    Reply(204, "")
                }
            }
        },
    )
}

/** The places that the Places web service knows here: each person's home address, under the person's id. */
private fun Families.places(): Map<String, Address> = people.mapNotNull { p -> p.user.address?.let { "place-${p.id}" to it } }.toMap()

/** A place's prediction as the Places web service gives it: its description and, with their offsets, its terms (street, city, state, country). */
private fun prediction(id: String, address: Address) = Prediction().apply {
    placeId = id
    val values = listOf(address.streetAddress, address.city, address.state, address.country?.takeIf { it != "US" } ?: "USA").map { it.orEmpty() }
    description = values.joinToString(", ")
    terms = values.runningFold(0) { offset, value -> offset + value.length + 2 }.zip(values) { offset, value -> Term().apply { this.offset = offset; this.value = value } }
}

private fun describe(address: Address) = "${address.streetAddress}, ${address.city}, ${address.state} ${address.postalCode}"

/** The KBA questions of a person, from their home address: the true answer first, then other places. */
private fun kbaQuestions(user: User): ArrayList<VerifyIdentityKBAQuestion> = arrayListOf(
    VerifyIdentityKBAQuestion("Which of these streets have you lived on?", "street",
        listOf(user.address?.streetAddress.orEmpty(), "48 Harbor Road", "9 Quarry Lane", "301 Mill Avenue").distinct()),
    VerifyIdentityKBAQuestion("In which of these cities have you lived?", "city",
        listOf(user.address?.city.orEmpty(), "Lakeview", "Fairmont", "Cedar Falls").distinct()),
)
