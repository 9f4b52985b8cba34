/*
 * Turns a certificate query result into flat screen data for a certificate, putting empty strings
 * or an empty list in place of missing fields, and gives null when the result has no certificate.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.data.graphql.CertificateQuery

data class CertificateData(
    val claimImageUrl: String,
    val requestId: String,
    val shareCTA: String,
    val shareText: String,
    val termsText: String,
    val termsHighlightedText: String,
    val termsLink: String,
    val instructionsTitle: String,
    val instructions: List<String>,
) {
    companion object {
        fun CertificateQuery.CertificateDetails.toCertificateData(): CertificateData? {
            // Without a certificate nothing is built; a missing completedCert alone only blanks
            // the claim image, request id and deeplink.
            val certificate = certificate ?: return null

            // shareText gets a newline plus the claim deeplink appended, so with no deeplink it
            // still ends in that newline.
            return CertificateData(
                claimImageUrl = completedCert?.rewardDetails?.onClaimCodeReward?.claimImage ?: "",
                requestId = completedCert?.rewardDetails?.onClaimCodeReward?.redemptionRequestId ?: "",
                shareCTA = certificate.certificate.screenCTA ?: "",
                shareText = certificate.certificate.shareText +
                        "\n" + (completedCert?.rewardDetails?.onClaimCodeReward?.claimDeeplink ?: ""),
                termsText = certificate.certificate.screenTerms ?: "",
                termsLink = certificate.certificate.screenTermsLink ?: "",
                termsHighlightedText = certificate.certificate.screenTermsHighlightedText ?: "",
                instructions = certificate.certificate.screenInstructions ?: mutableListOf(),
                instructionsTitle = certificate.certificate.screenTitle ?: ""
            )
        }
    }
}
