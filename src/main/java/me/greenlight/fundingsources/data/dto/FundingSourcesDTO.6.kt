package me.greenlight.fundingsources.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.fundingsources.R
import me.greenlight.ui.element.Icon

object FundingSourcesDTO {
    @Serializable
    enum class VerificationStatus {
        Verified,
        MicroDeposits,
        TrialWithdrawal,
        InstantAchReverification,
        Pending,
    }

    @Serializable
    data class FundingSource(
        val id: String,
        @SerialName("legacy_funding_source_id") val legacyFundingSourceId: Int? = null,
        val image: Image,
        val vendor: String,
        val details: String,
        @SerialName("added_by") val addedBy: String,
        @SerialName("is_preferred") val isPreferred: Boolean,
        @SerialName("is_private") val isPrivate: Boolean,
        @SerialName("verification_status") val verificationStatus: VerificationStatus,
        @SerialName("funding_source_type") val fundingSourceType: FundingSourceType,
        @SerialName("is_auto_funding_enabled") val isAutoFundingEnabled: Boolean,
        @SerialName("is_auto_funding_eligible") val isAutoFundingEligible: Boolean? = null,
        @SerialName("show_remove_funding_source") val showRemoveFundingSource: Boolean,
        @SerialName("show_remove_in_bottom_sheet") val showRemoveInBottomSheet: Boolean,
        @SerialName("show_set_funding_source_private") val showSetFundingSourcePrivate: Boolean,
        @SerialName("preferred_ach_eligible") val isPreferredAchEligible: Boolean,
        @SerialName("preferred_instant_eligible") val isPreferredInstantEligible: Boolean,
        @SerialName("deletion_disqualifications") val deletionDisqualification: List<DeletionDisqualification>,
        @SerialName("affiliate_configuration") val affiliateConfiguration: AffiliateConfiguration? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Field order here is the parcel format: createFromParcel reads in exactly this sequence,
         * so adding, removing or reordering a field means changing both together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                // Nullable values are written as a 0/1 presence flag, followed by the value only
                // when the flag is 1; the reader checks the flag before reading the value.
                if (legacyFundingSourceId == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(legacyFundingSourceId)
                }
                writeParcelable(image, flags)
                writeString(vendor)
                writeString(details)
                writeString(addedBy)
                writeInt(if (isPreferred) 1 else 0)
                writeInt(if (isPrivate) 1 else 0)
                // Stored by constant name and restored with valueOf, so renaming a
                // VerificationStatus constant makes earlier parcels throw on read.
                writeString(verificationStatus.name)
                writeParcelable(fundingSourceType, flags)
                writeInt(if (isAutoFundingEnabled) 1 else 0)
                if (isAutoFundingEligible == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(if (isAutoFundingEligible) 1 else 0)
                }
                writeInt(if (showRemoveFundingSource) 1 else 0)
                writeInt(if (showRemoveInBottomSheet) 1 else 0)
                writeInt(if (showSetFundingSourcePrivate) 1 else 0)
                writeInt(if (isPreferredAchEligible) 1 else 0)
                writeInt(if (isPreferredInstantEligible) 1 else 0)
                // The count prefix tells the reader how many entries to read; an empty list writes
                // just 0.
                writeInt(deletionDisqualification.size)
                deletionDisqualification.forEach {
                    it.writeToParcel(this, flags)
                }
                if (affiliateConfiguration == null) writeInt(0)
                else {
                    writeInt(1)
                    affiliateConfiguration.writeToParcel(this, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FundingSource> {
                // Kotlin evaluates arguments left to right, so each read lines up with the
                // matching write above. The !! calls throw if a non-null string or parcelable
                // comes back null.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    FundingSource(
                        readString()!!,
                        if (readInt() == 0) null else readInt(),
                        readParcelable(FundingSource::class.java.classLoader)!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt() != 0,
                        readInt() != 0,
                        VerificationStatus.valueOf(readString()!!),
                        readParcelable(FundingSource::class.java.classLoader)!!,
                        readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        (0 until readInt()).map { DeletionDisqualification.CREATOR.createFromParcel(parcel) },
                        if (readInt() == 0) null else AffiliateConfiguration.CREATOR.createFromParcel(parcel),
                    )
                }
                override fun newArray(size: Int): Array<FundingSource?> = arrayOfNulls(size)
            }
        }
    }

    enum class FundingSourceBadge(
        val icon: Icon,
        @StringRes val label: Int,
        val type: String,
    ) {
        PREFERRED(Icon.CheckFilled, R.string.funding_source_preferred, "positive"),
        PRIVATE(Icon.EyeHideFilled, R.string.funding_source_private, "neutral"),
        VERIFY(Icon.AlertTriangleFilled, R.string.funding_source_verify, "warning"),
        PENDING(Icon.RefreshFilled, R.string.funding_source_pending, "accent"),
        EXPIRED(Icon.ErrorCircleFilled, R.string.funding_source_expired, "negative")
    }

    data class FundingSourceCard(
        val fundingSource: FundingSource,
        val badges: List<FundingSourceBadge>,
    )
}
