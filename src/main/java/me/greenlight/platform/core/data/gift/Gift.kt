/*
 * Models a gift that Gson reads from the gift endpoints, with its rules as line items carrying
 * amounts, and makes it and each rule Parcelable for passing between Android components. Each
 * writeToParcel and its Parcel constructor must write and read the same fields in the same order.
 * Nullable Int and Date values go through writeValue and readValue so that null survives the round
 * trip. giftTotal sums the rule amounts and relies on giftCount to treat null rules as none.
 */
package me.greenlight.platform.core.data.gift

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class Gift(
    @SerializedName("id")
    var id: Int,

    @SerializedName("code")
    var code: String,

    @SerializedName("from")
    var from: String,

    @SerializedName("to")
    var to: String,

    @SerializedName("message")
    var message: String,

    @SerializedName("claimed_by_id")
    var claimedById: Int?,

    @SerializedName("claimed_by_name")
    var claimedByName: String?,

    @SerializedName("claimed_date")
    val claimedDate: Date?,

    @SerializedName("rules")
    var rules: List<GiftRule>?

) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and null strings become empty strings.
     * A null rules list is written by writeList as absent, so it comes back here as an empty list,
     * not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Date::class.java.classLoader) as? Date,
        ArrayList<GiftRule>().apply {
            // The GiftRule class loader lets each Parcelable entry be rebuilt through its CREATOR.
            // filterIsInstance drops any entry of another type.
            parcel.readArrayList(
                GiftRule::class.java.classLoader
            )?.let { addAll(it.filterIsInstance<GiftRule>()) }
        }
    )

    data class GiftRule(
        @SerializedName("type")
        var type: String?,

        @SerializedName("name")
        var name: String,

        @SerializedName("display_name")
        var displayName: String?,

        @SerializedName("display_icon_path")
        var displayIconUrl: String?,

        @SerializedName("display_sort_order")
        var displayOrder: Int?,

        @SerializedName("amount")
        var amount: BigDecimal,

        @SerializedName("active")
        var active: Boolean
    ) :
        Parcelable {
        // Reads in writeToParcel's order. amount uses readValue because BigDecimal is written as a
        // Serializable, and the cast fails if that value is null.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(name)
            parcel.writeString(displayName)
            parcel.writeString(displayIconUrl)
            // A null displayOrder is written as 0, so after a round trip it reads back as 0, not
            // null.
            parcel.writeInt(displayOrder ?: 0)
            parcel.writeValue(amount)
            // The flag is stored as one byte, and any nonzero byte reads back as true.
            parcel.writeByte(if (active) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GiftRule> {
            override fun createFromParcel(parcel: Parcel): GiftRule {
                return GiftRule(parcel)
            }

            override fun newArray(size: Int): Array<GiftRule?> {
                return arrayOfNulls(size)
            }
        }
    }

    val giftCount: Int
        get() {
            // Returns 0 when rules is null as well as when it is empty.
            return rules?.count() ?: 0
        }

    val giftTotal: BigDecimal
        get() {
            // A giftCount of 0 covers both null and empty rules, so the !! below only runs on a
            // non-null list.
            return if (0 == giftCount) {
                BigDecimal.ZERO
            } else {
                // Example: amounts 10.00 and 5.50 give 15.50. BigDecimal addition keeps the scale
                // exact.
                rules!!.fold(BigDecimal.ZERO) { acc, rule -> acc.add(rule.amount) }
            }
        }

    /**
     * This order is the contract the Parcel constructor reads back. Changing one side alone shifts
     * every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(message)
        parcel.writeValue(claimedById)
        parcel.writeString(claimedByName)
        parcel.writeValue(claimedDate)
        parcel.writeList(rules)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            return Gift(parcel)
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }
}
