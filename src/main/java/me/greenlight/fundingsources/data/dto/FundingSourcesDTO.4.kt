package me.greenlight.fundingsources.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

object FundingSourcesDTO {

    /**
     * Parcelize needs every property type to be parcelable, so DeletionDisqualification must stay
     * Parcelable.
     */
    @Parcelize
    @Serializable
    data class FundingSource(
        private val id: String,
        private val legacyFundingSourceId: Int? = null,
        private val image: Image,
        private val vendor: String,
        private val details: String,
        private val addedBy: String,
        private val isPreferred: Boolean,
        private val isPrivate: Boolean,
        private val verificationStatus: VerificationStatus,
        private val fundingSourceType: FundingSourceType,
        private val isAutoFundingEnabled: Boolean,
        private val isAutoFundingEligible: Boolean? = false,
        private val showRemoveFundingSource: Boolean,
        private val showRemoveInBottomSheet: Boolean,
        private val showSetFundingSourcePrivate: Boolean,
        private val isPreferredAchEligible: Boolean,
        private val isPreferredInstantEligible: Boolean,
        private val deletionDisqualification: List<DeletionDisqualification>,
        private val affiliateConfiguration: AffiliateConfiguration? = null
    ) : Parcelable

    /**
     * JSON keys match property names except the three CTA texts, which come from snake_case keys.
     */
    @Serializable
    data class DeletionDisqualification(
        val type: DeletionDisqualificationType,
        val title: String,
        val subtitle: String,
        @SerialName("primary_cta_text")
        val primaryCtaText: String,
        @SerialName("secondary_cta_text")
        val secondaryCtaText: String,
        @SerialName("secondary_negative_cta_text")
        val secondaryNegativeCtaText: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Write order must match the read order in createFromParcel exactly; the values carry no
         * tags, so swapping two lines silently swaps fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by constant name and read back with valueOf, so renaming a
            // constant makes older parcels throw on read.
            dest.writeString(type.name)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(primaryCtaText)
            dest.writeString(secondaryCtaText)
            // Only this field may be null; the other reads use !! and throw on null.
            dest.writeString(secondaryNegativeCtaText)
        }

        class Creator : Parcelable.Creator<DeletionDisqualification> {
            override fun createFromParcel(source: Parcel): DeletionDisqualification = DeletionDisqualification(
                type = DeletionDisqualificationType.valueOf(source.readString()!!),
                title = source.readString()!!,
                subtitle = source.readString()!!,
                primaryCtaText = source.readString()!!,
                secondaryCtaText = source.readString()!!,
                secondaryNegativeCtaText = source.readString(),
            )

            override fun newArray(size: Int): Array<DeletionDisqualification?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Android looks up CREATOR as a static field by reflection; without JvmField it would
             * sit only on the companion object.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DeletionDisqualification> = Creator()
        }
    }

    @Serializable
    enum class DeletionDisqualificationType {
        AUTO_FUNDING, PREFERRED
    }

    /**
     * Constants match JSON values by exact name and case, so renaming one changes the expected
     * value.
     */
    @Serializable
    enum class VerificationStatus {
        Verified, MicroDeposits, TrialWithdrawal, InstantAchReverification, Pending,
    }

}
