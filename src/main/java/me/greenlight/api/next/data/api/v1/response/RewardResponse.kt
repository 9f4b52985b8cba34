/*
 * Gson fills this with the list under the JSON key "rewards".
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class RewardResponse(
    @SerializedName(value = "rewards")
    var rewards: List<Reward>,
)
