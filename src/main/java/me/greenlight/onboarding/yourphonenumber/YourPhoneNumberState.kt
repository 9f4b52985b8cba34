/*
 * Holds a legal text resource, two link pattern resources and two urls. The view model shown
 * starts from INITIAL_STATE and never replaces it, so these values stay fixed for the screen.
 */
package me.greenlight.onboarding.yourphonenumber

import me.greenlight.onboarding.R

data class YourPhoneNumberState(
    val legalTextResourceId: Int,
    val legalTextLinkPatternResourceIds: List<Int>,
    val legalTextLinkUrls: List<String>
) {
    companion object {
        val INITIAL_STATE = YourPhoneNumberState(
            R.string.onboarding_landing_page_legal_alternate,
            listOf(
                R.string.onboarding_landing_page_legal_link_pattern_statement,
                R.string.onboarding_landing_page_legal_link_pattern_terms
            ),
            listOf("https://www.cardbrand.example/privacy/", "http://www.cardbrand.example/terms")
        )
    }
}
