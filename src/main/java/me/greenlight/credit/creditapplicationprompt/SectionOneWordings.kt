package me.greenlight.credit.creditapplicationprompt

/**
 * @property title Title of the first paragraph
 * @property subtitle Subtitle of the first paragraph
 * @property bullet1Text First bullet point
 * @property bullet2Text Second bullet point
 * @property bullet3Text Third bullet point
 */
data class SectionOneWordings(
    val title: String? = null,
    val subtitle: String? = null,
    val bullet1Text: String? = null,
    val bullet2Text: String? = null,
    val bullet3Text: String? = null,
)
