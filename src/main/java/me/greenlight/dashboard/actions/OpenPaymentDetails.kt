/*
 * Holds one SDUiAction's payment data as an immutable data class whose properties Gson fills from
 * the JSON keys named in each SerializedName annotation.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Keys that are optional in the JSON are the nullable properties. The amount is read as a
 * BigDecimal, so decimal values keep their exact digits. The JSON key "role" fills
 * paymentModelType.
 */
data class OpenPaymentDetails(
    @SerializedName("id") override val id: String,
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("childId") val childId: String?,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("senderName") val senderName: String,
    @SerializedName("receiverName") val receiverName: String,
    @SerializedName("header") val header: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("receiverImageUrl") val receiverImageUrl: String?,
    @SerializedName("senderImageUrl") val senderImageUrl: String?,
    @SerializedName("primaryButtonText") val primaryButtonText: String?,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("role") val paymentModelType: String,
    @SerializedName("finalizedAt") val finalizedAt: String?,
    @SerializedName("receiverBucketDestination") val receiverBucketDestination: String,
) : SDUiAction {
    /**
     * These are the role values that code can compare paymentModelType against. The property is a
     * plain String, so any other role value is still accepted.
     */
    companion object {
        const val ROLE_PARENT = "parent"
        const val ROLE_CHILD = "child"
        const val ROLE_APPROVER = "approver"
    }
}
