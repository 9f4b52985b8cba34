/*
 * Part of the backend stand-in (Backend.kt): money movement (v1/money-movement-bff/…) in the app's own models and JSON
 * setup. Send money: the screen offers the parent's wallet as the source and the child's spend account as the
 * destination (one card per child, numbered as the child), with their balances from the family's state; a send moves
 * the amount from the wallet to the child when the wallet holds it, and is rejected otherwise. Add money: the family's
 * verified bank accounts (FundingRoutes keeps them) load the parent's wallet; an amount within the bank's instant limit
 * lands at once, a larger one (up to its standard limit) is offered instant funds from a debit card first and otherwise
 * arrives as a standard transfer, kept pending in Family.walletLoads; a verified debit card of the family loads it at once,
 * up to the card's limit. A send may carry a note and a picture: the
 * picture goes up to a signed address of this stand-in (share.cards.example/comment-images/{uuid}), which then serves it.
 * A child asks a parent for money (request-transfer, with a note): the request waits in Family.moneyRequests and the
 * parent gets a to-do that opens it; the parent approves it (the money moves from the wallet, or, when the wallet is
 * short, after loading the difference from a bank the parent picks) or declines it, with a note for the child. The
 * request screen's QR code (scan-qr) is the child's pay link, by the child's username, for others to pay the child.
 * The same request is the funding request (movefunds/{id}) that a push's Approve and Decline buttons answer:
 * a parent reads it, approves it (PUT: the amount moves from the parent's wallet to the child, when the wallet holds it)
 * or declines it (DELETE: nothing moves); either ends it.
 * Move money: a parent moves a child's money between the child's spend account and the child's savings goals and giving
 * account (Family.savingsGoals and givingBalances, which SaveRoutes keeps), into the rule of the link (direction "in")
 * or out of it; a move that the source doesn't hold is rejected. Withdraw: a parent withdraws from the wallet to a verified bank account (Family.withdrawals, on its way
 * to the bank); more than the wallet holds is rejected, and a parent without a bank is asked to link one.
 * Pay Link (P2P): a parent approves or declines a payment that someone outside the family sent to a child's pay link
 * (Family.payLinkPayments); an approved one reaches the child's spend account, and one reviewed already can't be again.
 * A child's pay link (social profile, Family.payLinks) is made, off, when first asked for; a parent turns it on or off.
 */
package backend

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import me.greenlight.di.configureJson
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.addmoney.AddMoneyDTO
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.Destination
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.FundsType
import me.greenlight.movemoney.v2.data.InstantFunds
import me.greenlight.movemoney.v2.data.InstantFundsResponse
import me.greenlight.movemoney.v2.data.Source
import me.greenlight.movemoney.v2.movemoney.MoveMoneyDTO
import me.greenlight.movemoney.v2.withdraw.WithdrawFulfillmentRequest
import me.greenlight.movemoney.v2.withdraw.WithdrawFulfillmentResponse
import me.greenlight.movemoney.v2.withdraw.WithdrawalResponse
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.Section
import me.greenlight.movemoney.v2.withdraw.data.SectionList
import me.greenlight.movemoney.v2.sendmoney.SendMoneyDTO
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyDTO
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeDTO
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.movefunds.CancelMoveFundsRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.p2p.Metadata
import me.greenlight.platform.core.data.p2p.Participant
import me.greenlight.platform.core.data.p2p.ParticipantRole
import me.greenlight.platform.core.data.p2p.PayLinkPaymentResponse
import me.greenlight.platform.core.data.p2p.PaymentDirection
import me.greenlight.platform.core.data.p2p.PaymentOverallReviewStatus
import me.greenlight.platform.core.data.p2p.PaymentStatus
import me.greenlight.platform.core.data.p2p.ReviewStatus
import me.greenlight.platform.core.data.p2p.RiskEvaluation
import me.greenlight.platform.core.data.rules.CardCommentImageCreateResponse
import me.greenlight.platform.core.data.social.CreateSocialProfileRequest
import me.greenlight.platform.core.data.social.ProfilesListResponse
import me.greenlight.platform.core.data.social.SocialProfileRequest
import me.greenlight.platform.core.data.rules.CardCommentImageResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionType

