/*
 * Models funding-source data exchanged with a backend as kotlinx.serialization classes with
 * snake_case JSON names, plus client-side groupings such as cards, sections and badges. Many of
 * the classes are also Parcelable so they can travel in Android bundles. Some get generated parcel
 * code from @Parcelize, while DeletionDisqualification, FundingSourceDetailsMetadata and
 * FundingSource write and read their parcels by hand, so each creator must read fields in exactly
 * the order its writeToParcel writes them. The sealed interfaces FundingSourceType and Image are
 * polymorphic, and the @SerialName value on each subtype identifies it in JSON.
 */
package me.greenlight.fundingsources.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.fundingsources.R
import me.greenlight.ui.element.Icon

object FundingSourcesDTO {
    // True when no funding source other than the one with the given id is preferred-instant eligible.
    internal fun List<FundingSource>.isOnlyInstantFundingSource(id: String) = firstOrNull { it.id != id && it.isPreferredInstantEligible } == null

    // True when no funding source other than the one with the given id is preferred-ACH eligible.
    internal fun List<FundingSource>.isOnlyAchFundingSource(id: String) = firstOrNull { it.id != id && it.isPreferredAchEligible } == null

    @Serializable
    data class AddAffiliateFundingSourceDisclaimer(
        val text: String,
        @SerialName("link_text") val linkText: String,
        @SerialName("link_cta") val linkCta: String,
    )

    /**
     * No field has a default, so decoding fails if the payload omits any of them; the whole object
     * is optional in FundingSourceMetadata.
     */
    @Serializable
    data class AddAffiliateFundingSourceMetadata(
        @SerialName("button_text") val buttonText: String,
        @SerialName("button_cta") val buttonCta: String,
        val disclaimer: AddAffiliateFundingSourceDisclaimer,
    )


    @Serializable
    data class AddFundingSourceMetadata(
        @SerialName("button_text")
        val buttonText: String,
        @SerialName("disclaimer")
        val disclaimer: String,
        @SerialName("bank_account_disclaimer")
        val bankAccountDisclaimer: BankAccountDisclaimerMetadata,
    )

    /**
     * FundingSource writes this inline through its generated writeToParcel and reads it back with
     * parcelableCreator, with no class-name header.
     */
    @Serializable
    @Parcelize
    data class AffiliateConfiguration(
        @SerialName("prevent_deletion")
        val preventDeletion: Boolean,
        @SerialName("prevent_preferred_toggle")
        val preventPreferredToggle: Boolean,
    ) : Parcelable


    @Serializable
    @Parcelize
    data class BankAccountDisclaimerMetadata(
        @SerialName("text")
        val text: String,
        @SerialName("subtext")
        val subtext: String,
        @SerialName("link")
        val link: String
    ) : Parcelable


