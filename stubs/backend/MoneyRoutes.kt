/*
 * Part of the backend stand-in (Backend.kt): money movement (v1/money-movement-bff/…) in the app's own models and JSON
 * setup. Send money: the screen offers the parent's wallet as the source and the child's spend account as the
 * destination (one card per child, numbered as the child), with their balances from the family's state; a send moves
 * the amount from the wallet to the child when the wallet holds it, and is rejected otherwise.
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
import me.greenlight.di.configureJson
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.Destination
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.Source
import me.greenlight.movemoney.v2.sendmoney.SendMoneyDTO
import me.greenlight.platform.core.data.user.Role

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

    /** One section with one account; the account's own "type" names its kind, which is what the app's reading keys on. */
    fun section(title: String, account: JsonElement) =
        JsonObject(mapOf("title" to JsonPrimitive(title), "items" to JsonArray(listOf(account))))

    fun replyMoney(status: FulfillmentResponse) = Reply(200, json.encodeToString(FulfillmentResponse.serializer(), status))

    return listOf(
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
                else -> {
                    parent.balance -= amount
                    child.balance += amount
                    replyMoney(FulfillmentResponse.Completed("You sent ${money.format(amount)} to ${child.user.firstName}"))
                }
            }
        },
    )
}
