/*
 * Holds a category and a name from Gson, plus a BigDecimal balance. Balance has no SerializedName,
 * so its key follows the Gson instance's field naming policy.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RuleCategory(
    @SerializedName(value = "category")
    var category: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,

    var balance: BigDecimal? = null,
)
