/*
 * Part of the backend stand-in (Backend.kt): the family's account calls that the start makes — the family's pricing
 * plan, the family members' avatars, the feature toggles (Unleash and Optimizely) and the experimentation-id sync —
 * answered from the state.
 */
package backend

import com.google.gson.JsonParser
import java.util.Calendar
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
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
                family.plan, null, family.since, null, nextBilling.time, null
            )
            Reply(200, families.gson.toJson(plan))
        },
        Route("GET", Regex("user/(\\d+)/avatar")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val person = family.members.firstOrNull { it.id == match.groupValues[1].toInt() }
                ?: return@Route Reply(404, """{"code":"not_found","message":"No such family member"}""")
            val avatar = person.avatar ?: return@Route Reply(404, """{"code":"not_found","message":"No avatar yet"}""")
            Reply(200, families.gson.toJson(UserAvatarResponse(avatar)))
        },
        Route("POST", Regex("feature-toggles/is-enabled")) { call, _ ->
            val asked = JsonParser.parseString(call.body).asJsonObject.getAsJsonArray("toggles").map { it.asString }
            val answer = asked.filter { it.isNotEmpty() }.associateWith { toggles.unleash[it] ?: false }
            Reply(200, families.gson.toJson(answer))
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
