/*
 * Part of the backend stand-in (Backend.kt): funding sources, the parent wallet, auto-funding and direct deposit.
 * The family's linked bank accounts and debit cards are kept as the legacy funding accounts (Family.achAccounts,
 * debitAccounts, which the home reads too); the funding-bff screens get them in their own models, grouped by kind,
 * with the caller's own flags (preferred, private, pending verification). A parent who hasn't finished sign-up is
 * asked for KYC before adding one. A bank added by hand is looked up by its routing number among the banks that the
 * servers know (family.json) and gets two small deposits (Family.microDeposits), which its parent types back to verify
 * it; three wrong tries lock the verification. A bank linked instantly goes through the bank-link SDK's stand-in
 * (com.plaid.link), which hands back a public token made from the link token issued here ("public-" + link token):
 * the account it links is at the first bank of the directory that the family hasn't linked yet. A link whose bank asks
 * its owner to sign in again (login_required) is renewed the same way, with a link token for that account.
 * A source's details: its parent makes it private or shared, sets it as the preferred one of its kind (a pending one
 * can't be), gives a card its new expiry, or removes it (the next verified one of its kind becomes preferred).
 * Auto-funding: the wallet's auto-funding source (the family's preferred bank and card until a parent picks one) and its auto-reloads (monthly
 * and when the wallet runs low; a parent sets each up, changes it, turns it off; one needs a source and an amount), and the
 * family's auto-funding preferences (allowance, investments; Family.autoFundingPreferences), which a parent turns on
 * and off; one can't be turned on without a source to fund it from.
 * Direct deposit: a child's spend account number (made from the child's id) and the bank's routing number, for the
 * child or the child's parent.
 */
package backend

import braintree.BraintreeGateway
import java.math.BigDecimal
import java.util.UUID
import kotlin.random.Random
import kotlinx.serialization.json.Json
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO.AddFundingSourceResponse
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceErrorResponse
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSource
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.VerificationStatus
import me.greenlight.fundingsources.data.dto.ManualBankDTO
import me.greenlight.fundingsources.data.dto.UpdateFundingSourceDTO
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingResponse
import me.greenlight.platform.core.data.funding.autofunding.AutoPayResponse
import me.greenlight.platform.core.data.funding.autofunding.CreateAutoFundingRequest
import me.greenlight.platform.core.data.funding.autofunding.CreateAutoPayRequest
import me.greenlight.platform.core.data.funding.autofunding.UpdateAutoPayRequest
import me.greenlight.platform.core.data.funding.directdeposit.DirectDepositAccountInformationResponse
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesResponse
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingUpdatePayload
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO
import me.greenlight.platform.core.data.user.Role

