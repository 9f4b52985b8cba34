/*
 * Gson reads auto-funding history entries from "history" and leaves the list null when the key is
 * absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.AutoFundingHistory

data class RuleAutoFundingResponse(
    @SerializedName("history") val history: List<AutoFundingHistory>? = null
)
