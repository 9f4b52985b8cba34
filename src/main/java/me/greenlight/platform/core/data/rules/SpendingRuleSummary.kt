package me.greenlight.platform.core.data.rules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import me.greenlight.platform.core.data.RequestType

data class SpendingRuleSummary(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("balance") val balance: BigDecimal? = null,
    @SerializedName("full_balance") val fullBalance: BigDecimal? = null,
    @SerializedName("hold_balance") val holdBalance: BigDecimal? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("last_comment_date") val lastCommentDate: Date? = null,
    @SerializedName("new_funding_message") val newFundingMessage: String? = null,
    @SerializedName("new_funding_message_type") val newFundingMessageType: String? = null,
    @SerializedName("new_funding_actor_id") val newFundingActorId: Int? = null,
    @SerializedName("new_funding_request_id") val newFundingRequestId: Int? = null,
    @SerializedName("new_funding_request_type") val newFundingRequestType: RequestType? = null,
    @SerializedName("new_funding_amount") val newFundingAmount: BigDecimal? = null,
    @SerializedName("new_funding_date") val newFundingDate: Date? = null,
    @SerializedName("send_change_to") val sendChangeTo: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("comment_image_uid") val commentImageUid: String? = null,
    @SerializedName("target_balance_pct_achieved") val targetBalancePctAchieved: BigDecimal? = null,
    @SerializedName("target_balance") val targetBalance: BigDecimal? = null,
    @SerializedName("target_item") val targetItem: String? = null,
    @SerializedName("target_balance_reached_date") val targetBalanceReachedDate: Date? = null,
    @SerializedName("category") val category: String? = null,
    val imageUrl: String? = null,
    val cached: Boolean = false,
) : Parcelable {
    // imageUrl and cached are not parceled; they fall back to null and false
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readString(),
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(RequestType::class.java.classLoader) as? RequestType,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readValue(BigDecimal::class.java.classLoader) as? BigDecimal,
        parcel.readString(),
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readString(),
        null,
        false
    ) {
    }

    // Fields are written positionally and must stay in the same order and count as the Parcel
    // constructor reads them. Any added, removed or reordered field must change both in step, or
    // every later field is read wrongly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers, dates and the request type use writeValue, which tags the type so null
        // round-trips. Strings use writeString, which also carries null.
        parcel.writeValue(id)
        parcel.writeString(type)
        parcel.writeValue(balance)
        parcel.writeValue(fullBalance)
        parcel.writeValue(holdBalance)
        parcel.writeString(title)
        parcel.writeValue(lastCommentDate)
        parcel.writeString(newFundingMessage)
        parcel.writeString(newFundingMessageType)
        parcel.writeValue(newFundingActorId)
        parcel.writeValue(newFundingRequestId)
        parcel.writeValue(newFundingRequestType)
        parcel.writeValue(newFundingAmount)
        parcel.writeValue(newFundingDate)
        parcel.writeString(sendChangeTo)
        parcel.writeString(comment)
        parcel.writeString(commentImageUid)
        parcel.writeValue(targetBalancePctAchieved)
        parcel.writeValue(targetBalance)
        parcel.writeString(targetItem)
        parcel.writeValue(targetBalanceReachedDate)
        // The sequence ends here, so imageUrl and cached are not kept across a parcel round trip.
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable unpacking
    // looks up.
    companion object CREATOR : Parcelable.Creator<SpendingRuleSummary> {
        override fun createFromParcel(parcel: Parcel): SpendingRuleSummary {
            return SpendingRuleSummary(parcel)
        }

        override fun newArray(size: Int): Array<SpendingRuleSummary?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    // A null title is formatted as text, so type "giving" with no title gives "for null". Type
    // "giving" with title "Bike" gives "for Bike", and any other type, including null, uses "to".
    val useAtTitle: String
        get() {
            return when (type) {
                "giving", "category" -> "for $title"
                else -> "to $title"
            }
        }
}
