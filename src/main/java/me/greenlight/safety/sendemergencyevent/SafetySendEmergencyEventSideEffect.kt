/*
 * Outcomes the view model reports after sending an SOS: open the sent screen with the dispatch and
 * a family flag, or go back showing a message.
 */
package me.greenlight.safety.sendemergencyevent

import me.greenlight.platform.refresh.base.EmergencyEventDispatch

sealed class SafetySendEmergencyEventSideEffect {
  data class NavigateToSosSentScreen(
    val event: EmergencyEventDispatch,
    val familyIncluded: Boolean
  ) : SafetySendEmergencyEventSideEffect()
  data class NavigateBackShowingError(
    val message: String,
  ) : SafetySendEmergencyEventSideEffect()
}
