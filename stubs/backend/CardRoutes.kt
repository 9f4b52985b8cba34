/*
 * Part of the backend stand-in (Backend.kt): debit cards: the card hub, locking, activation, PINs, replacement, orders and wallets.
 * Each child's card is the app's own legacy Card on the child's user (its id, state and last four digits), with the card
 * processor's side beside it (Person.debitCard: the printed CVV and expiry, the lock, the PIN). The card hub
 * (card-management BFF) is built from both, in the debit module's own models.
 */
package backend

import java.time.LocalDate
import java.util.Base64
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import kotlinx.serialization.json.Json
import me.greenlight.debit.data.remote.dto.ActivationText
import me.greenlight.debit.data.remote.dto.CTA
import me.greenlight.debit.data.remote.dto.CardData
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardLockStatus
import me.greenlight.debit.data.remote.dto.CardLockToggleDTO
import me.greenlight.debit.data.remote.dto.CardOrderRedirect
import me.greenlight.debit.data.remote.dto.CardOrderStatus
import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationResponseDTO
import me.greenlight.debit.data.remote.dto.DialogDTO
import me.greenlight.debit.data.remote.dto.InitiateCardOrderWebFlowRequestDto
import me.greenlight.debit.data.remote.dto.Option
import me.greenlight.debit.data.remote.dto.PaymentAppsToggleDTO
import me.greenlight.debit.data.remote.dto.ReplaceCardScreenDTO
import me.greenlight.debit.data.remote.dto.ResetPinResponseDTO
import me.greenlight.debit.data.remote.repository.exception.BFFException
import me.greenlight.google.p11.CloseButton
import me.greenlight.google.p11.EligibleChild
import me.greenlight.google.p11.P11Api
import me.greenlight.google.p11.SupervisorInfo
import me.greenlight.google.p11.UIConfiguration
import me.greenlight.google.p11.model.ProvisioningResponse
import me.greenlight.google.p11.model.Address as P11Address
import me.greenlight.platform.core.data.State
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.card.CardOrderStep
import me.greenlight.platform.core.data.card.OrderStep
import me.greenlight.platform.core.data.card.ProvisionRequest
import me.greenlight.platform.core.data.card.ProvisionResponse
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeCandidate
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeCandidatesResponse
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeOrderConfirmedResponse
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeOrderRequest
import me.greenlight.platform.core.data.user.Address
import me.greenlight.platform.core.data.user.Role

