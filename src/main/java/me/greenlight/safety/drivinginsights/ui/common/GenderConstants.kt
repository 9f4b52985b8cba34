/*
 * Holds subject pronouns capitalized and possessive or object pronouns in lower case, as fixed
 * strings.
 */
package me.greenlight.safety.drivinginsights.ui.common

internal object GenderConstants {
    const val HE = "He"
    const val SHE = "She"
    const val THEY = "They"
    const val HIS = "his"
    const val HER = "her"
    const val THEIR = "their"
    const val HIM = "him"
    const val THEM = "them"
}
