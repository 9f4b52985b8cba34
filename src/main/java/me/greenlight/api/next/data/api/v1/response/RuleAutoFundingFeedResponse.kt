/*
 * Gson reads allowance feed messages from "models" and leaves the list null when the key is
 * absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.AllowanceFeedMessage

data class RuleAutoFundingFeedResponse(
    @SerializedName("models") val models: List<AllowanceFeedMessage>? = null
)
