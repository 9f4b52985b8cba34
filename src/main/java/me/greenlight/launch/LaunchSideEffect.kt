/*
 * One-off launch effects: show the app update dialog, or show an active emergency event.
 */
package me.greenlight.launch

import me.greenlight.platform.refresh.base.EmergencyEventDispatch

sealed class LaunchSideEffect {
  object ShowAppUpdateDialog : LaunchSideEffect()
  data class ShowActiveSafetyEmergencyEvent(val event: EmergencyEventDispatch) : LaunchSideEffect()
}
