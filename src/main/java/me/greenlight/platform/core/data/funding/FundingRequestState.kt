/*
 * Lists the lifecycle states of a funding request, each tied to one wire string.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

/**
 * value repeats each constant's SerializedName, so Gson reads and writes the same string that
 * toString returns. Under Gson, a JSON string that matches no annotation becomes null rather than
 * throwing.
 */
enum class FundingRequestState(private val value: String) {
    @SerializedName("requested")
    REQUESTED("requested"),
    
    @SerializedName("approved")
    APPROVED("approved"),
    
    @SerializedName("modified_and_approved")
    MODIFIED_AND_APPROVED("modified_and_approved"),
    
    @SerializedName("pending_funding")
    PENDING_FUNDING("pending_funding"),
    
    @SerializedName("pending_card_activation")
    PENDING_CARD_ACTIVATION("pending_card_activation"),
    
    @SerializedName("pending_order_complete")
    PENDING_ORDER_COMPLETE("pending_order_complete"),
    
    @SerializedName("invalid_funding")
    INVALID_FUNDING("invalid_funding"),
    
    @SerializedName("funding_received")
    FUNDING_RECEIVED("funding_received"),
    
    @SerializedName("funding_processing")
    FUNDING_PROCESSING("funding_processing"),
    
    @SerializedName("fulfilled")
    FULFILLED("fulfilled"),
    
    @SerializedName("denied")
    DENIED("denied"),
    
    @SerializedName("cancelled")
    CANCELLED("cancelled"),
    
    @SerializedName("transaction_hold")
    TRANSACTION_HOLD("transaction_hold");
    
    /**
     * Returning the wire string lets a constant go straight into Retrofit fields, queries or
     * string templates, so PENDING_FUNDING yields "pending_funding".
     */
    override fun toString(): String = value
}
