/*
 * Describes what the two-button landing page renders: both button texts, the legal text with its
 * linked phrases, and the free game entry's availability, loading flag, title and subtitle.
 * INITIAL_STATE supplies the starting values: empty button texts, the entry neither available nor
 * loading, and fallback entry texts.
 */
package me.greenlight.onboarding.twobutton

import androidx.annotation.StringRes
import me.greenlight.onboarding.R

data class TwoButtonLandingPageState(
    val registrationFlowCta: String,
    val loginFlowCta: String,
    @StringRes val legalTextResourceId: Int,
    @StringRes val legalTextLinkPatternResourceIds: List<Int>,
    val legalTextLinkUrls: List<String>,
    val isLevelUpFreeAvailable: Boolean,
    val isLevelUpFreeLoading: Boolean,
    val levelUpFreeEntryTitle: String,
    val levelUpFreeEntrySubtitle: String
) {
    companion object {
        /**
         * Fallback title and subtitle that the initial state uses for the entry.
         */
        const val LEVEL_UP_ENTRY_TITLE_FALLBACK_TEXT = "Play Level Up™ for free"
        const val LEVEL_UP_ENTRY_SUBTITLE_FALLBACK_TEXT = "The game-changing money game"

        /**
         * Built once when the companion initializes; run keeps the helper lists local.
         */
        val INITIAL_STATE = run {
            val legalLinkPatternResourceIds = listOf(
                R.string.onboarding_landing_page_legal_link_pattern_statement,
                R.string.onboarding_landing_page_legal_link_pattern_terms,
                R.string.onboarding_landing_page_legal_link_pattern_level_up
            )
            // Holds URL strings rather than resource ids, listed in the same order as the patterns
            // above.
            val legalLinkResourceIds = listOf(
                "https://www.family-card.example/privacy/",
                "http://www.family-card.example/terms",
                "https://family-money.example/level-up/terms"
            )

            TwoButtonLandingPageState(
                registrationFlowCta = "",
                loginFlowCta = "",
                legalTextResourceId = R.string.onboarding_landing_page_legal_alternate,
                legalTextLinkPatternResourceIds = legalLinkPatternResourceIds,
                legalTextLinkUrls = legalLinkResourceIds,
                isLevelUpFreeAvailable = false,
                isLevelUpFreeLoading = false,
                levelUpFreeEntryTitle = LEVEL_UP_ENTRY_TITLE_FALLBACK_TEXT,
                levelUpFreeEntrySubtitle = LEVEL_UP_ENTRY_SUBTITLE_FALLBACK_TEXT
            )
        }
    }
}
