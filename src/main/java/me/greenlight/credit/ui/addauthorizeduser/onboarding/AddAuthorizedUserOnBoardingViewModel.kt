/*
 * View model for the authorized-user onboarding screen. Once its arguments are set, it reads a
 * feature toggle and fills the title, subtitle and action label with either the toggle's A/B copy
 * or the default string resources. The screen observes uiState, which merges this state with
 * queued one-shot events. Only AddAuthorizedUserOnBoardingEvent values land in the event field.
 */
package me.greenlight.credit.ui.addauthorizeduser.onboarding

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import me.greenlight.credit.R
import me.greenlight.credit.featuretoggles.CreditSDKFeatureToggles
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class AddAuthorizedUserOnBoardingViewModel @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val resourceProvider: ResourceProvider
) : CreditViewModel() {

    private val _uiState = MutableStateFlow(AddAuthorizedUserOnBoardingViewState())
    /**
     * Events from the queue that are not onboarding events become null through the safe cast, so
     * state still emits but carries no event.
     */
    val uiState: StateFlow<AddAuthorizedUserOnBoardingViewState> =
        _uiState.combineWithEventQueue { state, event ->
            state.copy(
                uiEvent = event as? AddAuthorizedUserOnBoardingEvent
            )
        }

    /**
     * The copy is set here rather than in init, so the state keeps its default values until the
     * arguments arrive.
     */
    override fun onArgumentsInitialized() {
        fetchAuthUserOnBoardingAbTest()
    }

    /**
     * Two events are queued in order: close first, then navigate to the family picker.
     */
    fun onActionClicked() {
        emitUiEvent(AddAuthorizedUserOnBoardingEvent.CloseScreen)
        emitUiEvent(AddAuthorizedUserOnBoardingEvent.NavigateToFamilyPicker)
    }

    private fun fetchAuthUserOnBoardingAbTest() {
        val featureToggle = featureToggleProvider.provide(
            toggle = CreditSDKFeatureToggles.authorizedUserOnboarding
        )
        // A missing variable becomes an empty string. A non-null value that is not a String makes
        // the cast throw.
        val headerCopy = (featureToggle.variables[HEADER_COPY] as String?).orEmpty()
        val subHeaderCopy = (featureToggle.variables[SUB_HEADER_COPY] as String?).orEmpty()
        val ctaCopy = (featureToggle.variables[CTA_COPY] as String?).orEmpty()

        // The A/B copy is only used when the toggle is on and every copy is present; otherwise the default strings apply
        val isContentNonEmpty = headerCopy.isNotEmpty() && subHeaderCopy.isNotEmpty() && ctaCopy.isNotEmpty()
        // Example: toggle on, header "A", CTA "C", but no subheader copy. isContentNonEmpty is
        // false, so all three fields use the default resources and copies are never mixed.
        val isABTestActive = (featureToggle.isEnabled && isContentNonEmpty)

        // update swaps the state atomically and keeps every field apart from these three.
        _uiState.update {
            it.copy(
                title = if (isABTestActive) headerCopy else
                    resourceProvider.getString(R.string.authorized_user_on_boarding_title),
                subtitle = if (isABTestActive) subHeaderCopy else
                    resourceProvider.getString(R.string.authorized_user_on_boarding_subtitle),
                actionLabel = if (isABTestActive) ctaCopy else
                    resourceProvider.getString(R.string.authorized_user_on_boarding_action_label)
            )
        }
    }

    companion object {
        /**
         * Keys into the toggle's variables map. The subheader key is all lower case and must match
         * the toggle's variable name exactly.
         */
        const val HEADER_COPY = "headerCopy"
        const val SUB_HEADER_COPY = "subheaderCopy"
        const val CTA_COPY = "ctaCopy"
    }
}
