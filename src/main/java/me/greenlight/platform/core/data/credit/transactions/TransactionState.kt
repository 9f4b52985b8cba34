/*
 * Lists transaction states, each pairing a constant with a string value. Gson maps the five
 * annotated states by their serialized names.
 */
package me.greenlight.platform.core.data.credit.transactions

import com.google.gson.annotations.SerializedName

enum class TransactionState(val value: String) {
    @SerializedName("pending")
    PENDING("pending"),
    @SerializedName("posted")
    POSTED("posted"),
    @SerializedName("cleared")
    CLEARED("cleared"),
    @SerializedName("completed")
    COMPLETED("completed"),
    @SerializedName("processing")
    PROCESSING("processing"),

    /**
     * This constant has no SerializedName, so Gson matches it only by its constant name.
     */
    RECENT_PAYMENTS("recent_payments"),

    EMPTY("")
}
