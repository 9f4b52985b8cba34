/*
 * Part of the backend stand-in (Backend.kt): allowances, chores and paid jobs. A child's allowance (the rules service's,
 * by the child's card) is kept in the family: an amount paid on a schedule, split over the child's spend, save and give
 * rules; it can be paused, resumed and deleted. Without one, the service answers an allowance of nothing with the
 * child's rules, which the app reads as "not set up".
 */
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import com.google.gson.JsonObject
import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicInteger
import me.greenlight.earn.actions.CheckUncheckJob
import me.greenlight.earn.actions.OpenEditChore
import me.greenlight.earn.actions.OpenEditJob
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreResponse
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.platform.core.data.chores.ChoreActualResponse
import me.greenlight.platform.core.data.chores.ChoresPartialSummaryResponse
import me.greenlight.platform.core.data.chores.UpdatedChoreChildOneTime
import me.greenlight.platform.core.data.jobs.v1.PayJobPayload
import me.greenlight.platform.core.data.jobs.v1.PayJobResponse
import me.greenlight.platform.core.data.rules.AllowanceAllocation
import me.greenlight.platform.core.data.rules.AllowanceFrequency
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import me.greenlight.platform.core.data.rules.AllowancePayoutUpdateRequest
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.core.data.rules.AllowanceUpdateRequest
import me.greenlight.platform.core.data.rules.CardRulesSummaryResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.rules.PauseResumeAllowanceResponse
import me.greenlight.platform.core.data.tasks.ChoreResponse
import me.greenlight.platform.core.data.tasks.JobResponse
import me.greenlight.platform.core.data.tasks.TaskDayOfWeekResponse
import me.greenlight.platform.core.data.tasks.TaskDeleteResponse
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.tasks.TaskPayoutRuleResponse
import me.greenlight.platform.core.data.tasks.TaskStateResponse
import me.greenlight.platform.core.data.tasks.TaskStateUpdatePayload
import me.greenlight.platform.core.data.tasks.TaskTypeResponse
import me.greenlight.platform.core.data.user.Role

/** A child's spend, save and give rules, which an allowance is split over (ids by the child's id). */
internal fun rules(child: Person) = listOf("Spend", "Save", "Give").mapIndexed { index, title ->
    AllowanceAllocation(child.id * 10 + index, title, BigDecimal.ZERO, null, BigDecimal(if (index == 0) 100 else 0), title.lowercase())
}

/** The next pay day on or after [today]: [day] is the day of the week from Sunday (0), or of the month. */
fun nextPayout(frequency: AllowanceFrequency, day: Int, today: LocalDate = LocalDate.now()): LocalDate? = when (frequency) {
    AllowanceFrequency.NONE -> null
    AllowanceFrequency.MONTHLY -> today.withDayOfMonth(day.coerceIn(1, today.lengthOfMonth())).let {
        if (it < today) today.plusMonths(1).withDayOfMonth(day.coerceIn(1, today.plusMonths(1).lengthOfMonth())) else it
    }
    else -> today.with(TemporalAdjusters.nextOrSame(DayOfWeek.of(if (day % 7 == 0) 7 else day % 7)))
}

/** How the chores tab names a date of payment: "Friday, July 14". */
val PAY_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)

/** How often an allowance is paid, and on which day: "Weekly on Friday", "Monthly on the 1st". */
fun allowanceSchedule(allowance: AllowanceResponse): String {
    val day = allowance.payoutDay
    return when (allowance.frequency) {
        AllowanceFrequency.MONTHLY -> "Monthly on day $day"
        AllowanceFrequency.BIWEEKLY -> "Every other ${DayOfWeek.of(if (day % 7 == 0) 7 else day % 7).getDisplayName(TextStyle.FULL, Locale.US)}"
        AllowanceFrequency.WEEKLY -> "Weekly on ${DayOfWeek.of(if (day % 7 == 0) 7 else day % 7).getDisplayName(TextStyle.FULL, Locale.US)}"
        AllowanceFrequency.NONE -> "Allowance"
    }
}

