/*
 * Part of the backend stand-in (Backend.kt): savings goals, interest, round-ups and savings rewards; the give dashboard.
 * The save dashboard (the save BFF's dashboard info and its server-driven experience) shows what a child saved, each
 * savings goal with its progress toward its target; the give dashboard shows the money that the child keeps to give and
 * the charities (family.json) by cause, each opening its page. A parent adds a savings goal within the add form's limits
 * and sees its details, edits it within the same limits, and deletes it from the dashboard (its money goes back to the
 * child's spend account). A child's round-ups go to the child's savings or a goal; the savings rewards and cash back
 * paid are listed. A parent sets the interest paid on a child's savings (parent-paid interest) within the form's range.
 */
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger
import me.greenlight.platform.core.data.savings.DestinationRule
import me.greenlight.platform.core.data.savings.MoveFundsTransferRequest
import me.greenlight.platform.core.data.savings.MoveFundsTransferResponse
import me.greenlight.platform.core.data.savings.SourceRule
import me.greenlight.platform.core.data.user.Role
import me.greenlight.ssg.destinations.EditSavingGoalScreenDestination
import me.greenlight.ssg.destinations.SaveGoalDetailsScreenDestination
import me.greenlight.ssg.give.dashboard.GiveDashboardDTO
import me.greenlight.ssg.save.boosts.BoostDTO
import me.greenlight.ssg.save.dashboard.SaveDashboardDTO
import me.greenlight.ssg.save.data.SaveInterestRateDTO
import me.greenlight.ssg.save.data.SavingsGoalDTO
import me.greenlight.ssg.save.goal.add.AddGoalDTO
import me.greenlight.ssg.save.goal.details.GoalDetailsDTO
import me.greenlight.ssg.save.goal.edit.EditGoalDTO
import me.greenlight.ssg.save.ppi.ParentPaidInterestDTO
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData

/** The add-goal form's limits: a name's length, and the target in dollars. */
private val GOAL_NAME_MAX = BigDecimal(30)
private val GOAL_TARGET_MAX = BigDecimal(10000)
/** The parent-paid interest form's range, percent a year. */
private val PPI_MIN = BigDecimal.ZERO
private val PPI_MAX = BigDecimal.TEN

