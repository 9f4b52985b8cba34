/*
 * Gson model of a store reward in which only the destination URL is nullable; the snake_case JSON
 * keys map to camelCase properties, and the id is read into rewardId.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("id")
    var rewardId: Int,
    @SerializedName("store_name")
    var storeName: String,
    @SerializedName("reward_type")
    var rewardType: String,
    @SerializedName("destination_url")
    var url: String?,
    @SerializedName("message")
    var message: String,
    @SerializedName("details")
    var details: String,
    @SerializedName("subtitle")
    var subtitle: String
)
