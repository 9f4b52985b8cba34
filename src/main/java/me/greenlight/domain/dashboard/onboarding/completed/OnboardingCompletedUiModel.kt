/*
 * Holds the subject the presenter renders from. Because it is a BehaviorSubject, a late subscriber
 * still receives the latest value. default() builds a fresh, empty one.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import io.reactivex.subjects.BehaviorSubject

class OnboardingCompletedUiModel(
  val onboardingCompletedSubject: BehaviorSubject<OnboardingCompletedDataModel> = BehaviorSubject.create(),
) {

  fun getModelSubjects(): List<BehaviorSubject<out OnboardingCompletedDataModel>> {
    return listOf(onboardingCompletedSubject)
  }

  companion object {
    fun default(): OnboardingCompletedUiModel {
      return OnboardingCompletedUiModel()
    }
  }
}