fun moneyRoutes(families: Families): List<Route> {
    val json = Json { configureJson() }
    val money = NumberFormat.getCurrencyInstance(Locale.US)
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    fun usd(value: BigDecimal) = AmountDTO("USD", value)

    fun wallet(parent: Person) = AccountDTO.PrepaidParentAccount(
        id = "wallet-${parent.id}", name = "Parent Wallet", type = "PREPAID_PARENT_ACCOUNT", image = ImageDTO.Icon("wallet"),
        shortTitle = "Wallet", eligibleBalance = usd(parent.balance), formattedEligibleBalance = money.format(parent.balance),
    )

    fun spendAccount(child: Person) = AccountDTO.SpendAnywhere(
        id = "spend-${child.id}", name = "${child.user.firstName}'s Spend Anywhere", type = "SPEND_ANYWHERE",
        image = ImageDTO.Icon("card"), shortTitle = "Spend Anywhere", eligibleBalance = usd(child.balance),
        formattedEligibleBalance = money.format(child.balance), isSelectable = true, childCardId = child.id.toString(),
    )

    /** One section of accounts; each account's own "type" names its kind, which is what the app's reading keys on. */
    fun section(title: String, vararg accounts: JsonElement) =
        JsonObject(mapOf("title" to JsonPrimitive(title), "items" to JsonArray(accounts.toList())))

    val instantLimit = BigDecimal("100.00")
    val standardLimit = BigDecimal("1000.00")
    val minimumLoad = BigDecimal("5.00")
    val cardLimit = BigDecimal("500.00")

    /** The family's bank accounts that this parent may load from (a private one only by the parent who added it). */
    fun banks(parent: Person) = families.familyOf(parent).let { family ->
        family.achAccounts.filter { !it.isCanceled && (it.createdById == parent.id || it.id !in family.privateSources) }
    }

    /** The family's verified debit cards that this parent may load from at once (a private one only by the parent who added it). */
    fun cards(parent: Person) = families.familyOf(parent).let { family ->
        family.debitAccounts.filter { !it.isCanceled && !it.isPending && !it.isExpired && (it.createdById == parent.id || it.id !in family.privateSources) }
    }

    fun cardAccount(card: DebitAccountInfo) = json.encodeToJsonElement(AccountDTO.CardAccount.serializer(), AccountDTO.CardAccount(
        id = "card-${card.id}", name = "${card.type} debit card", type = "CARD_ACCOUNT", image = ImageDTO.Icon("card"), shortTitle = card.type,
        isEligible = true, isSelectable = true, subtitle = "•••• ${card.numberMask}", status = "Verified", instantFundsLimit = usd(cardLimit),
        goodFundsLimit = usd(cardLimit), cardAccountNetwork = card.type, minimumLoadLimit = usd(minimumLoad),
        minLoadLimitErrorMessage = "Add at least ${money.format(minimumLoad)}",
    ))

    fun bankAccount(bank: AchAccountInfo) = AccountDTO.BankAccount(
        id = "bank-${bank.id}", name = bank.bankName, type = "BANK_ACCOUNT", image = ImageDTO.Icon("bank"), shortTitle = bank.bankName,
        isEligible = !bank.isPending, isSelectable = !bank.isPending, plaidAuthRequired = bank.loginRequired,
        achFundingAccountId = bank.id, subtitle = "•••• ${bank.accountNumberMask}",
        status = if (bank.isPending) "Waiting for verification" else "Verified",
        instantFundsLimit = usd(instantLimit), goodFundsLimit = usd(standardLimit), minimumLoadLimit = usd(minimumLoad),
        minLoadLimitErrorMessage = "Add at least ${money.format(minimumLoad)}",
    )

    /** A family member or a child's spend account as the request screen lists it; its metadata comes back with the request. */
    fun selectable(id: String, type: RequestMoneyDTO.Item.SelectableAccountType, title: String, subtitle: String, balance: BigDecimal?) =
        RequestMoneyDTO.Item.SelectableAccount(
            id = id, type = type, metadata = JsonObject(mapOf("type" to JsonPrimitive(type.name), "id" to JsonPrimitive(id))),
            balance = balance?.let(::usd), summaryScreen = RequestMoneyDTO.Item.ItemSummaryDetail(title, subtitle, ImageDTO.Icon("person")),
            selectionScreen = RequestMoneyDTO.Item.ItemSelectionDetail(title, balance?.let(money::format) ?: subtitle),
            selectable = true, allowedDestinations = null,
        )

    fun reviewReply(response: RequestReviewDTO.Submit.Response) =
        Reply(200, json.encodeToString(RequestReviewDTO.Submit.Response.serializer(), response))

    /** A pending request of the signed-in parent's family, by its id in the path. */
    fun pendingRequest(call: Call, match: MatchResult): Pair<Person, MoneyRequest>? {
        val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return null
        val request = families.familyOf(parent).moneyRequests.firstOrNull { it.id.toString() == match.groupValues[1] && it.status == "PENDING" }
        return request?.let { parent to it }
    }

    fun socialProfile(child: Person, enabled: Boolean) = ProfilesListResponse.SocialProfileResponse(
        "profile-${child.id}", "User::${child.id}", enabled, child.user.firstName.orEmpty(), "https://share.cards.example/paylink/${child.user.username}",
    )
    fun noteImageUrl(uuid: String) = "https://share.cards.example/comment-images/$uuid"

    /** A child's savings goals (by their ids) and giving account ("give-{child id}"), which SaveRoutes keeps in the family. */
    fun potIds(child: Person): List<String> = families.familyOf(child).let { family ->
        family.savingsGoals.filter { it.childId == child.id }.map { it.id } + listOfNotNull("give-${child.id}".takeIf { child.id in family.givingBalances })
    }

    /** The balance of a child's savings goal or giving account by its rule id, and how to change it. */
    fun pot(child: Person, ruleId: String?): Pair<() -> BigDecimal, (BigDecimal) -> Unit>? {
        val family = families.familyOf(child)
        if (ruleId == "give-${child.id}") return family.givingBalances[child.id]?.let {
            Pair({ family.givingBalances.getValue(child.id) }, { value -> family.givingBalances[child.id] = value })
        }
        return family.savingsGoals.firstOrNull { it.childId == child.id && it.id == ruleId }?.let { goal -> Pair({ goal.balance }, { value -> goal.balance = value }) }
    }

    /** A child's savings goal or giving account as the move-money screen shows it. */
    fun potAccount(child: Person, ruleId: String): JsonElement {
        val balance = pot(child, ruleId)!!.first()
        val goal = families.familyOf(child).savingsGoals.firstOrNull { it.id == ruleId }
        return if (goal == null) json.encodeToJsonElement(AccountDTO.Giving.serializer(), AccountDTO.Giving("rule-$ruleId", "Give", "GIVING",
            ImageDTO.Icon("give"), "Give", usd(balance), money.format(balance), true, child.id.toString()))
        else json.encodeToJsonElement(AccountDTO.SavingsGoal.serializer(), AccountDTO.SavingsGoal("rule-$ruleId", goal.name,
            "SAVINGS_GOAL", ImageDTO.Icon("goal"), goal.name, usd(balance), money.format(balance), true, child.id.toString()))
    }

    fun replyMoney(status: FulfillmentResponse) = Reply(200, json.encodeToString(FulfillmentResponse.serializer(), status))

    return listOf(
        Route("GET", Regex("v1/money-movement-bff/add-money")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val banks = banks(parent)
            val source = wallet(parent)
            val detail = AddMoneyDTO.Detail(
                pageTitle = "Add money", selectedSourceAccountId = banks.firstOrNull { it.isDefault && !it.isPending }?.let { "bank-${it.id}" },
                selectedDestinationAccountId = source.id, ctaText = "Add to wallet", keypadPageTitle = "Enter an amount", keypadCtaText = "Done",
                disclaimerTextInstantLoad = "Up to ${money.format(instantLimit)} is available right away.",
                disclaimerTextGoodFundsLoad = "Larger amounts arrive in 3 business days.",
                destinationSelectionCtaText = "To", plaidReverification = AddMoneyDTO.PlaidVerification(
                    "Reconnect your bank", "Your bank asks you to sign in again before you add money from it.", "Reconnect", "Not now",
                ),
                keypadAllowedAmount = standardLimit, unselectedBalanceText = "Choose a bank account",
                userHasVerifiedOrAuthReqFundingSource = banks.any { !it.isPending }, source = Source(emptyList()),
                destination = Destination(emptyList()), selectAccountPageTitle = "From",
            )
            val body = json.encodeToJsonElement(AddMoneyDTO.Detail.serializer(), detail).jsonObject + mapOf(
                "source" to JsonObject(mapOf("sections" to JsonArray(listOf(section("Bank accounts",
                    *banks.map { json.encodeToJsonElement(AccountDTO.BankAccount.serializer(), bankAccount(it)) }.toTypedArray())) +
                    listOfNotNull(cards(parent).takeIf { it.isNotEmpty() }?.let { section("Debit cards", *it.map(::cardAccount).toTypedArray()) }))),
                ),
                "destination" to JsonObject(mapOf("sections" to JsonArray(listOf(
                    section("To", json.encodeToJsonElement(AccountDTO.PrepaidParentAccount.serializer(), source)),
                )))),
            )
            Reply(200, JsonObject(body).toString())
        },
        Route("GET", Regex("v1/money-movement-bff/instant-funds")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val amount = call.query["amount"]?.firstOrNull()?.toBigDecimalOrNull()
                ?: return@Route Reply(400, """{"message":"No amount"}""")
            val cards = cards(parent)
            val funds = InstantFunds(
                title = "Get ${money.format(amount)} right away?",
                message = if (cards.isEmpty()) "Add a debit card to make this money available now, or wait 3 business days for your bank."
                else "Load it from your debit card to use it now, or wait 3 business days for your bank.",
                primaryCtaText = if (cards.isEmpty()) "Add a debit card" else "Use my debit card", secondaryCtaText = "Wait for my bank",
                parentWalletFinancialInstrumentId = wallet(parent).id, items = emptyList(),
            )
            // Each card in its own kind's JSON, as the add-money screen's sources are.
            val body = json.encodeToJsonElement(InstantFundsResponse.serializer(), InstantFundsResponse.Success(funds)).jsonObject
            Reply(200, JsonObject(body + ("instant_funds" to JsonObject(body.getValue("instant_funds").jsonObject +
                ("items" to JsonArray(cards.map(::cardAccount)))))).toString())
        },
        Route("POST", Regex("v1/money-movement-bff/add-money")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = json.decodeFromString(AddMoneyDTO.SubmitRequest.serializer(), call.body)
            val bank = banks(parent).firstOrNull { "bank-${it.id}" == request.source.id }
            val card = cards(parent).firstOrNull { "card-${it.id}" == request.source.id }
            val amount = request.amount.value
            when {
                // A verified debit card loads the wallet at once, up to the card's limit.
                card != null && request.destination.id == wallet(parent).id -> when {
                    amount < minimumLoad -> replyMoney(FulfillmentResponse.Rejected("Add at least ${money.format(minimumLoad)}"))
                    amount > cardLimit -> replyMoney(FulfillmentResponse.Rejected("You can add up to ${money.format(cardLimit)} from a debit card at a time"))
                    else -> {
                        parent.balance += amount
                        families.familyOf(parent).walletLoads += WalletLoad(parent.id, card.id, amount, pending = false)
                        replyMoney(FulfillmentResponse.Completed("You added ${money.format(amount)} from your ${card.type} debit card"))
                    }
                }
                bank == null || bank.isPending || request.destination.id != wallet(parent).id ->
                    replyMoney(FulfillmentResponse.Rejected("That account can't add money to your wallet"))
                bank.loginRequired -> replyMoney(FulfillmentResponse.Rejected("Reconnect ${bank.bankName} before you add money from it"))
                amount < minimumLoad -> replyMoney(FulfillmentResponse.Rejected("Add at least ${money.format(minimumLoad)}"))
                amount > standardLimit || (request.fundsType == FundsType.INSTANT_FUNDS && amount > instantLimit) ->
                    replyMoney(FulfillmentResponse.Rejected("You can add up to ${money.format(standardLimit)} at a time"))
                request.fundsType == FundsType.INSTANT_FUNDS -> {
                    parent.balance += amount
                    families.familyOf(parent).walletLoads += WalletLoad(parent.id, bank.id, amount, pending = false)
                    replyMoney(FulfillmentResponse.Completed("You added ${money.format(amount)} from ${bank.bankName}"))
                }
                else -> {
                    families.familyOf(parent).walletLoads += WalletLoad(parent.id, bank.id, amount, pending = true)
                    replyMoney(FulfillmentResponse.Pending("${money.format(amount)} from ${bank.bankName} arrives in 3 business days"))
                }
            }
        },
        Route("GET", Regex("v1/money-movement-bff/request-transfer")) { call, _ ->
            val child = call.person?.takeIf { it.user.role == Role.CHILD } ?: return@Route unauthorized
            val parents = families.familyOf(child).parents.map {
                selectable("member-${it.id}", RequestMoneyDTO.Item.SelectableAccountType.FAMILY_MEMBER, it.user.firstName.orEmpty(), "Parent", null)
            }
            val spend = selectable("spend-${child.id}", RequestMoneyDTO.Item.SelectableAccountType.SPEND_ANYWHERE, "Spend Anywhere", "Your card", child.balance)
            val detail = RequestMoneyDTO.Detail(
                selectedSourceAccountId = call.query["source"]?.firstOrNull() ?: parents.firstOrNull()?.id,
                selectedDestinationAccountId = call.query["destination"]?.firstOrNull() ?: spend.id,
                transfer = RequestMoneyDTO.ScreenData("Move money", "Move", "From", "To"),
                request = RequestMoneyDTO.ScreenData("Request money", "Request", "Ask", "To"),
                addNoteCtaText = "Add a note", unselectedBalanceText = "Choose", keypadPageTitle = "Enter an amount",
                keypadCtaText = "Done", keypadAllowedAmount = standardLimit,
                navBarTrailingItem = RequestMoneyDTO.NavBarItem("ic-qr-code", "greenlightme://money-movement/request-money/qr-code"),
                cardId = child.id.toString(), sourceSections = listOf(RequestMoneyDTO.Section("Ask a parent", parents)),
                destinationSections = listOf(RequestMoneyDTO.Section("To", listOf(spend))),
            )
            Reply(200, json.encodeToString(RequestMoneyDTO.Detail.serializer(), detail))
        },
        Route("POST", Regex("v1/money-movement-bff/request-transfer")) { call, _ ->
            val child = call.person?.takeIf { it.user.role == Role.CHILD } ?: return@Route unauthorized
            val request = json.decodeFromString(RequestMoneyDTO.Submit.Request.serializer(), call.body)
            val family = families.familyOf(child)
            val parent = family.parents.firstOrNull { "member-${it.id}" == request.source["id"]?.jsonPrimitive?.content }
            val reply = { status: RequestMoneyDTO.Submit.StatusType, message: String ->
                Reply(200, json.encodeToString(RequestMoneyDTO.Submit.Response.serializer(), RequestMoneyDTO.Submit.Response(status, message)))
            }
            val amount = request.amount.value
            when {
                parent == null || request.destination["id"]?.jsonPrimitive?.content != "spend-${child.id}" ->
                    reply(RequestMoneyDTO.Submit.StatusType.REJECTED, "You can ask a parent for money to your card")
                amount.signum() <= 0 || amount > standardLimit ->
                    reply(RequestMoneyDTO.Submit.StatusType.REJECTED, "Ask for up to ${money.format(standardLimit)}")
                else -> {
                    val asked = MoneyRequest((family.moneyRequests.maxOfOrNull { it.id } ?: 700) + 1, child.id, parent.id, amount,
                        request.note?.message, request.note?.imageUuid)
                    family.moneyRequests += asked
                    parent.actions.add(0, UserActionResponse(
                        parent.id, UserActionRFYAndNotificationType.TYPE_REQUEST_MOVE_MONEY, "request-${asked.id}", "ic-money", 0,
                        java.time.Instant.now().toString(), "${child.user.firstName} asks for ${money.format(amount)}",
                        asked.note ?: "Review the request", UserActionType.NOTIFICATION,
                        """{"fundingRequestId":${asked.id},"cardId":${child.user.cardId ?: child.id}}""",
                    ))
                    reply(RequestMoneyDTO.Submit.StatusType.PROCESSING, "You asked ${parent.user.firstName} for ${money.format(amount)}")
                }
            }
        },
        Route("GET", Regex("v1/money-movement-bff/requests/(\\d+)")) { call, match ->
            val (parent, asked) = pendingRequest(call, match) ?: return@Route Reply(404, """{"message":"No such request"}""")
            val child = families.familyOf(parent).members.single { it.id == asked.childId }
            val name = child.user.firstName.orEmpty()
            val detail = RequestReviewDTO.Detail(
                childAvatar = ImageDTO.Avatar(null, name, child.user.lastName), requestedAmount = money.format(asked.amount),
                title = "$name asks for ${money.format(asked.amount)}", subtitle = "From your wallet (${money.format(parent.balance)})",
                childNote = asked.note?.let { RequestReviewDTO.Note(it, asked.imageUuid, asked.imageUuid?.let(::noteImageUrl)) },
                addNoteHint = "Add a note for $name",
                primaryCta = RequestReviewDTO.CtaButton("Approve", RequestReviewDTO.Action.Approve),
                secondaryCta = RequestReviewDTO.CtaButton("Decline", RequestReviewDTO.Action.Decline),
                childCardId = (child.user.cardId ?: child.id).toString(),
                confirmCancelDialog = RequestReviewDTO.ConfirmCancel(
                    "Decline $name's request?", "$name will see your note.",
                    RequestReviewDTO.CtaButton("Yes, decline", RequestReviewDTO.Action.Decline),
                    RequestReviewDTO.CtaButton("Keep it", RequestReviewDTO.Action.WalletFundingCancel),
                ),
            )
            Reply(200, json.encodeToString(RequestReviewDTO.Detail.serializer(), detail))
        },
        Route("POST", Regex("v1/money-movement-bff/requests/(\\d+)")) { call, match ->
            val (parent, asked) = pendingRequest(call, match) ?: return@Route reviewReply(RequestReviewDTO.Submit.Response.Failure("That request was already answered"))
            val review = json.decodeFromString(RequestReviewDTO.Submit.Request.serializer(), call.body)
            val child = families.familyOf(parent).members.single { it.id == asked.childId }
            val name = child.user.firstName.orEmpty()
            val answer = {
                asked.answer = review.data.message
                parent.actions.removeAll { it.resourceId == "request-${asked.id}" }
            }
            if (review.actionType == "DECLINE_REQUEST") {
                asked.status = "DECLINED"
                answer()
                return@Route reviewReply(RequestReviewDTO.Submit.Response.Success("You declined $name's request"))
            }
            val short = asked.amount - parent.balance
            val bank = banks(parent).firstOrNull { "bank-${it.id}" == review.walletsToDebit?.get("source_id") && !it.isPending && !it.loginRequired }
            when {
                review.actionType != "APPROVE_REQUEST" -> reviewReply(RequestReviewDTO.Submit.Response.Failure("Approve or decline the request"))
                short.signum() > 0 && bank == null -> reviewReply(RequestReviewDTO.Submit.Response.WalletShortChallenge(
                    title = "Your wallet is ${money.format(short)} short", subtitle = "Add it from a bank account to send ${money.format(asked.amount)} to $name",
                    items = banks(parent).filter { !it.isPending && !it.loginRequired }.map {
                        RequestReviewDTO.Submit.Response.WalletShortChallenge.Item(
                            "bank-${it.id}", mapOf("source_id" to "bank-${it.id}", "amount" to short.toPlainString()),
                            ImageDTO.Icon("bank"), it.bankName, "•••• ${it.accountNumberMask}",
                        )
                    },
                    primaryCta = RequestReviewDTO.CtaButton("Add and send", RequestReviewDTO.Action.WalletFundingTransfer),
                    secondaryCta = RequestReviewDTO.CtaButton("Cancel", RequestReviewDTO.Action.WalletFundingCancel),
                ))
                short > instantLimit -> reviewReply(RequestReviewDTO.Submit.Response.Failure("Add money to your wallet first: ${money.format(short)} is more than an instant load"))
                else -> {
                    if (short.signum() > 0) {
                        parent.balance += short
                        families.familyOf(parent).walletLoads += WalletLoad(parent.id, bank!!.id, short, pending = false)
                    }
                    parent.balance -= asked.amount
                    child.balance += asked.amount
                    asked.status = "APPROVED"
                    answer()
                    families.familyOf(parent).transfers += Transfer(parent.id, child.id, asked.amount, review.data.message, review.data.imageUuid)
                    reviewReply(RequestReviewDTO.Submit.Response.Success("You sent ${money.format(asked.amount)} to $name"))
                }
            }
        },
        // A push's Approve and Decline: the pending request as a funding request (GET in InvestRoutes, with the
        // moves), approved with the amount that the parent sends, or declined.
        Route("PUT", Regex("movefunds/(\\d+)")) { call, match ->
            val (parent, asked) = pendingRequest(call, match) ?: return@Route Reply(404, """{"message":"No such request"}""")
            val body = families.gson.fromJson(call.body, MoveFundsFundingRequestBody::class.java)
            val child = families.familyOf(parent).members.single { it.id == asked.childId }
            when {
                body.cardId != (child.user.cardId ?: child.id) -> Reply(400, """{"message":"That card didn't ask"}""")
                body.amount.signum() <= 0 -> Reply(400, """{"message":"Enter an amount"}""")
                body.amount > parent.balance -> Reply(400, """{"message":"Your wallet has only ${money.format(parent.balance)}"}""")
                else -> {
                    parent.balance -= body.amount
                    child.balance += body.amount
                    asked.status = "APPROVED"
                    parent.actions.removeAll { it.resourceId == "request-${asked.id}" }
                    families.familyOf(parent).transfers += Transfer(parent.id, child.id, body.amount, null, null)
                    Reply(200, families.gson.toJson(MoveFundsMessageResponse("You sent ${money.format(body.amount)} to ${child.user.firstName}", asked.id.toString())))
                }
            }
        },
        Route("DELETE", Regex("movefunds/(\\d+)")) { call, match ->
            val (parent, asked) = pendingRequest(call, match) ?: return@Route Reply(404, """{"message":"No such request"}""")
            val cancel = families.gson.fromJson(call.body, CancelMoveFundsRequest::class.java)
            asked.status = "DECLINED"
            asked.answer = cancel.message
            parent.actions.removeAll { it.resourceId == "request-${asked.id}" }
            val name = families.familyOf(parent).members.single { it.id == asked.childId }.user.firstName
            Reply(200, families.gson.toJson(MoveFundsMessageResponse("You declined $name's request", asked.id.toString())))
        },
        Route("GET", Regex("v1/money-movement-bff/scan-qr")) { call, _ ->
            val child = call.person?.takeIf { it.user.role == Role.CHILD } ?: return@Route unauthorized
            Reply(200, json.encodeToString(ScanQRCodeDTO.ScanQRCodeResponse.serializer(), ScanQRCodeDTO.ScanQRCodeResponse(
                "Scan to pay ${child.user.firstName}", "https://share.cards.example/paylink/${child.user.username}",
                "Share link", "Or share your link instead",
            )))
        },
        Route("GET", Regex("v1/money-movement-bff/move-money")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val child = families.familyOf(parent).children.firstOrNull { it.id.toString() == call.query["child_id"]?.firstOrNull() }
                ?: return@Route Reply(404, """{"message":"No such child in your family"}""")
            val pot = call.query["source_rule_id"]?.firstOrNull()?.takeIf { pot(child, it) != null }
                ?: return@Route Reply(404, """{"message":"No such account"}""")
            val spend = spendAccount(child)
            val accounts = listOf(json.encodeToJsonElement(AccountDTO.SpendAnywhere.serializer(), spend)) + potIds(child).map { potAccount(child, it) }
            val into = call.query["operation_direction"]?.firstOrNull() == "in"
            val detail = MoveMoneyDTO.Detail(
                selectedSourceAccountId = if (into) spend.id else "rule-$pot",
                selectedDestinationAccountId = if (into) "rule-$pot" else spend.id,
                pageTitle = "Move ${child.user.firstName}'s money", ctaText = "Move", addNoteCtaText = "Add a note",
                sourcePageTitle = "From", destinationPageTitle = "To", source = Source(emptyList()), destination = Destination(emptyList()),
                keypadPageTitle = "Enter an amount", keypadCtaText = "Done", keypadAllowedAmount = standardLimit,
                unselectedBalanceText = "Choose an account",
            )
            val sections = JsonObject(mapOf("sections" to JsonArray(listOf(section("${child.user.firstName}'s accounts", *accounts.toTypedArray())))))
            Reply(200, JsonObject(json.encodeToJsonElement(MoveMoneyDTO.Detail.serializer(), detail).jsonObject +
                mapOf("source" to sections, "destination" to sections)).toString())
        },
        Route("POST", Regex("v1/money-movement-bff/move-money")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = json.decodeFromString(MoveMoneyDTO.SubmitRequest.serializer(), call.body)
            val child = families.familyOf(parent).children.firstOrNull { it.id.toString() == request.childId }
                ?: return@Route replyMoney(FulfillmentResponse.Rejected("No such child in your family"))
            /** The balance of one of the child's accounts by its id on the screen, and how to change it. */
            fun account(id: String): Pair<() -> BigDecimal, (BigDecimal) -> Unit>? =
                if (id == "spend-${child.id}") Pair({ child.balance }, { value -> child.balance = value })
                else pot(child, id.removePrefix("rule-").takeIf { it != id })
            val from = account(request.source.id)
            val to = account(request.destination.id)
            val amount = request.amount.value
            when {
                from == null || to == null || request.source.id == request.destination.id ->
                    replyMoney(FulfillmentResponse.Rejected("Those accounts can't move this money"))
                amount.signum() <= 0 || amount > from.first() ->
                    replyMoney(FulfillmentResponse.Rejected("${request.source.name} doesn't hold ${money.format(amount)}"))
                else -> {
                    from.second(from.first() - amount)
                    to.second(to.first() + amount)
                    replyMoney(FulfillmentResponse.Completed("You moved ${money.format(amount)} to ${request.destination.name}"))
                }
            }
        },
        Route("GET", Regex("v1/money-movement-bff/withdrawals")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val banks = banks(parent).filter { !it.isPending && !it.loginRequired }
            val wallet = Account.Prepaid(wallet(parent).id, Account.Image.Icon("wallet"), "Parent Wallet")
            val response = if (banks.isEmpty()) WithdrawalResponse.NoLinkedAccount(
                "Withdraw", "Link a bank account", "Withdraw from your wallet to a bank account of your own", "Link a bank",
                "About withdrawals", "Money goes back to a bank account that you linked.", "Contact support",
            ) else WithdrawalResponse.Success(
                pageTitle = "Withdraw", destinationPageTitle = "Withdraw to", destinationSelectionCtaText = "Next",
                selectedSourceId = wallet.id, selectedDestinationId = "bank-${banks.first().id}", withdrawCtaText = "Withdraw",
                disclaimer = "Money arrives in your bank in 3 business days.", keypadCtaText = "Next",
                helpUrl = "https://help.greenlight.example/withdrawals",
                source = SectionList(null, listOf(Section("From", null, listOf(wallet)))),
                destination = SectionList(null, listOf(Section("Bank accounts", null, banks.map {
                    Account.Bank("bank-${it.id}", Account.Image.Icon("bank"), it.bankName, "•••• ${it.accountNumberMask}",
                        Account.Balance(parent.balance.toPlainString(), "USD"), null, "${money.format(parent.balance)} available",
                        Account.Status.Active, true)
                }))),
            )
            Reply(200, json.encodeToString(WithdrawalResponse.serializer(), response))
        },
        Route("POST", Regex("v1/money-movement-bff/withdrawals")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = json.decodeFromString(WithdrawFulfillmentRequest.serializer(), call.body)
            val bank = banks(parent).firstOrNull { "bank-${it.id}" == request.destinationId && !it.isPending && !it.loginRequired }
            val amount = request.amount.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val reply = { status: WithdrawFulfillmentResponse.Status, message: String ->
                Reply(200, json.encodeToString(WithdrawFulfillmentResponse.serializer(), WithdrawFulfillmentResponse(status, message)))
            }
            when {
                bank == null || request.sourceId != wallet(parent).id -> reply(WithdrawFulfillmentResponse.Status.Rejected, "Choose one of your bank accounts")
                amount.signum() <= 0 || amount > parent.balance ->
                    reply(WithdrawFulfillmentResponse.Status.Rejected, "Your wallet doesn't hold ${money.format(amount)}")
                else -> {
                    parent.balance -= amount
                    families.familyOf(parent).withdrawals += WalletLoad(parent.id, bank.id, amount, pending = true)
                    reply(WithdrawFulfillmentResponse.Status.Pending, "${money.format(amount)} is on its way to ${bank.bankName}")
                }
            }
        },
        Route("GET", Regex("v1/money-movement-bff/send-money")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val child = families.familyOf(parent).children.firstOrNull { it.id.toString() == call.query["child_id"]?.firstOrNull() }
                ?: return@Route Reply(404, """{"message":"No such child in your family"}""")
            val source = wallet(parent)
            val destination = spendAccount(child)
            val detail = SendMoneyDTO.Detail(
                selectedSourceAccountId = source.id, selectedDestinationAccountId = destination.id,
                pageTitle = "Send money to ${child.user.firstName}", ctaText = "Send", addNoteCtaText = "Add a note",
                unselectedBalanceText = "Choose an account", keypadPageTitle = "Enter an amount", keypadCtaText = "Done",
                keypadAllowedAmount = parent.balance, sourcePageTitle = "From", destinationPageTitle = "To",
                source = Source(emptyList()), destination = Destination(emptyList()),
            )
            val body = json.encodeToJsonElement(SendMoneyDTO.Detail.serializer(), detail).jsonObject + mapOf(
                "source" to JsonObject(mapOf("sections" to JsonArray(listOf(
                    section("From", json.encodeToJsonElement(AccountDTO.PrepaidParentAccount.serializer(), source)),
                )))),
                "destination" to JsonObject(mapOf("sections" to JsonArray(listOf(
                    section("To", json.encodeToJsonElement(AccountDTO.SpendAnywhere.serializer(), destination)),
                )))),
            )
            Reply(200, JsonObject(body).toString())
        },
        Route("POST", Regex("v1/money-movement-bff/send-money")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = json.decodeFromString(SendMoneyDTO.SubmitRequest.serializer(), call.body)
            val child = families.familyOf(parent).children.firstOrNull { it.id.toString() == request.childId }
            val amount = request.amount.value
            when {
                child == null || request.source.id != wallet(parent).id || request.destination.id != spendAccount(child).id ->
                    replyMoney(FulfillmentResponse.Rejected("Those accounts can't send or receive this money"))
                amount.signum() <= 0 || request.walletFunding != null || amount > parent.balance ->
                    replyMoney(FulfillmentResponse.Rejected("Your wallet doesn't hold ${money.format(amount)}"))
                request.note?.imageUuid?.let { families.familyOf(parent).noteImages[it] } == null && request.note?.imageUuid != null ->
                    replyMoney(FulfillmentResponse.Rejected("That picture didn't upload"))
                else -> {
                    parent.balance -= amount
                    child.balance += amount
                    families.familyOf(parent).transfers += Transfer(parent.id, child.id, amount, request.note?.message, request.note?.imageUuid)
                    replyMoney(FulfillmentResponse.Completed("You sent ${money.format(amount)} to ${child.user.firstName}"))
                }
            }
        },
        // A picture for a note to a child's card: where to upload it, and where it shows once uploaded.
        Route("POST", Regex("card/(\\d+)/comment-image/([\\w-]+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            if (family.children.none { it.id.toString() == match.groupValues[1] }) return@Route Reply(404, """{"message":"No such card"}""")
            family.noteImages.putIfAbsent(match.groupValues[2], null)
            Reply(200, families.gson.toJson(CardCommentImageCreateResponse(noteImageUrl(match.groupValues[2]))))
        },
        Route("GET", Regex("card/(\\d+)/comment-image/([\\w-]+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            if (families.familyOf(person).noteImages[match.groupValues[2]] == null) return@Route Reply(404, """{"message":"No such picture"}""")
            Reply(200, families.gson.toJson(CardCommentImageResponse(noteImageUrl(match.groupValues[2]))))
        },
        Route("PUT", Regex("comment-images/([\\w-]+)")) { call, match ->
            val family = families.families.firstOrNull { match.groupValues[1] in it.noteImages }
                ?: return@Route Reply(403, """{"message":"Not a signed upload"}""")
            family.noteImages[match.groupValues[1]] = call.body
            Reply(200, "")
        },
        Route("GET", Regex("comment-images/([\\w-]+)")) { _, match ->
            val image = families.families.firstNotNullOfOrNull { it.noteImages[match.groupValues[1]] }
                ?: return@Route Reply(404, """{"message":"No such picture"}""")
            Reply(200, image, "image/jpeg")
        },
        // A payment to a child's pay link, as the parent reviews it: its sender, the child's spend account, its review.
        Route("GET", Regex("p2p/payments/([\\w-]+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val payment = family.payLinkPayments.firstOrNull { it.id == match.groupValues[1] } ?: return@Route Reply(404, """{"message":"No such payment"}""")
            val child = family.children.first { it.id == payment.childId }
            fun participant(id: String, name: String, account: String, role: ParticipantRole) =
                Participant(id, name, account, role, emptyList(), Metadata("EMAIL", ""))
            Reply(200, families.gson.toJson(PayLinkPaymentResponse(
                payment.id, PaymentDirection.PUSH, "Guest::${payment.sender}", RiskEvaluation("PASSED", ""), payment.amount.movePointRight(2),
                BigDecimal.ZERO, payment.amount.movePointRight(2), "USD", payment.comment,
                if (payment.review == "PENDING_APPROVAL") PaymentStatus.IN_PROGRESS else PaymentStatus.COMPLETED,
                ReviewStatus("review-${payment.id}", PaymentOverallReviewStatus.valueOf(payment.review), listOf("PARENT"), emptyList()),
                listOf(
                    participant("Guest::${payment.sender}", payment.sender, "", ParticipantRole.SENDER),
                    participant("User::${child.id}", child.user.firstName.orEmpty(), "SpendingRule::${child.id * 10}", ParticipantRole.RECEIVER),
                ),
            )))
        },
        // A parent approves (the money reaches the child's spend account) or declines a payment; one reviewed already: 422.
        Route("POST", Regex("p2p/payments/([\\w-]+)/(approve|decline)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val payment = family.payLinkPayments.firstOrNull { it.id == match.groupValues[1] } ?: return@Route Reply(404, """{"message":"No such payment"}""")
            if (payment.review != "PENDING_APPROVAL") return@Route Reply(422, """{"message":"This payment was reviewed already"}""")
            payment.review = if (match.groupValues[2] == "approve") "APPROVED" else "DECLINED"
            if (payment.review == "APPROVED") family.children.first { it.id == payment.childId }.let { it.balance += payment.amount }
            Reply(200, "")
        },
        // A child's pay link (social profile), by its owner ("User::" and the child's id); made off when first asked for.
        Route("GET", Regex("social/profiles")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val child = families.familyOf(person).children.firstOrNull { "User::${it.id}" == call.query["owner_id"]?.firstOrNull() }
                ?: return@Route Reply(404, """{"message":"No such child"}""")
            val enabled = families.familyOf(child).payLinks[child.id]
            Reply(200, families.gson.toJson(ProfilesListResponse(ArrayList(listOfNotNull(enabled?.let { socialProfile(child, it) })))))
        },
        Route("POST", Regex("social/profiles")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val userId = families.gson.fromJson(call.body, CreateSocialProfileRequest::class.java).userId
            val child = families.familyOf(person).children.firstOrNull { "User::${it.id}" == userId } ?: return@Route Reply(404, """{"message":"No such child"}""")
            Reply(200, families.gson.toJson(socialProfile(child, families.familyOf(child).payLinks.getOrPut(child.id) { false })))
        },
        // A parent turns a child's pay link on or off.
        Route("PATCH", Regex("social/profiles/profile-(\\d+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val childId = match.groupValues[1].toInt()
            if (childId !in family.payLinks) return@Route Reply(404, """{"message":"No such profile"}""")
            families.gson.fromJson(call.body, Array<SocialProfileRequest>::class.java).filter { it.path == "/enabled" }.forEach { family.payLinks[childId] = it.value }
            Reply(200, "")
        },
    )
}

/** A child's request that waits for [parent] (of the same family) as a funding request: from the parent's wallet to the child. */
fun Families.fundingRequest(parent: Person?, id: Int): MoveFundsFundingRequestResponse? {
    if (parent == null || parent.user.role == Role.CHILD) return null
    val asked = familyOf(parent).moneyRequests.firstOrNull { it.id == id && it.status == "PENDING" } ?: return null
    val child = familyOf(parent).members.single { it.id == asked.childId }
    return MoveFundsFundingRequestResponse(MoveFundsFundingRequestResponse.MoveFundsState.REQUESTED.value, asked.amount,
        MoveFundsSource(parent.id.toString(), "Parent Wallet", null, MoveFundsType.WALLET.type, parent.balance),
        MoveFundsSource(child.id.toString(), "${child.user.firstName}'s Spend", null, MoveFundsType.RULE.type, child.balance), emptyList())
}
