/*
 * An SDUiAction that carries its own id plus a payment id.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Gson maps the JSON key "paymentId" onto the paymentId field.
 */
data class ApprovePendingPayment(
    override val id: String,
    @SerializedName("paymentId")
    val paymentId: String
) : SDUiAction
