/*
 * Gson-mapped reply that holds the "history" list of HistoryViewModel entries, or null if the key
 * is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.HistoryViewModel

data class CardSavingsHistoryResponse(
    @SerializedName("history")
    val history: List<HistoryViewModel>? = null
)
