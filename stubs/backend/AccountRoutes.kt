/*
 * Part of the backend stand-in (Backend.kt): the family's account calls that the start makes — the family's pricing
 * plan and partnership, the family members' avatars, the feature toggles (Unleash and Optimizely), the
 * experimentation-id sync, the device's push subscription and the referral share link — answered from the state.
 */
package backend

import com.google.gson.JsonParser
import java.util.Calendar
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.Family as PartnershipFamily
import me.greenlight.platform.core.data.account.management.Features
import me.greenlight.platform.core.data.account.management.PartnershipResponse
import me.greenlight.platform.core.data.account.management.Users
import me.greenlight.platform.core.data.referral.CampaignShareableLinkResponse
import me.greenlight.platform.core.data.sync.SyncRequest
import me.greenlight.platform.core.data.user.UserAvatarResponse

fun accountRoutes(families: Families, toggles: Toggles): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    /** The anonymous id of each device's analytics, joined to the person who signed in on it. */
    val experimentationIds = mutableMapOf<String, String?>()

    return listOf(
        Route("GET", Regex("family/pricing-plan")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            // Billing is monthly from the day the family joined.
            val nextBilling = Calendar.getInstance().apply { time = family.since }
            while (!nextBilling.time.after(java.util.Date())) nextBilling.add(Calendar.MONTH, 1)
            val plan = CurrentFamilyPricingPlanResponse(
                family.plan, family.pendingPlan, family.since, family.pendingPlan?.let { nextBilling.time }, nextBilling.time, null
            )
            Reply(200, families.gson.toJson(plan))
        },
        Route("GET", Regex("family")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            // The family's partners: none where it joined directly.
            val users = family.members.mapTo(ArrayList()) { Users(it.user.userResourceId) }
            val partnership = PartnershipResponse(Features(credit = false), ArrayList(family.affiliatedPartners), PartnershipFamily(family.uid, users, true), null)
            // The same call gives the family's members (FamilyApi): each user also carries its FamilyMember fields.
            val body = families.gson.toJsonTree(partnership).asJsonObject
            body.getAsJsonObject("family").getAsJsonArray("users").forEachIndexed { index, user ->
                val member = family.members[index].user
                val fields = families.gson.toJsonTree(
                    FamilyMember(member.id, member.role, member.phoneNumber, member.firstName.orEmpty(), member.lastName.orEmpty(),
                        family.members[index].avatar, parentalUnitName = member.parentalUnitName)
                ).asJsonObject
                fields.entrySet().forEach { (key, value) -> user.asJsonObject.add(key, value) }
            }
            Reply(200, body.toString())
        },
        Route("POST", Regex("push-subscription")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val token = call.form["token"]?.takeIf { it.isNotBlank() }
                ?: return@Route Reply(422, """{"code":"invalid_token","message":"A push token is required"}""")
            person.pushTokens += token
            Reply(204, "")
        },
        Route("DELETE", Regex("push-subscription")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val token = call.form["token"]
            if (token == null) person.pushTokens.clear() else person.pushTokens -= token
            Reply(204, "")
        },
        Route("GET", Regex("campaign/shareable-link/([^/]+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val link = "https://share.cards.example/${match.groupValues[1]}/${person.user.userResourceId ?: person.id}"
            Reply(200, families.gson.toJson(CampaignShareableLinkResponse(link, false)))
        },
        Route("GET", Regex("user/(\\d+)/avatar")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val person = family.members.firstOrNull { it.id == match.groupValues[1].toInt() }
                ?: return@Route Reply(404, """{"code":"not_found","message":"No such family member"}""")
            val avatar = person.avatar ?: return@Route Reply(404, """{"code":"not_found","message":"No avatar yet"}""")
            Reply(200, families.gson.toJson(UserAvatarResponse(avatar)))
        },
        Route("POST", Regex("feature-toggles/is-enabled")) { call, _ ->
            // The app's JSON converter sends its prebuilt body as a JSON string, and reads the answer as one too.
            val sent = JsonParser.parseString(call.body)
            val request = if (sent.isJsonPrimitive) JsonParser.parseString(sent.asString) else sent
            val asked = request.asJsonObject.getAsJsonArray("toggles").map { it.asString }
            // A toggle that the file doesn't name is left out of the answer: the app keeps its default for it.
            val answer = families.gson.toJson(asked.filter { it in toggles.unleash }.associateWith { toggles.unleash.getValue(it) })
            Reply(200, if (sent.isJsonPrimitive) families.gson.toJson(answer) else answer)
        },
        Route("GET", Regex("optimizely/features-with-variables")) { call, _ ->
            val answer = call.query["selectedFeatureKeys[]"].orEmpty().associateWith { toggles.feature(it) }
            Reply(200, families.gson.toJson(answer))
        },
        Route("GET", Regex("optimizely/features/([^/]+)")) { _, match ->
            Reply(200, families.gson.toJson(toggles.feature(match.groupValues[1])))
        },
        Route("POST", Regex("sync")) { call, _ ->
            val request = families.gson.fromJson(call.body, SyncRequest::class.java)
            val anonymousId = request.anonymousId ?: return@Route Reply(400, """{"message":"anonymousId is required"}""")
            experimentationIds[anonymousId] = request.userId ?: experimentationIds[anonymousId]
            Reply(200, """{"anonymousId":"$anonymousId","userId":${families.gson.toJson(experimentationIds[anonymousId])}}""")
        },
    )
}
