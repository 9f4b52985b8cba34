/*
 * Part of the backend stand-in (Backend.kt): the families that the servers would hold, kept in memory. Each person is
 * the app's own legacy User with the secrets that only a server keeps (password, sessions, devices); the messages that
 * the servers would send by SMS or email land in the outbox.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.File
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.data.di.DataModule
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.core.data.safety.SafetyLocationResponse
import me.greenlight.platform.core.data.safety.SafetySettingsResponse
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.riskdata.api.RiskDataRequest
import me.greenlight.safety.profile.data.OnboardingStatusDto
import me.greenlight.safety.profile.data.ProductStateDto
import me.greenlight.safety.profile.data.ProductStatusDto
import me.greenlight.safety.profile.data.SafetyProfileDto
import me.greenlight.safety.profile.data.UserPreferencesDto

class Person(
    var user: User,
    var password: String,
    /** Sign-in from a device that this person hasn't used asks for a one-time code. */
    val verifyNewDevices: Boolean,
) {
    val devices = mutableSetOf<String>()
    /** The address of the person's avatar image once one is uploaded. */
    var avatar: String? = null
    /** The money in the person's account: a parent's wallet, a child's spend account. */
    var balance: BigDecimal = BigDecimal.ZERO
    /** What the servers ask of this person or tell them (to-dos, notifications), newest first; none at first. */
    val actions = mutableListOf<UserActionResponse>()
    val id: Int get() = user.id

    // Safety and location (issue 29):
    /** Where the person's phone last told the safety service it was; none until it shares a location. */
    var location: SafetyLocationResponse? = null
}

class Family(val uid: String, var plan: FamilyPlanType, val since: Date, val members: MutableList<Person>) {
    val parents: List<Person> get() = members.filter { it.user.role != Role.CHILD }
    val children: List<Person> get() = members.filter { it.user.role == Role.CHILD }
    /** The chores that the parents gave the children (family.json seeds some). */
    val chores = mutableListOf<Chore>()
    /** The debit cards and bank accounts that the family has linked to fund the wallet; none at first. */
    val debitAccounts = mutableListOf<DebitAccountInfo>()
    val achAccounts = mutableListOf<AchAccountInfo>()
}

/** A chore of one child: its title, how often it comes back, and whether it is done. */
class Chore(val id: String, val childId: Int, val title: String, val frequency: TaskFrequencyResponse, var done: Boolean)

/** What the servers would have sent: an SMS or a voice call with a code, or an email with a link. */
class Message(val to: String, val code: String?, val link: String?)

class Families(val families: MutableList<Family>) {

    /** The app's own JSON setup for its REST models. */
    val gson: Gson = DataModule().provideGson().create()

    val outbox = mutableListOf<Message>()
    /** The members' safety profiles (the safety service's; SafetyRoutes creates and patches them). */
    val safetyProfiles = mutableListOf<SafetyProfileDto>()
    /** Safety and location (issue 29): each member's safety settings (SafetyRoutes gives the defaults at setup and patches them). */
    val safetySettings = mutableMapOf<Person, SafetySettingsResponse>()
    /** Safety and location (issue 29): the emergency events (SOS, crashes) that members raised, with their family. */
    val emergencyEvents = mutableListOf<Pair<Family, SafetyEmergencyEventResponse>>()
    /** The device data that the app sent to the risk service, by its risk id. */
    val riskReports = mutableMapOf<String, RiskDataRequest>()
    /** The card and bank processors that the servers work with, and whether each is up (VendorsStatusManager's names). */
    val vendors = VendorsStatusManager.Vendor.values().associateTo(mutableMapOf()) { it.value to true }
    private val accessTokens = mutableMapOf<String, Person>()
    private val refreshTokens = mutableMapOf<String, Person>()

    val people: List<Person> get() = families.flatMap { it.members }

    fun familyOf(person: Person): Family = families.first { person in it.members }

    /** A username or an email as typed (any case), or the last ten digits of a phone number. */
    fun personWithCredentials(credentials: String): Person? {
        val digits = credentials.filter { it.isDigit() }
        return people.firstOrNull { person ->
            person.user.username.equals(credentials, ignoreCase = true) ||
                person.user.email.equals(credentials, ignoreCase = true) ||
                (digits.length == 10 && person.user.phoneNumber?.filter { it.isDigit() }?.takeLast(10) == digits)
        }
    }

