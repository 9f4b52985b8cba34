/*
 * Gson-mapped wrapper holding one optional spending rule from the JSON "rule" key.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardSavingsCreateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null,
) {
    companion object
}
