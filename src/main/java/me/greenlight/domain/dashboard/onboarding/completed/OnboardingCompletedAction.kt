/*
 * Defines the closed set of onboarding-completed actions: done, refer a friend, navigated and a
 * no-op.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class OnboardingCompletedAction : BaseAction() {
  object ClickDone : OnboardingCompletedAction()
  object ClickReferFriend : OnboardingCompletedAction()
  object Navigated : OnboardingCompletedAction()
  object Noop : OnboardingCompletedAction()
}
