/*
 * A parcelable result sent back on back navigation, pairing a funding source id with its
 * verification status.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyFundingSourceScreenResult(
    val fundingSourceId: String,
    val verificationResultStatus: VerificationResultStatus
) : Parcelable
