/*
 * What the presenter needs from the screen: a stream of user actions, a navigation callback, and
 * two render entry points.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import io.reactivex.Observable

interface OnboardingCompletedView {
  fun events(): Observable<OnboardingCompletedAction>

  fun navigate(navigation: OnboardingCompletedState)

  fun renderFromDataModel(dataModel: OnboardingCompletedDataModel)

  fun renderFromState(state: OnboardingCompletedState, uiModel: OnboardingCompletedUiModel)
}
