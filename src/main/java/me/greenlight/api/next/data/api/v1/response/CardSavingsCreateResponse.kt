/*
 * Gson-mapped reply that holds one SpendingRule under the JSON key "rule", or null if the key is
 * absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRule

data class CardSavingsCreateResponse(
    @SerializedName("rule")
    val rule: SpendingRule? = null
)
