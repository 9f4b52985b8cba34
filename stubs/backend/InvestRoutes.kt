/*
 * Part of the backend stand-in (Backend.kt): investing: accounts, profiles, instruments and quotes, orders, trade requests and documents; the CoPilot chat.
 * The instruments with their quotes are those of invest.json beside this file; what each investor has (the invest
 * profile's steps, the brokerage account's cash, holdings, orders and recurring investments) is kept on the person
 * (Investor; family.json seeds it). Each answer is the app's own invest model, computed from that state.
 */
package backend

import com.drameza.copilot.data.Chat
import com.drameza.copilot.data.ChatRole
import com.drameza.copilot.data.CoPilotQuery
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID
import me.greenlight.credit.invest.CreditInvestmentRouter
import me.greenlight.platform.core.data.Change
import me.greenlight.platform.core.data.UnitNanoValue
import me.greenlight.platform.core.data.invest.BullsBearsResponse
import me.greenlight.platform.core.data.invest.BusinessOverViewResponse
import me.greenlight.platform.core.data.invest.CanBuySellInstrumentResponse
import me.greenlight.platform.core.data.invest.CompanyStockAnalystViewResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse.ChartData
import me.greenlight.platform.core.data.invest.CompanyStockOverViewResponse
import me.greenlight.platform.core.data.invest.FinancialDetailsResponse
import me.greenlight.platform.core.data.invest.FundRealTimeQuoteResponse
import me.greenlight.platform.core.data.invest.StockStatus
import me.greenlight.platform.core.data.invest.CreditRewardsStatusResponse
import me.greenlight.platform.core.data.invest.CreditRewardsStatusInstrument
import me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponseDTO
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionStatus
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.EtfDetailsResponse
import me.greenlight.platform.core.data.invest.EtfOverviewResponse
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse
import me.greenlight.platform.core.data.invest.TradeRequest
import me.greenlight.platform.core.data.invest.TradeRequestApproveEdit
import me.greenlight.platform.core.data.invest.TradeRequestDelete
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse
import me.greenlight.platform.core.data.invest.QuestionList
import me.greenlight.platform.core.data.invest.Questions
import me.greenlight.platform.core.data.invest.RecommendedRiskProfile
import me.greenlight.platform.core.data.invest.RiskProfileRecommendationResponse
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse.InvestmentPortfolio
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.InvestStockRewardEligibilityResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.core.data.invest.RecommendedFundResponse
import me.greenlight.platform.core.data.dashboard.GetWalletResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.invest.UpdateRecurringInvestmentRequest
import me.greenlight.platform.core.data.invest.ScheduleRecurringInvestmentRequest
import me.greenlight.platform.core.data.invest.RiskProfile
import me.greenlight.platform.core.data.invest.UserRiskProfile
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionStatus

/** What a person has with the broker: the invest profile's steps, and the account's cash, holdings and orders. */
class Investor {
    /** The profile that the risk answers gave, and how far it is approved (ApprovalStatus), once answered. */
    var riskProfile: String? = null
    var approvalStatus: String? = null
    var compliance = false
    var termsAccepted = false
    /** The brokerage account, once the profile is set up. */
    var accountId: String? = null
    var cash: BigDecimal = BigDecimal.ZERO
    /** Shares and what they cost, by symbol. */
    val holdings = linkedMapOf<String, Holding>()
    val orders = mutableListOf<Order>()
    val recurring = mutableListOf<RecurringInvestment>()
    /** Invest settings by name (InvestConfigResponse's items: backup funding on, its source). */
    val config = linkedMapOf<String, String>()
    /** A parent's stock reward still to give: its amount, which the next kid's account that opens gets as cash to invest. */
    var stockReward: BigDecimal? = null
}

class Holding(var shares: BigDecimal, var cost: BigDecimal)

/** A buy or sell of a dollar amount: awaiting a parent's approval (a child's request) or the broker's fill. */
class Order(val id: String, val symbol: String, val type: String, var amount: BigDecimal, var status: String, val date: Date)

/** One instrument of invest.json with its quote. */
class Instrument(
    val symbol: String, val title: String, val type: String, val price: BigDecimal, val priorClose: BigDecimal,
    val riskLevel: String, val description: String, val sector: String, val recommended: Boolean = false,
    /** A stock's analysts' fair value, earnings a share and yearly revenue, and what its bulls and bears say. */
    val fairValue: BigDecimal? = null, val eps: BigDecimal? = null, val revenue: Long? = null,
    val bulls: List<String>? = null, val bears: List<String>? = null,
) {
    val instrumentType get() = InvestInstrumentType.from(type)
    val logoUrl get() = "https://content.example/invest/${symbol.lowercase()}.png"
}

/** A gain or loss as the app shows it: with its sign, in dollars or as a percentage of what it cost. */
private fun signed(value: BigDecimal, suffix: String = "", prefix: String = "") =
    (if (value.signum() < 0) "-" else "+") + prefix + value.abs().setScale(2, RoundingMode.HALF_EVEN).toPlainString() + suffix

private fun percent(gain: BigDecimal, cost: BigDecimal) =
    signed(if (cost.signum() == 0) BigDecimal.ZERO else gain.multiply(BigDecimal(100)).divide(cost, 2, RoundingMode.HALF_EVEN), "%")

private fun money(value: BigDecimal): Pair<Int, Int> {
    val scaled = value.setScale(9, RoundingMode.HALF_EVEN)
    val units = scaled.toInt()
    return units to scaled.subtract(BigDecimal(units)).movePointRight(9).toInt()
}

/**
 * Investing for kids: each child of a family whose plan has investing holds the to-do to set up his invest profile,
 * pending until the terms open his invest account (accept-terms-and-conditions completes it).
 */
fun investForKidsToDo(families: Families, child: Person) {
    val id = "${UserActionProfileType.CREATE_INVEST_PROFILE_ELO.value}::${child.id}"
    if (child.user.role != Role.CHILD || child.customActions.any { it.resourceId == id } ||
        families.familyOf(child).plan !in listOf(FamilyPlanType.MAX, FamilyPlanType.INFINITY)) return
    child.customActions += ProfileUserActionResponse(child.id, UserActionProfileType.CREATE_INVEST_PROFILE_ELO, id, "", 0,
        java.time.Instant.now().toString(), child.user.firstName.orEmpty(), "", "profile", "{}",
        status = if (child.investing.accountId == null) UserActionStatus.PENDING else UserActionStatus.COMPLETE)
}

