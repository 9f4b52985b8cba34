/*
 * Gson reply model holding an optional updated rule; the empty companion object lets extension
 * functions be declared on the type itself.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RuleTargetUpdateResponse(
    @SerializedName("rule") val rule: SpendingRule? = null,
) {
    companion object
}
