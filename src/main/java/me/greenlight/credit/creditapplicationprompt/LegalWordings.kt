package me.greenlight.credit.creditapplicationprompt

/**
 * @property legalText1 first paragraph of legal text
 * @property legalText2 Second paragraph of legal text
 * @property disclaimer disclaimer text
 * @property rateAndFees text for rates and fees
 */
data class LegalWordings(
    val legalText1: String? = null,
    val legalText2: String? = null,
    val disclaimer: String? = null,
    val rateAndFees: String? = null,
)
