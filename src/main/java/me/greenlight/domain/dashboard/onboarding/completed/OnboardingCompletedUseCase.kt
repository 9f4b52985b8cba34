/*
 * Turns each onboarding-completed action into a Flowable that emits a single matching state. The
 * refer-friend action also logs an analytics event. The when has no else branch, so a new action
 * type will not compile until it gets its own branch here.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

class OnboardingCompletedUseCase @Inject constructor(
  private val schedulersProvider: SchedulersProvider,
  private val analytics: Analytics,
) :
  UseCase<OnboardingCompletedAction, OnboardingCompletedState> {
  override fun perform(action: OnboardingCompletedAction): Flowable<out OnboardingCompletedState> {
    return when (action) {
      is OnboardingCompletedAction.Navigated -> Flowable.just(OnboardingCompletedState.Navigated)
      is OnboardingCompletedAction.Noop -> Flowable.just(OnboardingCompletedState.Noop)
      is OnboardingCompletedAction.ClickReferFriend -> {
        // The event is logged when perform is called, before the Flowable is returned, so it is
        // sent even if nothing subscribes.
        logCTATapped()
        onClickReferFriend()
      }
      is OnboardingCompletedAction.ClickDone -> Flowable.just(OnboardingCompletedState.DoneClicked)
    }
  }

  /**
   * Sends CTA_TAPPED with the screen name and the referrals goal as its properties.
   */
  private fun logCTATapped() {
    val cta = "referrals"
    analytics.logEvent(
      SegmentEvent.CTA_TAPPED.event, mapOf(
        SegmentKeys.NAME.value to "Onboarding Complete",
        SegmentKeys.GOAL.value to cta
      )
    )
  }

  /**
   * Only produces the OpenReferral state; nothing in this class navigates.
   */
  private fun onClickReferFriend(): Flowable<out OnboardingCompletedState> {
    return Flowable.just(OnboardingCompletedState.OpenReferral)
  }

  companion object {
    const val imageTag = "image"
    const val titleTag = "title"
  }
}