fun cardRoutes(families: Families): List<Route> {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    /** The child whose card the signed-in person may manage: a parent's child, or a child themself. */
    fun childFor(person: Person, childId: Int?): Person? =
        families.familyOf(person).children.firstOrNull { it.id == childId && (person.user.role != Role.CHILD || it === person) }

    /** The child who holds the card [cardId], as seen by the signed-in person. */
    fun holderOf(person: Person, cardId: String): Person? =
        families.familyOf(person).children.firstOrNull { it.user.card?.id?.toString() == cardId && childFor(person, it.id) != null }

    /** A refusal in the BFF's problem form (type and title), which the app shows. */
    fun problem(status: Int, type: String, title: String) =
        Reply(status, json.encodeToString(BFFException.serializer(), BFFException(type = type, title = title)))

    fun hub(child: Person): CardInformationDTO {
        val card = child.user.card!!
        val processor = child.debitCard!!
        val name = child.user.firstName
        val active = card.state == State.ACTIVE
        return CardInformationDTO(
            cardImageUrl = "",
            cardData = CardData("$name's card", "Debit card ending in ${card.cardNumber}", if (active) "Active" else "Not activated yet"),
            wasReportedLostOrStolen = false,
            allowConnectedPaymentApps = processor.paymentApps,
            cardOrderStatus = when (card.state) {
                State.SHIPPED -> CardOrderStatus(
                    title = "$name's card has shipped", subtitle = "Activate it when it arrives", cta = "Activate card",
                    ctaDestination = "greenlightme://debit/activate?cardId=${card.id}", _progress = 3,
                )
                State.PENDING -> CardOrderStatus(
                    title = "$name's new card is being made", subtitle = "It ships ${processor.shipping} to ${processor.shipTo}",
                    cta = "Track order", ctaDestination = "greenlightme://legacy.debit/order-status?childId=${child.id}", _progress = 1,
                )
                else -> null
            },
            cardLockStatus = CardLockStatus(
                isLocked = processor.locked, enabled = active, title = if (processor.locked) "Unlock card" else "Lock card",
                subtitle = if (processor.locked) "Card is locked" else "Card is unlocked",
            ),
            cardId = card.id.toString(),
            eligibleToReplaceCard = active,
            eligibleToOrderCustomCard = active,
        )
    }

    /** The card processor's PIN page for [card] (its address on this stand-in), which the app opens in its web view. */
    fun pinPage(card: Card, token: String, step: String = "") =
        "https://prod.platform.example/stargateway/v2/card-management/${card.id}/pin-page$step?token=$token"

    /** The card-order pages' sessions (CardOrderRedirect's payload): the order that the app started, until the page ends it. */
    val orderSessions = mutableMapOf<String, InitiateCardOrderWebFlowRequestDto>()

    /** A new card for [child], in the card processor's hands: being made, with its own number, CVV and expiry. */
    fun issueCard(child: Person, order: InitiateCardOrderWebFlowRequestDto, shipTo: String, shipping: String): Card {
        val id = families.people.mapNotNull { it.user.card?.id }.maxOrNull()!! + 1
        val expiry = LocalDate.now().plusYears(4)
        val card = Card(
            id, "debit", State.PENDING, null, null, null, "%04d".format(Random.nextInt(10000)), false, false, null, null, Date(),
            null, null, null, null, null, Date(), Date(), null,
        )
        child.user = child.user.copy(cardId = id, card = card)
        child.debitCard = DebitCard("%03d".format(Random.nextInt(1000)), "%02d/%02d".format(expiry.monthValue, expiry.year % 100), false, null).apply {
            orderReason = order.orderReason
            this.shipTo = shipTo
            this.shipping = shipping
        }
        return card
    }

    return listOf(
        Route("GET", Regex("card-management/(\\d+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = childFor(person, match.groupValues[1].toInt())?.takeIf { it.user.card != null && it.debitCard != null }
                ?: return@Route Reply(404, """{"message":"No card for this child in your family"}""")
            Reply(200, json.encodeToString(CardInformationDTO.serializer(), hub(child)))
        },
        Route("POST", Regex("card-management/(\\d+)/lock-card")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            if (child.user.card?.state != State.ACTIVE) return@Route problem(422, "card_not_active", "Only an active card can be locked")
            child.debitCard!!.locked = json.decodeFromString(CardLockToggleDTO.serializer(), call.body).newStatus
            Reply(204, "")
        },
        // Spend: a parent lets the child's active card be used from payment apps, or stops it.
        Route("POST", Regex("card-management/(\\d+)/payment-apps")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            if (person.user.role == Role.CHILD) return@Route problem(403, "parents_only", "Only a parent can change this")
            if (child.user.card?.state != State.ACTIVE) return@Route problem(422, "card_not_active", "Only an active card can be used in payment apps")
            child.debitCard!!.paymentApps = json.decodeFromString(PaymentAppsToggleDTO.serializer(), call.body).newStatus
            Reply(204, "")
        },
        Route("POST", Regex("card-management/(\\d+)/activate")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            val card = child.user.card!!
            val request = json.decodeFromString(DebitCardActivationDTO.serializer(), call.body)
            when {
                card.state == State.ACTIVE -> problem(409, "card_already_active", "This card is already active")
                request.cvv != child.debitCard!!.cvv || request.expirationDate != child.debitCard!!.expiry ->
                    problem(400, "invalid_card_details", "Those card details don't match")
                else -> {
                    child.user = child.user.copy(card = card.copy(state = State.ACTIVE, activatedDate = Date(), activatedBy = person.id))
                    val text = listOf(
                        ActivationText("title2", "${child.user.firstName}'s card is active"),
                        ActivationText("body1", "Next, set a PIN for the card ending in ${card.cardNumber}."),
                    )
                    Reply(200, json.encodeToString(DebitCardActivationResponseDTO.serializer(), DebitCardActivationResponseDTO(text)))
                }
            }
        },
        Route("GET", Regex("card-management/(\\d+)/reset-pin")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            if (child.user.card?.state != State.ACTIVE) return@Route problem(422, "card_not_active", "Activate the card before setting its PIN")
            val token = UUID.randomUUID().toString()
            child.debitCard!!.pinToken = token
            child.debitCard!!.stagedPin = null
            Reply(200, json.encodeToString(ResetPinResponseDTO.serializer(), ResetPinResponseDTO(pinPage(child.user.card!!, token))))
        },
        // The PIN page's form (the card processor's, not the app's): a PIN of four digits is staged and the page goes on to
        // its pin-success address, another PIN to its error address with the form again (the answer names the address).
        Route("POST", Regex("card-management/(\\d+)/pin-page(/error)?")) { call, match ->
            val child = families.people.firstOrNull { it.user.card?.id?.toString() == match.groupValues[1] }
            val processor = child?.debitCard?.takeIf { it.pinToken != null && it.pinToken == call.query["token"]?.firstOrNull() }
                ?: return@Route Reply(404, """{"message":"This page has expired"}""")
            val pin = call.form["pin"].orEmpty()
            val ok = pin.length == 4 && pin.all { it.isDigit() }
            if (ok) processor.stagedPin = pin
            Reply(200, pinPage(child.user.card!!, processor.pinToken!!, if (ok) "/pin-success" else "/error"), "text/plain")
        },
        Route("POST", Regex("card-management/(\\d+)/commit-pin")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            val processor = child.debitCard!!
            val pin = processor.stagedPin ?: return@Route problem(422, "no_pin_staged", "No new PIN was entered")
            processor.pin = pin
            processor.stagedPin = null
            processor.pinToken = null
            child.user = child.user.copy(card = child.user.card!!.copy(hasSetDebitPin = true))
            Reply(204, "")
        },
        // A card's picture: the plain placeholder card.png beside this file, for every card.
        Route("GET", Regex("card-art/(\\d+)\\.png")) { _, _ ->
            Reply(200, String(java.io.File(Backend.dataDir, "card.png").readBytes(), Charsets.ISO_8859_1), "image/png")
        },
        Route("GET", Regex("card-management/(\\d+)/replace")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            val card = child.user.card!!
            val options = listOf("LOST" to "It's lost", "STOLEN" to "It was stolen", "DAMAGED" to "It's damaged").map { (reason, text) ->
                Option(text, "greenlightme://debit/order?childId=${child.id}&orderReason=$reason&cardId=${card.id}")
            }
            val screen = ReplaceCardScreenDTO("https://share.cards.example/card-art/${card.id}.png", "Replace ${child.user.firstName}'s card", "What happened to the card ending in ${card.cardNumber}?", options)
            Reply(200, json.encodeToString(ReplaceCardScreenDTO.serializer(), screen))
        },
        // The card-order pages (a web flow that the app opens in its web view): the app starts an order for a child, the
        // pages take the shipping address and speed (and a custom card's photo), and the card is ordered in place of the
        // child's card.
        Route("POST", Regex("cardorder/api/cardorder")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val order = json.decodeFromString(InitiateCardOrderWebFlowRequestDto.serializer(), call.body)
            val child = childFor(person, order.cardHolderLTAId.toIntOrNull()) ?: return@Route problem(404, "child_not_found", "No such child in your family")
            if (order.existingCardId != null && order.existingCardId != child.user.card?.id?.toString()) {
                return@Route problem(409, "card_not_current", "That card was already replaced")
            }
            val session = UUID.randomUUID().toString()
            orderSessions[session] = order
            val page = "https://prod.platform.example/stargateway/v2/cardorder/page?session=$session"
            Reply(200, json.encodeToString(CardOrderRedirect.serializer(), CardOrderRedirect(page, session)))
        },
        Route("POST", Regex("cardorder/page")) { call, _ ->
            val order = orderSessions[call.query["session"]?.firstOrNull()] ?: return@Route Reply(404, "This page has expired", "text/plain")
            val child = families.people.first { it.id.toString() == order.cardHolderLTAId }
            val address = listOf("street_address", "city", "state", "postal_code").map { call.form[it].orEmpty().trim() }
            val shipping = call.form["shipping"]
            val photo = call.form["photo"]?.takeIf { it.isNotEmpty() }?.let { Base64.getUrlDecoder().decode(it) }
            when {
                address.any { it.isEmpty() } || !address[3].matches(Regex("\\d{5}")) ->
                    Reply(400, "Enter the whole shipping address with its 5-digit ZIP code", "text/plain")
                shipping != "standard" && shipping != "expedited" -> Reply(400, "Choose how the card ships", "text/plain")
                order.newCardType == "CUSTOM" && photo == null -> Reply(400, "Add a photo for the custom card", "text/plain")
                else -> {
                    orderSessions.values.remove(order)
                    val card = issueCard(child, order, address.joinToString(", "), shipping)
                    child.debitCard!!.photo = photo
                    Reply(200, "order-${card.id}", "text/plain")
                }
            }
        },
        Route("GET", Regex("card/(\\d+)/card-order-status")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            val state = child.user.card!!.state
            val processor = child.debitCard!!
            val steps = listOf(
                CardOrderStep(OrderStep.ORDERED, true, "Ordered", "${child.user.firstName}'s card is being made"),
                CardOrderStep(OrderStep.SHIPPED, state != State.PENDING, "Shipped", "It ships ${processor.shipping ?: "standard"} to ${processor.shipTo ?: "your address"}"),
                CardOrderStep(OrderStep.DELIVERED, state == State.ACTIVE, "Delivered", "Activate the card when it arrives"),
            )
            Reply(200, families.gson.toJson(steps))
        },
        Route("GET", Regex("card-management/(\\d+)/custom-card-eligibility")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            val answer = if (child.user.card!!.state == State.ACTIVE) CustomCardEligibilityDTO.Eligible
            else CustomCardEligibilityDTO.Ineligible(DialogDTO.Info(
                "Activate the card first", "A custom card can be ordered once ${child.user.firstName}'s card is active.", CTA("OK", ""),
            ))
            Reply(200, json.encodeToString(CustomCardEligibilityDTO.serializer(), answer))
        },
        Route("POST", Regex("card/(\\d+)/provision")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = holderOf(person, match.groupValues[1]) ?: return@Route problem(404, "card_not_found", "No such card in your family")
            if (child.user.card!!.state != State.ACTIVE) return@Route problem(422, "card_not_active", "Activate the card before adding it to a wallet")
            val wallet = families.gson.fromJson(call.body, ProvisionRequest::class.java).walletProvider
            child.debitCard!!.wallets = child.debitCard!!.wallets.orEmpty() + wallet
            // The card's data for the wallet, sealed for the card network (here: its own encoding of the card).
            val opaque = Base64.getEncoder().encodeToString("${child.user.card!!.id}:${child.user.card!!.cardNumber}:$wallet".toByteArray())
            Reply(200, families.gson.toJson(ProvisionResponse(opaquePaymentCard = opaque)))
        },
        // Contactless upgrade: each child's card, eligible until a contactless one is ordered, shipped to the parent's address.
        Route("GET", Regex("card/bff/contactless-card-candidates")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val candidates = families.familyOf(person).children.filter { it.user.card != null && childFor(person, it.id) != null }.map {
                ContactlessUpgradeCandidate(it.user.card!!.id.toString(), it.user.firstName.orEmpty(), "Debit card ending in ${it.user.card!!.cardNumber}",
                    it.debitCard?.contactlessOrdered != true, null)
            }
            val home = person.user.address ?: return@Route problem(422, "no_address", "Add your home address first")
            val address = Address(home.id ?: 0, home.city, home.state, home.neighborhood, home.county, home.country, home.streetAddress,
                home.streetAddress2, home.postalCode, home.createdAt, home.updatedAt)
            Reply(200, families.gson.toJson(ContactlessUpgradeCandidatesResponse(address, candidates)))
        },
        Route("POST", Regex("card/bff/contactless-card-order")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val ids = families.gson.fromJson(call.body, ContactlessUpgradeOrderRequest::class.java).cardIds
            val children = ids.map { holderOf(person, it) ?: return@Route problem(404, "card_not_found", "No such card in your family") }
            if (children.isEmpty() || children.any { it.debitCard!!.contactlessOrdered == true }) {
                return@Route problem(422, "not_eligible", "Choose a card that has no contactless card on the way")
            }
            children.forEach { it.debitCard!!.contactlessOrdered = true }
            val names = children.joinToString(" and ") { it.user.firstName.orEmpty() }
            Reply(200, families.gson.toJson(ContactlessUpgradeOrderConfirmedResponse(
                "$names's contactless ${if (children.size == 1) "card ships" else "cards ship"} to ${person.user.address!!.streetAddress} in 7-10 business days",
            )))
        },
        // P11: a child's card pushed to the Google Wallet of the child's supervised phone. The eligibility check lists the
        // caller's children with a card (a child: themself), each eligible while its card is active and not yet in the
        // wallet (the last fours that the app found there), with a nonce that its provisioning must bring back; the
        // supervisor is the parent (the caller, or the family's first), with their phone and home address.
        Route("POST", Regex("v1/debit-bff/google-p11/eligibility")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val inWallet = families.gson.fromJson(call.body, P11Api.GetEligibleChildrenRequest::class.java).provisionedCardsLastFourDigits.orEmpty()
            val children = families.familyOf(person).children.filter { it.user.card != null && childFor(person, it.id) != null }
            val parties = children.map { child ->
                val card = child.user.card!!
                val name = child.user.firstName.orEmpty()
                val why = when {
                    card.state != State.ACTIVE -> "$name's card isn't active yet" to "Activate the card when it arrives, then add it to $name's Google Wallet."
                    card.cardNumber in inWallet -> "$name's card is already in Google Wallet" to "It is ready to use on $name's phone."
                    else -> null
                }
                child.debitCard!!.p11Nonce = if (why == null) UUID.randomUUID().toString() else null
                EligibleChild(name, "$name's Greenlight card", name, child.user.lastName.orEmpty(), null, child.id.toString(), null,
                    card.cardNumber.orEmpty(), child.user.phoneNumber, why == null, child.debitCard!!.p11Nonce, why?.second, why?.first, why?.first)
            }
            val supervisor = if (person.user.role == Role.CHILD) families.familyOf(person).parents.first() else person
            val home = supervisor.user.address
            Reply(200, families.gson.toJson(P11Api.EligiblePartiesResponse(
                SupervisorInfo(home?.let { P11Address("${supervisor.user.firstName} ${supervisor.user.lastName}", it.streetAddress, it.streetAddress2, it.city, it.state, it.postalCode) },
                    supervisor.user.phoneNumber.orEmpty()),
                parties,
                UIConfiguration("Add a card to your kid's Google Wallet", "Pick a child to add their Greenlight card to the Google Wallet on their phone.",
                    parties.isNotEmpty(), true, closeButton = CloseButton(true, "Not now")),
            )))
        },
        Route("POST", Regex("v1/debit-bff/google-p11/(\\d+)/provision")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = childFor(person, match.groupValues[1].toInt()) ?: return@Route problem(404, "child_not_found", "No such child in your family")
            val request = families.gson.fromJson(call.body, P11Api.PostProvisioningRequest::class.java)
            if (child.user.card?.state != State.ACTIVE || request.nonce != child.debitCard!!.p11Nonce) {
                return@Route problem(422, "not_eligible", "Check again which cards can be added to Google Wallet")
            }
            // The card's data for the wallet, sealed for the card network (here: its own encoding of the card and the wallet's session).
            val opaque = Base64.getEncoder().encodeToString("${child.user.card!!.id}:${child.user.card!!.cardNumber}:${request.walletId}:${request.serverSessionId}".toByteArray())
            Reply(200, families.gson.toJson(ProvisioningResponse(opaque)))
        },
        Route("POST", Regex("v1/debit-bff/google-p11/(\\d+)/confirm-provisioning")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val child = childFor(person, match.groupValues[1].toInt()) ?: return@Route problem(404, "child_not_found", "No such child in your family")
            val request = families.gson.fromJson(call.body, P11Api.ProvisioningConfirmationRequest::class.java)
            if (request.nonce != child.debitCard!!.p11Nonce) return@Route problem(422, "not_eligible", "Check again which cards can be added to Google Wallet")
            // The nonce is spent either way; the card is in the wallet only when the wallet added it.
            child.debitCard!!.p11Nonce = null
            if (request.status == P11Api.ProvisioningConfirmationRequest.Status.SUCCESS.value) {
                child.debitCard!!.wallets = child.debitCard!!.wallets.orEmpty() + "google"
            }
            Reply(200, "")
        },
    )
}
