/*
 * Holds the SpendingRule that Gson reads from "rule", defaulting to null when it is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.SpendingRule

data class RuleSettingsUpdateResponse (
    @SerializedName("rule") val rule: SpendingRule? = null
)
