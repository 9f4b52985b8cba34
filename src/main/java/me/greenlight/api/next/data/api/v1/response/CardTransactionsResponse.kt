/*
 * Gson-mapped reply that carries card transactions and their groupings as two separate nullable
 * lists. A missing key leaves its list null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.CardTransaction
import me.greenlight.api.v1.response.CardTransactionGrouping

data class CardTransactionsResponse(
    @SerializedName("transactions")
    val transactions: List<CardTransaction>? = null,
    @SerializedName("groupings")
    val groupings: List<CardTransactionGrouping>? = null
)
