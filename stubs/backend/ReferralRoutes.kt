/*
 * Part of the backend stand-in (Backend.kt): referrals and partner promotions. Each member's referral program is read
 * from the friends whom the member invited (Person.referrals, seeded in family.json): the settings' entry, the
 * dashboard (share link and QR code, the earned rewards' tracker, each friend's status) and the matching of the phone's
 * contacts with the families (a member already uses the app; a friend already invited isn't offered again), and the
 * promotion of the program. A teen's reward waits (processing) until a parent approves it (paid into the teen's
 * account) or declines it. The promo hub (growth-bff's server-driven page) offers a parent the referral program, with what
 * the parent has earned so far, and a month free for inviting each child who doesn't use the app yet.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import me.greenlight.platform.core.data.referral.ContactMatchingResponse
import me.greenlight.platform.core.data.referral.PromoteReferralExperienceResponse
import me.greenlight.platform.core.data.referral.ReferralCampaignResponse
import me.greenlight.platform.core.data.referral.ReferralContact
import me.greenlight.platform.core.data.referral.ReferralDashboardResponse
import me.greenlight.platform.core.data.referral.ReferralEligibility
import me.greenlight.platform.core.data.referral.ReferralHeaderResponse
import me.greenlight.platform.core.data.referral.ReferralInteractiveItemResponse
import me.greenlight.platform.core.data.referral.ReferralSettingsResponse
import me.greenlight.platform.core.data.referral.ReferralShareItemResponse
import me.greenlight.platform.core.data.referral.ReferralStatus
import me.greenlight.platform.core.data.referral.ReferralRewardApprovalRequest
import me.greenlight.platform.core.data.referral.ReferralRewardDecision
import me.greenlight.platform.core.data.referral.ReferralTierResponse
import me.greenlight.platform.core.data.referral.ReferralsDashboardCtaResponse
import me.greenlight.platform.core.data.referral.ReferralsHistoryPersonResponse
import me.greenlight.platform.core.data.referral.ReferralsTierRewardResponse
import me.greenlight.platform.core.data.referral.ReferralsTrackerResponse
import me.greenlight.platform.core.data.referral.RewardAcceptanceResponse
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Role
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.source.remote.RuntimeTypeAdapterFactory
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse

/** A friend whom a member invited; the member earns the program's reward once the friend's family has joined. */
class Referral(val id: Int, val firstName: String, val phoneNumber: String?, val date: Date, var status: ReferralStatus)

/** The reward that each friend who joins earns the member who invited them. */
private val REFERRAL_REWARD = BigDecimal(50)

/** Earned rewards from this many friends on make a member eligible for the influencer program. */
private const val INFLUENCER_REFERRALS = 5

