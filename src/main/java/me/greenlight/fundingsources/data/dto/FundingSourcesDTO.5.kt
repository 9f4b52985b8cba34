package me.greenlight.fundingsources.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

	/**
	 * Fields with defaults may be absent from the JSON. A missing isAutoFundingEligible decodes as
	 * false, while an explicit null stays null.
	 */
	@Parcelize
	@Serializable
	data class FundingSource(
		val id: String,
		val legacyFundingSourceId: Int? = null,
		val image: Image,
		val vendor: String,
		val details: String,
		val addedBy: String,
		val isPreferred: Boolean,
		val isPrivate: Boolean,
		val verificationStatus: VerificationStatus,
		val fundingSourceType: FundingSourceType,
		val isAutoFundingEnabled: Boolean,
		val isAutoFundingEligible: Boolean? = false,
		val showRemoveFundingSource: Boolean,
		val showRemoveInBottomSheet: Boolean,
		val showSetFundingSourcePrivate: Boolean,
		val isPreferredAchEligible: Boolean,
		val isPreferredInstantEligible: Boolean,
		val deletionDisqualification: List<DeletionDisqualification>,
		val affiliateConfiguration: AffiliateConfiguration? = null,
	) : Parcelable

	/**
	 * Values are matched by constant name, so renaming a constant changes the expected wire value,
	 * and an unlisted value fails decoding.
	 */
	@Serializable
	enum class VerificationStatus {
		Verified,
		MicroDeposits,
		TrialWithdrawal,
		InstantAchReverification,
		Pending,
	}
}
