/*
 * Describes a spending rule by id, type and title, and orders rules by id alone. The Parcel
 * constructor reads the three fields in the order writeToParcel writes them.
 */
package me.greenlight.earn.features.jobs.data.models

import android.os.Parcel
import android.os.Parcelable

data class PayoutRule(val spendingRuleId: Int, val spendingRuleType: String, val spendingRuleTitle: String) :
    Parcelable, Comparable<PayoutRule> {
    /**
     * Each `!!` throws if a title or type was written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(spendingRuleId)
        parcel.writeString(spendingRuleType)
        parcel.writeString(spendingRuleTitle)
    }

    override fun describeContents() = 0

    /**
     * Only the id counts, so rules with the same id but different type or title compare as 0 while
     * equals tells them apart. For example, id 3 against id 5 gives -1.
     */
    override fun compareTo(other: PayoutRule) = when {
        spendingRuleId > other.spendingRuleId -> 1
        spendingRuleId == other.spendingRuleId -> 0
        else -> -1
    }

    companion object CREATOR : Parcelable.Creator<PayoutRule> {
        override fun createFromParcel(parcel: Parcel): PayoutRule {
            return PayoutRule(parcel)
        }

        override fun newArray(size: Int): Array<PayoutRule?> {
            return arrayOfNulls(size)
        }
    }

}
