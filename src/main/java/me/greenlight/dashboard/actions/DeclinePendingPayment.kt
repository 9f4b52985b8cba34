/*
 * Action holding a paymentId whose payload key is fixed by @SerializedName, even if the property
 * is renamed.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class DeclinePendingPayment(
    override val id: String,
    @SerializedName("paymentId")
    val paymentId: String,
) : SDUiAction
