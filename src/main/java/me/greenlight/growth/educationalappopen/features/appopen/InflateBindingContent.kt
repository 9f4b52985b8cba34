package me.greenlight.growth.educationalappopen.features.appopen

import androidx.compose.runtime.Composable

/**
 * The three texts are fixed at construction, so new values need a new instance.
 */
internal class InflateBindingContent(
    private val fragment: EducationalAppOpenFragment,
    private val primaryCtaText: String,
    private val secondaryCtaText: String,
    private val appVersion: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(fragment) {
            // CTA taps are sent to the view model as actions, while the privacy, terms and
            // app-version taps all share the fragment's onHyperLinkClick handler.
            EducationalAppOpenScreen(
                eduListEntries = eduListEntries.value,
                onGetStartedClick = { viewModel.dispatch(EducationalAppOpenAction.OnGetStartedClick) },
                onSignInClick = { viewModel.dispatch(EducationalAppOpenAction.OnSignInClick) },
                onLevelUpFreeClick = { viewModel.dispatch(EducationalAppOpenAction.OnLevelUpFreeClick) },
                onPrivacyClick = fragment::onHyperLinkClick,
                onTermsClick = fragment::onHyperLinkClick,
                onAppVersionClick = fragment::onHyperLinkClick,
                primaryCtaText = primaryCtaText,
                secondaryCtaText = secondaryCtaText,
                appVersion = appVersion,
            )
        }
    }
}
