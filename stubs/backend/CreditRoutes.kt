/*
 * Part of the backend stand-in (Backend.kt): the family credit card: applications, the account, payments, statements and rewards.
 * The card's terms (the APR range, its documents, the card products and the issuer's copy) are those of credit.json beside
 * this file; a parent's application is kept on the family (Family.creditApplication) as the applicant fills it in, and
 * its decision is made from it on submission (the housing cost against the income).
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Date
import me.greenlight.credit.data.models.FccCopyDTO
import me.greenlight.platform.core.data.PaginationResponseDTO
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryFeaturesDTO
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.account.CreditNotificationPreferencesResponseDTO
import me.greenlight.platform.core.data.credit.account.CreditPushNotificationPreferencesDTO
import me.greenlight.platform.core.data.credit.account.CreditUpdateNotificationPreferencesRequest
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentResponseDTO
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponseDTO
import me.greenlight.platform.core.data.credit.payments.CreditPaymentState
import me.greenlight.platform.core.data.credit.payments.FundingSourceDTO
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponseDTO
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.autopay.AutoPayDTO
import me.greenlight.platform.core.data.credit.autopay.AutoPayResponseDTO
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayRequest
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditActiveCardRequest
import me.greenlight.platform.core.data.credit.card.CreditCardListResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardRequestorDTO
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardState
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponseDTO
import me.greenlight.platform.core.data.credit.card.FulfillmentStatus
import me.greenlight.platform.core.data.credit.MailingAddress
import me.greenlight.platform.core.data.credit.application.APRRangeResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditActiveApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditApplicationAcceptDocumentsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationEmploymentDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditApplicationSelectCardRequest
import me.greenlight.platform.core.data.credit.application.CreditCardProductDTO
import me.greenlight.platform.core.data.credit.application.CreditDocumentDTO
import me.greenlight.platform.core.data.credit.application.CreditDocumentsApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditPersonalDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditStartApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.LatestStatusDTO
import me.greenlight.platform.core.data.credit.application.PostHousingInformationRequest
import me.greenlight.platform.core.data.user.Role

/** The cash back that is the account's to redeem: what was earned and has posted, less what was redeemed. */
fun rewardBalance(family: Family) = family.creditRewards.sumOf {
    when {
        it.type != me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType.REWARD_ACCRUAL -> -(it.amount ?: 0.0)
        it.status == me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryStatus.COMPLETED -> it.amount ?: 0.0
        else -> 0.0
    }
}

/** The close of the rewards' current cycle, when auto-invest buys with the cash back: the first of next month. */
fun rewardCycleClose(): Date = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1); add(java.util.Calendar.MONTH, 1) }.time

/** The card's next payment due date: the last day of next month (the app's autopay pays on the last day of each month). */
fun nextDueDate(): Date = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
    .apply { add(java.util.Calendar.MONTH, 1); set(java.util.Calendar.DAY_OF_MONTH, getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) }.time