fun referralRoutes(families: Families): List<Route> {
    fun reply(model: Any?) = Reply(200, families.gson.toJson(model))
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    fun money(amount: BigDecimal) = "$" + amount.setScale(0).toPlainString()

    /** The member's own share link and its QR code. */
    fun link(person: Person) = "https://greenlight.example/r/${person.user.firstName.orEmpty().lowercase()}${person.id}"

    /** The SDUi module's JSON setup, as the app reads it: the experience's kind goes in "__typename". */
    val sduiGson = GsonBuilder().registerTypeAdapterFactory(
        RuntimeTypeAdapterFactory.of(ExperienceResponse::class.java, "__typename")
            .registerSubtype(ScreenExperienceResponse::class.java, "screen")
    ).create()

    val decided = Reply(409, """{"message":"This reward was already approved or declined"}""")

    /** A reward of a child of the parent's family that waits for a parent's approval: the child and the friend. */
    fun awaiting(parent: Person, rewardId: Int): Pair<Person, Referral>? = families.familyOf(parent).children.firstNotNullOfOrNull { child ->
        child.referrals.firstOrNull { it.id == rewardId && it.status == ReferralStatus.PROCESSING }?.let { child to it }
    }?.takeIf { parent.user.role != Role.CHILD }

    fun dashboard(person: Person): ReferralDashboardResponse {
        val earned = person.referrals.filter { it.status == ReferralStatus.EARNED }
        val reward = money(REFERRAL_REWARD)
        val share = ReferralShareItemResponse(
            link(person), "Join me on Greenlight and we both get $reward:", "$reward for you from ${person.user.firstName}", "",
        )
        return ReferralDashboardResponse(
            campaign = ReferralCampaignResponse("give-$reward-get-$reward", link(person) + "/qr.png", "control", share),
            tier = ReferralTierResponse(
                "tier-1", money(REFERRAL_REWARD * BigDecimal(earned.size)), earned.size >= INFLUENCER_REFERRALS,
                ReferralsTierRewardResponse(reward),
            ),
            banner = ReferralInteractiveItemResponse("Invite 5 friends to join the influencer program", "greenlightme://faqs?type=referrals"),
            header = ReferralHeaderResponse(
                "", "Give $reward, get $reward", "For each friend who joins Greenlight, you both get $reward",
                ReferralsDashboardCtaResponse("How it works", "greenlightme://faqs?type=referrals"),
            ),
            tracker = earned.map { friend -> ReferralsTrackerResponse(reward, friend.firstName.take(1)) },
            history = person.referrals.map { friend ->
                ReferralsHistoryPersonResponse(
                    friend.firstName, friend.date, friend.status, if (friend.status == ReferralStatus.EARNED) reward else "",
                )
            },
        )
    }

    return listOf(
        Route("GET", Regex("referral-experience/settings")) { call, _ ->
            call.person ?: return@Route unauthorized
            reply(ReferralSettingsResponse("Refer a friend", "Get ${money(REFERRAL_REWARD)}"))
        },
        Route("GET", Regex("referral-experience/dashboard")) { call, _ ->
            reply(dashboard(call.person ?: return@Route unauthorized))
        },
        Route("GET", Regex("referral-experience/promote")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val reward = money(REFERRAL_REWARD)
            val earned = person.referrals.count { it.status == ReferralStatus.EARNED }
            reply(PromoteReferralExperienceResponse(
                "", "Give $reward, get $reward",
                listOf("$reward for you and for each friend who joins", "You have earned ${money(REFERRAL_REWARD * BigDecimal(earned))} so far"),
                "Friends get their reward once their family's first card is activated",
                ReferralsDashboardCtaResponse("Invite friends", "greenlightme://referrals"),
            ))
        },
        Route("GET", Regex("referral-experience/reward-acceptance/(\\d+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val (child, friend) = awaiting(person, match.groupValues[1].toInt()) ?: return@Route decided
            val reward = money(REFERRAL_REWARD)
            reply(RewardAcceptanceResponse(
                "${child.user.firstName} earned $reward", "${friend.firstName} joined Greenlight with ${child.user.firstName}'s invitation",
                "", "", child.avatar.orEmpty(), "${child.user.firstName}'s Spend account",
                "$" + (child.balance + REFERRAL_REWARD).setScale(2).toPlainString(), "The reward is paid by Greenlight",
            ))
        },
        Route("POST", Regex("referrals/reward/approval")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, ReferralRewardApprovalRequest::class.java)
            val (child, friend) = awaiting(person, request.referralRewardId) ?: return@Route decided
            if (request.decision == ReferralRewardDecision.APPROVE) {
                friend.status = ReferralStatus.EARNED
                child.balance += REFERRAL_REWARD
            } else {
                friend.status = ReferralStatus.CANCELED
            }
            Reply(200, "{}")
        },
        Route("GET", Regex("v1/growth-bff/sdui/experience/promo_hub_dashboard")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            if (person.user.role == Role.CHILD) return@Route Reply(403, """{"message":"The promo hub is for parents"}""")
            val reward = money(REFERRAL_REWARD)
            val earned = person.referrals.count { it.status == ReferralStatus.EARNED }
            // The invitation's month free is offered from today on.
            val today = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            // Each offer: its id, title, subtitle, body and the app's link behind it.
            val offers = listOf(listOf(
                "referrals", "Give $reward, get $reward", "For each friend who joins Greenlight",
                "You have earned ${money(REFERRAL_REWARD * BigDecimal(earned))} so far", "greenlightme://referrals",
            )) + families.familyOf(person).children.filter { it.user.nextRegisterStep == NextRegisterStep.CHILD_NON_APP_USER }.map {
                listOf("invite-${it.id}", "Invite ${it.user.firstName}, get a month free", "${it.user.firstName} doesn't use the app yet",
                    "Your next month is on us", "greenlightme://incentive?type=invite-child&bucketed_on=$today")
            }
            val components = offers.map { (id, title, subtitle, body) ->
                JsonObject().apply {
                    addProperty("id", id); addProperty("__typename", "growthPromoHubPromotion"); addProperty("title", title)
                    addProperty("subtitle", subtitle); addProperty("body", body); addProperty("cta", id)
                }
            }
            val root = JsonObject().apply {
                addProperty("id", "offers"); addProperty("__typename", "list")
                add("children", JsonArray().apply { offers.forEach { add(it[0]) } })
            }
            val actions = offers.map { families.gson.toJsonTree(DeeplinkAction(it[0], it[4])).asJsonObject.apply { addProperty("__typename", "deeplink") } }
            val experience = ScreenExperienceResponse("promo_hub_dashboard", "offers", listOf(root) + components, actions,
                ScreenTrackingResponse("promo_hub", emptyMap()))
            Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
        },
        Route("POST", Regex("referrals/contacts")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val contacts = families.gson.fromJson(call.body, Array<ReferralContact>::class.java)
            fun digits(phone: String?) = phone.orEmpty().filter { it.isDigit() }.takeLast(10)
            reply(contacts.map { contact ->
                val phones = contact.phoneNumbers.map(::digits)
                val status = when {
                    families.people.any { digits(it.user.phoneNumber) in phones || it.user.email in contact.emails } ->
                        ReferralEligibility.USES_GREENLIGHT
                    person.referrals.any { digits(it.phoneNumber) in phones } -> ReferralEligibility.NOT_ELIGIBLE
                    else -> ReferralEligibility.ELIGIBLE
                }
                ContactMatchingResponse(contact, status)
            })
        },
    )
}
