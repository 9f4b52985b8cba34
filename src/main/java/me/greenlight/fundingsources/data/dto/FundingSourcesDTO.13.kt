package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    @Serializable
    data class PendingAccountMetadata(
        val title: String,
        val message: String,
        @SerialName("cta_text") val ctaPrimary: String,
        @SerialName("cta_negative_text") val ctaNegative: String,
    )

    /**
     * The primary button text is read from "cta1_text" here, not "cta_text".
     */
    @Serializable
    data class PlaidReVerificationMetadata(
        val title: String,
        val message: String,
        @SerialName("cta1_text") val ctaPrimary: String,
        @SerialName("cta_negative_text") val ctaNegative: String,
    )

    /**
     * Constants have no SerialName, so each is read and written by its exact Kotlin name; renaming
     * one changes the wire value.
     */
    @Serializable
    enum class VerificationStatus {
        Verified,
        MicroDeposits,
        TrialWithdrawal,
        InstantAchReverification,
        Pending
    }
}
