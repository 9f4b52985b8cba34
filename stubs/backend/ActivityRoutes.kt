/*
 * Part of the backend stand-in (Backend.kt): funding and transaction history and transaction details
 * (activities-bff/v1/gl-app/…), in the app's own models, from the family's money movements: the loads of a parent's
 * wallet from a bank (Family.walletLoads; pending until they arrive), its withdrawals to a bank (Family.withdrawals) and the money sent within the family
 * (Family.transfers, with the sender's note and picture) and a child's moves between his own accounts (Family.childMoves).
 * A parent's history is her wallet's; a child's is the child's spend account's and his own moves, narrowed by the filter
 * that the app picks (all, money in, money out). The transaction history's
 * upsell badge offers a parent whose family isn't on the top plan the plan options.
 */
package backend

import com.drameza.upsells.data.UpSellOffer
import com.drameza.upsells.data.UpSellResponse
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.json.Json
import me.greenlight.activity.data.FundingHistoryResponse
import me.greenlight.activity.data.TransactionDetails
import me.greenlight.activity.data.TransactionHistoryFilters
import me.greenlight.activity.data.TransactionInfo
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.Role

fun activityRoutes(families: Families): List<Route> {
    val json = Json { ignoreUnknownKeys = true }
    val money = NumberFormat.getCurrencyInstance(Locale.US)
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    val notFound = Reply(404, """{"message":"No such activity"}""")

    /** The person's history, newest first: each entry with whether money came in and whether it is still pending. */
    class Entry(val info: TransactionInfo, val moneyIn: Boolean)

    fun entry(id: String, type: String, title: String, subtitle: String, amount: BigDecimal, moneyIn: Boolean,
              status: TransactionInfo.Status, lines: List<Pair<String, String>>, note: String?, imageUrl: String?, author: String): Entry {
        val value = (if (moneyIn) "" else "-") + amount.setScale(2).toPlainString()
        val infoAmount = TransactionInfo.Amount("USD", value)
        val notes = if (note == null && imageUrl == null) null
        else listOf(TransactionDetails.Note("$id-note", note, author, "", imageUrl))
        val details = TransactionDetails(
            id, type, title, subtitle, infoAmount, status, if (moneyIn) "💰" else "💸",
            (listOf("Amount" to money.format(amount)) + lines).mapIndexed { order, (name, text) -> TransactionDetails.InfoLine(name, text, order) },
            notes,
        )
        return Entry(TransactionInfo(id, type, status, title, subtitle, null, details.emoji, infoAmount, details,
            TransactionInfo.Metadata(loaded = true), note?.let { TransactionInfo.Notes(it) }), moneyIn)
    }

    fun history(person: Person): List<Entry> {
        val family = families.familyOf(person)
        fun name(id: Int) = family.members.firstOrNull { it.id == id }?.user?.firstName.orEmpty()
        val loads = family.walletLoads.withIndex().filter { it.value.parentId == person.id }.map { (index, load) ->
            val bank = family.achAccounts.firstOrNull { it.id == load.bankId }?.bankName
                ?: family.debitAccounts.firstOrNull { it.id == load.bankId }?.let { "your ${it.type} debit card" } ?: "your bank"
            entry("load-$index", "DEPOSIT", "Added from $bank", if (load.pending) "Arrives in 3 business days" else "Wallet",
                load.amount, true, if (load.pending) TransactionInfo.Status.Pending else TransactionInfo.Status.Posted,
                listOf("From" to bank, "To" to "Parent Wallet"), null, null, person.user.firstName.orEmpty())
        }
        val withdrawals = family.withdrawals.withIndex().filter { it.value.parentId == person.id }.map { (index, withdrawal) ->
            val bank = family.achAccounts.firstOrNull { it.id == withdrawal.bankId }?.bankName ?: "your bank"
            entry("withdrawal-$index", "WITHDRAWAL", "Withdrawn to $bank", if (withdrawal.pending) "Arrives in 3 business days" else "Wallet",
                withdrawal.amount, false, if (withdrawal.pending) TransactionInfo.Status.Pending else TransactionInfo.Status.Posted,
                listOf("From" to "Parent Wallet", "To" to bank), null, null, person.user.firstName.orEmpty())
        }
        val sends = family.transfers.withIndex().filter { person.id == it.value.fromId || person.id == it.value.toId }.map { (index, send) ->
            val moneyIn = send.toId == person.id
            entry("transfer-$index", "WALLET_TRANSFER",
                if (moneyIn) "From ${name(send.fromId)}" else "Sent to ${name(send.toId)}",
                if (moneyIn) "Spend Anywhere" else "Wallet", send.amount, moneyIn, TransactionInfo.Status.Posted,
                listOf("From" to name(send.fromId), "To" to name(send.toId)),
                send.note, send.imageUuid?.let { "https://share.cards.example/comment-images/$it" }, name(send.fromId))
        }
        // A child's money moved between his own accounts: into his spend is money in, out of it money out.
        fun account(id: String) = if (id == person.id.toString()) "Spend" else family.savingsGoals.firstOrNull { it.id == id }?.name ?: "Give"
        val moves = family.childMoves.withIndex().filter { it.value.cardId == person.user.cardId }.map { (index, move) ->
            val (from, to) = account(move.source.id) to account(move.destination.id)
            entry("move-$index", "WALLET_TRANSFER", "Moved to $to", from, move.amount, move.destination.id == person.id.toString(),
                TransactionInfo.Status.Posted, listOf("From" to from, "To" to to), move.comment?.message?.ifEmpty { null },
                move.comment?.imageUuid?.ifEmpty { null }?.let { "https://share.cards.example/comment-images/$it" }, person.user.firstName.orEmpty())
        }
        return (loads + withdrawals + sends + moves).reversed()
    }

    /** The caller, or the child of the caller's family that the query's user_id names (a child only sees their own). */
    fun subject(call: Call): Person? {
        val person = call.person ?: return null
        val userId = call.query["user_id"]?.firstOrNull() ?: return person
        return families.familyOf(person).members.firstOrNull { it.id.toString() == userId }
            ?.takeIf { person.user.role != Role.CHILD || it === person }
    }

    val filters = listOf("all" to "All activity", "money-in" to "Money in", "money-out" to "Money out")

    return listOf(
        Route("GET", Regex("activities-bff/v1/gl-app/view/funding-history")) { call, _ ->
            call.person ?: return@Route unauthorized
            val person = subject(call) ?: return@Route notFound
            val entries = history(person).filter {
                when (call.query["dashboard_id"]?.firstOrNull()) {
                    "money-in" -> it.moneyIn
                    "money-out" -> !it.moneyIn
                    else -> true
                }
            }.map { it.info }
            val response = FundingHistoryResponse(
                FundingHistoryResponse.Data(
                    posted = entries.filter { it.status != TransactionInfo.Status.Pending },
                    pending = entries.filter { it.status == TransactionInfo.Status.Pending },
                ),
                FundingHistoryResponse.UserDetails(person.user.firstName, person.user.lastName, person.avatar),
            )
            Reply(200, json.encodeToString(FundingHistoryResponse.serializer(), response))
        },
        Route("GET", Regex("activities-bff/v1/gl-app/funding-history/filters")) { call, _ ->
            call.person ?: return@Route unauthorized
            subject(call) ?: return@Route notFound
            val items = filters.map { (id, title) -> TransactionHistoryFilters.Item(title, id, id == "all") }
            Reply(200, json.encodeToString(TransactionHistoryFilters.serializer(),
                TransactionHistoryFilters(listOf(TransactionHistoryFilters.HistoryFilter("Show", items)))))
        },
        Route("GET", Regex("activities-bff/v1/gl-app/view/transaction/([^/]+)/details")) { call, match ->
            call.person ?: return@Route unauthorized
            val person = subject(call) ?: return@Route notFound
            val entry = history(person).firstOrNull { it.info.id == match.groupValues[1] } ?: return@Route notFound
            // The note stands among the details' lines where the app asks for it so (display_note).
            val details = entry.info.details.let { details ->
                val note = entry.info.notes?.title
                if (call.query["display_note"]?.firstOrNull() != "true" || note == null) details
                else details.copy(infoLines = details.infoLines + TransactionDetails.InfoLine("Note", note, details.infoLines.size))
            }
            Reply(200, json.encodeToString(TransactionDetails.serializer(), details))
        },
        // The transaction history's upsell badge: a parent whose family is below the top plan is offered the plan options.
        Route("GET", Regex("v1/growth-bff/upsells/placements/([\\w-]+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val offered = person.user.role != Role.CHILD && families.familyOf(person).plan != FamilyPlanType.values().last()
            val offer = if (!offered) null else UpSellOffer(
                "upsell-${match.groupValues[1]}", "Upgrade", "Get more with a bigger plan", "ic-star", "PLAN",
                match.groupValues[1], "greenlightme://deeplink_open_plan_options", null, null, null,
            )
            Reply(200, families.gson.toJson(UpSellResponse(offered, match.groupValues[1], offer)))
        },
    )
}
