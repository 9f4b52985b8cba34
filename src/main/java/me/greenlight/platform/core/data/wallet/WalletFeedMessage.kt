/*
 * Gson model of one wallet feed entry, where every field is nullable. The imageUrl field has no
 * SerializedName, so Gson matches the JSON key imageUrl by the field name.
 */
package me.greenlight.platform.core.data.wallet

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * The isDebit field reads a camel-case key, unlike the snake_case keys on the other fields.
 */
data class WalletFeedMessage(

    @SerializedName("id") val id: Int?,

    @SerializedName("type") val type: String?,

    @SerializedName("message") val message: String?,

    @SerializedName("details_message") val detailsMessage: String?,

    @SerializedName("amount") val amount: BigDecimal?,

    @SerializedName("date") val date: Date?,

    @SerializedName("text_color") val textColor: String?,

    @SerializedName("bullet_color") val bulletColor: String?,

    @SerializedName("user_id") val userId: Int?,

    @SerializedName("image_uid") val imageUid: String?,

    val imageUrl: String?,

    @SerializedName("user_name") val userName: String?,

    @SerializedName("isDebit") val isDebit: Boolean? = null
)
