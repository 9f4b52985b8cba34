/*
 * Pairs each viewable credit PDF with its document type key and the string resource used for its
 * title.
 */
package me.greenlight.credit.pdfviewer.documents

import androidx.annotation.StringRes
import me.greenlight.credit.dtc.R

sealed class CreditPdfDocument(
    val type: String,
    @StringRes val titleRes: Int
) {
    /**
     * Both documents take their titles from the rates-and-fees prompt description strings.
     */
    object SummaryOfCreditTerms : CreditPdfDocument(
        SUMMARY_OF_CREDIT_TERMS_TYPE, R.string.credit_prompt_rates_and_fees_description_1
    )

    object RewardsDisclosure : CreditPdfDocument(
        REWARDS_DISCLOSURE_TYPE, R.string.credit_prompt_rates_and_fees_description_3
    )
}
