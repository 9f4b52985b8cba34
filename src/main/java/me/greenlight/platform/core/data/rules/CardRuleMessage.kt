/*
 * Carries one rule message as Gson reads it from JSON. Each property binds to the snake_case key
 * named in its annotation, and every property is nullable, so an absent key leaves null rather
 * than failing.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * imageUrl has no annotation, so by default Gson binds it under its own field name. amount is a
 * BigDecimal, which keeps money values exact instead of rounding through a double.
 */
data class CardRuleMessage(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("message_type")
    val messageType: String?,

    @SerializedName("amount")
    val amount: BigDecimal?,

    @SerializedName("date")
    val date: Date?,

    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("transaction_type")
    val transactionType: String?,

    @SerializedName("bullet_color")
    val bulletColor: String?,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("image_uid")
    val imageUid: String?,

    val imageUrl: String?,

    @SerializedName("user_name")
    val userName: String?,

    @SerializedName("store_name")
    val storeName: String?,

    @SerializedName("is_debit")
    val isDebit: Boolean? = null
)