fun fundingRoutes(families: Families): List<Route> {
    val json = Json { ignoreUnknownKeys = true }
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    /** Wrong micro-deposit amounts typed per bank account. */
    val verifyTries = mutableMapOf<Int, Int>()
    /** The link tokens issued and not used yet: who asked, and for which account when it renews a link. */
    class LinkSession(val person: Person, val accountId: Int?)
    val linkSessions = mutableMapOf<String, LinkSession>()
    /** The funding source of each account linked instantly, by the link service's account id. */
    val linkedAccounts = mutableMapOf<String, Int>()

    /** The funding service's error answer, which the app reads as a problem (its type, title and detail). */
    fun problem(status: Int, type: String, title: String, detail: String, call: Call) = Reply(status, json.encodeToString(
        FundingSourceErrorResponse.serializer(), FundingSourceErrorResponse(type, title, status, detail, "/${call.path}"),
    ))

    fun nextId(family: Family) = ((family.achAccounts.map { it.id } + family.debitAccounts.map { it.id }).maxOrNull() ?: 500) + 1

    fun addedBy(source: Int?, person: Person, family: Family) =
        if (source == person.id) "Added by you" else "Added by ${family.members.firstOrNull { it.id == source }?.user?.firstName ?: "your family"}"

    fun bank(account: AchAccountInfo, person: Person, family: Family) = FundingSource(
        id = account.id.toString(), legacyFundingSourceId = account.id, image = FundingSourcesDTO.Image.Icon("ic_bank"),
        vendor = account.bankName, details = "•••• ${account.accountNumberMask}", addedBy = addedBy(account.createdById, person, family),
        isPreferred = account.isDefault, isPrivate = account.id in family.privateSources,
        verificationStatus = when {
            account.loginRequired -> VerificationStatus.InstantAchReverification
            account.isPending -> VerificationStatus.MicroDeposits
            else -> VerificationStatus.Verified
        },
        fundingSourceType = FundingSourcesDTO.FundingSourceType.Ach, isAutoFundingEnabled = false,
        showRemoveFundingSource = true, showRemoveInBottomSheet = true, showSetFundingSourcePrivate = true,
        isPreferredAchEligible = !account.isPending, isPreferredInstantEligible = false, deletionDisqualification = emptyList(),
    )

    fun card(account: DebitAccountInfo, person: Person, family: Family) = FundingSource(
        id = account.id.toString(), legacyFundingSourceId = account.id, image = FundingSourcesDTO.Image.Icon("ic_card"),
        vendor = account.type, details = "•••• ${account.numberMask}", addedBy = addedBy(account.createdById, person, family),
        isPreferred = account.isDefault, isPrivate = account.id in family.privateSources,
        verificationStatus = if (account.isPending) VerificationStatus.TrialWithdrawal else VerificationStatus.Verified,
        fundingSourceType = FundingSourcesDTO.FundingSourceType.DebitCard(account.expiration, account.isExpired),
        isAutoFundingEnabled = false, showRemoveFundingSource = true, showRemoveInBottomSheet = true,
        showSetFundingSourcePrivate = true, isPreferredAchEligible = false, isPreferredInstantEligible = !account.isPending,
        deletionDisqualification = emptyList(),
    )

    /** The server's words around the list: the add button, the details screen's toggles and the two warning sheets. */
    val metadata = FundingSourcesDTO.FundingSourceMetadata(
        addFundingSource = FundingSourcesDTO.AddFundingSourceMetadata(
            buttonText = "Add a funding source", disclaimer = "Money you add is available once the transfer completes.",
            bankAccountDisclaimer = FundingSourcesDTO.BankAccountDisclaimerMetadata(
                "Use a checking or savings account in your name.", "We'll send two small deposits to verify it.",
                "https://www.company.example/help/bank-accounts",
            ),
        ),
        fundingSourceDetails = FundingSourcesDTO.FundingSourceDetailsMetadata(
            removeFundingSourceText = "Remove funding source",
            preferredFundingSourceToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                FundingSourcesDTO.Image.Icon("ic_check"), "Preferred", "Use this source first when you add money",
            ),
            privateFundingSourceToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                FundingSourcesDTO.Image.Icon("ic_eye_hide"), "Private", "Other parents can't see or use it",
            ),
        ),
        plaidReVerification = FundingSourcesDTO.PlaidReVerificationMetadata(
            "Reconnect your bank", "Your bank asks you to sign in again before we can use this account.", "Reconnect", "Remove account",
        ),
        pendingAccountWarning = FundingSourcesDTO.PendingAccountMetadata(
            "Account pending", "We're still checking this account. It can be used once it is verified.", "Got it", "Remove account",
        ),
    )

    fun sources(person: Person): FundingSourcesDTO.FundingSourcesResponse {
        val family = families.familyOf(person)
        val visible = { id: Int, addedBy: Int? -> addedBy == person.id || id !in family.privateSources }
        val banks = family.achAccounts.filter { !it.isCanceled && visible(it.id, it.createdById) }.map { bank(it, person, family) }
        val cards = family.debitAccounts.filter { !it.isCanceled && visible(it.id, it.createdById) }.map { card(it, person, family) }
        return FundingSourcesDTO.FundingSourcesResponse(
            fundingSources = banks + cards,
            fundingSourceSections = listOf(
                FundingSourcesDTO.FundingSourceSectionResponse("Bank accounts", banks),
                FundingSourcesDTO.FundingSourceSectionResponse("Debit cards", cards),
            ).filter { it.fundingSources.isNotEmpty() },
            userNeedsKycVerification = person.user.nextRegisterStep != NextRegisterStep.COMPLETE,
            metadata = metadata,
        )
    }

    // Auto-funding: the names of the preferences.
    val preferenceNames = linkedMapOf("ALLOWANCE" to "Allowance", "RECURRING_INVESTMENT_FOR_KIDS" to "Kids' investments")

    /** The wallet's auto-funding source: the one a parent picked, else the family's preferred bank and card. */
    fun autoFundingOf(parent: Person): AutoFundingResponse = families.familyOf(parent).let { family ->
        val chosen = family.autoFundingSource
        AutoFundingResponse(family.uid.hashCode() and 0xffff, false,
            if (chosen != null) chosen.second.takeIf { chosen.first == "ach" } ?: 0 else family.achAccounts.firstOrNull { it.isDefault && !it.isCanceled }?.id ?: 0,
            if (chosen != null) chosen.second.takeIf { chosen.first == "debit" } ?: 0 else family.debitAccounts.firstOrNull { it.isDefault && !it.isCanceled }?.id ?: 0,
            family.uid, parent.user.walletId ?: 0)
    }

    /** The server's refusal of an auto-reload without a source to fund it, or without an amount. */
    fun autoPayRefusal(parent: Person, amount: BigDecimal) = when {
        autoFundingOf(parent).achAccountId == 0 && autoFundingOf(parent).instantAccountId == 0 -> Reply(400, """{"message":"Choose a source to fund it from first"}""")
        amount.signum() <= 0 -> Reply(400, """{"message":"Enter an amount to add"}""")
        else -> null
    }

    /** Makes the source with this id (a bank or a card of the family) preferred among its kind, or none when null. */
    fun prefer(family: Family, id: Int?, cards: Boolean) {
        if (cards) family.debitAccounts.replaceAll { it.copy(isDefault = it.id == id) }
        else family.achAccounts.replaceAll { it.copy(isDefault = it.id == id) }
    }

    return listOf(
        Route("PATCH", Regex("v1/funding-bff/funding-sources/(\\d+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val id = match.groupValues[1].toInt()
            val request = json.decodeFromString(UpdateFundingSourceDTO.UpdateFundingSourceRequest.serializer(), call.body)
            val bank = family.achAccounts.firstOrNull { it.id == id && !it.isCanceled }
            val card = family.debitAccounts.firstOrNull { it.id == id && !it.isCanceled }
            val owner = bank?.createdById ?: card?.createdById
            when {
                bank == null && card == null -> problem(404, "NOT_FOUND", "Not found", "No funding source $id", call)
                request.isPrivate != null && owner != parent.id ->
                    problem(403, "INVALID_ACTION", "Not yours", "Only the parent who added it can change who sees it", call)
                request.expirationMonth != null && (card == null || request.expirationMonth !in 1..12 ||
                    java.time.YearMonth.of(2000 + (request.expirationYear ?: 0) % 100, request.expirationMonth!!) < java.time.YearMonth.now()) ->
                    problem(400, "INVALID_EXPIRATION", "Check the date", "Enter the expiry date printed on the card", call)
                else -> {
                    request.isPrivate?.let { if (it) family.privateSources += id else family.privateSources -= id }
                    if (card != null && request.expirationMonth != null) family.debitAccounts[family.debitAccounts.indexOf(card)] = card.copy(
                        expiration = "%02d/%02d".format(request.expirationMonth, request.expirationYear!! % 100), isExpired = false,
                    )
                    Reply(200, "")
                }
            }
        },
        Route("POST", Regex("v1/funding-bff/funding-sources/preferred")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val id = json.decodeFromString(UpdateFundingSourceDTO.UpdatePreferredFundingSourceRequest.serializer(), call.body)
                .preferredFundingSourceId.toIntOrNull()
            val bank = family.achAccounts.firstOrNull { it.id == id && !it.isCanceled }
            val card = family.debitAccounts.firstOrNull { it.id == id && !it.isCanceled }
            when {
                bank == null && card == null -> problem(404, "NOT_FOUND", "Not found", "No funding source $id", call)
                bank?.isPending == true || card?.isPending == true || card?.isExpired == true ->
                    problem(400, "INVALID_ACTION", "Not verified", "Verify this source before you make it your preferred one", call)
                else -> {
                    prefer(family, id, cards = card != null)
                    Reply(200, "")
                }
            }
        },
        Route("DELETE", Regex("v1/funding-bff/funding-sources/(\\d+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val id = match.groupValues[1].toInt()
            val bank = family.achAccounts.firstOrNull { it.id == id && !it.isCanceled }
            val card = family.debitAccounts.firstOrNull { it.id == id && !it.isCanceled }
            if (bank == null && card == null) return@Route problem(404, "NOT_FOUND", "Not found", "No funding source $id", call)
            if (bank != null) family.achAccounts[family.achAccounts.indexOf(bank)] = bank.copy(isCanceled = true, isDefault = false)
            if (card != null) family.debitAccounts[family.debitAccounts.indexOf(card)] = card.copy(isCanceled = true, isDefault = false)
            if (bank?.isDefault == true) prefer(family, family.achAccounts.firstOrNull { !it.isCanceled && !it.isPending }?.id, cards = false)
            if (card?.isDefault == true) prefer(family, family.debitAccounts.firstOrNull { !it.isCanceled && !it.isPending }?.id, cards = true)
            family.privateSources -= id
            Reply(200, "")
        },
        Route("GET", Regex("wallet/auto-funding")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            Reply(200, families.gson.toJson(autoFundingOf(parent)))
        },
        // A parent picks the source that funds auto-funding: created (PUT) or changed (PATCH), one of the family's open accounts.
        *listOf("PUT", "PATCH").map { method -> Route(method, Regex("wallet/auto-funding")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, CreateAutoFundingRequest::class.java)
            val family = families.familyOf(parent)
            val accounts = if (request.accountType == "debit") family.debitAccounts.filter { !it.isCanceled }.map { it.id } else family.achAccounts.filter { !it.isCanceled }.map { it.id }
            if (request.accountId !in accounts) return@Route Reply(404, """{"message":"No such funding source"}""")
            family.autoFundingSource = request.accountType to request.accountId
            Reply(200, families.gson.toJson(autoFundingOf(parent)))
        } }.toTypedArray(),
        Route("GET", Regex("wallet/auto-pay")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            Reply(200, families.gson.toJson(families.familyOf(parent).autoPays))
        },
        Route("PATCH", Regex("wallet/auto-pay")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val update = families.gson.fromJson(call.body, UpdateAutoPayRequest::class.java)
            val list = families.familyOf(parent).autoPays
            val index = list.indexOfFirst { it.autopayPreferenceId == update.autopayPreferenceId && it.type == update.type }
            if (index < 0) return@Route Reply(404, """{"message":"No such auto-reload"}""")
            if (update.isEnabled) autoPayRefusal(parent, update.amount)?.let { return@Route it }
            list[index] = list[index].copy(isEnabled = update.isEnabled, amount = update.amount, threshold = update.threshold.takeIf { update.type == "refill" })
            Reply(200, families.gson.toJson(list[index]))
        },
        Route("POST", Regex("wallet/auto-pay")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, CreateAutoPayRequest::class.java)
            autoPayRefusal(parent, request.amount)?.let { return@Route it }
            val list = families.familyOf(parent).autoPays
            val wallet = parent.user.walletId ?: 0
            list.removeAll { it.type == request.type }
            list += AutoPayResponse((list.maxOfOrNull { it.autopayPreferenceId } ?: wallet * 10) + 1, true, request.amount, request.type, wallet,
                request.threshold.takeIf { request.type == "refill" })
            Reply(200, families.gson.toJson(list.last()))
        },
        Route("GET", Regex("v1/funding-bff/auto-funding/preferences")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val states = families.familyOf(parent).autoFundingPreferences.apply { preferenceNames.keys.forEach { putIfAbsent(it, false) } }
            Reply(200, families.gson.toJson(AutoFundingPreferencesResponse(states.map { (type, on) ->
                AutoFundingPreferencesResponse.AutoFundingPreference(type, on, null, AutoFundingPreferencesResponse.DisplayMessages(preferenceNames.getValue(type)))
            })))
        },
        Route("PUT", Regex("v1/funding-bff/auto-funding/preferences")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val update = families.gson.fromJson(call.body, AutoFundingUpdatePayload::class.java)
            val states = families.familyOf(parent).autoFundingPreferences.apply { preferenceNames.keys.forEach { putIfAbsent(it, false) } }
            if (update.preferenceType !in states) return@Route problem(400, "INVALID_PREFERENCE", "Unknown", "No preference ${update.preferenceType}", call)
            if (update.state && autoFundingOf(parent).achAccountId == 0 && autoFundingOf(parent).instantAccountId == 0) {
                return@Route problem(400, "NO_FUNDING_SOURCE", "Add a funding source", "Choose a source to fund it from first", call)
            }
            states[update.preferenceType] = update.state
            Reply(200, "")
        },
        Route("GET", Regex("v1/funding-bff/processor-client-token")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            Reply(200, json.encodeToString(AddDebitCardDTO.ProcessorClientTokenResponse.serializer(),
                AddDebitCardDTO.ProcessorClientTokenResponse(BraintreeGateway.clientToken(parent.id.toString()), "braintree")))
        },
        Route("GET", Regex("v1/funding-bff/billing-address")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val home = parent.user.address ?: return@Route problem(404, "NOT_FOUND", "No address", "Add your home address first", call)
            Reply(200, json.encodeToString(AddDebitCardDTO.GetDefaultBillingAddressResponse.serializer(), AddDebitCardDTO.GetDefaultBillingAddressResponse(
                AddDebitCardDTO.BillingAddress(home.streetAddress.orEmpty(), home.streetAddress2, home.city.orEmpty(), home.state.orEmpty(), home.postalCode.orEmpty(), "USA"),
            )))
        },
        // A card that the processor's gateway stand-in tokenized (its nonce) is registered at its billing address, pending
        // until its first load, or, when its issuer enrolled it in 3-D Secure, until its challenge is passed ("CONFIRM_3DS").
        Route("POST", Regex("v2/funding-bff/funding-sources/add-card")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = json.decodeFromString(AddDebitCardDTO.RegisterNewCardRequest.serializer(), call.body)
            val family = families.familyOf(parent)
            val card = BraintreeGateway.nonces[request.nonce]?.takeIf { it.payer == parent.id.toString() }
            val type = when (card?.number?.first()) { '4' -> "Visa"; '5', '2' -> "Mastercard"; else -> "Discover" }
            when {
                parent.user.nextRegisterStep != NextRegisterStep.COMPLETE ->
                    problem(403, "INVALID_ACTION", "Verify your identity", "Finish verifying your identity before adding a card", call)
                card == null -> problem(400, "INVALID_NONCE", "Card not found", "Enter your card again", call)
                family.debitAccounts.any { !it.isCanceled && it.numberMask == card.number.takeLast(4) && it.type == type } ->
                    problem(409, "DUPLICATE_FUNDING_SOURCE", "Already linked", "$type •••• ${card.number.takeLast(4)} is already linked", call)
                else -> {
                    val contingency = if (card.number in BraintreeGateway.enrolled) "CONFIRM_3DS" else "NONE"
                    if (contingency == "NONE") BraintreeGateway.nonces -= request.nonce
                    val id = nextId(family)
                    family.debitAccounts += DebitAccountInfo(
                        id, card.number.takeLast(4), "${card.expirationMonth.padStart(2, '0')}/${card.expirationYear.takeLast(2)}", type,
                        isCanceled = false, isPending = true, isDefault = family.debitAccounts.none { it.isDefault && !it.isCanceled },
                        isOverallDefault = false, isInstant = true, isUpgradeSupported = false, createdById = parent.id, isExpired = false,
                        message = null, walletUserIdentifier = null, businessDaysToDeposit = null, pendingAmountLoaded = null,
                    )
                    Reply(200, json.encodeToString(AddDebitCardDTO.RegisterNewCardResponse.serializer(),
                        AddDebitCardDTO.RegisterNewCardResponse(id.toString(), contingency, request.nonce, null, null)))
                }
            }
        },
        // A pending card's passed 3-D Secure challenge (the gateway's authentication of this very card) verifies it.
        Route("POST", Regex("v2/funding-bff/funding-sources/(\\d+)/verify-card")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val source = family.debitAccounts.firstOrNull { it.id == match.groupValues[1].toInt() && !it.isCanceled && it.createdById == parent.id }
                ?: return@Route problem(404, "NOT_FOUND", "Card not found", "This card isn't linked", call)
            val request = json.decodeFromString(VerifyFundingSourceDTO.VerifyDebitCardRequest.serializer(), call.body)
            val card = BraintreeGateway.authentications[request.threeDSecureId]
                ?.takeIf { it === BraintreeGateway.nonces[request.nonce] && it.number.takeLast(4) == source.numberMask }
            if (card != null) {
                family.debitAccounts[family.debitAccounts.indexOf(source)] = source.copy(isPending = false)
                BraintreeGateway.nonces -= request.nonce
            }
            Reply(200, json.encodeToString(VerifyFundingSourceDTO.VerifyDebitCardResponse.serializer(), VerifyFundingSourceDTO.VerifyDebitCardResponse(
                source.id.toString(), if (card != null) "VERIFIED" else "REJECTED", if (card != null) "${source.type} •••• ${source.numberMask} verified" else "We couldn't verify this card")))
        },
        // The first load from a new card verifies it: the amount goes from the card into the parent's wallet at once.
        Route("POST", Regex("v2/funding-bff/funding-sources/(\\d+)/initial-load")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val id = match.groupValues[1].toInt()
            val card = family.debitAccounts.firstOrNull { it.id == id && !it.isCanceled && it.createdById == parent.id }
                ?: return@Route problem(404, "NOT_FOUND", "Card not found", "This card isn't linked", call)
            val amount = json.decodeFromString(AddDebitCardDTO.AddInitialFundsRequest.serializer(), call.body).loadAmount.value.toBigDecimal()
            if (amount < BigDecimal(20)) return@Route problem(400, "AMOUNT_TOO_LOW", "Add at least \$20", "The first load from a card is at least \$20", call)
            family.debitAccounts[family.debitAccounts.indexOf(card)] = card.copy(isPending = false)
            parent.balance += amount
            family.walletLoads += WalletLoad(parent.id, id, amount, pending = false)
            Reply(200, json.encodeToString(AddFundingSourceResponse.serializer(), AddFundingSourceResponse(id.toString())))
        },
        Route("GET", Regex("v1/funding-bff/funding-sources")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            Reply(200, json.encodeToString(FundingSourcesDTO.FundingSourcesResponse.serializer(), sources(parent)))
        },
        Route("POST", Regex("v1/funding-bff/lookup-institution")) { call, _ ->
            call.person ?: return@Route unauthorized
            val routing = json.decodeFromString(ManualBankDTO.RoutingNumberLookupRequest.serializer(), call.body).routingNumber
            val name = families.banks[routing]
                ?: return@Route problem(404, "ROUTING_NUMBER_NOT_FOUND", "Unknown bank", "We don't know a bank with routing number $routing", call)
            Reply(200, json.encodeToString(ManualBankDTO.RoutingNumberLookupResponse.serializer(), ManualBankDTO.RoutingNumberLookupResponse(name)))
        },
        Route("POST", Regex("v1/funding-bff/funding-sources/ach")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = json.decodeFromString(ManualBankDTO.AddManualBankRequest.serializer(), call.body)
            val family = families.familyOf(parent)
            val bank = families.banks[request.routingNumber]
            val mask = request.accountNumber.takeLast(4)
            when {
                parent.user.nextRegisterStep != NextRegisterStep.COMPLETE ->
                    problem(403, "INVALID_ACTION", "Verify your identity", "Finish verifying your identity before adding a bank", call)
                bank == null ->
                    problem(400, "ROUTING_NUMBER_NOT_FOUND", "Unknown bank", "We don't know a bank with routing number ${request.routingNumber}", call)
                family.achAccounts.any { !it.isCanceled && it.routingNumber == request.routingNumber && it.accountNumberMask == mask } ->
                    problem(409, "DUPLICATE_FUNDING_SOURCE", "Already linked", "$bank •••• $mask is already linked", call)
                else -> {
                    val id = nextId(family)
                    family.achAccounts += AchAccountInfo(
                        id, mask, request.routingNumber, bank, isCanceled = false, isPending = true,
                        isDefault = family.achAccounts.none { it.isDefault && !it.isCanceled }, isOverallDefault = false, isInstant = false,
                        isUpgradeSupported = false, message = null, createdById = parent.id, loginRequired = false,
                    )
                    if (request.isPrivate) family.privateSources += id
                    family.microDeposits[id] = List(2) { BigDecimal(Random.nextInt(1, 100)).movePointLeft(2) }
                    Reply(200, json.encodeToString(AddFundingSourceResponse.serializer(), AddFundingSourceResponse(
                        id.toString(), "Bank account added", "Check your bank for two small deposits",
                        "We sent two deposits of less than \$1 to $bank •••• $mask. They show up in 1 to 2 business days; " +
                            "enter them on your funding sources to verify the account.", "Done",
                    )))
                }
            }
        },
        Route("POST", Regex("v1/funding-bff/create-link-token")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, PlaidLtaDTO.LinkTokenRequest::class.java)
            val renew = request.financialInstrumentId?.let { id ->
                families.familyOf(parent).achAccounts.firstOrNull { it.id.toString() == id && it.isInstant && !it.isCanceled }?.id
                    ?: return@Route problem(404, "NOT_FOUND", "Not found", "No linked bank $id", call)
            }
            val token = "link-${UUID.randomUUID()}"
            linkSessions[token] = LinkSession(parent, renew)
            Reply(200, families.gson.toJson(PlaidLtaDTO.LinkTokenResponse(token)))
        },
        Route("POST", Regex("v1/funding-bff/funding-sources/ach-plaid")) { call, _ ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, PlaidLtaDTO.AddPlaidAccountRequest::class.java)
            val family = families.familyOf(parent)
            val session = linkSessions[request.publicToken.removePrefix("public-")]
            if (session?.person != parent || session.accountId != null) {
                return@Route problem(400, "INVALID_PUBLIC_TOKEN", "Link expired", "Link your bank again", call)
            }
            linkSessions -= request.publicToken.removePrefix("public-")
            if (request.accountId in linkedAccounts) {
                return@Route problem(409, "DUPLICATE_FUNDING_SOURCE", "Already linked", "That account is already linked", call)
            }
            val routing = families.banks.keys.firstOrNull { routing -> family.achAccounts.none { it.routingNumber == routing && !it.isCanceled } }
                ?: families.banks.keys.first()
            val id = nextId(family)
            val mask = (request.accountId.hashCode().toLong() and 0xffff).rem(10000).toString().padStart(4, '0')
            family.achAccounts += AchAccountInfo(
                id, mask, routing, families.banks.getValue(routing), isCanceled = false, isPending = false,
                isDefault = family.achAccounts.none { it.isDefault && !it.isCanceled }, isOverallDefault = false, isInstant = true,
                isUpgradeSupported = false, message = null, createdById = parent.id, loginRequired = false,
            )
            if (request.isPrivate) family.privateSources += id
            linkedAccounts[request.accountId] = id
            Reply(200, families.gson.toJson(PlaidLtaDTO.AddPlaidAccountResponse(
                id.toString(), "Bank account linked", "${families.banks.getValue(routing)} •••• $mask is ready",
                "You can add money from it right away.", "Done",
            )))
        },
        Route("POST", Regex("v1/funding-bff/funding-sources/(\\d+)/reauthenticate-plaid")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val id = match.groupValues[1].toInt()
            val token = families.gson.fromJson(call.body, PlaidLtaDTO.ReAuthenticatePlaidAccountRequest::class.java).publicToken.removePrefix("public-")
            val account = family.achAccounts.firstOrNull { it.id == id && !it.isCanceled }
            if (account == null || linkSessions[token]?.let { it.person == parent && it.accountId == id } != true) {
                return@Route problem(400, "INVALID_PUBLIC_TOKEN", "Link expired", "Sign in to your bank again", call)
            }
            linkSessions -= token
            family.achAccounts[family.achAccounts.indexOf(account)] = account.copy(loginRequired = false)
            Reply(200, "")
        },
        Route("POST", Regex("v1/funding-bff/funding-sources/verify/(\\d+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unauthorized
            val family = families.familyOf(parent)
            val id = match.groupValues[1].toInt()
            val account = family.achAccounts.firstOrNull { it.id == id && it.isPending && !it.isCanceled }
            val deposits = family.microDeposits[id]
            if (account == null || deposits == null) return@Route problem(404, "NOT_FOUND", "Not found", "No account waits for verification", call)
            val amounts = json.decodeFromString(VerifyFundingSourceDTO.VerifyFundingSourceRequest.serializer(), call.body).amounts
                .map { it.value.trim().removePrefix("$").toBigDecimalOrNull() }
            when {
                verifyTries.getOrDefault(id, 0) >= 3 ->
                    problem(400, "ACCOUNT_VERIFICATION_LIMIT_REACHED", "Too many tries", "Contact us to verify this account", call)
                amounts.filterNotNull().map { it.setScale(2) }.sorted() != deposits.sorted() -> {
                    verifyTries[id] = verifyTries.getOrDefault(id, 0) + 1
                    if (verifyTries[id]!! >= 3) problem(400, "ACCOUNT_VERIFICATION_LIMIT_REACHED", "Too many tries", "Contact us to verify this account", call)
                    else problem(400, "ACCOUNT_VERIFICATION_FAILED", "Amounts don't match", "Those amounts don't match the deposits", call)
                }
                else -> {
                    family.achAccounts[family.achAccounts.indexOf(account)] = account.copy(isPending = false)
                    family.microDeposits -= id
                    Reply(200, "")
                }
            }
        },
        Route("GET", Regex("direct-deposit/setup")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val child = families.familyOf(person).children.firstOrNull { it.id == call.query["userId"]?.firstOrNull()?.toIntOrNull() }
                ?.takeIf { person.user.role != Role.CHILD || it == person }
                ?: return@Route Reply(404, """{"message":"No such child in this family"}""")
            Reply(200, families.gson.toJson(DirectDepositAccountInformationResponse(DIRECT_DEPOSIT_ROUTING_NUMBER, "%012d".format(840_000_000_000 + child.id))))
        },
        // The employer's form (BuildConfig.DIRECT_DEPOSIT_FORM_PDF_URL): the app fetches it without signing in, so it
        // names the bank's routing number and leaves the employee's name and account number for the child to fill in.
        Route("GET", Regex("direct-deposit-form\\.pdf")) { _, _ ->
            pdf(listOf("Direct deposit form", "Routing number: $DIRECT_DEPOSIT_ROUTING_NUMBER", "Account number: ____________", "Employee name: ____________"))
        },
    )
}

/** The routing number of the bank that holds the children's spend accounts, where their direct deposits arrive. */
const val DIRECT_DEPOSIT_ROUTING_NUMBER = "031101279"
