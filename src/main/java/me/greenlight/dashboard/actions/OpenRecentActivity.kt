/*
 * Action for recent activity whose optional payment rule id and payment category both default to
 * null when a caller leaves them out.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenRecentActivity(
    override val id: String,
    @SerializedName("paymentRuleId")
    val paymentRuleId: Int? = null,
    @SerializedName("paymentCategory")
    val paymentCategory: String? = null,
): SDUiAction
