package me.greenlight.credit.creditapplicationprompt

/**
 * @property title Title of the second paragraph
 * @property bullet1BoldText Bold lead of the first bullet point
 * @property bullet1Text First bullet point
 * @property bullet2BoldText Bold lead of the second bullet point
 * @property bullet2Text Second bullet point
 * @property bullet3BoldText Bold lead of the third bullet point
 * @property bullet3Text Third bullet point
 */
data class SectionTwoWordings(
    val title: String? = null,
    val bullet1BoldText: String? = null,
    val bullet1Text: String? = null,
    val bullet2BoldText: String? = null,
    val bullet2Text: String? = null,
    val bullet3BoldText: String? = null,
    val bullet3Text: String? = null,
)
