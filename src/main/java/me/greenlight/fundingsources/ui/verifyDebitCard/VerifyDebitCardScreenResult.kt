/*
 * Pairs a funding source id with its verification status, made Parcelable by the
 * Parcelize-generated implementation.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyDebitCardScreenResult(
    val fundingSourceId: String,
    val verificationDebitResultStatus: VerificationDebitResultStatus,
) : Parcelable
