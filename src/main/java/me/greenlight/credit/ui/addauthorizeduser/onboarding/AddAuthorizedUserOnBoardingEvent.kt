/*
 * Closed set of one-shot events for the authorized-user onboarding screen.
 */
package me.greenlight.credit.ui.addauthorizeduser.onboarding

import me.greenlight.ui.event.UiEvent

sealed class AddAuthorizedUserOnBoardingEvent : UiEvent() {
    object CloseScreen : AddAuthorizedUserOnBoardingEvent()
    object NavigateToFamilyPicker : AddAuthorizedUserOnBoardingEvent()
    }
