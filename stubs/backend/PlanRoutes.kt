/*
 * Part of the backend stand-in (Backend.kt): the family's pricing plan: plans, upgrades, downgrades, cancelling and
 * pausing, upsell offers. The plans page shows each plan of pricing_plans (family.json) with its fee, the family's own
 * plan marked, and the step that its button starts; each plan's page (server-driven) lists the plan's features. An
 * upgrade costs money and the stand-in takes none, so it is answered as an unpaid charge; a downgrade goes through the
 * app's retention flow and takes effect at the next billing date, until then a pending change that can be cancelled.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PlanChangeResponse
import me.greenlight.platform.core.data.billing.IncentiveAcceptedResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.data.source.remote.RuntimeTypeAdapterFactory
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.data.models.PlanCtaNextAction
import me.greenlight.upgrades.data.models.PlansDashboardDTO

/** What each plan gives a family: the plan's line on its card, and its features (each plan has those of the plans below it). */
private val PLAN_FEATURES = mapOf(
    FamilyPlanType.CORE to ("Help your kids build money habits: earn, save and spend wisely." to
        listOf("Debit cards for up to five kids", "Chores and allowance", "Savings goals", "Money lessons")),
    FamilyPlanType.MAX to ("Everything in Core, plus investing for kids and protection perks." to
        listOf("Investing for kids", "Cash back on savings", "Purchase protection")),
    FamilyPlanType.INFINITY to ("Everything in Max, plus your family's safety in one place." to
        listOf("Family location sharing", "SOS alerts", "Crash detection", "Driving reports")),
)

