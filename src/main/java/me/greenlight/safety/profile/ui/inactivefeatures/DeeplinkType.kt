/*
 * Names five kinds of deeplink: remind and activate clicks, onboarding, and parent or child
 * settings.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

enum class DeeplinkType {
  REMIND_CLICK,

  ACTIVATE_CLICK,

  ON_BOARDING,

  PARENT_SETTING,

  CHILD_SETTING,
}
