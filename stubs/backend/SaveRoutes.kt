/*
 * Part of the backend stand-in (Backend.kt): savings goals, interest, round-ups and savings rewards; the give dashboard.
 * The save dashboard (the save BFF's dashboard info and its server-driven experience) shows what a child saved, each
 * savings goal with its progress toward its target; the give dashboard shows the money that the child keeps to give and
 * the charities (family.json) by cause, each opening its page.
 */
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import me.greenlight.ssg.give.dashboard.GiveDashboardDTO
import me.greenlight.ssg.save.dashboard.SaveDashboardDTO

fun saveRoutes(families: Families): List<Route> {
    val unknown = Reply(404, """{"message":"No such child in your family"}""")

    return listOf(
        Route("GET", Regex("v1/save-bff/dashboard-info")) { call, _ ->
            val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            val response = SaveDashboardDTO.Response(
                "${child.user.firstName}'s Savings",
                SaveDashboardDTO.UserInfo(child.user.firstName, child.user.lastName, child.avatar),
                null,
            )
            Reply(200, ssgJson.encodeToString(SaveDashboardDTO.Response.serializer(), response))
        },
        Route("GET", Regex("v1/save-bff/sdui/experience/save_dashboard")) { call, _ ->
            val child = childOf(families, call, call.query["contextUserId"]?.firstOrNull()) ?: return@Route unknown
            val goals = families.familyOf(child).savingsGoals.filter { it.childId == child.id }
            val saved = goals.fold(BigDecimal.ZERO) { sum, goal -> sum + goal.balance }
            val components = mutableListOf(sduiComponent("balance", "mainBalance", "title" to "Total savings", "balance" to usd.format(saved)))
            components += sduiComponent("goals", "sectionTitle", "title" to "Savings goals",
                "subtitle" to if (goals.isEmpty()) "No savings goals yet" else "${goals.size} goals")
            goals.forEach { goal ->
                val progress = if (goal.target.signum() == 0) 0 else goal.balance.multiply(BigDecimal(100)).divide(goal.target, 0, RoundingMode.DOWN).toInt()
                components += sduiComponent("goal-${goal.id}", "savingsGoalBalanceWithProgress", "icon" to "ic-piggy-bank",
                    "title" to goal.name, "balance" to "${usd.format(goal.balance)} of ${usd.format(goal.target)}",
                    "progress" to progress.coerceAtMost(100), "swipeCtaText" to "Delete")
            }
            sduiScreen(families, "save_dashboard", components, emptyMap())
        },
        Route("GET", Regex("v1/give-bff/dashboard-info")) { call, _ ->
            val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            val response = GiveDashboardDTO.Response(
                "${child.user.firstName}'s Give",
                GiveDashboardDTO.UserInfo(child.user.firstName, child.user.lastName, child.avatar),
            )
            Reply(200, ssgJson.encodeToString(GiveDashboardDTO.Response.serializer(), response))
        },
        Route("GET", Regex("v1/give-bff/sdui/experience/give_dashboard")) { call, _ ->
            val child = childOf(families, call, call.query["contextUserId"]?.firstOrNull()) ?: return@Route unknown
            val giving = families.familyOf(child).givingBalances[child.id] ?: BigDecimal.ZERO
            val components = mutableListOf(sduiComponent("balance", "mainBalance", "title" to "Giving balance", "balance" to usd.format(giving)))
            components += sduiComponent("charities-title", "sectionTitle", "title" to "Charities",
                "subtitle" to "Give to a cause ${child.user.firstName} cares about")
            val cards = families.charities.mapIndexed { index, charity ->
                sduiComponent("charity-$index", "categoryCard", "icon" to "ic-heart", "title" to "${charity.cause}: ${charity.name}",
                    "action" to "charity-$index")
            }
            components += sduiComponent("charities", "carousel", "children" to cards.map { it["id"].asString })
            sduiScreen(families, "give_dashboard", components + cards,
                families.charities.withIndex().associate { (index, charity) -> "charity-$index" to charity.url })
        },
    )
}
