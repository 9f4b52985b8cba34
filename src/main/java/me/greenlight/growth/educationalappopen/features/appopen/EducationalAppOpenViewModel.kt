/*
 * Turns user actions on the app-open screen into analytics events, state updates and navigation
 * side effects. handleUserAction sends each action type to its handler. OnStart and OnHeroSwipe
 * change the view state, while the click actions emit a side effect for the screen to act on.
 * Every handler except the hyperlink and level-up-free clicks logs an analytics event first, and
 * the sign-in and get-started events also record the stored credentials' isGuestUser result.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.foundation.Analytics

class EducationalAppOpenViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val credentialsStorage: CredentialsStorage
) :
    MVIViewModel<EducationalAppOpenAction, EducationalAppOpenViewState, EducationalAppOpenSideEffect>(
        EducationalAppOpenViewState.INITIAL_STATE,
        schedulersProvider
    ) {
    /**
     * currentState is not read here; handlers that change state go through updateState, whose
     * lambda uses the state as the receiver of copy.
     */
    override fun handleUserAction(
        action: EducationalAppOpenAction,
        currentState: EducationalAppOpenViewState
    ) {
        when (action) {
            is EducationalAppOpenAction.OnStart -> onStart(
                action.isLevelUpFreeEnabled,
                action.levelUpFreeEntryTitle,
                action.levelUpFreeEntrySubtitle
            )

            is EducationalAppOpenAction.OnHeroSwipe -> onHeroSwipe(action)
            is EducationalAppOpenAction.OnGetStartedClick -> onGetStartedClick()
            is EducationalAppOpenAction.OnSignInClick -> onSignInClick()
            is EducationalAppOpenAction.OnHyperlinkClick -> emitSideEffect(
                EducationalAppOpenSideEffect.LaunchToExternalUrl(
                    action.url
                )
            )

            is EducationalAppOpenAction.OnLevelUpFreeClick -> onLevelUpFreeClick()
        }
    }

    private fun onLevelUpFreeClick() {
        emitSideEffect(EducationalAppOpenSideEffect.StartLearnSDK)
    }

    private fun onStart(
        isLevelUpFreeEnabled: Boolean,
        levelUpFreeEntryTitle: String,
        levelUpFreeEntrySubtitle: String
    ) {
        analytics.logEvent("Welcome Splash Viewed")
        // Copies the flag and entry text supplied with OnStart into state, leaving heroIndex and
        // the hero entries as they were.
        updateState {
            copy(
                isLevelUpFreeEnabled = isLevelUpFreeEnabled,
                levelUpFreeEntryTitle = levelUpFreeEntryTitle,
                levelUpFreeEntrySubtitle = levelUpFreeEntrySubtitle
            )
        }
    }

    private fun onHeroSwipe(action: EducationalAppOpenAction.OnHeroSwipe) {
        analytics.logEvent("Logged Out Carousel Swipe")
        // The index is stored as given, with no check against the size of educationalHeroEntries.
        updateState { copy(heroIndex = action.index) }
    }

    private fun onGetStartedClick() {
        // The guest flag is read from storage on each click, so it reflects the credentials at
        // that moment rather than at screen start.
        analytics.logEvent(
            "Welcome Splash Get Started Clicked",
            mapOf("level_up_profile" to credentialsStorage.credentials()
                .isGuestUser())
        )
        emitSideEffect(EducationalAppOpenSideEffect.StartRegistrationFlow)
    }

    private fun onSignInClick() {
        analytics.logEvent(
            "Welcome Splash Sign In Clicked",
            mapOf("level_up_profile" to credentialsStorage.credentials()
                .isGuestUser())
        )
        emitSideEffect(EducationalAppOpenSideEffect.StartSignInFlow)
    }
}