fun investRoutes(families: Families): List<Route> {
    val instruments = families.gson.fromJson(
        JsonParser.parseString(File(Backend.dataDir, "invest.json").readText()).asJsonObject["instruments"],
        Array<Instrument>::class.java,
    ).toList()
    val setup = JsonParser.parseString(File(Backend.dataDir, "invest.json").readText()).asJsonObject
    val riskQuestions = families.gson.fromJson(setup["riskQuestions"], Array<QuestionList>::class.java).toList()
    val complianceQuestions = families.gson.fromJson(setup["complianceQuestions"], Array<Questions>::class.java).toList()
    val riskProfiles = families.gson.fromJson(setup["riskProfiles"], Array<String>::class.java).toList()
    fun instrument(symbol: String?) = instruments.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) }
    fun reply(model: Any?) = Reply(200, families.gson.toJson(model))
    fun refuse(status: Int, message: String) = Reply(status, """{"message":"$message"}""")

    /** The person whose invest profile a call is about: the signed-in person, or a child of theirs that the call names. */
    fun subject(call: Call, vararg keys: String): Person? {
        val person = call.person ?: return null
        val id = keys.firstNotNullOfOrNull { call.query[it]?.firstOrNull()?.toIntOrNull() } ?: return person
        return families.familyOf(person).members.firstOrNull { it.id == id && (person.user.role != Role.CHILD || it === person) }
    }
    fun accountHolder(accountId: String?) = families.people.firstOrNull { it.investing.accountId == accountId && accountId != null }
    fun holder(call: Call): Person? {
        val person = call.person ?: return null
        val owner = accountHolder(call.query["accountId"]?.firstOrNull()) ?: return null
        return owner.takeIf { families.familyOf(owner) === families.familyOf(person) && (person.user.role != Role.CHILD || owner === person) }
    }

    /** The finished years in which an investor has orders past approval: each has its Form 1099. */
    fun taxYears(owner: Person) = owner.investing.orders.filter { it.status != "AWAITING_PARENT_APPROVAL" }
        .map { it.date.toInstant().atZone(java.time.ZoneId.systemDefault()).year }.filter { it < java.time.Year.now().value }.distinct().sortedDescending()

    fun portfolio(investor: Investor): InvestPortfolioResponse {
        fun pendingOf(type: String) = investor.orders.filter { it.type == type && it.status != "FILLED" }.sumOf { it.amount }
        val assets = investor.holdings.mapNotNull { (symbol, holding) ->
            val instrument = instrument(symbol) ?: return@mapNotNull null
            val value = holding.shares.multiply(instrument.price)
            val gain = value.subtract(holding.cost)
            val (units, nanos) = money(value)
            InvestmentPortfolio.Asset(
                assetTicker = symbol, imageUrl = instrument.logoUrl, instrumentType = instrument.instrumentType,
                shares = holding.shares.toDouble(), title = instrument.title,
                unrealizedGainLossDollars = signed(gain, prefix = "$"), unrealizedGainLossPercentage = percent(gain, holding.cost),
                value = InvestmentPortfolio.Asset.Value(nanos, units),
            )
        }
        val invested = investor.holdings.entries.sumOf { (symbol, h) -> h.shares.multiply(instrument(symbol)?.price ?: BigDecimal.ZERO) }
        val cost = investor.holdings.values.sumOf { it.cost }
        val toInvest = investor.cash.subtract(pendingOf("BUY")).max(BigDecimal.ZERO)
        val (cu, cn) = money(investor.cash)
        val (iu, inn) = money(toInvest)
        val (tu, tn) = money(invested)
        val (pu, pn) = money(invested.add(investor.cash))
        val gain = invested.subtract(cost)
        return InvestPortfolioResponse(
            InvestmentPortfolio(
                ArrayList(assets), InvestmentPortfolio.CashBalance(cn, cu), InvestmentPortfolio.CashSettlement(0, 0),
                InvestmentPortfolio.CashToInvest(inn, iu), InvestmentPortfolio.CashToWithdraw(inn, iu),
                InvestmentPortfolio.TotalInvestmentValue(tn, tu), InvestmentPortfolio.TotalPortfolioValue(pn, pu),
                signed(gain, prefix = "$"), percent(gain, cost),
                0, InvestmentPortfolio.PendingDepositsValue(0, 0),
            ),
            emptyList(),
        )
    }

    fun pendingOrders(investor: Investor): InvestPendingOrdersResponse {
        val pending = investor.orders.filter { it.status != "FILLED" }
        val (bu, bn) = money(pending.filter { it.type == "BUY" }.sumOf { it.amount })
        return InvestPendingOrdersResponse(pending.map { order ->
            val instrument = instrument(order.symbol)!!
            val (u, n) = money(order.amount)
            InvestPendingOrdersResponse.PendingOrder(
                UnitNanoValue(u, n), InvestPendingOrdersResponse.PendingOrder.CreatedAt(0, order.date.time / 1000), order.id,
                instrument.logoUrl, instrument.instrumentType, order.symbol, instrument.title, order.type.lowercase(), order.id, order.status,
            )
        }, InvestPendingOrdersResponse.TotalPendingBuyOrderAmount(bn, bu))
    }

    fun etf(instrument: Instrument) = RecommendedEtfListResponse.Instrument(
        instrument.symbol, instrument.title, instrument.description, instrument.riskLevel, instrument.logoUrl,
        instrument.instrumentType, "active", instrument.recommended,
    )

    // Invest: the money moved to cash to invest, by its funding request's number (its place here, from 1), with
    // who moved it.
    val moves = mutableListOf<Pair<Person, MoveFundsBody>>()

    return listOf(
        // The invest profile: its risk profile and approval, the next registration step and the onboarding's steps.
        Route("GET", Regex("invest/risk-profile")) { call, _ ->
            val person = subject(call, "childId") ?: return@Route refuse(404, "No such child in your family")
            val investing = person.investing
            reply(InvestRiskProfileStatusResponse(investing.approvalStatus?.let {
                UserRiskProfile(person.id, person.id, it, RiskProfile(person.id, investing.riskProfile))
            }))
        },
        Route("GET", Regex("invest/next-registration-step")) { call, _ ->
            val person = subject(call, "userId") ?: return@Route refuse(404, "No such child in your family")
            val investing = person.investing
            // The first step still to do: the risk questions, the compliance questions, the terms, then the dashboard.
            reply(InvestNextRegStepResponse(when {
                investing.accountId != null -> NextRegStep.DASHBOARD.name
                investing.riskProfile == null -> CreditInvestmentRouter.PROFILE_QUESTIONS
                !investing.compliance -> CreditInvestmentRouter.COMPLIANCE_QUESTIONS
                else -> NextRegStep.TERMS_AND_CONDITIONS.name
            }))
        },
        Route("GET", Regex("invest/onboarding-status")) { call, _ ->
            val person = subject(call, "userId") ?: return@Route refuse(404, "No such child in your family")
            val investing = person.investing
            reply(InvestOnboardingStatusResponse(investing.riskProfile != null, investing.compliance, investing.termsAccepted, 1.0))
        },
        // Setting up a profile: the risk questions give a profile (the rounded mean of the answers' places), the parent
        // approves it and answers the compliance questions, and accepting the terms opens the account.
        Route("GET", Regex("invest/risk-questions")) { call, _ ->
            subject(call, "childId", "parentId") ?: return@Route refuse(404, "No such child in your family")
            reply(InvestRiskQuestionsResponse(riskQuestions.toMutableList()))
        },
        Route("GET", Regex("invest/compliance-questions")) { _, _ -> reply(InvestComplianceQuestionsResponse(ArrayList(complianceQuestions))) },
        Route("POST", Regex("invest/submit-risk-answers")) { call, _ ->
            val answers = families.gson.fromJson(call.body, InvestAnswersRequest::class.java)
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val owner = families.familyOf(person).members.firstOrNull { it.id == (answers.childId ?: answers.parentId) }
                ?.takeIf { person.user.role != Role.CHILD || it === person } ?: return@Route refuse(404, "No such child in your family")
            val places = riskQuestions.map { question ->
                question.answerList.firstOrNull { a -> answers.answers.orEmpty().any { it.answerId == a.id } }?.order
                    ?: return@Route refuse(400, "Answer every question")
            }
            val profile = riskProfiles[(places.average() - 0.5).toInt().coerceIn(0, riskProfiles.size - 1)]
            owner.investing.riskProfile = profile
            owner.investing.approvalStatus = ApprovalStatus.PENDING_APPROVAL.name
            reply(RiskProfileRecommendationResponse(RecommendedRiskProfile(riskProfiles.indexOf(profile) + 1, profile)))
        },
        Route("POST", Regex("invest/submit-compliance-answers")) { call, _ ->
            val person = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route refuse(403, "A parent answers these questions")
            val answers = families.gson.fromJson(call.body, InvestAnswersRequest::class.java).answers.orEmpty()
            // Choosing none of a multiple choice sends no answer for it; each single choice needs one.
            if (complianceQuestions.any { q -> q.selectMultiple != true && answers.none { it.questionId == q.id } }) return@Route refuse(400, "Answer every question")
            families.familyOf(person).members.filter { it.id == person.id || it.investing.riskProfile != null }.forEach { it.investing.compliance = true }
            Reply(200, "{}")
        },
        Route("POST", Regex("invest/approve-risk-profile(-parent|-child)?")) { call, match ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val id = if (match.groupValues[1] == "-child") person.id
                else JsonParser.parseString(call.body.ifEmpty { "{}" }).asJsonObject.let { (it["childId"] ?: it["parentId"])?.asInt }
            val owner = families.familyOf(person).members.firstOrNull { it.id == id }
                ?.takeIf { (person.user.role == Role.CHILD) == (match.groupValues[1] == "-child") } ?: return@Route refuse(404, "No such child in your family")
            if (owner.investing.riskProfile == null) return@Route refuse(400, "Answer the risk questions first")
            owner.investing.approvalStatus = ApprovalStatus.PARENT_APPROVED.name
            reply(InvestProfileNextStepResponse(if (owner.investing.accountId != null) NextRegStep.DASHBOARD.name else NextRegStep.TERMS_AND_CONDITIONS.name))
        },
        Route("POST", Regex("invest/accept-terms-and-conditions")) { call, _ ->
            val person = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route refuse(403, "A parent accepts the terms")
            families.familyOf(person).members.filter { it.investing.approvalStatus == ApprovalStatus.PARENT_APPROVED.name }.forEach {
                it.investing.termsAccepted = true
                // Investing for kids: the kid's to-do to set up their invest profile is done when this opens their account.
                if (it.investing.accountId == null) it.customActions.replaceAll { action ->
                    if (action.name == UserActionProfileType.CREATE_INVEST_PROFILE_ELO) action.copy(status = UserActionStatus.COMPLETE) else action
                }
                if (it.investing.accountId == null) {
                    it.investing.accountId = "inv-${it.id}"
                    // Stock rewards: the parent's reward goes to the kid whose account this opens.
                    val reward = person.investing.stockReward
                    if (reward != null && it.user.role == Role.CHILD) { it.investing.cash += reward; person.investing.stockReward = null }
                }
            }
            Reply(200, "{}")
        },
        // The brokerage account: its id, its portfolio, its orders that are not filled yet.
        Route("GET", Regex("invest/accounts")) { call, _ ->
            val person = subject(call, "userId") ?: return@Route refuse(404, "No such child in your family")
            val accountId = person.investing.accountId
            reply(InvestAccountDetailsResponse(listOfNotNull(accountId?.let {
                InvestAccountDetailsResponse.InvestmentAccount(it, person.id, person.user.cardId ?: 0, person.id)
            })))
        },
        Route("GET", Regex("invest/portfolio")) { call, _ ->
            val owner = holder(call) ?: return@Route refuse(404, "No such invest account")
            reply(portfolio(owner.investing))
        },
        Route("GET", Regex("invest/pending-orders")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val cardId = call.query["cardId"]?.firstOrNull()?.toIntOrNull()
            val owner = (if (cardId != null) families.familyOf(person).members.firstOrNull { it.user.cardId == cardId } else holder(call))
                ?: return@Route refuse(404, "No such invest account")
            reply(pendingOrders(owner.investing))
        },
        Route("GET", Regex("invest/is-market-open")) { _, _ ->
            val now = java.time.ZonedDateTime.now(java.time.ZoneId.of("America/New_York"))
            val open = now.dayOfWeek.value <= 5 && now.toLocalTime() >= java.time.LocalTime.of(9, 30) && now.toLocalTime() < java.time.LocalTime.of(16, 0)
            reply(MarketStatusResponse(open))
        },
        // The funds that fit an investor's risk profile.
        Route("GET", Regex("invest/recommended-fund")) { call, _ ->
            val person = subject(call, "userId") ?: return@Route refuse(404, "No such child in your family")
            val fund = instruments.filter { it.instrumentType == InvestInstrumentType.ETF }
                .firstOrNull { it.riskLevel == person.investing.riskProfile } ?: instruments.first { it.recommended }
            reply(RecommendedFundResponse(etf(fund)))
        },
        Route("GET", Regex("invest/recommended-etf-list")) { call, _ ->
            val person = subject(call, "userId") ?: return@Route refuse(404, "No such child in your family")
            // The one that fits the investor's risk profile is the recommended one.
            reply(instruments.filter { it.instrumentType == InvestInstrumentType.ETF }
                .map { etf(it).copy(isRecommended = it.riskLevel == person.investing.riskProfile) }.sortedByDescending { it.isRecommended })
        },
        Route("GET", Regex("invest/schedule")) { call, _ ->
            val owner = holder(call) ?: return@Route refuse(404, "No such invest account")
            val symbol = call.query["symbol"]?.firstOrNull().orEmpty()
            reply(owner.investing.recurring.filter { symbol.isEmpty() || it.symbol == symbol })
        },
        // A recurring investment: scheduled for an account of the caller's family, its amount or frequency changed, or
        // cancelled.
        Route("POST", Regex("invest/schedule")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val request = families.gson.fromJson(call.body, ScheduleRecurringInvestmentRequest::class.java)
            val owner = accountHolder(request.accountId)?.takeIf { families.familyOf(it) === families.familyOf(person) && (person.user.role != Role.CHILD || it === person) }
                ?: return@Route refuse(404, "No such invest account")
            val instrument = instruments.firstOrNull { it.symbol == request.symbol } ?: return@Route refuse(404, "No such instrument")
            if (request.amount.signum() <= 0) return@Route refuse(400, "Enter an amount")
            val start = java.time.LocalDate.parse(request.startDate.take(10))
            owner.investing.recurring += RecurringInvestment("recurring-${families.people.sumOf { it.investing.recurring.size } + 1}", request.accountId,
                request.amount, request.startDate, instrument.symbol, instrument.title, RecurringInvestmentStatus.ACTIVE.name, request.frequency,
                if (request.frequency.contains("WEEK", ignoreCase = true)) start.dayOfWeek.value else start.dayOfMonth, instrument.title, instrument.instrumentType)
            Reply(200, "{}")
        },
        Route("PUT", Regex("invest/schedule")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val request = families.gson.fromJson(call.body, UpdateRecurringInvestmentRequest::class.java)
            val owner = families.familyOf(person).members.firstOrNull { member -> member.investing.recurring.any { it.id == request.id } }
                ?.takeIf { person.user.role != Role.CHILD || it === person } ?: return@Route refuse(404, "No such recurring investment")
            if (request.amount.signum() <= 0) return@Route refuse(400, "Enter an amount")
            val index = owner.investing.recurring.indexOfFirst { it.id == request.id }
            val updated = owner.investing.recurring[index].copy(amount = request.amount, frequency = request.frequency, status = request.status.name,
                expectedNextInvestmentDate = request.startDate)
            owner.investing.recurring[index] = updated
            reply(updated)
        },
        Route("DELETE", Regex("invest/schedule")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val id = call.query["id"]?.firstOrNull()
            val owner = families.familyOf(person).members.firstOrNull { member -> member.investing.recurring.any { it.id == id } }
                ?.takeIf { person.user.role != Role.CHILD || it === person } ?: return@Route refuse(404, "No such recurring investment")
            owner.investing.recurring.removeIf { it.id == id }
            Reply(200, "{}")
        },
        // An instrument's details: its quote and day's change, its chart, what analysts and the company say, and whether
        // the investor can buy it (cash to invest) or sell it (holds it).
        Route("GET", Regex("invest/(overview|can-buy-sell)")) { call, match ->
            val found = instrument(call.query["symbol"]?.firstOrNull()) ?: return@Route refuse(404, "No such instrument")
            // Without an account (not opened yet, or not known to the screen) the signed-in person's own.
            val investor = (if (call.query["accountId"]?.firstOrNull().isNullOrEmpty()) call.person else holder(call))?.investing
                ?: return@Route refuse(404, "No such invest account")
            val canBuy = investor.cash.signum() > 0
            val canSell = (investor.holdings[found.symbol]?.shares?.signum() ?: 0) > 0
            if (match.groupValues[1] == "can-buy-sell") return@Route reply(CanBuySellInstrumentResponse(canBuy, canSell))
            val change = found.price.subtract(found.priorClose)
            fun amount(value: BigDecimal) = money(value).let { (u, n) -> CompanyStockOverViewResponse.Amount(n, u) }
            val direction = change.signum()
            reply(CompanyStockOverViewResponse(
                CompanyStockOverViewResponse.DayChangeMoney(amount(change.abs()), direction),
                CompanyStockOverViewResponse.DayChangePercent(direction,
                    change.abs().multiply(BigDecimal(100)).divide(found.priorClose, 2, RoundingMode.HALF_EVEN).toDouble()),
                amount(found.price), found.logoUrl, found.revenue?.let { it * 5 },
                CompanyStockOverViewResponse.Range52Weeks(amount(found.price.multiply(BigDecimal("1.15"))), amount(found.price.multiply(BigDecimal("0.75")))),
                found.title, StockStatus.ACTIVE, found.riskLevel, canBuy, canSell,
            ))
        },
        // Stock rewards: a parent who has a reward to give is eligible until a kid's account gets it.
        Route("GET", Regex("invest/v3/is-stock-reward-eligible")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val eligible = person.user.role != Role.CHILD && person.investing.stockReward != null
            reply(InvestStockRewardEligibilityResponse(eligible, if (eligible) null else "No stock reward to give"))
        },
        // Credit card rewards to invest (CreditRoutes keeps them): none without the family's credit account; with auto-invest
        // on, the fund that the rewards buy at the cycle's close; else the rewards' balance to invest.
        Route("GET", Regex("invest/rewards/credit")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route refuse(401, "Sign in again"))
            val auto = instrument(family.creditAutoInvestSymbol)
            val status = if (family.creditAccount == null) "NO_CREDIT_CARD" else if (auto != null) "CREDIT_REWARDS_AUTOINVEST" else "CREDIT_REWARDS_NO_AUTO"
            reply(CreditRewardsStatusResponse(status, BigDecimal.valueOf(rewardBalance(family)).setScale(2, RoundingMode.HALF_EVEN),
                auto?.let { CreditRewardsStatusInstrument(it.symbol, it.logoUrl, it.title) }, java.text.SimpleDateFormat("yyyy-MM-dd").format(rewardCycleClose())))
        },
        // The rewards that went to investments, newest first.
        Route("GET", Regex("invest/rewards/credit/history")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route refuse(401, "Sign in again"))
            reply(family.creditRewards.withIndex().filter { it.value.type == CreditRewardEntryType.ONE_TIME_INVESTMENT || it.value.type == CreditRewardEntryType.AUTO_INVESTMENT }
                .map { (index, entry) -> CreditRewardRedeemResponseDTO(family.creditRewards.size - index, CreditRewardRedemptionType.ONE_TIME_INVESTMENT.takeIf { entry.type == CreditRewardEntryType.ONE_TIME_INVESTMENT },
                    CreditRewardRedemptionStatus.COMPLETED, entry.amount) })
        },
        // A family member's invest settings, and changes to them.
        Route("GET", Regex("invest/config")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val owner = families.familyOf(person).members.firstOrNull { it.user.id.toString() == call.query["userId"]?.firstOrNull() }
                ?: return@Route refuse(404, "No such user")
            reply(InvestConfigResponse(owner.investing.config.map { (name, value) -> InvestConfigResponse.InvestConfigItem(name, value) }))
        },
        Route("PUT", Regex("invest/config")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val update = families.gson.fromJson(call.body, InvestConfigUpdate::class.java)
            val owner = families.familyOf(person).members.firstOrNull { it.user.id.toString() == update.userId }
                ?.takeIf { person.user.role != Role.CHILD || it === person } ?: return@Route refuse(404, "No such user")
            update.itemList.orEmpty().forEach { owner.investing.config[it.name] = it.value }
            reply(InvestConfigResponse(owner.investing.config.map { (name, value) -> InvestConfigResponse.InvestConfigItem(name, value) }))
        },
        // The signed-in parent's wallet, which backs her recurring investments: its balance.
        Route("GET", Regex("wallet")) { call, _ ->
            val person = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route refuse(404, "No wallet")
            reply(GetWalletResponse(person.user.walletId ?: 0, person.balance))
        },
        // A fund's details: its name, price and day's change against its prior close, its risk and what it holds.
        Route("GET", Regex("invest/etf-overview")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull())?.takeIf { it.instrumentType == InvestInstrumentType.ETF }
                ?: return@Route refuse(404, "No such fund")
            val change = found.price.subtract(found.priorClose)
            reply(EtfOverviewResponse(null, found.logoUrl, found.title, found.price.toDouble(),
                signed(change, prefix = "$") + " (" + percent(change, found.priorClose) + ")", found.riskLevel, StockStatus.ACTIVE))
        },
        Route("GET", Regex("invest/etf-details")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull())?.takeIf { it.instrumentType == InvestInstrumentType.ETF }
                ?: return@Route refuse(404, "No such fund")
            reply(EtfDetailsResponse(fundDescription = found.description, fundSiteUrl = "https://content.example/invest/funds/${found.symbol.lowercase()}",
                keyHoldings = emptyList()))
        },
        // The quote an order is placed at: the last trade is the instrument's price, the day's change is from its prior close.
        Route("GET", Regex("invest/real-time-quote")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull()) ?: return@Route refuse(404, "No such instrument")
            fun value(amount: BigDecimal) = money(amount).let { (u, n) -> UnitNanoValue(u, n) }
            val price = value(found.price)
            val change = found.price.subtract(found.priorClose)
            reply(FundRealTimeQuoteResponse(price, price, System.currentTimeMillis(), 0, 0, 0, "", "", "", price, 0, value(found.priorClose), price,
                value(found.priorClose), found.price.max(found.priorClose).let(::value), found.price.min(found.priorClose).let(::value),
                "", 0, Change(value(change.abs()), change.signum())))
        },
        Route("GET", Regex("invest/chart-data")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull()) ?: return@Route refuse(404, "No such instrument")
            // Each range climbs (or falls) in even steps from where the price stood at its start to today's price.
            fun range(start: BigDecimal, label: String): Triple<String, List<Double>, String> {
                val prices = (0..20).map { start.add(found.price.subtract(start).multiply(BigDecimal(it)).divide(BigDecimal(20))).toDouble() }
                val gain = found.price.subtract(start)
                return Triple(if (gain.signum() < 0) "down" else "up", prices, percent(gain, start) + " " + label)
            }
            val (m1, m3, m6, y1, y5) = listOf("0.95" to "past month", "0.9" to "past 3 months", "0.85" to "past 6 months",
                "0.8" to "past year", "0.5" to "past 5 years").map { (factor, label) -> range(found.price.multiply(BigDecimal(factor)), label) }
            reply(CompanyStockChartResponse(ChartData(
                ChartData.FiveYear("5Y", y5.first, y5.second, y5.third), ChartData.OneMonth("1M", m1.first, m1.second, m1.third),
                ChartData.OneYear("1Y", y1.first, y1.second, y1.third), ChartData.SixMonth("6M", m6.first, m6.second, m6.third),
                ChartData.ThreeMonth("3M", m3.first, m3.second, m3.third),
            )))
        },
        Route("GET", Regex("invest/analyst-view")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull()) ?: return@Route refuse(404, "No such instrument")
            val fair = found.fairValue ?: return@Route reply(CompanyStockAnalystViewResponse())
            // Priced well under its fair value is five stars, well over it one.
            val ratio = found.price.divide(fair, 4, RoundingMode.HALF_EVEN).toDouble()
            val stars = when { ratio <= 0.8 -> 5; ratio <= 0.95 -> 4; ratio <= 1.05 -> 3; ratio <= 1.2 -> 2; else -> 1 }
            val difference = found.price.subtract(fair)
            val (u, n) = money(fair)
            reply(CompanyStockAnalystViewResponse(2, CompanyStockAnalystViewResponse.FairValueEstimate(n, u),
                CompanyStockAnalystViewResponse.FairValuePercentDifference(difference.signum(),
                    difference.abs().multiply(BigDecimal(100)).divide(fair, 2, RoundingMode.HALF_EVEN).toDouble()), stars, 2,
                // The valuation: 1 under the fair value, 3 over it.
                if (difference.signum() < 0) 1 else 3))
        },
        Route("GET", Regex("invest/bulls-bears-say")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull()) ?: return@Route refuse(404, "No such instrument")
            reply(BullsBearsResponse(found.bulls.orEmpty().toMutableList(), found.bears.orEmpty().toMutableList()))
        },
        Route("GET", Regex("invest/business-overview")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull()) ?: return@Route refuse(404, "No such instrument")
            reply(BusinessOverViewResponse("${found.title} (${found.sector}): ${found.description}"))
        },
        Route("GET", Regex("invest/financial-details")) { call, _ ->
            val found = instrument(call.query["symbol"]?.firstOrNull()) ?: return@Route refuse(404, "No such instrument")
            val eps = found.eps ?: return@Route reply(FinancialDetailsResponse())
            val pe = found.price.divide(eps, 2, RoundingMode.HALF_EVEN).toDouble()
            val (u, n) = money(eps)
            reply(FinancialDetailsResponse(pe, FinancialDetailsResponse.PriorYearEps(FinancialDetailsResponse.PriorYearEps.Amount(n, u), 1),
                null, found.revenue, null, pe))
        },
        // Where an investor's money can move from or to: the cash to invest, each holding, the person's own account.
        Route("GET", Regex("movefunds/sources")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val cardId = call.query["cardId"]?.firstOrNull()?.toIntOrNull()
            val owner = (if (cardId == null) person else families.familyOf(person).members.firstOrNull { it.user.cardId == cardId })
                ?: return@Route refuse(404, "No such card in your family")
            val investing = owner.investing
            val types = call.query["types"]?.flatMap { it.split(',') }.orEmpty().toSet()
            // A child's request still awaiting approval holds none of it: the parent who approves it pays it from this.
            val toInvest = investing.cash.subtract(investing.orders.filter { it.type == "BUY" && it.status != "FILLED" && it.status != "AWAITING_PARENT_APPROVAL" }.sumOf { it.amount })
            // Under each title its balance, which the move-money screen shows with the new balance beside it.
            val usd = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US)
            reply(buildList {
                if (MoveFundsType.CASH_TO_INVEST.type in types && investing.accountId != null)
                    add(MoveFundsSource(investing.accountId!!, "Cash to invest", null, MoveFundsType.CASH_TO_INVEST.type, toInvest.max(BigDecimal.ZERO)))
                if (MoveFundsType.INVEST_ASSET_TICKER.type in types) investing.holdings.forEach { (symbol, holding) ->
                    add(MoveFundsSource(symbol, instrument(symbol)?.title ?: symbol, symbol, MoveFundsType.INVEST_ASSET_TICKER.type,
                        holding.shares.multiply(instrument(symbol)?.price ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_EVEN)))
                }
                // A parent asking about a child's card moves money from her own wallet, to the child's spend account.
                val parentForChild = person.user.role != Role.CHILD && owner !== person
                if (parentForChild && MoveFundsType.WALLET.type in types)
                    add(MoveFundsSource(person.id.toString(), "Parent Wallet", null, MoveFundsType.WALLET.type, person.balance))
                if (if (parentForChild) MoveFundsType.RULE.type in types else (MoveFundsType.RULE.type in types || MoveFundsType.WALLET.type in types))
                    add(MoveFundsSource(owner.id.toString(), if (owner.user.role == Role.CHILD) "Spend" else "Parent Wallet", null,
                        if (owner.user.role == Role.CHILD) MoveFundsType.RULE.type else MoveFundsType.WALLET.type, owner.balance,
                        listOfNotNull(MoveFundsTag.SPEND_ANYWHERE.value.takeIf { owner.user.role == Role.CHILD })))
                // A child's savings goals and giving, between which and his spending he moves money (home).
                if (MoveFundsType.RULE.type in types && owner.user.role == Role.CHILD && !parentForChild) families.familyOf(owner).let { family ->
                    family.savingsGoals.filter { it.childId == owner.id }.forEach { add(MoveFundsSource(it.id, it.name, null, MoveFundsType.RULE.type, it.balance)) }
                    add(MoveFundsSource("give-${owner.id}", "Give", null, MoveFundsType.RULE.type, family.givingBalances[owner.id] ?: BigDecimal.ZERO))
                }
            }.map { it.copy(subtitle = it.subtitle ?: usd.format(it.balance ?: BigDecimal.ZERO)) })
        },
        // A trade: a child's request waits for a parent's approval; a parent's own order waits for the broker. A buy needs
        // the cash to invest, a sell the holding.
        Route("POST", Regex("invest/trade-request")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val trade = families.gson.fromJson(call.body, TradeRequest::class.java)
            val owner = accountHolder(trade.accountId)?.takeIf { families.familyOf(it) === families.familyOf(person) }
                ?: return@Route refuse(404, "No such invest account")
            val found = instrument(trade.symbol) ?: return@Route refuse(404, "No such instrument")
            val investing = owner.investing
            val holding = investing.holdings[found.symbol]?.shares?.multiply(found.price) ?: BigDecimal.ZERO
            val amount = if (trade.isLiquidation) holding else trade.dollarAmount ?: BigDecimal.ZERO
            val pendingBuys = investing.orders.filter { it.type == "BUY" && it.status != "FILLED" }.sumOf { it.amount }
            when {
                amount.signum() <= 0 -> return@Route refuse(400, "Enter an amount to trade")
                trade.type.equals("BUY", true) && amount > investing.cash.subtract(pendingBuys) ->
                    return@Route refuse(400, "You don't have enough cash to invest")
                trade.type.equals("SELL", true) && amount > holding -> return@Route refuse(400, "You don't hold that much ${found.symbol}")
            }
            investing.orders += Order(UUID.randomUUID().toString(), found.symbol, trade.type.uppercase(), amount,
                if (person.user.role == Role.CHILD) "AWAITING_PARENT_APPROVAL" else "AWAITING_PROVIDER_FULFILLMENT", Date())
            Reply(200, "{}")
        },
        // A child's request awaiting approval: a parent approves it (at the amount they choose) or declines it; the child
        // may withdraw it. An order that no longer awaits approval can't be changed.
        Route("POST", Regex("invest/approve-trade-request")) { call, _ ->
            val person = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route refuse(403, "Only a parent can approve a request")
            val approval = families.gson.fromJson(call.body, TradeRequestApproveEdit::class.java)
            val order = families.familyOf(person).members.flatMap { it.investing.orders }
                .firstOrNull { it.id == approval.orderId && it.status == "AWAITING_PARENT_APPROVAL" }
                ?: return@Route refuse(404, "This request is no longer waiting for approval")
            val amount = approval.updatedDollarAmount ?: order.amount
            val investing = families.familyOf(person).members.first { it.investing.orders.contains(order) }.investing
            val placed = investing.orders.filter { it.type == "BUY" && it.status == "AWAITING_PROVIDER_FULFILLMENT" }.sumOf { it.amount }
            if (order.type == "BUY" && amount > investing.cash.subtract(placed)) return@Route refuse(400, "That's more than the cash to invest")
            order.amount = amount
            order.status = "AWAITING_PROVIDER_FULFILLMENT"
            Reply(200, "{}")
        },
        Route("DELETE", Regex("invest/trade-request")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val orderId = families.gson.fromJson(call.body, TradeRequestDelete::class.java).orderId
            val owner = families.familyOf(person).members.firstOrNull { member -> member.investing.orders.any { it.id == orderId } }
                ?.takeIf { person.user.role != Role.CHILD || it === person } ?: return@Route refuse(404, "No such request")
            if (!owner.investing.orders.removeIf { it.id == orderId && it.status == "AWAITING_PARENT_APPROVAL" })
                return@Route refuse(400, "This request is no longer waiting for approval")
            Reply(200, "{}")
        },
        // Documents: a statement for each finished month with orders, a confirmation for each order past approval.
        Route("GET", Regex("invest/list-monthly-statements")) { call, _ ->
            val owner = holder(call) ?: return@Route refuse(404, "No such invest account")
            val thisMonth = java.time.YearMonth.now()
            val months = owner.investing.orders.map { java.time.YearMonth.from(it.date.toInstant().atZone(java.time.ZoneId.systemDefault())) }
                .filter { it < thisMonth }.distinct().sortedDescending()
            reply(MonthlyStatementResponse(months.map {
                MonthlyStatementResponse.MonthlyStatement("statement-${owner.investing.accountId}-$it",
                    "${it.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US)} ${it.year} statement")
            }))
        },
        Route("GET", Regex("invest/list-trade-confirmations")) { call, _ ->
            val owner = holder(call) ?: return@Route refuse(404, "No such invest account")
            reply(TradeConfirmationsResponse(owner.investing.orders.filter { it.status != "AWAITING_PARENT_APPROVAL" }.map {
                TradeConfirmationsResponse.TradeConfirmations("confirm-${it.id}", "${it.type.lowercase().replaceFirstChar(Char::uppercase)} ${it.symbol} " +
                    "\$${it.amount.setScale(2, RoundingMode.HALF_EVEN)}, ${java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US).format(it.date)}")
            }))
        },
        // Tax documents: one Form 1099 per finished year that has orders past approval.
        Route("GET", Regex("invest/list-tax-documents")) { call, _ ->
            val owner = holder(call) ?: return@Route refuse(404, "No such invest account")
            reply(TaxDocumentsResponse(taxYears(owner).map { TaxDocumentsResponse.TaxDocument("tax-${owner.investing.accountId}-$it", "$it Form 1099") }))
        },
        // A document's address: only a tax document of the account that the call names.
        Route("GET", Regex("invest/document-url")) { call, _ ->
            val owner = holder(call) ?: return@Route refuse(404, "No such invest account")
            val key = call.query["fileKey"]?.firstOrNull()
            if (taxYears(owner).none { key == "tax-${owner.investing.accountId}-$it" }) return@Route refuse(404, "No such document")
            reply(TaxDocumentUrlResponse("https://prod.platform.example/stargateway/v2/invest/documents/$key.pdf"))
        },
        // Search: the instruments of a type whose symbol or name holds what was typed.
        Route("GET", Regex("invest/search-instruments")) { call, _ ->
            val text = call.query["searchString"]?.firstOrNull().orEmpty().trim()
            val type = call.query["instrumentType"]?.firstOrNull()
            reply(instruments.filter { (type == null || it.type.equals(type, ignoreCase = true)) &&
                text.isNotEmpty() && (it.symbol.contains(text, ignoreCase = true) || it.title.contains(text, ignoreCase = true)) }
                .map { InvestInstrumentsResponseItem.Instrument(it.description, it.instrumentType, it.logoUrl, it.riskLevel, it.symbol, it.title) })
        },
        // The invest CoPilot's chat: a plain stand-in for the model behind it, which can't be had. To a question it
        // answers what the stand-in knows of each stock or fund that the question names by symbol or name; the opening
        // call (nothing asked yet) gets no message.
        Route("POST", Regex("copilot/invest")) { call, _ ->
            val query = families.gson.fromJson(call.body, CoPilotQuery::class.java)
            if (query.search.isBlank()) return@Route reply(mapOf("chat" to query.chat))
            val named = instruments.filter { Regex("\\b${it.symbol}\\b").containsMatchIn(query.search) || query.search.contains(it.title, ignoreCase = true) }
            val answer = named.joinToString(" ") { "${it.title} (${it.symbol}): ${it.description} Risk level: ${it.riskLevel}." }
                .ifEmpty { "I can tell you about a stock or fund when you name it or its symbol." }
            reply(mapOf("chat" to query.chat + Chat(answer, ChatRole.ASSISTANT.value)))
        },
        // Invest: a parent moves money from her wallet to her own cash to invest. More than the wallet holds is
        // refused as the server refuses a load the wallet can't cover (ERR_BALANCE_NSF, with the balance and the amount).
        Route("POST", Regex("movefunds")) { call, _ ->
            val person = call.person ?: return@Route refuse(401, "Sign in again")
            val move = families.gson.fromJson(call.body, MoveFundsBody::class.java)
            // A child's money between his own accounts (spend, a savings goal, giving), moved at once (home); more than
            // the source holds is refused.
            if (move.source.type == MoveFundsType.RULE.type && move.destination.type == MoveFundsType.RULE.type) {
                val family = families.familyOf(person)
                val child = family.children.firstOrNull { it.user.cardId == move.cardId && (person.user.role != Role.CHILD || it === person) }
                    ?: return@Route refuse(404, "No such card in your family")
                fun pot(id: String): Pair<() -> BigDecimal, (BigDecimal) -> Unit>? = when (id) {
                    child.id.toString() -> Pair({ child.balance }, { value -> child.balance = value })
                    "give-${child.id}" -> Pair({ family.givingBalances[child.id] ?: BigDecimal.ZERO }, { value -> family.givingBalances[child.id] = value })
                    else -> family.savingsGoals.firstOrNull { it.id == id && it.childId == child.id }?.let { goal -> Pair({ goal.balance }, { value -> goal.balance = value }) }
                }
                val from = pot(move.source.id) ?: return@Route refuse(404, "No such account")
                val to = pot(move.destination.id)?.takeIf { move.destination.id != move.source.id } ?: return@Route refuse(404, "No such account")
                if (move.amount.signum() <= 0) return@Route refuse(400, "Enter an amount")
                if (move.amount > from.first()) return@Route refuse(400, "There isn't that much money in ${move.source.title}")
                // Out of savings or giving, a child asks a parent unless his spend flexibility is on (SpendRoutes).
                if (person === child && move.source.id != child.id.toString() &&
                    family.spendPreferences[child.id]?.get(me.greenlight.platform.core.data.spend.SPEND_FLEX_SETTING_NAME) != true
                ) return@Route refuse(403, "Ask a parent to move money out of ${family.savingsGoals.firstOrNull { it.id == move.source.id }?.name ?: "Give"}")
                from.second(from.first().subtract(move.amount))
                to.second(to.first().add(move.amount))
                moves += person to move
                family.childMoves += move
                return@Route reply(MoveFundsMessageResponse("You moved \$${move.amount.setScale(2, RoundingMode.HALF_EVEN)} to ${move.destination.title}", moves.size.toString()))
            }
            // A child's own spend money into his cash to invest (Move money in on his invest dashboard), moved at once; more
            // than his spend account holds is refused.
            if (person.user.role == Role.CHILD && move.source.type == MoveFundsType.RULE.type && move.destination.type == MoveFundsType.CASH_TO_INVEST.type) {
                if (move.source.id != person.id.toString() || accountHolder(move.destination.id) !== person) return@Route refuse(404, "No such invest account")
                if (move.amount.signum() <= 0) return@Route refuse(400, "Enter an amount")
                if (move.amount > person.balance) return@Route refuse(400, "There isn't that much money in ${move.source.title}")
                person.balance = person.balance.subtract(move.amount)
                person.investing.cash = person.investing.cash.add(move.amount)
                moves += person to move
                return@Route reply(MoveFundsMessageResponse("You moved \$${move.amount.setScale(2, RoundingMode.HALF_EVEN)} to your cash to invest", moves.size.toString()))
            }
            // Or a parent's wallet to a child's spend account (the move-money screen that a declined purchase's push opens).
            val child = families.familyOf(person).children.firstOrNull { it.id.toString() == move.destination.id }?.takeIf {
                person.user.role != Role.CHILD && move.source.type == MoveFundsType.WALLET.type && move.destination.type == MoveFundsType.RULE.type }
            val owner = if (child != null) person else accountHolder(move.destination.id)?.takeIf { it === person && move.source.type == MoveFundsType.WALLET.type &&
                move.destination.type == MoveFundsType.CASH_TO_INVEST.type } ?: return@Route refuse(404, "No such invest account")
            if (move.amount.signum() <= 0) return@Route refuse(400, "Enter an amount")
            if (move.amount > person.balance) return@Route Reply(400, families.gson.toJson(mapOf("code" to "ERR_BALANCE_NSF",
                "message" to "Not enough money in your wallet", "data" to mapOf("wallet_balance" to person.balance.toDouble(),
                    "load_amount" to move.amount.toDouble(), "allowed_load_amount" to person.balance.toDouble(),
                    "nsf_message" to "Your wallet has only \$${person.balance.setScale(2, RoundingMode.HALF_EVEN)}"))))
            person.balance = person.balance.subtract(move.amount)
            if (child != null) {
                child.balance = child.balance.add(move.amount)
                families.familyOf(person).transfers += Transfer(person.id, child.id, move.amount, null, null)
            } else owner.investing.cash = owner.investing.cash.add(move.amount)
            moves += person to move
            reply(MoveFundsMessageResponse("\$${move.amount.setScale(2, RoundingMode.HALF_EVEN)} moved to " +
                (child?.let { "${it.user.firstName}'s Spend" } ?: "your cash to invest"), moves.size.toString()))
        },
        // A move's state: the stand-in moves the money at once, so each is fulfilled. A child's request for money waiting
        // for the parent is one too (MoneyRoutes).
        Route("GET", Regex("movefunds/(\\d+)")) { call, match ->
            val move = moves.getOrNull(match.groupValues[1].toInt() - 1)?.takeIf { it.first === call.person }?.second
                ?: return@Route families.fundingRequest(call.person, match.groupValues[1].toInt())?.let(::reply) ?: refuse(404, "No such funding request")
            reply(MoveFundsFundingRequestResponse(MoveFundsFundingRequestResponse.MoveFundsState.FULFILLED.value, move.amount, move.source, move.destination, emptyList()))
        },
    )
}
