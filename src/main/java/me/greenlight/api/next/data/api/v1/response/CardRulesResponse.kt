/*
 * Gson list of spending rules, null if absent, plus a mutable cached flag that starts false.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

data class CardRulesResponse(
    @SerializedName("rules") val rules: List<SpendingRule>? = null,
    var cached: Boolean = false
)