    /**
     * Serializable for JSON but parcelled by hand, because FundingSource writes each entry inline
     * in a counted list.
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

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored as its constant name, and createFromParcel rebuilds it with
            // valueOf, which throws IllegalArgumentException for a name that no constant matches.
            dest.writeString(type.name)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(primaryCtaText)
            dest.writeString(secondaryCtaText)
            // Only this field may be null; writeString accepts null and the creator reads it
            // without !!, whereas the other five reads throw NullPointerException on null.
            dest.writeString(secondaryNegativeCtaText)
        }

        /**
         * Reads the six strings in the same order writeToParcel writes them; swapping any two
         * would silently exchange titles and CTA texts.
         */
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
            @JvmField
            val CREATOR: Parcelable.Creator<DeletionDisqualification> = Creator()
        }
    }

    @Serializable
    enum class DeletionDisqualificationType {
        AUTO_FUNDING, PREFERRED
    }

    /**
     * JSON values must match these constant names exactly, for example "MicroDeposits";
     * FundingSource also parcels the status as its name.
     */
    @Serializable
    enum class VerificationStatus {
        Verified,
        MicroDeposits,
        TrialWithdrawal,
        InstantAchReverification,
        Pending,
    }

    /**
     * Only legacyFundingSourceId, isAutoFundingEligible and affiliateConfiguration have defaults,
     * so they are the only fields the JSON may omit.
     */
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
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                // A nullable value is written as a presence flag followed by the value: 42 becomes
                // 1 then 42, and null becomes just 0.
                if (legacyFundingSourceId == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(legacyFundingSourceId)
                }
                // writeParcelable stores the class name before the data, so the creator reads the
                // Image subtype back with readParcelable and FundingSource's class loader.
                writeParcelable(image, flags)
                writeString(vendor)
                writeString(details)
                writeString(addedBy)
                // Booleans are stored as ints, and the creator treats any nonzero value as true.
                writeInt(if (isPreferred) 1 else 0)
                writeInt(if (isPrivate) 1 else 0)
                writeString(verificationStatus.name)
                writeParcelable(fundingSourceType, flags)
                writeInt(if (isAutoFundingEnabled) 1 else 0)
                // Three states are encoded here: null becomes 0, false becomes 1 then 0, and true
                // becomes 1 then 1.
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
                // The list is stored as a count followed by each entry written inline without a
                // class name. For example, two disqualifications become 2 followed by two blocks
                // of six strings, and the creator reads the count and calls
                // DeletionDisqualification.CREATOR that many times.
                writeInt(deletionDisqualification.size)
                deletionDisqualification.forEach {
                    it.writeToParcel(this, flags)
                }
                if (affiliateConfiguration == null) writeInt(0)
                else {
                    writeInt(1)
                    // The flag 1 comes before the generated parcel data, and the creator only
                    // invokes parcelableCreator when it reads a nonzero flag.
                    affiliateConfiguration.writeToParcel(this, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FundingSource> {
                // The constructor arguments are positional, and the reads run left to right in
                // argument order. A new field therefore has to be written and read at the same
                // position, or every later value shifts.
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
                        if (readInt() == 0) null else parcelableCreator<AffiliateConfiguration>().createFromParcel(parcel),
                    )
                }
                override fun newArray(size: Int): Array<FundingSource?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Built on the client rather than decoded. Each badge pairs an icon and a string resource with
     * a type string that is carried exactly as given.
     */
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

    /**
     * Pairs a decoded source with the badges chosen for it, ready for display.
     */
    data class FundingSourceCard(
        val fundingSource: FundingSource,
        val badges: List<FundingSourceBadge>,
    )


    /**
     * Parcelled by hand; the two toggle options are written inline through their generated
     * writeToParcel, preferred first and private second.
     */
    @Serializable
    data class FundingSourceDetailsMetadata(
        @SerialName("remove_funding_source_text")
        val removeFundingSourceText: String,
        @SerialName("preferred_funding_source_toggle_options")
        val preferredFundingSourceToggleOptions: FundingSourceToggleOptions,
        @SerialName("private_funding_source_toggle_options")
        val privateFundingSourceToggleOptions: FundingSourceToggleOptions
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(removeFundingSourceText)
            preferredFundingSourceToggleOptions.writeToParcel(dest, flags)
            privateFundingSourceToggleOptions.writeToParcel(dest, flags)
        }

        class Creator : Parcelable.Creator<FundingSourceDetailsMetadata> {
            override fun createFromParcel(parcelIn: Parcel): FundingSourceDetailsMetadata =
                FundingSourceDetailsMetadata(
                    parcelIn.readString()!!,
                    parcelableCreator<FundingSourceToggleOptions>().createFromParcel(parcelIn),
                    parcelableCreator<FundingSourceToggleOptions>().createFromParcel(parcelIn)
                )

            override fun newArray(size: Int): Array<FundingSourceDetailsMetadata?> =
                arrayOfNulls(size)
        }

        companion object {
            /**
             * The field is only looked up by the framework through reflection, so no code
             * references it.
             */
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<FundingSourceDetailsMetadata> = Creator()
        }
    }

    /**
     * Every field is required, so an error body missing any of them fails to decode as this type.
     */
    @Serializable
    data class FundingSourceErrorResponse(
        val type: String,
        val title: String,
        val status: Int,
        val detail: String,
        val instance: String
    ) {
        /**
         * An empty companion lets extension functions be declared on
         * FundingSourceErrorResponse.Companion.
         */
        companion object
    }


    /**
     * Only addAffiliateFundingSource defaults to null, so every other metadata block must be
     * present for decoding to succeed.
     */
    @Serializable
    data class FundingSourceMetadata(
        @SerialName("add_funding_source")
        val addFundingSource: AddFundingSourceMetadata,
        @SerialName("funding_source_details")
        val fundingSourceDetails: FundingSourceDetailsMetadata,
        @SerialName("plaid_reverification")
        val plaidReVerification: PlaidReVerificationMetadata,
        @SerialName("pending_account_warning")
        val pendingAccountWarning: PendingAccountMetadata,
        @SerialName("add_affiliate_funding_source")
        val addAffiliateFundingSource: AddAffiliateFundingSourceMetadata? = null,
    )

    /**
     * The client-side counterpart of FundingSourceSectionResponse, holding cards with badges
     * instead of raw sources; a null title means the section has no heading.
     */
    data class FundingSourceSection(
        val title: String?,
        val fundingSourceCards: List<FundingSourceCard>
    )


    /**
     * One entry of the funding_source_groups array; the title may be null.
     */
    @Serializable
    data class FundingSourceSectionResponse(
        val title: String?,
        @SerialName("funding_sources")
        val fundingSources: List<FundingSource>
    )


    /**
     * Parcelled through generated code, and FundingSourceDetailsMetadata relies on that to write
     * two instances back to back.
     */
    @Parcelize
    @Serializable
    data class FundingSourceToggleOptions(
        val image: Image,
        val title: String,
        val subtitle: String
    ): Parcelable


    /** Error details of a funding source call, carried as a Throwable. */
    data class FundingSourceThrowable(
        override val message: String,
        val errorCode: Int,
        val type: String,
        val title: String
    ): Throwable(message = message)


    @Serializable
    sealed interface FundingSourceType : Parcelable {

        @Serializable
        sealed interface DebitCardType : FundingSourceType {

            /**
             * The date is already formatted as text, so the client shows it without parsing.
             */
            val formattedExpirationDate: String

            val isExpired: Boolean
        }

        /**
         * Carries no data, so the discriminator alone identifies it.
         */
        @Serializable
        @SerialName("ach")
        @Parcelize
        object Ach : FundingSourceType

        @SerialName("debit_card")
        @Serializable
        @Parcelize
        data class DebitCard(
            @SerialName("formatted_expiration_date")
            override val formattedExpirationDate: String,
            @SerialName("is_expired")
            override val isExpired: Boolean,
        ) : DebitCardType, FundingSourceType

        @Serializable
        @SerialName("paypal")
        @Parcelize
        object Paypal : FundingSourceType

        @Serializable
        @SerialName("venmo")
        @Parcelize
        object Venmo : FundingSourceType
    }


    /**
     * Holds a flat funding_sources list alongside the grouped sections, so the same source can be
     * present in both.
     */
    @Serializable
    data class FundingSourcesResponse(
        @SerialName("funding_sources")
        val fundingSources: List<FundingSource>,
        @SerialName("funding_source_groups")
        val fundingSourceSections: List<FundingSourceSectionResponse>,
        @SerialName("user_needs_kyc_verification")
        val userNeedsKycVerification: Boolean,
        val metadata: FundingSourceMetadata,
    )


    // Sealed image types (icon, illustration and remote), each parcelable and serializable.
    @Serializable
    sealed interface Image : Parcelable {

        /**
         * The subtype tag "ICON" is matched case-sensitively, and the same applies to
         * "ILLUSTRATION" and "REMOTE" below.
         */
        @Parcelize
        @Serializable
        @SerialName("ICON")
        data class Icon(val name: String) : Image

        @Parcelize
        @Serializable
        @SerialName("ILLUSTRATION")
        data class Illustration(val name: String) : Image

        @Parcelize
        @Serializable
        @SerialName("REMOTE")
        data class Remote(val url: String, val name: String) : Image
    }


    /**
     * The primary CTA is read from "cta_text", whereas PlaidReVerificationMetadata reads it from
     * "cta1_text".
     */
    @Serializable
    data class PendingAccountMetadata(
        val title: String,
        val message: String,
        @SerialName("cta_text") val ctaPrimary: String,
        @SerialName("cta_negative_text") val ctaNegative: String,
    )

    @Serializable
    data class PlaidReVerificationMetadata(
        val title: String,
        val message: String,
        @SerialName("cta1_text") val ctaPrimary: String,
        @SerialName("cta_negative_text") val ctaNegative: String,
    )
}
