/*
 * Gson reply model holding an optional updated SpendingRule under the "rule" key.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RuleSettingsUpdateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null,
)
