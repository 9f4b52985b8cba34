/*
 * Carries one allowance feed entry decoded by Gson, with @SerializedName binding the snake_case
 * JSON keys to camelCase properties.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * The fields id, type, message, date and recurring map to JSON keys of the same name. Only amount
 * and isDebit are nullable types.
 */
data class AllowanceFeedMessage(
    val id: BigInteger,
    val type: String,
    val message: String,
    @SerializedName("message_type")
    val messageType: String,
    val date: Date,
    @SerializedName("text_color")
    val textColor: String,
    @SerializedName("bullet_color")
    val bulletColor: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("image_uid")
    val imageUid: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("transaction_type")
    val transactionType: String,
    @SerializedName("amount")
    val amount: BigDecimal?,
    @SerializedName("isDebit")
    val isDebit: Boolean? = null,
    val recurring: Boolean = false
)
