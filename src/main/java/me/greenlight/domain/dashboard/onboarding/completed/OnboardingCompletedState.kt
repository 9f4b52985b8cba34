/*
 * Outcomes the use case emits, one for each action. All are singleton objects, so equality is
 * identity.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class OnboardingCompletedState : BaseState() {
  object Noop : OnboardingCompletedState()
  object Navigated : OnboardingCompletedState()
  object OpenReferral : OnboardingCompletedState()
  object DoneClicked: OnboardingCompletedState()
}
