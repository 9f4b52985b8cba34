/*
 * Gson-mapped wrapper for the JSON "history" list, which is null when that key is absent.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardSavingsHistoryResponse(
    @SerializedName("history") val history: List<HistoryViewModel>? = null,
) {
    companion object
}