fun saveRoutes(families: Families): List<Route> {
    val unknown = Reply(404, """{"message":"No such child in your family"}""")
    /** The last number given to a goal ("goal-N"), which is its savings rule's (ruleOf): each new goal takes the next. */
    val goalNumbers = AtomicInteger(families.families.flatMap { it.savingsGoals }.maxOfOrNull { it.id.removePrefix("goal-").toInt() } ?: 0)

    /**
     * Round-ups go to a savings rule, which the app names by its number (the push's and movefunds/roundup's destinationId, the
     * older settings' destinationRuleId): the child's Save rule (rules-summary's) for his savings, N for the goal "goal-N".
     */
    fun ruleOf(goal: SavingsGoal) = goal.id.removePrefix("goal-")

    /** The round-ups of the child whose card is in the call (the body's or the query's cardId), as the app reads them. */
    fun roundUps(call: Call, cardId: String?): RoundUpsSettingsData? {
        val person = call.person ?: return null
        val child = families.familyOf(person).children.firstOrNull {
            it.user.cardId.toString() == cardId && (person.user.role != Role.CHILD || it === person)
        } ?: return null
        val family = families.familyOf(child)
        val goals = family.savingsGoals.filter { it.childId == child.id }
        val destinations = listOf(RoundUpsSettingsData.DestinationData("${rules(child)[1].id}", "savings", "Savings",
            goals.fold(family.savingsBalances[child.id] ?: BigDecimal.ZERO) { sum, goal -> sum + goal.balance })) +
            goals.map { RoundUpsSettingsData.DestinationData(ruleOf(it), "savings_goal", it.name, it.balance) }
        val allocation = family.roundUps[child.id]?.takeIf { active -> destinations.any { it.id == active.destinationId } }
        return RoundUpsSettingsData(family.roundUpStatus[child.id] ?: "NEVER", child.user.cardId!!,
            allocation?.destinationId ?: destinations.first().id, destinations)
    }

    /** A child's savings rewards or cash back (by the family's list given) as the boost screen shows them. */
    fun boost(call: Call, title: String, what: String, history: String, none: String, paid: (Family) -> List<SavingsReward>): Reply {
        val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return unknown
        val rewards = paid(families.familyOf(child)).filter { it.childId == child.id }
        val earned = rewards.fold(BigDecimal.ZERO) { sum, reward -> sum + reward.amount }
        val details = BoostDTO.DetailsResponse(
            title, BoostDTO.DetailsResponse.UserInfo(child.user.firstName, child.user.lastName, child.avatar),
            BoostDTO.DetailsResponse.HeaderSection("savings", title, "${child.user.firstName} $what"),
            null, null,
            BoostDTO.DetailsResponse.EarningsSection("Total earned", "All the ${title.lowercase()} paid so far", BoostDTO.DetailsResponse.Balance(usd.format(earned))),
            BoostDTO.DetailsResponse.RecentActivitySection(history,
                if (rewards.isEmpty()) BoostDTO.DetailsResponse.NoTransactionsSection("Nothing paid yet", none, null, null) else null,
                rewards.asReversed().map {
                    BoostDTO.DetailsResponse.Transaction(title, it.date, null, "moneyIn", null, BoostDTO.DetailsResponse.Balance("+" + usd.format(it.amount)))
                }, null),
        )
        return Reply(200, ssgJson.encodeToString(BoostDTO.DetailsResponse.serializer(), details))
    }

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
            val saved = goals.fold(families.familyOf(child).savingsBalances[child.id] ?: BigDecimal.ZERO) { sum, goal -> sum + goal.balance }
            val components = mutableListOf(sduiComponent("balance", "mainBalance", "title" to "Total savings", "balance" to usd.format(saved)))
            components += sduiComponent("goals", "sectionTitle", "title" to "Savings goals",
                "subtitle" to if (goals.isEmpty()) "No savings goals yet" else "${goals.size} goals",
                "ctaText" to "Add a goal", "cta" to "add-goal")
            goals.forEach { goal ->
                val progress = if (goal.target.signum() == 0) 0 else goal.balance.multiply(BigDecimal(100)).divide(goal.target, 0, RoundingMode.DOWN).toInt()
                components += sduiComponent("goal-${goal.id}", "savingsGoalBalanceWithProgress", "icon" to "ic-piggy-bank",
                    "title" to goal.name, "balance" to "${usd.format(goal.balance)} of ${usd.format(goal.target)}",
                    "progress" to progress.coerceAtMost(100), "cta" to "open-${goal.id}", "swipeCtaText" to "Delete", "swipeCta" to "delete-${goal.id}",
                    "deleteCategoryDialog" to mapOf("title" to "Delete ${goal.name}?",
                        "description" to "The ${usd.format(goal.balance)} saved goes back to ${child.user.firstName}'s spend account",
                        "cancelButtonText" to "Keep it", "confirmButtonText" to "Delete goal"))
            }
            val deletes = goals.map { goal ->
                sduiComponent("delete-${goal.id}", "deleteSavingGoal", "savingGoalId" to goal.id)
            }
            val opens = goals.associate { "open-${it.id}" to routeLink(SaveGoalDetailsScreenDestination(child.id.toString(), it.id)) }
            sduiScreen(families, "save_dashboard", components, opens + ("add-goal" to "greenlightme://save/add-saving-goal?child_id=${child.id}"), deletes)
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
        // Savings goals: the add form's limits, a new goal (checked against them), and a goal's details.
        Route("GET", Regex("v1/save-bff/savings/add-form-template")) { call, _ ->
            childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            fun input(title: String, placeholder: String, max: BigDecimal, min: BigDecimal, what: String) = AddGoalDTO.Response.InputConfig(
                title, placeholder, SavingsGoalDTO.Limit(max, "The $what can be at most ${max.toPlainString()}"),
                SavingsGoalDTO.Limit(min, "The $what must be at least ${min.toPlainString()}"), null,
            )
            val template = AddGoalDTO.Response(
                "Save goal", input("Goal name", "What are you saving for?", GOAL_NAME_MAX, BigDecimal.ONE, "name's length"),
                input("Target amount", "\$0.00", GOAL_TARGET_MAX, BigDecimal.ONE, "target"),
                SavingsGoalDTO.RoundUps("ic-coins", "Round-ups", "Send the spare change of purchases to this goal", false, null, null),
                AddGoalDTO.Response.SavingBoosts("Boost your savings", emptyList()), AddGoalDTO.Response.Loading("Adding your goal"),
            )
            Reply(200, ssgJson.encodeToString(AddGoalDTO.Response.serializer(), template))
        },
        Route("POST", Regex("v1/save-bff/savings/accounts")) { call, _ ->
            val request = ssgJson.decodeFromString(AddGoalDTO.CreateGoal.Request.serializer(), call.body)
            val child = childOf(families, call, request.childId) ?: return@Route unknown
            val name = request.goalName?.trim().orEmpty()
            val target = request.targetAmount ?: BigDecimal.ZERO
            val answer = if (name.isEmpty() || name.length > GOAL_NAME_MAX.toInt() || target < BigDecimal.ONE || target > GOAL_TARGET_MAX) {
                AddGoalDTO.CreateGoal.Response.Error("Give the goal a name and a target from \$1 to \$${GOAL_TARGET_MAX.toPlainString()}")
            } else {
                val goal = SavingsGoal("goal-${goalNumbers.incrementAndGet()}", child.id, name, target, BigDecimal.ZERO)
                families.familyOf(child).savingsGoals += goal
                AddGoalDTO.CreateGoal.Response.Success(goal.id, null)
            }
            Reply(200, ssgJson.encodeToString(AddGoalDTO.CreateGoal.Response.serializer(), answer))
        },
        Route("GET", Regex("v1/save-bff/savings/edit-form-template/([^/]+)")) { call, match ->
            val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            val goal = families.familyOf(child).savingsGoals.firstOrNull { it.id == match.groupValues[1] && it.childId == child.id }
                ?: return@Route Reply(404, """{"message":"No such goal"}""")
            fun input(title: String, value: String, max: BigDecimal, what: String) = EditGoalDTO.Response.InputConfig(
                title, title, value, SavingsGoalDTO.Limit(max, "The $what can be at most ${max.toPlainString()}"),
                SavingsGoalDTO.Limit(BigDecimal.ONE, "The $what must be at least 1"), null,
            )
            val template = EditGoalDTO.Response(
                "Edit goal", "Save changes", input("Goal name", goal.name, GOAL_NAME_MAX, "name's length"),
                input("Target amount", goal.target.toPlainString(), GOAL_TARGET_MAX, "target"),
                SavingsGoalDTO.RoundUps("ic-coins", "Round-ups", "Send the spare change of purchases to this goal",
                    families.familyOf(child).roundUps[child.id]?.destinationId == ruleOf(goal), null, null),
                EditGoalDTO.Response.PrivateGoal("ic-lock", "Private goal", "Only your family sees this goal", true),
                EditGoalDTO.Response.DeleteCta("Delete goal", EditGoalDTO.Response.Dialog("Delete ${goal.name}?",
                    "The ${usd.format(goal.balance)} saved goes back to ${child.user.firstName}'s spend account", "Keep it", "Delete goal")),
                EditGoalDTO.Response.Loading("Saving your changes", "Deleting the goal"),
            )
            Reply(200, ssgJson.encodeToString(EditGoalDTO.Response.serializer(), template))
        },
        Route("PUT", Regex("v1/save-bff/savings/accounts/([^/]+)")) { call, match ->
            val request = ssgJson.decodeFromString(EditGoalDTO.UpdateGoalRequest.serializer(), call.body)
            val child = childOf(families, call, request.childId) ?: return@Route unknown
            val goal = families.familyOf(child).savingsGoals.firstOrNull { it.id == match.groupValues[1] && it.childId == child.id }
                ?: return@Route Reply(404, """{"message":"No such goal"}""")
            val name = request.goalName?.trim() ?: goal.name
            val target = request.targetAmount ?: goal.target
            val answer = if (name.isEmpty() || name.length > GOAL_NAME_MAX.toInt() || target < BigDecimal.ONE || target > GOAL_TARGET_MAX) {
                SavingsGoalDTO.Response("ERROR", "Give the goal a name and a target from \$1 to \$${GOAL_TARGET_MAX.toPlainString()}")
            } else {
                goal.name = name
                goal.target = target
                SavingsGoalDTO.Response("SUCCESS", "$name saved")
            }
            Reply(200, ssgJson.encodeToString(SavingsGoalDTO.Response.serializer(), answer))
        },
        Route("DELETE", Regex("v1/save-bff/savings/accounts/([^/]+)")) { call, match ->
            val person = call.person ?: return@Route unknown
            val family = families.familyOf(person)
            val goal = family.savingsGoals.firstOrNull { it.id == match.groupValues[1] && childOf(families, call, it.childId.toString()) != null }
                ?: return@Route Reply(404, """{"message":"No such goal"}""")
            family.savingsGoals -= goal
            family.members.first { it.id == goal.childId }.balance += goal.balance
            Reply(200, ssgJson.encodeToString(SavingsGoalDTO.Response.serializer(), SavingsGoalDTO.Response("SUCCESS", "${goal.name} deleted")))
        },
        Route("GET", Regex("v1/save-bff/savings/accounts/([^/]+)")) { call, match ->
            val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            val goal = families.familyOf(child).savingsGoals.firstOrNull { it.id == match.groupValues[1] && it.childId == child.id }
                ?: return@Route Reply(404, """{"message":"No such goal"}""")
            fun balance(amount: BigDecimal) = GoalDetailsDTO.Details.Balance(usd.format(amount), amount)
            val progress = goal.balance.multiply(BigDecimal(100)).divide(goal.target, 0, RoundingMode.DOWN).toInt().coerceAtMost(100)
            val link = "greenlightme://money-movement/move-money?child_id=${child.id}&source_rule_id=${goal.id}&direction=in"
            val details = GoalDetailsDTO.Details(
                GoalDetailsDTO.Details.Header.CustomSavingGoal(progress, goal.name, balance(goal.balance), balance(goal.target), null, null,
                    "ic-edit", routeLink(EditSavingGoalScreenDestination(child.id.toString(), goal.id))),
                GoalDetailsDTO.Details.Cta("move", "Move money", link), GoalDetailsDTO.Details.Cta("add", "Add money", link),
                GoalDetailsDTO.Details.RoundUps("ic-coins", "Round-ups", "Send the spare change of purchases to this goal",
                    families.familyOf(child).roundUps[child.id]?.destinationId == ruleOf(goal), null, null),
                null, GoalDetailsDTO.Details.RecentActivitySection("Recent activity", emptyList(), null, "Nothing yet", null, null),
            )
            Reply(200, ssgJson.encodeToString(GoalDetailsDTO.Details.serializer(), details))
        },
        // Savings rewards and cash back: what a child earned on savings or on card purchases, in all and payout by payout, newest first.
        Route("GET", Regex("v1/save-bff/gsr")) { call, _ ->
            boost(call, "Savings rewards", "earns rewards on what they save", "Reward history", "Rewards are paid on savings each month") { it.savingsRewards }
        },
        Route("GET", Regex("v1/save-bff/cash-back")) { call, _ ->
            boost(call, "Cash back", "earns cash back into savings on card purchases", "Cash back history", "Cash back is paid on purchases at partner stores") { it.cashBack }
        },
        // Parent-paid interest: the rate that the parents pay on a child's savings, within the form's range.
        Route("GET", Regex("v1/save-bff/ppi/add-ppi-form-template")) { call, _ ->
            val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            val family = families.familyOf(child)
            val rate = family.interestRates[child.id] ?: BigDecimal.ZERO
            val saved = family.savingsGoals.filter { it.childId == child.id }.fold(BigDecimal.ZERO) { sum, goal -> sum + goal.balance }
            val parent = ParentPaidInterestDTO.ParentSection(
                ParentPaidInterestDTO.SectionSetPpi("Interest rate", "0.00%", ParentPaidInterestDTO.InputRange(PPI_MIN.toDouble(), PPI_MAX.toDouble()),
                    ParentPaidInterestDTO.ErrorMessage("ic-alert", "Choose a rate from ${PPI_MIN.toPlainString()}% to ${PPI_MAX.toPlainString()}%"),
                    saved.toDouble(), rate.toDouble(), "{amount}", "${child.user.firstName} earns \${amount} a year on ${usd.format(saved)} saved",
                    listOf("1", "2.5", "5")),
                ParentPaidInterestDTO.SectionAutoFunding("Pay it automatically", child.id in family.interestAutoFunded,
                    "Interest comes from your wallet each month", ParentPaidInterestDTO.AutoFundingCTA("Learn more", "about auto-funding", "greenlightme://save")),
                "Save rate", "Saving your rate",
                ParentPaidInterestDTO.SaveAlertDialog("Change the rate?", "${child.user.firstName} earns the new rate from now on", "Change", "Cancel"),
            )
            val response = ParentPaidInterestDTO.Response(
                "Parent-paid interest", "Reward ${child.user.firstName} for saving",
                ParentPaidInterestDTO.InfoDialog("ic-info", "How parent-paid interest works", "You pay interest on what your child saves",
                    ParentPaidInterestDTO.Disclaimer("Interest is paid by you", "Terms", "https://greenlight.example/terms"), emptyList()),
                parent.takeIf { call.person!!.user.role != Role.CHILD },
                ParentPaidInterestDTO.ChildSection("Your interest rate", "${rate.toPlainString()}%").takeIf { call.person!!.user.role == Role.CHILD },
                ParentPaidInterestDTO.UserInfo(child.user.firstName.orEmpty(), child.user.lastName.orEmpty(), child.avatar),
            )
            Reply(200, ssgJson.encodeToString(ParentPaidInterestDTO.Response.serializer(), response))
        },
        Route("POST", Regex("v1/save-bff/ppi")) { call, _ ->
            val request = ssgJson.decodeFromString(SaveInterestRateDTO.Request.serializer(), call.body)
            val child = childOf(families, call, request.childId) ?: return@Route unknown
            val rate = request.interestRate ?: return@Route Reply(400, """{"message":"Choose a rate"}""")
            if (call.person!!.user.role == Role.CHILD) return@Route Reply(403, """{"message":"Only a parent can set the interest"}""")
            if (rate < PPI_MIN || rate > PPI_MAX) return@Route Reply(400, """{"message":"Choose a rate from ${PPI_MIN.toPlainString()}% to ${PPI_MAX.toPlainString()}%"}""")
            val family = families.familyOf(child)
            family.interestRates[child.id] = rate
            if (request.isAutoFundingEnabled) family.interestAutoFunded += child.id else family.interestAutoFunded -= child.id
            Reply(200, ssgJson.encodeToString(SaveInterestRateDTO.Response.serializer(),
                SaveInterestRateDTO.Response(rate.toPlainString(), "ACTIVE", "PARENT_PAID_INTEREST", request.isAutoFundingEnabled)))
        },
        // A round-up's push's Yes: the change of a purchase moved from the child's spend (its id in movefunds/sources,
        // the child's) to the savings rule of that number: his savings (his Save rule's id) or a goal (ruleOf), when the spend holds it.
        Route("POST", Regex("movefunds/roundup")) { call, _ ->
            val request = families.gson.fromJson(call.body, MoveFundsTransferRequest::class.java)
            val person = call.person ?: return@Route unknown
            val child = families.familyOf(person).children.firstOrNull {
                it.user.cardId == request.cardId && it.id == request.sourceId && (person.user.role != Role.CHILD || it === person)
            } ?: return@Route unknown
            val family = families.familyOf(child)
            val goal = family.savingsGoals.firstOrNull { it.id == "goal-${request.destinationId}" && it.childId == child.id }
            if (goal == null && request.destinationId != rules(child)[1].id) return@Route Reply(404, """{"message":"No such savings goal"}""")
            if (request.amount.signum() <= 0 || request.amount > child.balance) return@Route Reply(400, """{"message":"Not enough in spend to round up"}""")
            child.balance -= request.amount
            if (goal != null) goal.balance += request.amount else family.savingsBalances.merge(child.id, request.amount, BigDecimal::add)
            Reply(200, families.gson.toJson(MoveFundsTransferResponse(request.amount, DestinationRule(request.destinationId, goal?.name ?: "Savings",
                goal?.balance ?: family.savingsBalances.getValue(child.id)),
                listOf(SourceRule(request.sourceId, "Spend", child.balance, request.amount)))))
        },
        // Round-ups: how a child's card purchases are rounded up (ask each time, always, never) and where the change goes.
        Route("GET", Regex("savings/roundup-settings")) { call, _ ->
            val settings = roundUps(call, call.query["cardId"]?.firstOrNull()) ?: return@Route unknown
            Reply(200, families.gson.toJson(settings))
        },
        Route("PUT", Regex("savings/roundup-settings")) { call, _ ->
            val request = families.gson.fromJson(call.body, UpdateRoundUpsRequestData::class.java)
            val settings = roundUps(call, request.cardId.toString()) ?: return@Route unknown
            if (call.person!!.user.role == Role.CHILD) return@Route Reply(403, """{"message":"Ask a parent to change round-ups"}""")
            if (settings.destinations.none { it.id == request.activeAllocation.destinationId }) {
                return@Route Reply(400, """{"message":"No such savings to round up to"}""")
            }
            val family = families.familyOf(call.person)
            val child = family.children.first { it.user.cardId == request.cardId }
            family.roundUpStatus[child.id] = request.status
            family.roundUps[child.id] = request.activeAllocation
            Reply(200, families.gson.toJson(roundUps(call, request.cardId.toString())))
        },
    )
}