/** An allowance of nothing: what the service answers for a child without one. */
fun noAllowance(child: Person) = AllowanceResponse(
    BigDecimal.ZERO, AllowanceFrequency.NONE, 0, null, null, false, false, rules(child), AllowancePayoutType.FLAT_RATE,
    BigDecimal.ZERO, BigDecimal.ZERO, false,
)

fun earnRoutes(families: Families): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    /** The last number given to a chore ("chore-N") and to a job ("job-N"), which a chore's push carries: each new one takes the next. */
    val taskNumbers = listOf("chore", "job").associateWith { kind ->
        AtomicInteger(families.families.flatMap { it.chores }.mapNotNull { it.id.removePrefix("$kind-").toIntOrNull() }.maxOrNull() ?: 0)
    }

    fun reply(model: Any) = Reply(200, families.gson.toJson(model))

    fun error(status: Int, code: String, message: String) = Reply(status, """{"code":"$code","message":"$message"}""")

    /** The child of the caller's family whose card is [cardId] (a child sees only their own). */
    fun childWithCard(call: Call, cardId: String): Person? {
        val person = call.person ?: return null
        return families.familyOf(person).children.firstOrNull {
            it.user.cardId.toString() == cardId && (person.user.role != Role.CHILD || it === person)
        }
    }

    /** The child's allowance, with its next pay day from today's date. */
    fun allowanceOf(child: Person) = families.familyOf(child).allowances[child.id]?.let {
        val next = "${nextPayout(it.frequency, it.payoutDay)}T00:00:00.000Z"
        it.copy(nextPayoutDate = next, nextScheduledDate = next)
    } ?: noAllowance(child)

    /** Answers [change] of the allowance of the card in the path, for a parent of the child. */
    fun changeAllowance(call: Call, match: MatchResult, change: (Person, AllowanceResponse) -> Reply): Reply {
        if (call.person == null) return unauthorized
        if (call.person.user.role == Role.CHILD) return error(403, "ERR_FORBIDDEN", "Only a parent can change an allowance")
        val child = childWithCard(call, match.groupValues[1]) ?: return error(404, "ERR_NOT_FOUND", "No such card in your family")
        return change(child, allowanceOf(child))
    }

    return listOf(
        Route("GET", Regex("card/(\\d+)/allowance")) { call, match ->
            val child = childWithCard(call, match.groupValues[1]) ?: return@Route unauthorized
            reply(allowanceOf(child))
        },
        Route("POST", Regex("card/(\\d+)/allowance")) { call, match ->
            changeAllowance(call, match) { child, old ->
                val request = families.gson.fromJson(call.body, AllowanceUpdateRequest::class.java)
                val total = request.allocations.fold(BigDecimal.ZERO) { sum, it -> sum + it.dollarAmount }
                val known = rules(child).map { it.id }
                when {
                    request.frequency == AllowanceFrequency.NONE -> error(400, "ERR_INVALID_SCHEDULE", "Choose how often the allowance is paid")
                    request.allocations.sumOf { it.percentAllocation } != 100 || request.allocations.any { it.ruleId !in known } ->
                        error(400, "ERR_INVALID_ALLOCATIONS", "The allowance must be split over the child's accounts to 100%")
                    total.signum() <= 0 -> error(400, "ERR_INVALID_AMOUNT", "The allowance must be more than $0.00")
                    else -> {
                        val allowance = AllowanceResponse(
                            total.setScale(2, RoundingMode.HALF_UP), request.frequency, request.payoutDay, null, null, old.isPaused,
                            old.isAutofundingEnabled,
                            rules(child).map { rule ->
                                val item = request.allocations.firstOrNull { it.ruleId == rule.id }
                                rule.copy(amount = item?.dollarAmount ?: BigDecimal.ZERO, percentage = BigDecimal(item?.percentAllocation ?: 0))
                            },
                            old.payoutType, total, BigDecimal.ZERO, false,
                        )
                        families.familyOf(child).allowances[child.id] = allowance
                        reply(allowanceOf(child))
                    }
                }
            }
        },
        Route("PUT", Regex("card/(\\d+)/allowance")) { call, match ->
            changeAllowance(call, match) { child, old ->
                if (old.totalAmount.signum() == 0) return@changeAllowance error(404, "ERR_NOT_FOUND", "No allowance is set up")
                val type = families.gson.fromJson(call.body, AllowancePayoutUpdateRequest::class.java).payoutType
                reply(old.copy(payoutType = type).also { families.familyOf(child).allowances[child.id] = it })
            }
        },
        Route("DELETE", Regex("card/(\\d+)/allowance")) { call, match ->
            changeAllowance(call, match) { child, _ ->
                families.familyOf(child).allowances.remove(child.id)
                reply(noAllowance(child))
            }
        },
        Route("POST", Regex("card/(\\d+)/allowance/(pause|resume|resume-schedule)")) { call, match ->
            changeAllowance(call, match) { child, old ->
                if (old.totalAmount.signum() == 0) return@changeAllowance error(404, "ERR_NOT_FOUND", "No allowance is set up")
                val paused = match.groupValues[2] == "pause"
                families.familyOf(child).allowances[child.id] = old.copy(isPaused = paused)
                reply(PauseResumeAllowanceResponse(if (paused) "Allowance paused" else "Allowance resumed"))
            }
        },
        Route("GET", Regex("card/(\\d+)/rules-summary")) { call, match ->
            val child = childWithCard(call, match.groupValues[1]) ?: return@Route unauthorized
            // The child's spend, save and give accounts; the money is in the spend account.
            reply(CardRulesSummaryResponse(rules(child).mapIndexed { index, rule ->
                val balance = if (index == 0) child.balance else BigDecimal.ZERO
                SpendingRuleSummary(rule.id, listOf("spend_anywhere", "savings", "giving")[index], balance, balance, title = rule.title)
            }))
        },
        Route("GET", Regex("chores")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val childId = call.query["assignedTo"]?.firstOrNull()?.toIntOrNull()
            val jobs = call.query["type"]?.firstOrNull() == "job"
            val tasks = family.chores.filter { it.childId == childId && (it.amount != null) == jobs }
            val parent = family.parents.first()
            reply(tasks.map { if (jobs) families.jobResponse(it, parent) else families.choreResponse(it, parent) })
        },
        Route("POST", Regex("chores")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val body = families.gson.fromJson(call.body, JsonObject::class.java)
            val kind = if (body["type"]?.asString == "job") "job" else "chore"
            val chore = Chore("$kind-${taskNumbers.getValue(kind).incrementAndGet()}", body["childId"]?.asString?.toIntOrNull() ?: -1, "", TaskFrequencyResponse.ONCE, false)
            updateTask(families, parent, chore, body) ?: run {
                families.familyOf(parent).chores += chore
                reply(if (chore.amount != null) families.jobResponse(chore, parent) else families.choreResponse(chore, parent))
            }
        },
        Route("PUT", Regex("chores/([^/]+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val chore = families.familyOf(parent).chores.firstOrNull { it.id == match.groupValues[1] }
                ?: return@Route error(404, "ERR_NOT_FOUND", "No such chore")
            updateTask(families, parent, chore, families.gson.fromJson(call.body, JsonObject::class.java))
                ?: reply(if (chore.amount != null) families.jobResponse(chore, parent) else families.choreResponse(chore, parent))
        },
        Route("DELETE", Regex("chores/([^/]+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val chores = families.familyOf(parent).chores
            val chore = chores.firstOrNull { it.id == match.groupValues[1] } ?: return@Route error(404, "ERR_NOT_FOUND", "No such chore")
            chores -= chore
            reply(TaskDeleteResponse("${chore.title} is deleted"))
        },
        Route("PUT", Regex("chores/([^/]+)/state")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val chore = family.chores.firstOrNull { it.id == match.groupValues[1] && (person.user.role != Role.CHILD || it.childId == person.id) }
                ?: return@Route error(404, "ERR_NOT_FOUND", "No such chore")
            if (chore.paid) return@Route error(409, "ERR_JOB_PAID", "This job is paid already")
            chore.done = families.gson.fromJson(call.body, TaskStateUpdatePayload::class.java).state != TaskStateResponse.SCHEDULED
            val parent = family.parents.first()
            reply(if (chore.amount != null) families.jobResponse(chore, parent) else families.choreResponse(chore, parent))
        },
        // A chore's push's Mark as done: the chore of that number ("chore-{id}") marked done on the day given, a
        // weekly chore's (child-actual) or a one-time chore's, by a parent or the child himself.
        Route("PATCH", Regex("chores/child-(actual|onetime)/(\\d+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val chore = families.familyOf(person).chores.firstOrNull { it.id == "chore-${match.groupValues[2]}" && it.amount == null &&
                (person.user.role != Role.CHILD || it.childId == person.id) &&
                (it.frequency == TaskFrequencyResponse.ONCE) == (match.groupValues[1] == "onetime") }
                ?: return@Route error(404, "ERR_NOT_FOUND", "No such chore")
            val day = call.form["date_complete"] ?: return@Route error(400, "ERR_INVALID_DATE", "Which day was it done?")
            chore.done = true
            if (match.groupValues[1] == "onetime") reply(UpdatedChoreChildOneTime(1))
            else reply(ChoreActualResponse(chore.title, chore.description, match.groupValues[2].toLong(), chore.childId, day, dateComplete = day))
        },
        Route("GET", Regex("v1/chores-bff/chores/suggestions(/all)?")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            // The family's chores, newest first, each name once (the first three unless all are asked for), with the days they come back on.
            val recent = families.familyOf(person).chores.filter { it.amount == null }.asReversed().distinctBy { it.title.lowercase() }
            val shown = if (match.groupValues[1].isEmpty()) recent.take(3) else recent
            reply(ReuseChoreResponse(listOf(ReuseChoresSection("Recent chores", shown.map { chore ->
                ReuseChoreModel(chore.title, chore.description.ifEmpty { null },
                    ReuseTaskFrequency.values().firstOrNull { it.name.equals(chore.frequency.name, ignoreCase = true) },
                    chore.daysOfWeek.map { ShortTaskDayOfWeek.values()[it.ordinal] }.ifEmpty { null }, chore.daysOfMonth.ifEmpty { null },
                    formattedFrequency = chore.frequency.name.lowercase().replaceFirstChar { it.uppercase() })
            }, shown.size < recent.size))))
        },
        Route("POST", Regex("jobs/payout")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val payout = families.gson.fromJson(call.body, PayJobPayload::class.java)
            val child = family.children.firstOrNull { it.id == payout.childId } ?: return@Route error(404, "ERR_NOT_FOUND", "No such child")
            val jobs = family.chores.filter { it.id in payout.jobIds && it.childId == child.id && it.amount != null && it.done && !it.paid }
            if (jobs.size != payout.jobIds.size) return@Route error(409, "ERR_JOB_NOT_DONE", "Only a job that is done and not paid can be paid")
            val total = jobs.fold(BigDecimal.ZERO) { sum, job -> sum + job.amount!! }
            if (total > parent.balance) {
                return@Route Reply(400, families.gson.toJson(mapOf("code" to "ERR_INSUFFICIENT_FUNDING",
                    "message" to "Your wallet doesn't hold enough", "data" to mapOf("wallet_balance" to parent.balance))))
            }
            parent.balance -= total
            child.balance += total
            jobs.forEach { it.paid = true }
            reply(PayJobResponse("You paid ${child.user.firstName} ${NumberFormat.getCurrencyInstance(Locale.US).format(total)}"))
        },
        Route("GET", Regex("chores/child/(\\d+)/partial-summary")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val child = family.children.firstOrNull { it.id.toString() == match.groupValues[1] }
                ?: return@Route error(404, "ERR_NOT_FOUND", "No such child in your family")
            val recurring = family.chores.filter { it.childId == child.id && it.frequency != TaskFrequencyResponse.ONCE }
            val allowance = allowanceOf(child)
            val done = recurring.count { it.done }
            val percent = if (recurring.isEmpty()) 0 else done * 100 / recurring.size
            reply(
                ChoresPartialSummaryResponse(
                    percent, allowance.totalAmount * BigDecimal(percent) / BigDecimal(100), allowance.totalAmount,
                    recurring.size - done, recurring.size, recurring.isNotEmpty(), allowance.nextPayoutDate,
                ),
            )
        },
    )
}

/**
 * Sets [chore] from a chore's or job's payload (AddChorePayload, EditChorePayload, AddJobPayload, EditJobPayload, told
 * apart by their type); the error answer when the server would refuse it.
 */
private fun updateTask(families: Families, parent: Person, chore: Chore, body: JsonObject): Reply? {
    val job = body["type"]?.asString == "job"
    val name = body["name"]?.asString.orEmpty().trim()
    val amount = body["amount"]?.takeIf { !it.isJsonNull }?.asBigDecimal
    val child = families.familyOf(parent).children.firstOrNull { it.id.toString() == body["childId"]?.asString }
    val error = when {
        child == null || child.id != chore.childId && chore.title.isNotEmpty() -> "No such child in your family"
        name.isEmpty() -> "Give it a name"
        job && (amount == null || amount.signum() <= 0) -> "A job's reward must be more than $0.00"
        else -> null
    }
    if (error != null) return Reply(400, families.gson.toJson(mapOf("code" to "ERR_INVALID_TASK", "message" to error)))
    fun date(key: String) = body[key]?.takeIf { !it.isJsonNull }?.asString?.let { LocalDate.parse(it.take(10)) }
    chore.title = name
    chore.description = body["description"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    chore.frequency = families.gson.fromJson(body["frequency"], TaskFrequencyResponse::class.java) ?: TaskFrequencyResponse.ONCE
    chore.dueDate = date("dueDate")
    chore.startDate = date("startAfterDate") ?: chore.dueDate ?: LocalDate.now()
    chore.daysOfWeek = body["daysOfWeek"]?.asJsonArray?.map { families.gson.fromJson(it, TaskDayOfWeekResponse::class.java) }.orEmpty()
    chore.daysOfMonth = body["daysOfMonth"]?.asJsonArray?.map { it.asInt }.orEmpty()
    chore.amount = if (job) amount else null
    return null
}

/** A date as the chores service writes it (midday UTC, so that it stays the same day where the app is). */
private fun LocalDate.iso() = "${this}T12:00:00.000Z"

private fun Chore.state() = when {
    paid -> TaskStateResponse.COMPLETED
    done -> if (amount != null) TaskStateResponse.AWAITING_PAYMENT else TaskStateResponse.COMPLETED
    else -> TaskStateResponse.SCHEDULED
}

fun Families.choreResponse(chore: Chore, createdBy: Person) = ChoreResponse(
    chore.id, chore.childId.toString(), createdBy.id, chore.title, chore.description, TaskTypeResponse.CHORE, chore.state(),
    chore.frequency, (chore.dueDate ?: chore.startDate).iso(), chore.startDate.iso(), chore.daysOfWeek, chore.daysOfMonth, !chore.done,
)

fun Families.jobResponse(job: Chore, createdBy: Person) = JobResponse(
    job.id, job.childId.toString(), createdBy.id, job.title, job.description, job.amount,
    TaskPayoutRuleResponse(job.childId * 10, "spend", "Spend"), TaskTypeResponse.JOB, job.state(),
    job.frequency, job.dueDate?.iso(),
)

/** The chores tab's action that opens a chore for the parent to edit or delete. */
fun Families.openEditChore(id: String, chore: Chore, parent: Person) = choreResponse(chore, parent).run {
    OpenEditChore(id, choreId, createdBy, chore.childId.toString(), name, description, type, state, frequency, daysOfWeek, daysOfMonth,
        startAfterDate, dueDate)
}

/** The chores tab's action that opens a job: to edit it, or to pay it once the child has done it. */
fun Families.openEditJob(id: String, job: Chore, parent: Person) = jobResponse(job, parent).run {
    OpenEditJob(id, jobId, job.childId.toString(), createdBy, name, description, amount, payoutRule, type, state, frequency, dueDate)
}

/** The chores tab's action of a job's checkbox: the child has done it, or not yet. */
internal fun Families.checkUncheckJob(id: String, job: Chore, family: Family) =
    CheckUncheckJob(id, job.id, job.childId.toString(), family.uid, if (job.done) "incomplete" else "completed")