    fun personWithToken(token: String): Person? = accessTokens[token]

    /** A new session: the access and refresh tokens of this person on one device. */
    fun signIn(person: Person, deviceId: String): Pair<String, String> {
        person.devices += deviceId
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = person
        refreshTokens[refresh] = person
        return access to refresh
    }

    /** The refresh token is used up; the person gets a new session, or null for a token that isn't known. */
    fun refresh(refreshToken: String, deviceId: String): Pair<String, String>? =
        refreshTokens.remove(refreshToken)?.let { signIn(it, deviceId) }

    /** Ends every session of this person (a new password, or a sign-out). */
    fun signOutEverywhere(person: Person) {
        accessTokens.values.removeAll { it === person }
        refreshTokens.values.removeAll { it === person }
    }

    fun signOut(token: String) {
        accessTokens.remove(token)
    }

    /** The user as the app reads it: a parent with the family's children, a child with the parents as approvers. */
    fun userView(person: Person): User {
        val family = familyOf(person)
        return if (person.user.role != Role.CHILD) {
            person.user.copy(children = family.children.map { it.user })
        } else {
            person.user.copy(approvers = family.parents.map { it.user.copy(children = null) })
        }
    }

    fun userJson(person: Person): JsonObject = gson.toJsonTree(userView(person)).asJsonObject

    fun newCode(): String = (1..6).map { Random.nextInt(10) }.joinToString("")

    private class Seed(val families: List<SeedFamily>)
    private class SeedFamily(
        @SerializedName("family_uid") val familyUid: String,
        val plan: FamilyPlanType,
        val members: List<SeedMember>,
        val chores: List<SeedChore>?,
    )
    private class SeedChore(
        val id: String,
        @SerializedName("child_id") val childId: Int,
        val title: String,
        val frequency: TaskFrequencyResponse,
    )
    private class SeedMember(
        val password: String,
        @SerializedName("verify_new_devices") val verifyNewDevices: Boolean,
        val balance: BigDecimal?,
        val user: User,
        val safety: SeedSafety?,
    )
    /** Safety and location (issue 29): the safety products that the member's own phone has set up, and where it last was. */
    private class SeedSafety(val active: List<String>, val location: SeedLocation?)
    private class SeedLocation(val lat: Double, val long: Double, val accuracy: Double)

    companion object {
        fun load(file: File): Families {
            val seed = DataModule().provideGson().create().fromJson(file.readText(), Seed::class.java)
            return Families(seed.families.mapTo(mutableListOf()) { family ->
                Family(family.familyUid, family.plan, Date(), family.members.mapTo(mutableListOf()) {
                    Person(it.user.copy(familyUid = family.familyUid), it.password, it.verifyNewDevices).apply {
                        balance = it.balance ?: BigDecimal.ZERO
                    }
                }).apply { family.chores.orEmpty().mapTo(chores) { Chore(it.id, it.childId, it.title, it.frequency, false) } }
            }).apply { seed.families.forEach { family -> family.members.forEach { seedSafety(family.familyUid, it) } } }
        }

        /** The seeded member's safety profile (each product active or pending) and last location. */
        private fun Families.seedSafety(familyUid: String, member: SeedMember) {
            val safety = member.safety ?: return
            val now = java.time.Instant.now().toString()
            fun state(product: String) = ProductStateDto(if (product in safety.active) "active" else "pending", emptyList())
            val products = ProductStatusDto(
                state("sos"), state("crashDetection"), state("familyLocationSharing"), state("drivingInsights"),
                state("phoneProtection"), state("purchaseProtection"), state("identityProtection"),
            )
            safetyProfiles += SafetyProfileDto(
                "profile-${member.user.id}", member.user.id.toString(), familyUid, UserPreferencesDto(emptyList()), products,
                emptyList(), now, now, OnboardingStatusDto(null, null, null, null, null, null, null),
            )
            people.first { it.id == member.user.id }.location = safety.location?.let {
                SafetyLocationResponse(it.lat, it.long, it.accuracy, true, now, "good")
            }
        }
    }
}
