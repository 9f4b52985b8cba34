/*
 * Converts card, allowance-rule, funding and history models into HistoryItem rows. Each public
 * from overload checks its argument's runtime type and routes it to one private mapper. The
 * one-argument overload takes card transactions, allowance messages and funding requests, while
 * the imageUrl overload takes card rule messages and history view models. Refund wording, the
 * from/to subtitle and the error text come from the injected ResourceProvider, so they follow the
 * app's string resources. Any other type ends in IllegalArgumentException.
 */
package me.greenlight.platform.refresh.repository.model

import javax.inject.Inject
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.card.CardTransaction
import me.greenlight.platform.core.data.funding.FundingRequest
import me.greenlight.platform.core.data.rules.AllowanceFeedMessage
import me.greenlight.platform.core.data.rules.CardRuleMessage
import me.greenlight.platform.core.data.rules.HistoryViewModel
import me.greenlight.platform.refresh.R

class HistoryItemFactory @Inject constructor(private val resourceProvider: ResourceProvider) :
    HistoryItem.Factory {

    @Throws(IllegalArgumentException::class)
    override fun <T> from(source: T): HistoryItem {
        // A CardRuleMessage or HistoryViewModel passed here matches no branch and throws, because
        // those types are mapped only by the imageUrl overload.
        return when (source) {
            is CardTransaction -> fromCardTransaction(source)
            is AllowanceFeedMessage -> fromAllowanceFeedMessage(source)
            is FundingRequest -> fromFundingRequest(source)
            else -> throw getUnsupportedSourceException(source)
        }
    }

    @Throws(IllegalArgumentException::class)
    override fun <T> from(source: T, imageUrl: String): HistoryItem {
        // Card transactions, allowance messages and funding requests throw here even though an
        // image URL is supplied.
        return when (source) {
            is CardRuleMessage -> fromCardRuleMessage(source, imageUrl)
            is HistoryViewModel -> fromHistoryViewModel(source, imageUrl)
            else -> throw getUnsupportedSourceException(source)
        }
    }

    /**
     * The type is fixed to "funding" and createdAt serves as the row date. No user, image or store
     * is set.
     */
    private fun fromFundingRequest(source: FundingRequest): HistoryItem = HistoryItem(
        id = source.id,
        amount = source.amount,
        transactionType = source.transactionType,
        status = source.status,
        date = source.createdAt,
        message = source.message,
        type = "funding"
    )

    private fun fromCardTransaction(source: CardTransaction): HistoryItem = HistoryItem(
        id = source.id,
        message = if (source.message?.contains(resourceProvider.getString(R.string.recentactivity_refunded)) == true) {
            resourceProvider.getString(R.string.recentactivity_history_item_from_message, source.message, source.storeName)
        } else {
            resourceProvider.getString(R.string.recentactivity_history_item_at_message, source.message, source.storeName)
        },
        type = "store",
        date = source.transactionDate,
        amount = source.amount,
        status = source.status,
        storeName = source.storeName,
        transactionType = source.transactionType,
        isDebit = source.isDebit
    )

    private fun fromAllowanceFeedMessage(source: AllowanceFeedMessage): HistoryItem = HistoryItem(
        id = source.id!!.toInt(),
        message = source.message,
        type = source.type,
        date = source.date,
        amount = source.amount,
        user = source.userName,
        transactionType = source.transactionType,
        status = source.status,
        isDebit = source.isDebit,
        recurring = source.recurring
    )

    /**
     * The amount is set to null explicitly and storeName is not copied, so these rows carry
     * neither.
     */
    private fun fromCardRuleMessage(source: CardRuleMessage, imageUrl: String): HistoryItem = HistoryItem(
        id = source.id,
        imageUrl = imageUrl,
        message = source.message,
        type = source.type,
        date = source.date,
        user = source.userName,
        amount = null,
        status = source.status,
        transactionType = source.transactionType,
        isDebit = source.isDebit
    )

    private fun fromHistoryViewModel(source: HistoryViewModel, imageUrl: String): HistoryItem = HistoryItem(
        id = source.id,
        imageUrl = imageUrl,
        message = source.message,
        subtitle = resourceProvider.getString(if (source.subjectIsSource == true) R.string.recentactivity_from else R.string.recentactivity_to, source.subject),
        type = source.type,
        date = source.date,
        user = source.userName,
        status = source.status,
        transactionType = source.transactionType,
        isDebit = source.isDebit
    )

    /**
     * The message embeds source.toString(), so a null source, which matches no branch, puts the
     * text "null" into the message.
     */
    private fun <T> getUnsupportedSourceException(source: T) : IllegalArgumentException {
        return IllegalArgumentException(resourceProvider.getString(R.string.recentactivity_unsupported_source_type_error_message, source.toString()))
    }

}
