package me.greenlight.platform.core.data.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import me.greenlight.platform.core.data.State

/**
 * The legacy (parcelable) form of a debit card. Most fields are nullable; a key the API leaves
 * out stays null. Every value is written with writeValue, so reads follow the same order.
 */
data class Card(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("state") val state: State?,
    @SerializedName("balance") val balance: BigDecimal?,
    @SerializedName("savings") val savings: BigDecimal?,
    @SerializedName("giving") val giving: BigDecimal?,
    @SerializedName("card_number") val cardNumber: String?,
    @SerializedName("is_pending_funds_recovery") val isPendingFundsRecovery: Boolean?,
    @SerializedName("has_set_debit_pin") val hasSetDebitPin: Boolean?,
    @SerializedName("shipped_date") val shippedDate: Date?,
    @SerializedName("activated_date") val activatedDate: Date?,
    @SerializedName("state_changed_date") val stateChangedDate: Date?,
    @SerializedName("deactivated_date") val deactivatedDate: Date?,
    @SerializedName("activated_by") val activatedBy: Int?,
    @SerializedName("earning_amount") val earningAmount: BigDecimal?,
    @SerializedName("earning_frequency") val earningFrequency: String?,
    @SerializedName("deactivated_by") val deactivatedBy: Int?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("custom_card_state") val customCard: CustomCard?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(
            id, type, state, balance, savings, giving, cardNumber, isPendingFundsRecovery, hasSetDebitPin,
            shippedDate, activatedDate, stateChangedDate, deactivatedDate, activatedBy, earningAmount,
            earningFrequency, deactivatedBy, createdAt, updatedAt,
        ).forEach { dest.writeValue(it) }
        dest.writeParcelable(customCard, flags)
    }

    class Creator : Parcelable.Creator<Card> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): Card {
            val loader = Card::class.java.classLoader
            fun <T> next(): T = parcel.readValue(loader) as T
            return Card(
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(),
                parcel.readParcelable(loader),
            )
        }

        override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
