/*
 * Mutable rule category, and "balance" maps by its field name because it has no @SerializedName.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RuleCategory(
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("name")
    var name: String? = null,
    var balance: BigDecimal? = null
)
