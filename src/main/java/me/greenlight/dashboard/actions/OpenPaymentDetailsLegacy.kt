/*
 * Server-driven UI action holding the data for a payment details view. @SerializedName maps each
 * JSON key to a property: payment and child ids, amount, sender and receiver names and images,
 * header texts, optional button labels, finalization time and receiver bucket destination. Using
 * BigDecimal for amount keeps decimal money values exact rather than rounding them as a binary
 * floating-point value would.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Nullable properties may be absent from the payload, and isFamilyPayOn can be null as well as
 * true or false. paymentModelType is read from the "role" key, not from a key with its own name.
 */
data class OpenPaymentDetailsLegacy(
    @SerializedName("id")
    override val id: String,
    @SerializedName("isFamilyPayOn")
    val isFamilyPayOn: Boolean?,
    @SerializedName("paymentId")
    val paymentId: String,
    @SerializedName("childId")
    val childId: String,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("senderName")
    val senderName: String,
    @SerializedName("receiverName")
    val receiverName: String,
    @SerializedName("header")
    val header: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("receiverImageUrl")
    val receiverImageUrl: String?,
    @SerializedName("senderImageUrl")
    val senderImageUrl: String?,
    @SerializedName("primaryButtonText")
    val primaryButtonText: String?,
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String?,
    @SerializedName("role")
    val paymentModelType: String,
    @SerializedName("finalizedAt")
    val finalizedAt: String?,
    @SerializedName("receiverBucketDestination")
    val receiverBucketDestination: String?
): SDUiAction {
    /**
     * Three role strings are internal, so only code in this module can compare paymentModelType
     * against them.
     */
    companion object {
        internal const val ROLE_APPROVER = "approver"
        internal const val ROLE_PARENT = "parent"
        internal const val ROLE_CHILD = "child"
    }
}
