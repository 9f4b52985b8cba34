/*
 * Models one spending rule as Gson reads it from JSON and lets it travel between Android
 * components as a Parcelable. Derived properties read the `type` and `category` strings to build
 * display text and type flags. Two of them add the amounts of `processingFunding` to `balance`.
 * `writeToParcel` and `CREATOR.createFromParcel` share one fixed layout: the same fields, in the
 * same order, with the same 0/1 presence markers, so any change to one side must be made to the
 * other.
 */
package me.greenlight.platform.core.data.rules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.AutoFundingType
import me.greenlight.platform.core.data.funding.FundingRequest
import java.math.BigDecimal
import java.util.Date

/**
 * Every constructor value is nullable except `isPublic`, which defaults to false. `isPublic` and
 * `shareLink` are `var`, so they can be changed on an instance after it is built.
 */
data class SpendingRule(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("card_id")
    val cardId: Int?,

    @SerializedName("creator_id")
    val creatorId: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("what")
    val what: String?,

    @SerializedName("is_online_item")
    val isOnlineItem: Boolean?,

    @SerializedName("image_bucket")
    val imageBucket: String?,

    @SerializedName("images_count")
    val imagesCount: Int?,

    @SerializedName("store_name")
    val storeName: String?,

    @SerializedName("store_display_location")
    val storeDisplayLocation: String?,

    @SerializedName("store_postal_code")
    val storePostalCode: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("reserve_funds_category")
    val reserveFundsCategory: String?,

    @SerializedName("balance")
    val balance: BigDecimal?,

    @SerializedName("hold_balance")
    val holdBalance: BigDecimal?,

    @SerializedName("target_balance_pct_achieved")
    val targetBalancePercent: String?,

    @SerializedName("is_active")
    val isActive: Boolean?,

    @SerializedName("return_change_after_spend")
    val returnChangeAfterSpend: Boolean?,

    @SerializedName("change_goes_to_savings")
    val changeGoesToSavings: Boolean?,

    @SerializedName("autofunding_amount")
    val autoFundingAmount: BigDecimal?,

    @SerializedName("autofunding_type")
    val autoFundingType: AutoFundingType?,

    @SerializedName("autofunding_frequency")
    val autoFundingFrequency: String?,

    @SerializedName("autofunding_day")
    val autoFundingDay: Int?,

    @SerializedName("autofunding_last_changed_date")
    val autoFundingLastChangedDate: Date?,

    @SerializedName("target_balance")
    val targetBalance: BigDecimal?,

    @SerializedName("target_balance_reached_date")
    val targetBalanceReachedDate: Date?,

    @SerializedName("autofunding_last_processed_date")
    val autoFundingLastProcessedDate: Date?,

    @SerializedName("interest_rate")
    val interestRate: BigDecimal?,

    @SerializedName("created_at")
    val createdAt: Date?,

    @SerializedName("updated_at")
    val updatedAt: Date?,

    @SerializedName("pending_funding")
    val pendingFunding: FundingRequest?,

    @SerializedName("last_comment_date")
    val lastCommentDate: Date?,

    @SerializedName("recent_funding_requests")
    val recentFundingRequests: List<FundingRequest?>?,

    @SerializedName("processing_funding")
    val processingFunding: List<FundingRequest>?,

    @SerializedName("is_restricted")
    val isRestricted: Boolean?,

    @SerializedName("is_public")
    var isPublic: Boolean = false,

    @SerializedName("share_link")
    var shareLink: String? = null
) : Parcelable {

    // Declared in the class body rather than the constructor, so the data class leaves it out of
    // equals, hashCode, copy and toString. `writeToParcel` does not write it either, so a rule
    // rebuilt from a Parcel has it null until it is set again.
    var categoryTitle: String? = null

    val title: String?
        get() {
            // Picks text by `type`. For example, "savings_goal" with `what` = "Bike" gives "Bike
            // Savings", and a null `what` gives "null Savings" through the string template. A null
            // `type` falls back to `storeName`, and any type not listed falls back to `what`.
            return when (type) {
                "savings" -> "General Savings"
                "savings_goal" -> "$what Savings"
                "store" -> storeName
                "category" -> categoryTitle
                "giving" -> "Giving"
                "spend_anywhere" -> "Spend Anywhere"
                null -> storeName
                else -> what
            }
        }
    val useAtTitle: String
        get() {
            // Branches are tried top to bottom, and the first match wins. "giving" goes through
            // `title`, giving "for Giving". A savings goal with `what` = "Bike" gives "to Bike".
            // An unlisted type with `what` = "shoes" gives "for a shoes".
            return when {
                isSpendAnywhere -> {
                    "to Spend Anywhere"
                }
                "category" == type -> {
                    "for $categoryTitle"
                }
                "giving" == type -> {
                    "for $title"
                }
                "store" == type -> {
                    "to $storeName"
                }
                "savings" == type -> {
                    "to Savings"
                }
                isSavingsGoal -> {
                    "to $what"
                }
                else -> {
                    "for a $what"
                }
            }
        }
    val preposition: String
        get() {
            // Gives "to" only for spend_anywhere and "for" for category or store. Every other type
            // gets "for a", including null, "savings", "savings_goal" and "giving".
            return when {
                isSpendAnywhere -> {
                    "to"
                }
                "category" == type || "store" == type -> {
                    "for"
                }
                else -> {
                    "for a"
                }
            }
        }

    // Returns null only when both `balance` and `processingFunding` are null. Otherwise it starts
    // from `balance`, or from zero when `balance` is null and a list exists, and adds each
    // request's amount. For example, 10.00 plus requests of 5.00 and 2.50 gives 17.50.
    val fullBalance: BigDecimal?
        get() {
            var estimatedBalance = balance

            processingFunding?.let {
                // Zero is used only when a list is present, so a missing list leaves a null
                // balance as null.
                if (null == estimatedBalance) {
                    estimatedBalance = BigDecimal.ZERO
                }
                for (approvedRequest in processingFunding!!) {
                    estimatedBalance = estimatedBalance!!.add(approvedRequest.amount)
                }
            }

            return estimatedBalance
        }

    val isSpendAnywhere: Boolean
        get() {
            return "spend_anywhere" == type
        }

    val isCategoryRule: Boolean
        get() {
            return "category" == type
        }

    val isSavings: Boolean
        get() {
            return "savings" == type
        }

    val isSavingsGoal: Boolean
        get() {
            return "savings_goal" == type
        }

    val isGiving: Boolean
        get() = "giving" == type

    val isAnyGasStation: Boolean
        get() {
            return isCategoryRule && ("gas" == category || "payatpump" == category)
        }

    val isPayAtPumpOnly: Boolean
        get() {
            return isCategoryRule && "payatpump" == category
        }

    val isAnyATM: Boolean
        get() {
            return isCategoryRule && "atm" == category
        }

    // Same sum as `fullBalance`, but a null `balance` always counts as zero, so the result is
    // never undecided.
    val isZeroBalance: Boolean
        get() {
            var estimatedBalance = balance ?: BigDecimal.ZERO
            processingFunding?.let {
                for (approvedRequest in processingFunding!!) {
                    estimatedBalance = estimatedBalance.add(approvedRequest.amount)
                }
            }

            // `compareTo` ignores scale: 0.00 compares equal to ZERO here, whereas
            // `BigDecimal.equals` would report them as different.
            return BigDecimal.ZERO.compareTo(estimatedBalance) == 0
        }

    override fun describeContents(): Int {
        // Returns 0, meaning no file descriptors are written into the parcel.
        return 0
    }

    // Each nullable Int, Boolean, enum and nested object is preceded by a marker Int: 0 means null
    // and nothing follows, 1 means the value follows. For example, `id` = null writes [0], and
    // `id` = 7 writes [1, 7]. Strings and Serializable values are written without a marker, since
    // Parcel records their nulls itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (cardId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(cardId)
        }
        if (creatorId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(creatorId)
        }
        dest.writeString(type)
        dest.writeString(what)
        if (isOnlineItem == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Booleans go into the parcel as Int 1 or 0, and the reader turns them back with `!=
            // 0`.
            dest.writeInt(if (isOnlineItem) 1 else 0)
        }
        dest.writeString(imageBucket)
        if (imagesCount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(imagesCount)
        }
        dest.writeString(storeName)
        dest.writeString(storeDisplayLocation)
        dest.writeString(storePostalCode)
        dest.writeString(category)
        dest.writeString(reserveFundsCategory)
        dest.writeSerializable(balance)
        dest.writeSerializable(holdBalance)
        dest.writeString(targetBalancePercent)
        if (isActive == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        }
        if (returnChangeAfterSpend == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (returnChangeAfterSpend) 1 else 0)
        }
        if (changeGoesToSavings == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (changeGoesToSavings) 1 else 0)
        }
        dest.writeSerializable(autoFundingAmount)
        if (autoFundingType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The enum is written by its constant name and read back with
            // `AutoFundingType.valueOf`, so the name must match a constant of that enum when it is
            // read.
            dest.writeString(autoFundingType.name)
        }
        dest.writeString(autoFundingFrequency)
        if (autoFundingDay == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(autoFundingDay)
        }
        dest.writeSerializable(autoFundingLastChangedDate)
        dest.writeSerializable(targetBalance)
        dest.writeSerializable(targetBalanceReachedDate)
        dest.writeSerializable(autoFundingLastProcessedDate)
        dest.writeSerializable(interestRate)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        if (pendingFunding == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested request is written inline, right after its marker, and
            // `FundingRequest.CREATOR` reads it back from the same position.
            pendingFunding?.writeToParcel(dest, flags)
        }
        dest.writeSerializable(lastCommentDate)
        if (recentFundingRequests == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // After the presence marker come the size and then each element with its own null
            // marker. For example, [r1, null] writes 1, 2, 1, <r1>, 0.
            dest.writeInt(recentFundingRequests?.size ?: 0)
            for (v in recentFundingRequests!!) {
                if (v == null)
                    dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    v.writeToParcel(dest, flags)
                }
            }
        }
        if (processingFunding == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Elements of this list are non-null, so they carry no per-element marker, and the
            // reader must not expect one.
            dest.writeInt(processingFunding?.size ?: 0)
            for (v in processingFunding!!) {
                v.writeToParcel(dest, flags)
            }
        }
        if (isRestricted == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isRestricted) 1 else 0)
        }
        // `isPublic` is never null, so it is written as a bare 1 or 0 with no presence marker.
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeString(shareLink)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpendingRule> = object : Parcelable.Creator<SpendingRule> {
            override fun newArray(size: Int): Array<SpendingRule?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): SpendingRule {
                // Kotlin evaluates constructor arguments left to right, so the reads below consume
                // the parcel in parameter order. That order must match the write order in
                // `writeToParcel` exactly.
                return SpendingRule(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readSerializable() as BigDecimal?,
                    if (source.readInt() == 0) null else AutoFundingType.valueOf(source.readString()!!),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readSerializable() as Date?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    if (source.readInt() == 0) null else FundingRequest.CREATOR.createFromParcel(source),
                    source.readSerializable() as Date?,
                    if (source.readInt() == 0) null else {
                        val lista = arrayListOf<FundingRequest?>()

                        // The count is read once, when the range is built and before any element
                        // is read. The loop then reads each element's null marker followed by the
                        // request itself.
                        for (v in 0 until source.readInt()) {
                            lista.add(if (source.readInt() == 0) null else FundingRequest.CREATOR.createFromParcel(source))
                        }
                        lista
                    },
                    if (source.readInt() == 0) null else {
                        val lista = arrayListOf<FundingRequest>()

                        // Elements here are read without a null marker, mirroring how
                        // `writeToParcel` writes the `processingFunding` list.
                        for (v in 0 until source.readInt()) {
                            lista.add(FundingRequest.CREATOR.createFromParcel(source))
                        }
                        lista
                    },
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()
                )
            }
        }
    }

}

/**
 * A rule with nothing set, as a base for copy(...) when a new rule is built on the device.
 */
val SpendingRule.Companion.EMPTY: SpendingRule
    get() = SpendingRule(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
