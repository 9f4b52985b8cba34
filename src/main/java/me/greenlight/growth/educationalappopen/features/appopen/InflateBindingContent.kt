/*
 * Composes the educational app-open screen from the fragment's hero entries and the given CTA
 * texts and app version. The three CTA taps each dispatch a distinct action to the fragment's
 * viewModel. The three legal-link taps all go to the fragment's onHyperLinkClick.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import androidx.compose.runtime.Composable

internal class InflateBindingContent(
    private val fragment: EducationalAppOpenFragment,
    private val primaryCtaText: String,
    private val secondaryCtaText: String,
    private val appVersion: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fragment receiver exposes eduListEntries and viewModel, which the call below reads.
        with(fragment) {
            EducationalAppOpenScreen(
                educationalHeroEntries = eduListEntries.value,
                primaryCtaOnClick = { viewModel.dispatch(EducationalAppOpenAction.OnGetStartedClick) },
                secondaryCtaOnClick = { viewModel.dispatch(EducationalAppOpenAction.OnSignInClick) },
                freeLevelUpOnClick = { viewModel.dispatch(EducationalAppOpenAction.OnLevelUpFreeClick) },
                privacyStatementOnClick = fragment::onHyperLinkClick,
                termsOfServiceOnClick = fragment::onHyperLinkClick,
                levelUpFreeTermsOnClick = fragment::onHyperLinkClick,
                primaryCtaText = primaryCtaText,
                secondaryCtaText = secondaryCtaText,
                appVersion = appVersion,
            )
        }
    }
}
