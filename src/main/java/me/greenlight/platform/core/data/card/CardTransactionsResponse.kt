/*
 * Gson model for a card transactions reply; the flat list and the groupings are both nullable and
 * default to null.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class CardTransactionsResponse(
    @SerializedName("transactions") val transactions: List<CardTransaction>? = null,
    @SerializedName("groupings") val groupings: List<CardTransactionGrouping>? = null
)
