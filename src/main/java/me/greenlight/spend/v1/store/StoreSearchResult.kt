/*
 * Holds one store search match with its optional spending rule, and writes and reads itself by
 * hand as a Parcelable so it can be passed in Bundles or Intents.
 */
package me.greenlight.spend.v1.store

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.rules.SpendingRule

/**
 * cardId falls back to -1 when not given; rule is a var, so a result can gain or drop its rule
 * after creation.
 */
@ExcludeFromGeneratedCoverageReport
data class StoreSearchResult constructor(
    val store: String,
    var rule: SpendingRule?,
    val isCategory: Boolean,
    val googlePlaceId: String?,
    val cardId: Int = -1
) : Parcelable {

    /**
     * googlePlaceId is quoted even when null, so a missing id prints as googlePlaceId='null'.
     */
    override fun toString(): String {
        return "StoreSearchResult(store='$store', rule=$rule, isCategory=$isCategory, googlePlaceId='$googlePlaceId', cardId=$cardId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every field
     * after a mismatch is read wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(store)
        parcel.writeParcelable(rule, flags)
        parcel.writeInt(if (isCategory) 1 else 0)
        parcel.writeString(googlePlaceId)
        parcel.writeInt(cardId)
    }

    companion object CREATOR : Parcelable.Creator<StoreSearchResult> {
        override fun createFromParcel(parcel: Parcel): StoreSearchResult {
            // Reads fields in the same order they were written; any nonzero int becomes true for
            // isCategory, and a null store fails at the non-null assertion.
            return StoreSearchResult(
                parcel.readString()!!,
                parcel.readParcelable<SpendingRule>(StoreSearchResult::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StoreSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