fun creditRoutes(families: Families): List<Route> {
    val gson = families.gson
    val terms = JsonParser.parseString(File(Backend.dataDir, "credit.json").readText()).asJsonObject
    val documents = terms["documents"].asJsonArray.map { it.asJsonObject }
    val cards = gson.fromJson(terms["cards"], Array<CreditCardProductDTO>::class.java).toList()
    val rewardTiers = gson.fromJson(terms["rewardTiers"], Array<me.greenlight.platform.core.data.credit.rewards.CreditTierDTO>::class.java).toList()
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    /** A refusal whose message the app shows (the credit screens show the message of a refused POST). */
    fun refused(status: Int, message: String) = Reply(status, gson.toJson(JsonObject().apply { addProperty("message", message) }))

    /** The documents of an application's stage, each a PDF that this server makes from its title. */
    fun documentsOf(stage: String) = Reply(200, gson.toJson(CreditDocumentsApplicationResponseDTO(documents.filter { it["stage"].asString == stage }.map {
        CreditDocumentDTO(it["key"].asString, it["type"].asString, "https://prod.platform.example/credit/v1/documents/${it["key"].asString}.pdf")
    })))

    val statuses = listOf("started_by_customer", "submitted_by_customer", "accepted_by_processor", "approved_by_processor", "rejected_by_processor", "accepted_by_customer", "rejection_viewed_by_customer")
    fun CreditApplicationResponseDTO.withStatus(name: String) =
        copy(latestStatus = LatestStatusDTO(statuses.indexOf(name) + 1, name), updatedAt = Date())

    /** The signed-in parent's family application, changed by [change] and kept; a child may not apply. */
    fun application(call: Call, change: (CreditApplicationResponseDTO) -> CreditApplicationResponseDTO): Reply {
        val person = call.person ?: return unauthorized
        if (person.user.role == Role.CHILD) return refused(403, "Only a parent can apply for the family credit card")
        val family = families.familyOf(person)
        val current = family.creditApplication ?: return refused(404, "Start an application first")
        family.creditApplication = change(current)
        return Reply(200, gson.toJson(family.creditApplication))
    }

    /** The account's alerts, changed by [change] where it names one; all are on when the account opens. */
    fun alerts(call: Call, change: CreditUpdateNotificationPreferencesRequest?): Reply {
        val person = call.person ?: return unauthorized
        val family = families.familyOf(person)
        family.creditAccount ?: return refused(404, "The family has no credit account")
        val alerts = family.creditAlerts ?: CreditPushNotificationPreferencesDTO(person.user.id, families.families.indexOf(family) + 1, family.uid, true, true, true)
        family.creditAlerts = change?.let {
            alerts.copy(purchaseAlert = it.purchaseAlert ?: alerts.purchaseAlert, paymentAlert = it.paymentAlert ?: alerts.paymentAlert, statementAlert = it.statementAlert ?: alerts.statementAlert)
        } ?: alerts
        return Reply(200, gson.toJson(CreditNotificationPreferencesResponseDTO(family.creditAlerts)))
    }

    /**
     * The account's users: its holder (the applicant, with the family's card) first, then the authorized users; each with what
     * they spent this month on their card (their purchases) against their spend limit.
     */
    fun accountUsers(family: Family): List<me.greenlight.platform.core.data.credit.account.CreditUserResponseDTO> {
        val account = family.creditAccount ?: return emptyList()
        val holder = (family.members.firstOrNull { it.user.id == family.creditApplication?.userId } ?: family.parents.first()).user
        val month = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date())
        fun spentBy(glUserId: Int?) = family.creditTransactions.filter {
            it.user?.glUserId == glUserId && it.impact == me.greenlight.platform.core.data.credit.transactions.Impact.DEBIT && it.timestamp.orEmpty().startsWith(month)
        }.sumOf { it.amount ?: 0.0 }
        val monthName = java.text.SimpleDateFormat("MMMM", java.util.Locale.US).format(Date())
        val primary = me.greenlight.platform.core.data.credit.account.CreditUserResponseDTO(
            holder.id, holder.id, me.greenlight.platform.core.data.credit.account.CreditRole.PRIMARY_ACCOUNT_HOLDER, holder.firstName, holder.lastName, null, null,
            me.greenlight.platform.core.data.credit.account.CreditVelocityControl("", spentBy(holder.id), account.creditLimit ?: 0.0, false, monthName),
            family.creditCard?.let { gson.fromJson(gson.toJsonTree(it), me.greenlight.platform.core.data.credit.card.CreditCardResponse::class.java) },
            me.greenlight.platform.core.data.credit.account.CreditUserPermissionsDTO(true),
        )
        return listOf(primary) + family.creditUsers.map { it.copy(velocityControl = it.velocityControl?.copy(balance = spentBy(it.glUserId), monthName = monthName)) }
    }

    return listOf(
        Route("GET", Regex("v1/applications/config")) { _, _ ->
            Reply(200, gson.toJson(APRRangeResponseDTO(terms["min_apr"].asString, terms["max_apr"].asString)))
        },
        Route("GET", Regex("v1/bff/fcc-copy")) { _, _ -> Reply(200, gson.toJson(gson.fromJson(terms["copy"], FccCopyDTO::class.java))) },
        Route("GET", Regex("v1/applications/documents/pre-application")) { _, _ -> documentsOf("pre_application") },
        Route("GET", Regex("v1/applications/documents/pre-terms")) { _, _ -> documentsOf("pre_terms") },
        Route("GET", Regex("v1/applications/documents/post-terms")) { _, _ -> documentsOf("post_terms") },
        Route("GET", Regex("v1/accounts/documents")) { call, _ ->
            // The account's documents: those that the applicant was shown and accepted, once the account is open.
            families.familyOf(call.person ?: return@Route unauthorized).creditAccount ?: return@Route refused(404, "The family has no credit account")
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.application.CreditDocumentListDTO(documents.map {
                CreditDocumentDTO(it["key"].asString, it["type"].asString, "https://prod.platform.example/credit/v1/documents/${it["key"].asString}.pdf")
            })))
        },
        Route("GET", Regex("v1/documents/([a-z_]+)\\.pdf")) { _, match ->
            val document = documents.firstOrNull { it["key"].asString == match.groupValues[1] } ?: return@Route refused(404, "No such document")
            pdf(listOf(document["title"].asString, "Greenlight Family Cash Card"))
        },
        Route("POST", Regex("v1/applications/start")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            if (person.user.role == Role.CHILD) return@Route refused(403, "Only a parent can apply for the family credit card")
            val family = families.familyOf(person)
            val user = person.user
            // A new application starts from what the family's account knows of the parent; one in progress goes on.
            val started = family.creditApplication ?: CreditApplicationResponseDTO(
                id = families.families.indexOf(family) + 1, userId = user.id, latestStatus = null,
                firstName = user.firstName, lastName = user.lastName, phoneNumber = user.phoneNumber,
                mailingAddress = null, housingStatus = null, monthlyHousingCost = null, yearlyIncome = null,
                nonTaxableYearlyIncome = null, employmentStatus = null, createdAt = Date(), updatedAt = null,
                cardProductToken = null, familyUid = family.uid, dob = null, emailAddress = user.email,
                initialApr = null, initialCreditLimit = null,
            ).withStatus("started_by_customer")
            family.creditApplication = started
            Reply(200, gson.toJson(CreditStartApplicationResponseDTO(started, cards)))
        },
        Route("POST", Regex("v1/applications/personal-details")) { call, _ ->
            val details = gson.fromJson(call.body, CreditPersonalDetailsRequest::class.java)
            val address: MailingAddress = details.mailingAddress
            if (!Regex("\\d{5}").matches(address.postalCode)) return@Route refused(422, "Enter a 5-digit ZIP code")
            application(call) { it.copy(emailAddress = details.emailAddress, phoneNumber = details.phoneNumber, mailingAddress = address) }
        },
        Route("POST", Regex("v1/applications/housing-information")) { call, _ ->
            val housing = gson.fromJson(call.body, PostHousingInformationRequest::class.java)
            application(call) { it.copy(monthlyHousingCost = housing.monthlyHousingCost.toDouble()) }
        },
        Route("POST", Regex("v1/applications/employment-details")) { call, _ ->
            val income = gson.fromJson(call.body, CreditApplicationEmploymentDetailsRequest::class.java)
            application(call) {
                it.copy(yearlyIncome = income.yearlyIncome, employmentStatus = income.employmentStatus, nonTaxableYearlyIncome = income.nonTaxableYearlyIncome)
            }
        },
        Route("POST", Regex("v1/applications/select-card")) { call, _ ->
            val token = gson.fromJson(call.body, CreditApplicationSelectCardRequest::class.java).cardProductToken
            if (cards.none { it.token == token }) return@Route refused(422, "No such card")
            application(call) { it.copy(cardProductToken = token) }
        },
        Route("POST", Regex("v1/applications/documents/accept/?")) { call, _ ->
            val type = gson.fromJson(call.body, CreditApplicationAcceptDocumentsRequest::class.java).documentsType
            val reply = application(call) {
                // Accepting the post-terms documents accepts the approved offer.
                if (type == "post_terms" && it.latestStatus?.name == "approved_by_processor") it.withStatus("accepted_by_customer") else it.copy(updatedAt = Date())
            }
            // The accepted offer opens the family's account at its limit and APR, and orders the applicant's card.
            val family = families.familyOf(call.person ?: return@Route reply)
            val accepted = family.creditApplication?.takeIf { it.latestStatus?.name == "accepted_by_customer" }
            if (accepted != null && family.creditAccount == null) {
                family.creditAccount = CreditAccountSummaryResponseDTO(
                    status = "active", currentBalance = 0.0, availableCredit = accepted.initialCreditLimit, apr = accepted.initialApr,
                    latePaymentFee = null, creditLimit = accepted.initialCreditLimit, returnedPaymentFee = null, annualFee = 0.0,
                    remainingMinPaymentDue = 0.0, remainingStatementBalance = 0.0, velocityControl = null, cardHeader = "Current balance",
                    features = gson.fromJson(terms["features"], CreditAccountSummaryFeaturesDTO::class.java),
                )
                val userId = accepted.userId ?: 0
                val token = "card-${family.uid}-$userId"
                family.creditCard = CreditCardResponseDTO(
                    id = token, fulfillmentStatus = FulfillmentStatus.ORDERED, state = CreditCardState.UNACTIVATED, cardType = "physical",
                    instrumentType = "physical_msr", lastFour = "%04d".format(userId % 10000), processorLastModifiedAt = null,
                    createdAt = Date().toString(), updatedAt = null, cardProductToken = accepted.cardProductToken, cardToken = token,
                    familyUid = family.uid, userId = userId.toString(), accountId = family.uid, userToken = userId.toString(),
                    accountToken = family.uid, cardHolderLastName = accepted.lastName, cardHolderFirstName = accepted.firstName,
                )
                family.creditCardExpiry = java.text.SimpleDateFormat("MMyy", java.util.Locale.US).format(Date(System.currentTimeMillis() + 4L * 365 * 24 * 3600 * 1000))
            }
            reply
        },
        Route("POST", Regex("v1/applications/submit")) { call, _ ->
            application(call) {
                // The issuer's decision: approved when housing takes at most 40% of the monthly income, with a limit of
                // a tenth of the yearly income (in hundreds, up to $5,000) at the lowest APR; otherwise declined.
                val income = it.yearlyIncome ?: 0.0
                if (income > 0 && (it.monthlyHousingCost ?: 0.0) <= income / 12 * 0.4) {
                    it.copy(initialApr = terms["min_apr"].asDouble, initialCreditLimit = minOf(5000.0, Math.floor(income / 1000) * 100))
                        .withStatus("approved_by_processor")
                } else {
                    it.withStatus("rejected_by_processor")
                }
            }
        },
        Route("GET", Regex("v1/applications/active")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val application = family.creditApplication
            val active = application != null && application.latestStatus?.name != "rejection_viewed_by_customer"
            Reply(200, gson.toJson(CreditActiveApplicationResponseDTO(application, active)))
        },
        Route("POST", Regex("v1/applications/rejection-viewed")) { call, _ -> application(call) { it.withStatus("rejection_viewed_by_customer") } },
        Route("GET", Regex("v1/accounts/summary")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            // The card's activation is a feature of the account only while the holder's card waits for it.
            family.creditAccount?.let { Reply(200, gson.toJson(it.copy(features = it.features?.run { copy(cardsActivation = cardsActivation == true && family.creditCard?.state == CreditCardState.UNACTIVATED) }))) }
                ?: refused(404, "The family has no credit account")
        },
        Route("GET", Regex("v1/accounts/parent-dashboard")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val account = family.creditAccount
            // The application's stage as the dashboard names it: none yet (or a declined one seen) is to apply for.
            val application = when (family.creditApplication?.latestStatus?.name) {
                null, "started_by_customer", "rejection_viewed_by_customer" -> "apply_now"
                "submitted_by_customer", "accepted_by_processor" -> "pending"
                "approved_by_processor" -> "approved"
                "rejected_by_processor" -> "declined"
                else -> "accepted"
            }
            val due = (account?.remainingMinPaymentDue ?: 0.0) > 0
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            val nextDue = nextDueDate()
            val dashboard = JsonObject().apply {
                add("application", JsonObject().apply { addProperty("status", application) })
                account?.let { add("account", JsonObject().apply { addProperty("status", it.status) }) }
                family.creditCard?.let { card ->
                    add("card", JsonObject().apply {
                        addProperty("cardHeader", account?.cardHeader); add("status", gson.toJsonTree(card.state)); addProperty("balance", account?.currentBalance)
                        addProperty("paymentDueDate", if (due) iso.format(nextDue) else null)
                        addProperty("currentPaymentStatus", when {
                            family.creditScheduledPayment != null -> "scheduled"
                            family.creditAutoPay != null -> "autopay_scheduled"
                            due -> "payment_due"
                            else -> "no_payment_due"
                        })
                    })
                }
                // The signed-in person on the card: the applicant holds the account.
                add("user", JsonObject().apply {
                    addProperty("id", person.user.id); addProperty("glUserId", person.user.id); addProperty("firstName", person.user.firstName); addProperty("lastName", person.user.lastName)
                    addProperty("creditRole", if (account != null && family.creditApplication?.userId == person.user.id) "primary_account_holder" else "unauthorized")
                })
                addProperty("canApply", person.user.role != Role.CHILD && account == null)
            }
            Reply(200, gson.toJson(dashboard))
        },
        Route("GET", Regex("v1/cards/summary")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            Reply(200, gson.toJson(CreditCardSummaryResponseDTO(CreditCardRequestorDTO(family.creditCard))))
        },
        Route("GET", Regex("v1/accounts/notification-preferences")) { call, _ -> alerts(call, null) },
        Route("POST", Regex("v1/accounts/notification-preferences")) { call, _ ->
            alerts(call, gson.fromJson(call.body, CreditUpdateNotificationPreferencesRequest::class.java))
        },
        Route("GET", Regex("v1/cards")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            Reply(200, gson.toJson(CreditCardListResponseDTO(listOfNotNull(family.creditCard))))
        },
        Route("POST", Regex("v1/cards/([^/]+)/(lock|unlock)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val card = family.creditCard?.takeIf { it.id == match.groupValues[1] } ?: return@Route refused(404, "No such card")
            // A locked card is suspended until it is unlocked; only an active card can be locked.
            val lock = match.groupValues[2] == "lock"
            if (card.state != (if (lock) CreditCardState.ACTIVE else CreditCardState.SUSPENDED)) return@Route refused(409, "The card is not ${if (lock) "active" else "locked"}")
            family.creditCard = card.copy(state = if (lock) CreditCardState.SUSPENDED else CreditCardState.ACTIVE, updatedAt = Date().toString())
            Reply(200, gson.toJson(family.creditCard))
        },
        Route("POST", Regex("v1/cards/([^/]+)/provision/android")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val card = family.creditCard?.takeIf { it.id == match.groupValues[1] } ?: return@Route refused(404, "No such card")
            if (card.state != CreditCardState.ACTIVE) return@Route refused(422, "Activate the card before adding it to a wallet")
            val request = gson.fromJson(call.body, me.greenlight.platform.core.data.credit.card.CreditProvisionRequest::class.java)
            family.creditCardWallets = family.creditCardWallets.orEmpty() + request.deviceId
            // The card's data for the wallet, sealed for the card network (here: its own encoding of the card), with the
            // holder's name and mailing address (the application's, else the one on the holder's Greenlight account).
            val holder = (family.members.firstOrNull { it.user.id == family.creditApplication?.userId } ?: family.parents.first()).user
            val address = family.creditApplication?.mailingAddress ?: holder.address?.let {
                MailingAddress(it.streetAddress.orEmpty(), it.streetAddress2, it.city.orEmpty(), it.state.orEmpty(), it.postalCode.orEmpty())
            }
            val opaque = java.util.Base64.getEncoder().encodeToString("${card.id}:${card.lastFour}:${request.deviceId}".toByteArray())
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.card.CreditProvisionResponseDTO(opaque, card.lastFour,
                me.greenlight.platform.core.data.credit.card.CreditProvisionUserAddressDTO("${holder.firstName} ${holder.lastName}", address?.addressLine1,
                    address?.addressLine2, address?.city, address?.state, address?.postalCode, "US"))))
        },
        Route("POST", Regex("v1/cards/activate")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val card = family.creditCard ?: return@Route refused(404, "There is no card to activate")
            val request = gson.fromJson(call.body, CreditActiveCardRequest::class.java)
            // The card arrived: its last four and its expiration must be those printed on it.
            if (request.lastFour != card.lastFour || request.expiration != family.creditCardExpiry) {
                return@Route refused(422, "The card number or the expiration date doesn't match your card")
            }
            family.creditCard = card.copy(state = CreditCardState.ACTIVE, fulfillmentStatus = FulfillmentStatus.DELIVERED, updatedAt = Date().toString())
            Reply(200, gson.toJson(family.creditCard))
        },
        Route("GET", Regex("v2/payments/summary")) { call, _ ->
            val account = families.familyOf(call.person ?: return@Route unauthorized).creditAccount ?: return@Route refused(404, "The family has no credit account")
            // A payment is due on the last day of next month when a statement balance is left to pay.
            val due = (account.remainingMinPaymentDue ?: 0.0) > 0
            val nextDue = nextDueDate()
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            val autoPay = families.familyOf(call.person!!).creditAutoPay
            val scheduled = families.familyOf(call.person!!).creditScheduledPayment
            Reply(200, gson.toJson(CreditPaymentSummaryResponseDTO(
                isAutoPay = autoPay != null, hasScheduledPayment = scheduled != null, autoPaymentType = autoPay?.paymentType,
                state = if (due) CreditPaymentState.PAYMENT_DUE else CreditPaymentState.NO_PAYMENT_DUE, scheduledPayment = scheduled?.toModel(),
                nextPaymentDue = if (due) iso.format(nextDue) else null, pastDueBalance = 0.0, remainingMinPaymentDue = account.remainingMinPaymentDue,
                autopay = autoPay?.let { AutoPay(it.token.orEmpty(), it.fundingSourceId ?: 0, it.paymentDate.orEmpty(), it.paymentType.orEmpty(), it.amount, it.impactDate) },
            )))
        },
        Route("GET", Regex("v1/payments/funding-sources")) { call, _ ->
            // The family's linked banks that are ready to pay from, the default one preferred.
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            Reply(200, gson.toJson(CreditPaymentFundingSourcesResponseDTO(family.achAccounts.filter { !it.isCanceled && !it.isPending }.map {
                FundingSourceDTO(it.id, it.bankName, it.accountNumberMask, it.isDefault)
            })))
        },
        Route("POST", Regex("v1/payments")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val account = family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val request = gson.fromJson(call.body, CreditPostPaymentRequest::class.java)
            if (family.achAccounts.none { it.id == request.fundingSourceId && !it.isCanceled }) return@Route refused(422, "Choose a bank account to pay from")
            val balance = account.currentBalance ?: 0.0
            val amount = when (request.paymentAmountType) {
                "minimum_due" -> account.remainingMinPaymentDue ?: 0.0
                "statement_balance" -> account.remainingStatementBalance ?: 0.0
                "current_balance" -> balance
                else -> request.amount ?: 0.0
            }
            if (amount <= 0 || amount > balance) return@Route refused(422, "Enter an amount up to your balance of $%.2f".format(balance))
            // The payment lowers the balance and what is left of the statement's minimum and balance at once.
            family.creditAccount = account.copy(
                currentBalance = balance - amount, availableCredit = (account.availableCredit ?: 0.0) + amount,
                remainingMinPaymentDue = maxOf(0.0, (account.remainingMinPaymentDue ?: 0.0) - amount),
                remainingStatementBalance = maxOf(0.0, (account.remainingStatementBalance ?: 0.0) - amount),
            )
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            Reply(200, gson.toJson(CreditPostPaymentResponseDTO("payment-${family.uid}-${System.nanoTime()}", "pending", iso.format(Date()), amount)))
        },
        Route("POST", Regex("v1/payments/schedule")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val account = family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val request = gson.fromJson(call.body, me.greenlight.credit.data.models.PostScheduledPaymentRequest::class.java)
            if (family.achAccounts.none { it.id == request.fundingSourceId && !it.isCanceled }) return@Route refused(422, "Choose a bank account to pay from")
            if (family.creditScheduledPayment != null) return@Route refused(409, "A payment is already scheduled")
            val amount = when (request.amountType) {
                "minimum_due" -> account.remainingMinPaymentDue ?: 0.0
                "statement_balance" -> account.remainingStatementBalance ?: 0.0
                "current_balance" -> account.currentBalance ?: 0.0
                else -> request.amount ?: 0.0
            }
            if (amount <= 0 || amount > (account.currentBalance ?: 0.0)) return@Route refused(422, "Enter an amount up to your balance of $%.2f".format(account.currentBalance ?: 0.0))
            // The payment waits for the due date, the last day of next month; the balance moves only then.
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            val date = iso.format(nextDueDate())
            val payment = me.greenlight.platform.core.data.credit.PaymentDTO("scheduled-${family.uid}-${System.nanoTime()}", date, amount,
                me.greenlight.platform.core.data.credit.TransactionStatus.PENDING, me.greenlight.platform.core.data.credit.PaymentType.ACH)
            family.creditScheduledPayment = payment
            Reply(200, gson.toJson(me.greenlight.credit.data.models.PostScheduledPaymentResponseDTO(request.fundingSourceId, request.amountType, request.paymentScheduleType,
                payment.token, "pending", date, amount)))
        },
        Route("POST", Regex("v1/payments/schedule/([\\w-]+)/cancel")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val payment = family.creditScheduledPayment?.takeIf { it.token == match.groupValues[1] } ?: return@Route refused(404, "No such scheduled payment")
            family.creditScheduledPayment = null
            Reply(200, gson.toJson(payment))
        },
        Route("GET", Regex("v1/payments/autopay")) { call, _ ->
            val autoPay = families.familyOf(call.person ?: return@Route unauthorized).creditAutoPay
            Reply(200, gson.toJson(AutoPayResponseDTO(autoPay, autoPay != null)))
        },
        Route("POST", Regex("v1/payments/autopay/enable")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val request = gson.fromJson(call.body, CreditEnableAutoPayRequest::class.java)
            if (family.achAccounts.none { it.id == request.fundingSourceId && !it.isCanceled }) return@Route refused(422, "Choose a bank account to pay from")
            if (request.amountType !in listOf("minimum_due", "statement_balance", "current_balance") && (request.amount ?: 0.0) <= 0) return@Route refused(422, "Enter an amount to pay each month")
            // Autopay pays on each due date, the last day of the month, from the next one on.
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            val nextDue = nextDueDate()
            val autoPay = AutoPayDTO("autopay-${family.uid}", request.fundingSourceId, iso.format(nextDue), request.amountType, request.amount, iso.format(nextDue))
            family.creditAutoPay = autoPay
            Reply(200, gson.toJson(CreditEnableAutoPayResponseDTO(autoPay.token, autoPay.fundingSourceId, autoPay.paymentType, autoPay.amount)))
        },
        Route("POST", Regex("v1/payments/autopay/disable")) { call, _ ->
            families.familyOf(call.person ?: return@Route unauthorized).creditAutoPay = null
            Reply(200, "{}")
        },
        Route("GET", Regex("v1/statements")) { call, _ ->
            families.familyOf(call.person ?: return@Route unauthorized).creditAccount ?: return@Route refused(404, "The family has no credit account")
            // The statements that have closed, newest first (none on a new account).
            val statements = families.familyOf(call.person!!).creditStatements.map {
                me.greenlight.platform.core.data.statement.Statement(it.token!!, it.openingDate!!, it.closingDate!!, it.previousBalance ?: 0.0, it.balance ?: 0.0)
            }
            Reply(200, gson.toJson(PaginationResponseDTO(statements, 0, statements.size, statements.size, false)))
        },
        // The document's own address, fetched without the session (as a signed link is): its token names it.
        Route("GET", Regex("v1/statements/([\\w-]+)\\.pdf")) { _, match ->
            val statement = families.families.flatMap { it.creditStatements }.firstOrNull { it.token == match.groupValues[1] }
                ?: return@Route refused(404, "No such statement")
            pdf(listOf("Statement ${statement.openingDate} to ${statement.closingDate}", "New balance: ${statement.balance}", "Minimum payment due: ${statement.minimumPaymentDue}"))
        },
        Route("GET", Regex("v1/statements/([\\w-]+)")) { call, match ->
            val statement = families.familyOf(call.person ?: return@Route unauthorized).creditStatements.firstOrNull { it.token == match.groupValues[1] }
                ?: return@Route refused(404, "No such statement")
            Reply(200, gson.toJson(statement.copy(pdfUrl = "https://prod.platform.example/credit/v1/statements/${statement.token}.pdf")))
        },
        Route("GET", Regex("v[12]/transactions")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            // The account's transactions in the asked state and of the asked card user, newest first, one page of them.
            val state = call.query["state"]?.firstOrNull()
            val userId = call.query["userId"]?.firstOrNull()?.toIntOrNull()
            val matching = family.creditTransactions.filter { (state == null || it.state?.value == state) && (userId == null || it.user?.glUserId == userId) }
                .sortedByDescending { it.timestamp }
            val start = call.query["startIndex"]?.firstOrNull()?.toIntOrNull() ?: 0
            val page = matching.drop(start).take(call.query["limit"]?.firstOrNull()?.toIntOrNull() ?: matching.size)
            val rows = page.map {
                me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponseDTO(it.token, it.type, it.paymentType, it.state, it.description,
                    it.merchant?.name, it.amount, it.impact, it.timestamp, it.user, it.label, it.badge, it.displayName, it.displayType)
            }
            Reply(200, gson.toJson(PaginationResponseDTO(rows, matching.size, start, start + page.size - 1, start + page.size < matching.size)))
        },
        Route("GET", Regex("v1/bff/transaction-history")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            // The card user's (or the whole account's) transactions, pending first, then posted by month, newest first; each
            // page opens with the period of its first transaction, as the app groups a page's rows under the period before them.
            // The history screen opened without a card user sends userId 0: the whole account's.
            val userId = call.query["userId"]?.firstOrNull()?.toIntOrNull()?.takeIf { it != 0 }
            val matching = family.creditTransactions.filter { userId == null || it.user?.glUserId == userId }
                .sortedWith(compareBy<me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponseDTO> { it.state != me.greenlight.platform.core.data.credit.transactions.TransactionState.PENDING }.thenByDescending { it.timestamp })
            val start = call.query["startIndex"]?.firstOrNull()?.toIntOrNull() ?: 0
            val page = matching.drop(start).take(call.query["limit"]?.firstOrNull()?.toIntOrNull() ?: matching.size)
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            fun periodOf(timestamp: String?, pending: Boolean): JsonObject = JsonObject().apply {
                val month = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"), java.util.Locale.US).apply {
                    time = timestamp?.let { runCatching { iso.parse(it) }.getOrNull() } ?: Date(); set(java.util.Calendar.DAY_OF_MONTH, 1)
                    set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
                }
                addProperty("label", if (pending) "Pending" else java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.US).apply { timeZone = month.timeZone }.format(month.time))
                addProperty("showDownloadIcon", !pending)
                addProperty("startDate", iso.format(month.time))
                addProperty("endDate", iso.format(month.apply { add(java.util.Calendar.MONTH, 1); add(java.util.Calendar.MILLISECOND, -1) }.time))
            }
            fun entry(type: String, value: JsonObject) = JsonObject().apply { addProperty("type", type); add("value", value) }
            val results = mutableListOf<JsonObject>()
            var period: JsonObject? = null
            page.forEach {
                val itsPeriod = periodOf(it.timestamp, it.state == me.greenlight.platform.core.data.credit.transactions.TransactionState.PENDING)
                if (itsPeriod != period) results.add(entry("PeriodDto", itsPeriod)).also { period = itsPeriod }
                results.add(entry("TransactionListItemDtoV2", gson.toJsonTree(it).asJsonObject.apply {
                    addProperty("amount", "%.2f".format(it.amount ?: 0.0)); addProperty("merchantName", it.merchant?.name)
                }))
            }
            if (matching.isEmpty()) {
                results.add(entry("PeriodDto", periodOf(null, false)))
                results.add(entry("NoTransactionsMarkerDto", JsonObject().apply { addProperty("title", "No transactions yet"); addProperty("text", "Purchases on the card show here") }))
            }
            val user = userId?.let { id -> family.members.firstOrNull { it.user.id == id } }?.user
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.transactions.TransactionHistoryPaginationResponseDTO(results, matching.size, start,
                start + page.size - 1, start + page.size < matching.size,
                user?.let { me.greenlight.platform.core.data.credit.transactions.CreditTransactionUserResponseDTO(it.id, it.firstName, it.lastName, it.id != call.person!!.user.id, null) })))
        },
        Route("GET", Regex("v1/bff/transaction-details/([\\w-]+)")) { call, match ->
            val transaction = families.familyOf(call.person ?: return@Route unauthorized).creditTransactions.firstOrNull { it.token == match.groupValues[1] }
                ?: return@Route refused(404, "No such transaction")
            Reply(200, gson.toJson(transaction.copy(displayAmount = "$%.2f".format(transaction.amount ?: 0.0))))
        },
        Route("GET", Regex("v1/accounts/holder")) { call, _ ->
            // The holder's mailing address: the one given on the application, else the one on the holder's Greenlight account.
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val holder = (family.members.firstOrNull { it.user.id == family.creditApplication?.userId } ?: family.parents.first()).user
            val address = family.creditApplication?.mailingAddress ?: holder.address?.let {
                MailingAddress(it.streetAddress.orEmpty(), it.streetAddress2, it.city.orEmpty(), it.state.orEmpty(), it.postalCode.orEmpty())
            }
            // An address without a second line has it empty, as the servers send it (the app trims what it joins to it).
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.account.CreditAccountHolderResponseDTO(address?.copy(addressLine2 = address.addressLine2.orEmpty()))))
        },
        Route("GET", Regex("v1/accounts/users")) { call, _ ->
            val users = accountUsers(families.familyOf(call.person ?: return@Route unauthorized))
            Reply(200, gson.toJson(PaginationResponseDTO(users, users.size, 0, users.size - 1, false)))
        },
        Route("POST", Regex("v1/accounts/add-authorized-user")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            if (person.user.role == Role.CHILD) return@Route refused(403, "Only the account holder can add authorized users")
            val family = families.familyOf(person)
            val account = family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val request = JsonParser.parseString(call.body).asJsonObject
            val glUserId = request["glUserId"]?.takeIf { !it.isJsonNull }?.asInt
            val firstName = request["firstName"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val lastName = request["lastName"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            if (firstName.isBlank() || lastName.isBlank()) return@Route refused(422, "Enter the person's first and last name")
            // A family member joins by their own account; someone new is an unlinked user, known by name and birthday.
            val member = glUserId?.let { id -> family.members.firstOrNull { it.user.id == id } ?: return@Route refused(404, "No such family member") }
            if (accountUsers(family).any { glUserId != null && it.glUserId == glUserId }) return@Route refused(409, "${member!!.user.firstName} is already on the card")
            val limit = request["spendLimit"]?.takeIf { !it.isJsonNull }?.asInt
            if (limit != null && (limit <= 0 || limit > (account.creditLimit ?: 0.0))) return@Route refused(422, "Choose a spend limit up to the credit limit")
            // A family member keeps their Greenlight id on the card (their transactions carry it); someone new gets one of their own.
            val id = glUserId ?: (9001 + family.creditUsers.size)
            // The new user's card is ordered in their name, to be activated when it arrives.
            val card = CreditCardResponseDTO(
                id = "card-${family.uid}-u$id", fulfillmentStatus = FulfillmentStatus.ORDERED, state = CreditCardState.UNACTIVATED, cardType = "physical",
                instrumentType = "physical_msr", lastFour = "%04d".format(id % 10000), processorLastModifiedAt = null, createdAt = Date().toString(), updatedAt = null,
                cardProductToken = family.creditCard?.cardProductToken, cardToken = "card-${family.uid}-u$id", familyUid = family.uid, userId = (glUserId ?: id).toString(),
                accountId = family.uid, userToken = (glUserId ?: id).toString(), accountToken = family.uid, cardHolderLastName = lastName, cardHolderFirstName = firstName,
            )
            val role = when (member?.user?.role) {
                null -> me.greenlight.platform.core.data.credit.account.CreditRole.AUTHORIZED_UNLINKED_USER
                Role.CHILD -> me.greenlight.platform.core.data.credit.account.CreditRole.AUTHORIZED_CHILD
                else -> me.greenlight.platform.core.data.credit.account.CreditRole.AUTHORIZED_APPROVER
            }
            val user = me.greenlight.platform.core.data.credit.account.CreditUserResponseDTO(
                id, glUserId ?: 0, role, firstName, lastName, request["dob"]?.takeIf { !it.isJsonNull }?.asString, null,
                me.greenlight.platform.core.data.credit.account.CreditVelocityControl("velocity-$id", 0.0, limit?.toDouble() ?: account.creditLimit ?: 0.0, limit != null, ""),
                gson.fromJson(gson.toJsonTree(card), me.greenlight.platform.core.data.credit.card.CreditCardResponse::class.java),
                me.greenlight.platform.core.data.credit.account.CreditUserPermissionsDTO(false),
            )
            family.creditUsers += user
            Reply(200, gson.toJson(accountUsers(family).last()))
        },
        Route("PUT", Regex("v1/accounts/users/(\\d+)/velocity-controls/([\\w-]+)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val account = family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val index = family.creditUsers.indexOfFirst { it.id == match.groupValues[1].toInt() && it.velocityControl?.token == match.groupValues[2] }
            if (index < 0) return@Route refused(404, "No such spend limit")
            val request = gson.fromJson(call.body, me.greenlight.credit.data.models.SpendLimitRequest::class.java)
            val amount = request.amount
            if (request.active && (amount == null || amount <= 0 || amount > (account.creditLimit ?: 0.0))) return@Route refused(422, "Choose a spend limit up to the credit limit")
            // A limit turned off leaves the user free to spend up to the account's credit limit.
            val user = family.creditUsers[index]
            family.creditUsers[index] = user.copy(velocityControl = user.velocityControl?.copy(spendLimit = if (request.active) amount!!.toDouble() else account.creditLimit ?: 0.0, active = request.active))
            Reply(200, gson.toJson(accountUsers(family).first { it.id == user.id }.velocityControl))
        },
        Route("PATCH", Regex("v1/accounts/users/(\\d+)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val index = family.creditUsers.indexOfFirst { it.id == match.groupValues[1].toInt() }
            if (index < 0) return@Route refused(404, "No such user on the card")
            // Whether the authorized user may see the family's spending.
            val familyView = JsonParser.parseString(call.body).asJsonObject["permissions"]?.asJsonObject?.get("familyView")?.asBoolean ?: return@Route refused(422, "Nothing to change")
            family.creditUsers[index] = family.creditUsers[index].copy(permissions = me.greenlight.platform.core.data.credit.account.CreditUserPermissionsDTO(familyView))
            Reply(200, "{}")
        },
        Route("GET", Regex("v1/rewards/summary")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val balance = rewardBalance(family)
            val accruals = family.creditRewards.filter { it.type == me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType.REWARD_ACCRUAL }
            // The cycle's (this month's) net purchases place the account in its cash back tier, below the next one (credit.json).
            val month = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date())
            val spent = family.creditTransactions.filter { it.type != me.greenlight.platform.core.data.credit.transactions.TransactionType.PAYMENT && it.timestamp.orEmpty().startsWith(month) }
                .sumOf { if (it.impact == me.greenlight.platform.core.data.credit.transactions.Impact.DEBIT) it.amount ?: 0.0 else -(it.amount ?: 0.0) }
            val tier = rewardTiers.indexOfLast { (it.floor ?: 0.0) <= spent }.coerceAtLeast(0)
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponseDTO(
                if (family.creditAutoInvestSymbol != null) me.greenlight.platform.core.data.credit.rewards.CreditAutoRedemptionStatus.ENABLED else me.greenlight.platform.core.data.credit.rewards.CreditAutoRedemptionStatus.DISABLED,
                spent, balance, accruals.filter { it.status == me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryStatus.INITIATED }.sumOf { it.amount ?: 0.0 },
                accruals.filter { it.status == me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryStatus.COMPLETED }.sumOf { it.amount ?: 0.0 },
                family.creditRewards.filter { it !in accruals }.sumOf { it.amount ?: 0.0 },
                rewardTiers[tier], rewardTiers.getOrNull(tier + 1), null, rewardCycleClose(), MINIMUM_REDEMPTION,
                if (balance < MINIMUM_REDEMPTION) me.greenlight.platform.core.data.credit.rewards.CreditRewardsStatus.MINIMUM_NOT_MET else me.greenlight.platform.core.data.credit.rewards.CreditRewardsStatus.OK,
            )))
        },
        Route("GET", Regex("v1/rewards/history")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val start = call.query["startIndex"]?.firstOrNull()?.toIntOrNull() ?: 0
            val page = family.creditRewards.drop(start).take(call.query["limit"]?.firstOrNull()?.toIntOrNull() ?: family.creditRewards.size)
            Reply(200, gson.toJson(PaginationResponseDTO(page, family.creditRewards.size, start, start + page.size - 1, start + page.size < family.creditRewards.size)))
        },
        Route("GET", Regex("v1/rewards/auto-redemption")) { call, _ ->
            val symbol = families.familyOf(call.person ?: return@Route unauthorized).creditAutoInvestSymbol
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionResponseDTO(
                if (symbol != null) me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionStatus.ENABLED else me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionStatus.DISABLED, symbol)))
        },
        Route("POST", Regex("v1/rewards/auto-redemption/(enable|disable)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            // New rewards go on to buy the chosen fund once they are earned; disabling keeps them as cash.
            family.creditAutoInvestSymbol = if (match.groupValues[1] == "enable") {
                gson.fromJson(call.body, me.greenlight.platform.core.data.credit.rewards.CreditEnableAutoRedemptionRequest::class.java).symbol.takeIf { it.isNotBlank() }
                    ?: return@Route refused(422, "Choose a fund to invest in")
            } else null
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionResponseDTO(
                if (family.creditAutoInvestSymbol != null) me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionStatus.ENABLED else me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionStatus.DISABLED, family.creditAutoInvestSymbol)))
        },
        Route("POST", Regex("v1/rewards/redeem")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val account = family.creditAccount ?: return@Route refused(404, "The family has no credit account")
            val request = gson.fromJson(call.body, me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemRequest::class.java)
            val balance = rewardBalance(family)
            if (request.amount < MINIMUM_REDEMPTION || request.amount > balance) return@Route refused(422, "Redeem between $%.2f and your balance of $%.2f".format(MINIMUM_REDEMPTION, balance))
            // Cash back goes to the parent's wallet, pays down the card's balance, or buys the chosen fund.
            val type = when (request.redemptionType) {
                me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType.PARENT_WALLET -> {
                    person.balance += java.math.BigDecimal.valueOf(request.amount); me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType.WALLET_DEPOSIT
                }
                me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType.STATEMENT_CREDIT -> {
                    family.creditAccount = account.copy(currentBalance = (account.currentBalance ?: 0.0) - request.amount, availableCredit = (account.availableCredit ?: 0.0) + request.amount)
                    me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType.STATEMENT_CREDIT
                }
                me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType.ONE_TIME_INVESTMENT -> {
                    // Bought with the parent's own invest account, as her other orders are.
                    if (person.investing.accountId == null) return@Route refused(422, "Open your investment account first")
                    person.investing.orders += Order(java.util.UUID.randomUUID().toString(), request.symbol ?: return@Route refused(422, "Choose a fund to invest in"),
                        "BUY", java.math.BigDecimal.valueOf(request.amount), "AWAITING_PROVIDER_FULFILLMENT", Date())
                    me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType.ONE_TIME_INVESTMENT
                }
            }
            family.creditRewards.add(0, me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntryDTO(
                if (request.symbol != null) "Invested in ${request.symbol}" else "Cash back redeemed", type,
                me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryStatus.COMPLETED, Date(), request.amount))
            Reply(200, gson.toJson(me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponseDTO(family.creditRewards.size, request.redemptionType,
                me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionStatus.COMPLETED, request.amount)))
        },
        Route("POST", Regex("v1/accounts/reset")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditApplication = null
            Reply(200, "{}")
        },
    )
}

/** The least cash back that can be redeemed at once. */
private const val MINIMUM_REDEMPTION = 1.0

/** A one-page PDF that shows [lines], as the issuer's documents and statements (and the direct deposit form) are delivered. */
fun pdf(lines: List<String>): Reply {
    val text = lines.withIndex().joinToString(" ") { (i, line) ->
        "BT /F1 14 Tf 50 ${740 - 24 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
    }
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return Reply(200, out.toString(), "application/pdf")
}
