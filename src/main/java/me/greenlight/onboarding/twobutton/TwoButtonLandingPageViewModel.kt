/*
 * Drives the two-button welcome screen as an MVI view model. User actions arrive through
 * handleUserAction. The start action fills the state with the button labels and the Level Up entry
 * texts. Each button tap logs an analytics event tagged with the user's guest status, then emits a
 * navigation side effect.
 */
package me.greenlight.onboarding.twobutton

import javax.inject.Inject
import me.greenlight.onboarding.OnboardingLevelUpFree
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.levelupfree.LevelUpFreeAuth

class TwoButtonLandingPageViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val featureToggleProvider: FeatureToggleProvider,
    private val analytics: Analytics,
    private val levelUpFreeAuth: LevelUpFreeAuth,
    private val credentialsStorage: CredentialsStorage,
    private val resourceProvider: ResourceProvider,
    private val onboardingLevelUpFree: OnboardingLevelUpFree,
) : MVIViewModel<TwoButtonLandingPageAction, TwoButtonLandingPageState, TwoButtonLandingPageSideEffect>(
    TwoButtonLandingPageState.INITIAL_STATE, schedulersProvider
) {

    override fun handleUserAction(
        action: TwoButtonLandingPageAction,
        currentState: TwoButtonLandingPageState
    ) {
        // Closing the Level Up entry only clears the stored Level Up auth token; it changes no
        // state and emits nothing.
        when (action) {
            is TwoButtonLandingPageAction.Started -> onStarted(action)
            is TwoButtonLandingPageAction.GetStartedTapped -> onGetStartedTapped()
            is TwoButtonLandingPageAction.OpenLoginWithoutPhoneNumber -> onSignInTapped()
            is TwoButtonLandingPageAction.LevelUpClosed -> levelUpFreeAuth.clearUserAuthToken()
        }
    }

    private fun onStarted(action: TwoButtonLandingPageAction.Started) {
        analytics.logEvent("Welcome Splash Viewed", mapOf(OnboardingSegmentEvents.IS_REG))
        // Labels passed in the Started action win, and only a null label falls back to the string
        // resource.
        val registrationCta = action.primaryCta
            ?: resourceProvider.getString(R.string.get_started)
        val loginCta = action.secondaryCta
            ?: resourceProvider.getString(R.string.onboarding_landing_page_sign_in)
        val isLevelUpFreeAvailable = onboardingLevelUpFree.isAvailable()

        val fallbackTitle = "Play Level Up™ for free"
        val fallbackSubtitle = "The game-changing money game"

        // Title and subtitle come from the learnLevelUpFree toggle's variables map under the TITLE
        // and SUBTITLE keys. A missing key or a value that is not a String, such as a number,
        // falls back to the fixed texts above.
        val featureToggleResult = featureToggleProvider.provide(CommonFeatureToggle.learnLevelUpFree)
        val title = featureToggleResult.variables[TITLE] as? String ?: fallbackTitle
        val subtitle = featureToggleResult.variables[SUBTITLE] as? String ?: fallbackSubtitle

        // All five fields are set in a single updateState call, so the state never holds new
        // labels with old Level Up texts.
        updateState {
            copy(
                registrationFlowCta = registrationCta,
                loginFlowCta = loginCta,
                isLevelUpFreeAvailable = isLevelUpFreeAvailable,
                levelUpFreeEntryTitle = title,
                levelUpFreeEntrySubtitle = subtitle,
            )
        }
    }

    private fun onGetStartedTapped() {
        analytics.logEvent("Welcome Splash Get Started Clicked", mapOf(getLevelUpSegmentProperty()))
        emitSideEffect(TwoButtonLandingPageSideEffect.YourPhoneNumberOpened)
    }

    private fun onSignInTapped() {
        analytics.logEvent("Welcome Splash Sign In Clicked", mapOf(getLevelUpSegmentProperty()))
        emitSideEffect(TwoButtonLandingPageSideEffect.SignInOpened)
    }

    /**
     * isGuestUser is compared with true, so a null flag counts as inactive: guest users get
     * LEVEL_UP_PROFILE_ACTIVE and everyone else gets INACTIVE.
     */
    private fun getLevelUpSegmentProperty(): Pair<String, Boolean> = if (credentialsStorage.credentials().isGuestUser == true) {
        OnboardingSegmentEvents.WelcomeScreen.Property.LEVEL_UP_PROFILE_ACTIVE
    } else {
        OnboardingSegmentEvents.WelcomeScreen.Property.LEVEL_UP_PROFILE_INACTIVE
    }

    companion object {
        /**
         * Keys looked up in the feature toggle variables in onStarted.
         */
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
    }
}
