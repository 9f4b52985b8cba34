/*
 * One card-order tracking step, where the JSON headline and body become title and subtitle.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class CardOrderStep(
    @SerializedName("step") val orderStep: OrderStep,
    @SerializedName("is_complete") val isComplete: Boolean,
    @SerializedName("headline") val title: String,
    @SerializedName("body") val subtitle: String
)