fun planRoutes(families: Families): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    fun error(status: Int, code: String, message: String) =
        Reply(status, families.gson.toJson(mapOf("code" to code, "message" to message)))
    /** The SDUi module's JSON setup: the experience's kind goes in "__typename". */
    val sduiGson = GsonBuilder().registerTypeAdapterFactory(
        RuntimeTypeAdapterFactory.of(ExperienceResponse::class.java, "__typename")
            .registerSubtype(ScreenExperienceResponse::class.java, "screen")
    ).create()

    fun parentFamily(call: Call): Family? = call.person?.takeIf { it.user.role != Role.CHILD }?.let { families.familyOf(it) }
    fun name(plan: FamilyPlanType) = plan.toString().replaceFirstChar { it.uppercase() }
    fun fee(plan: FamilyPlanType) = families.pricingPlans.firstOrNull { it.familyPlan == plan }?.fee ?: java.math.BigDecimal.ZERO
    /** Billing is monthly from the day the family joined. */
    fun nextBilling(family: Family): Date {
        val next = Calendar.getInstance().apply { time = family.since }
        while (!next.time.after(Date())) next.add(Calendar.MONTH, 1)
        return next.time
    }
    fun features(plan: FamilyPlanType) = PLAN_FEATURES.filterKeys { fee(it) <= fee(plan) }.values.flatMap { it.second }
    fun confirmation(family: Family, from: FamilyPlanType, to: FamilyPlanType, effective: Date): ConfirmationResponse {
        return ConfirmationResponse(
            ArrayList(features(from) - features(to).toSet()), ArrayList(features(to) - features(from).toSet()),
            effective, nextBilling(family), effective,
        )
    }

    /** A plan asked for by name; the app asks for standard where the family's plan is core. */
    fun planNamed(name: String?): FamilyPlanType? = (if (name == FamilyPlanType.STANDARD.toString()) FamilyPlanType.CORE.toString() else name)
        .let { key -> families.pricingPlans.firstOrNull { it.familyPlan.toString() == key }?.familyPlan }

    fun planInfo(family: Family, plan: FamilyPlanType): PlansDashboardDTO.PlanInfo {
        val current = family.plan
        val badge = when (plan) {
            current -> PlansDashboardDTO.PlanDashboardBadge("neutralHighlighted", "Your plan")
            family.pendingPlan -> PlansDashboardDTO.PlanDashboardBadge("neutralHighlighted", "Your plan from ${"%tb %<te".format(nextBilling(family))}")
            else -> null
        }
        val cta = when {
            plan == current -> null
            plan == family.pendingPlan -> PlansDashboardDTO.PlanDashboardCta(
                "Cancel plan change", "outlinedFull",
                PlanCtaNextAction.ConfirmationAction(
                    PlanCtaActionType.ShowCancelPlanBottomSheet, "Keep your ${name(current)} plan?",
                    "Your plan changes to ${name(plan)} on ${"%tB %<te".format(nextBilling(family))}.", "Keep ${name(current)}", "Not now",
                ),
            )
            fee(plan) > fee(current) -> PlansDashboardDTO.PlanDashboardCta(
                "Upgrade to ${name(plan)}", "primaryFull",
                PlanCtaNextAction.ConfirmationAction(
                    PlanCtaActionType.RequiresConfirmation, "Upgrade to ${name(plan)}?",
                    "Your plan changes to ${name(plan)} today, for $${fee(plan)} a month.", "Upgrade", "Not now",
                ),
            )
            else -> PlansDashboardDTO.PlanDashboardCta(
                "Switch to ${name(plan)}", "outlinedFull", PlanCtaNextAction.SimpleAction(PlanCtaActionType.ExecutePlanChange),
            )
        }
        val card = PlansDashboardDTO.PlanCard(
            "", "$${fee(plan)}/month", PLAN_FEATURES[plan]?.first.orEmpty(), badge, "plan${name(plan)}", null, "planOn${name(plan)}",
        )
        return PlansDashboardDTO.PlanInfo(name(plan), plan, card, cta)
    }

    fun component(id: String, type: String, vararg fields: Pair<String, Any?>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("__typename", type)
        fields.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is List<*> -> add(key, JsonArray().apply { value.forEach { add(it.toString()) } })
                else -> addProperty(key, value.toString())
            }
        }
    }

    return listOf(
        // Each plan also under "name", and Core also as standard: the plan tiles and the retention pages ask for the Core plan as standard.
        Route("GET", Regex("pricing-plans")) { _, _ ->
            val plans = families.pricingPlans + families.pricingPlans.filter { it.familyPlan == FamilyPlanType.CORE }.map { it.copy(familyPlan = FamilyPlanType.STANDARD) }
            Reply(200, families.gson.toJson(plans.map { plan -> families.gson.toJsonTree(plan).asJsonObject.apply { addProperty("name", plan.familyPlan.toString()) } }))
        },
        Route("GET", Regex("v1/plans-bff/planspage")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            val page = PlansDashboardDTO.PlansPageResponse(family.plan, families.pricingPlans.map { planInfo(family, it.familyPlan) })
            Reply(200, families.gson.toJson(page))
        },
        // A plan's page: its features (those of the plans below it too), and the way to close the account.
        Route("GET", Regex("v1/plans-bff/sdui/experience/plans")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            val plan = call.query["plan"]?.firstOrNull()?.let { key -> FamilyPlanType.values().firstOrNull { it.toString() == key } }
                ?: return@Route error(404, "not_found", "No such plan")
            // A feature that the family's own plan has is active; the others are locked.
            val features = features(plan).mapIndexed { index, title ->
                component("feature-$plan-$index", "planFeature", "title" to title, "itemStyle" to if (title in features(family.plan)) "active" else "locked")
            }
            val price = component(
                "price-$plan", "disclaimer", "title" to "$${fee(plan)} a month",
                "body" to "${PLAN_FEATURES[plan]?.first.orEmpty()} Plans renew every month; change or cancel yours at any time.",
            )
            val close = component("close-$plan", "planFeature", "title" to "Close your account", "itemStyle" to "active", "cta" to "close-account")
            val children = listOf(price) + features + close
            val root = component("plan-$plan", "list", "children" to children.map { it["id"].asString })
            val closeAccount = JsonObject().apply {
                addProperty("id", "close-account")
                addProperty("__typename", "closeAccount")
            }
            val experience = ScreenExperienceResponse(
                "plans", root["id"].asString, listOf(root) + children, listOf(closeAccount), ScreenTrackingResponse("plans", emptyMap()),
            )
            Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
        },
        Route("POST", Regex("v1/plans-bff/plan/change")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            val name = families.gson.fromJson(call.body, JsonObject::class.java)?.get("pricingPlanName")?.asString
            val plan = families.pricingPlans.firstOrNull { it.familyPlan.toString() == name }?.familyPlan
                ?: return@Route error(422, "invalid_plan", "Choose one of the plans")
            when {
                plan == family.plan -> error(422, "same_plan", "You're already on the ${name(plan)} plan")
                // The stand-in takes no payment: a plan that costs more is an unpaid charge.
                fee(plan) > fee(family.plan) ->
                    error(402, "payment_required", "We couldn't charge the ${name(plan)} plan. Check your funding source and try again.")
                // A cheaper plan goes through the app's retention flow first, which makes the change.
                else -> Reply(200, families.gson.toJson(PlansDashboardDTO.PlanChangeResponse(
                    confirmation(family, family.plan, plan, nextBilling(family)),
                    families.pricingPlans.first { it.familyPlan == family.plan }, families.pricingPlans.first { it.familyPlan == plan },
                    PlanCtaNextAction.SimpleAction(PlanCtaActionType.NewDowngradeFlow),
                )))
            }
        },
        // The downgrade flow: what changes, then the change itself, at the next billing date.
        Route("GET", Regex("family/change-plan/confirmation")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            val plan = planNamed(call.query["pricingPlanName"]?.firstOrNull()) ?: return@Route error(422, "invalid_plan", "Choose one of the plans")
            Reply(200, families.gson.toJson(confirmation(family, family.plan, plan, nextBilling(family))))
        },
        Route("POST", Regex("family/change-plan")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            val plan = planNamed(families.gson.fromJson(call.body, JsonObject::class.java)?.get("pricingPlanName")?.asString)
                ?: return@Route error(422, "invalid_plan", "Choose one of the plans")
            when {
                plan == family.plan -> error(422, "same_plan", "You're already on the ${name(plan)} plan")
                fee(plan) > fee(family.plan) ->
                    error(402, "payment_required", "We couldn't charge the ${name(plan)} plan. Check your funding source and try again.")
                family.pendingPlan != null -> error(422, "pending_plan_change", "Your plan already has a change on its way")
                else -> {
                    family.pendingPlan = plan
                    Reply(200, families.gson.toJson(PlanChangeResponse("Your plan changes to ${name(plan)} on ${"%tB %<te".format(nextBilling(family))}.")))
                }
            }
        },
        Route("POST", Regex("v1/plans-bff/plan/cancel-change")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            family.pendingPlan ?: return@Route error(422, "no_pending_change", "Your plan has no change to cancel")
            family.pendingPlan = null
            Reply(200, families.gson.toJson(PlansDashboardDTO.CancelPendingPlanResponse(PlanCtaNextAction.SimpleAction(PlanCtaActionType.RefreshScreen))))
        },
        // Closing (or pausing, reason "pause") the account: every member's account is deactivated and their sessions end.
        Route("POST", Regex("cancel-account")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            val reason = call.form["cancellation_reason"]?.takeIf { it.isNotBlank() } ?: return@Route error(422, "reason_required", "Tell us why you're leaving")
            family.closed = reason to call.form["sub_reason"].orEmpty()
            // Credit: while the family credit card is open, the subscription ends but the family keeps signing in for the card.
            if (family.creditAccount?.status == "active") return@Route Reply(200, families.gson.toJson(mapOf("message" to "Your subscription is canceled")))
            family.members.forEach {
                it.user = it.user.copy(nextRegisterStep = NextRegisterStep.DEACTIVATED)
                families.signOutEverywhere(it)
            }
            Reply(200, families.gson.toJson(mapOf("message" to "Your account is closed")))
        },
        // Whether the family took fee-free months to stay before (the stand-in's families are younger than the months asked about).
        Route("POST", Regex("billing/incentive-accepted")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            Reply(200, families.gson.toJson(IncentiveAcceptedResponse(family.freeMonths > 0)))
        },
        // Months without the fee, offered to stay instead of closing the account: once a family.
        Route("POST", Regex("billing/discount")) { call, _ ->
            val family = parentFamily(call) ?: return@Route unauthorized
            val months = call.form["months"]?.toIntOrNull()?.takeIf { it > 0 } ?: return@Route error(422, "invalid_months", "Choose the months")
            if (family.freeMonths > 0) return@Route error(422, "incentive_accepted", "Your family already has its free months")
            family.freeMonths = months
            Reply(204, "")
        },
        // An upsell offer (growth placement) dismissed by a parent: the family isn't offered it again.
        Route("PATCH", Regex("v1/growth-bff/upsells/([\\w-]+)/dismiss")) { call, match ->
            val family = parentFamily(call) ?: return@Route unauthorized
            family.dismissedUpsells += match.groupValues[1]
            Reply(204, "")
        },
    )
}
