/*
 * Holds the rule list read from the rules key.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

/**
 * cached is a mutable var that defaults to false and has no key annotation.
 */
data class CardRulesResponse(

    @SerializedName("rules")
    val rules: List<SpendingRule>? = null,

    var cached: Boolean = false,

    ) {
    companion object
}
