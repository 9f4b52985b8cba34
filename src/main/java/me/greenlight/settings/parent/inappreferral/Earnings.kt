/*
 * Holds a parent's referral payout amounts, earned total, completed and pending counts and terms
 * text, and moves them between screens as a Parcelable. Instances come from a referrals response
 * through toEarnings, from the Builder, or from defaultValue, which itself uses the Builder.
 * writeToParcel and CREATOR must stay in step: they write and read the same six fields in the same
 * order, and any reordering silently swaps values.
 */
package me.greenlight.settings.parent.inappreferral

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.UserReferralsResponse

@ExcludeFromGeneratedCoverageReport
data class Earnings(
    val referrerPayout: BigDecimal?,
    val referredPayout: BigDecimal?,
    val earned: BigDecimal?,
    val completedReferrals: Int,
    val pendingReferrals: Int,
    val terms: String?
) : Parcelable {
    companion object {
        /**
         * Payouts, earned and terms are copied as they are, nulls included, but a null completed
         * or pending count makes the !! throw a NullPointerException.
         */
        fun UserReferralsResponse.toEarnings(): Earnings {
            return Earnings(
                referredPayout = this.referredPayout,
                referrerPayout = this.referrerPayout,
                earned = this.earned,
                completedReferrals = this.completedReferrals!!,
                pendingReferrals = this.pendingReferrals!!,
                terms = this.terms
            )
        }

        /**
         * Fallback values: both payouts are ten, and earned and both counts are zero.
         */
        fun defaultValue() : Earnings {
            return builder()
                .referredPayout(BigDecimal.TEN)
                .referrerPayout(BigDecimal.TEN)
                .earned(BigDecimal.ZERO)
                .completedReferrals(0)
                .pendingReferrals(0)
                .terms("")
                .build()
        }

        /**
         * Starts with every field unset, so build yields null amounts and terms and zero counts
         * unless setters are called.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Earnings> = object : Parcelable.Creator<Earnings> {
            override fun createFromParcel(parcel: Parcel): Earnings {
                // Arguments are positional and follow the constructor order, so the first value
                // read fills referrerPayout, matching the first field that writeToParcel writes.
                return Earnings(
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Earnings?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Amounts go through writeSerializable so that a null BigDecimal round-trips as null.
        parcel.writeSerializable(referrerPayout)
        parcel.writeSerializable(referredPayout)
        parcel.writeSerializable(earned)
        parcel.writeInt(completedReferrals)
        parcel.writeInt(pendingReferrals)
        parcel.writeString(terms)
    }

    /**
     * Each setter returns this builder through apply, so calls can be chained before build.
     */
    data class Builder(
        private var referrerPayout: BigDecimal? = null,
        private var referredPayout: BigDecimal? = null,
        private var earned: BigDecimal? = null,
        private var completedReferrals: Int? = null,
        private var pendingReferrals: Int? = null,
        private var terms: String? = null
    ) {
        fun referrerPayout(referrerPayout: BigDecimal) = apply { this.referrerPayout = referrerPayout }
        fun referredPayout(referredPayout: BigDecimal) = apply { this.referredPayout = referredPayout }
        fun earned(earned: BigDecimal) = apply { this.earned = earned }
        fun completedReferrals(completedReferrals: Int) = apply { this.completedReferrals = completedReferrals }
        fun pendingReferrals(pendingReferrals: Int) = apply { this.pendingReferrals = pendingReferrals }
        /**
         * Unlike the amount setters, this one accepts null, so terms can be explicitly cleared.
         */
        fun terms(terms: String?) = apply { this.terms = terms }

        // Unset referral counts default to 0
        fun build() = Earnings(referrerPayout, referredPayout, earned, completedReferrals?:0, pendingReferrals?:0, terms)
    }
}
