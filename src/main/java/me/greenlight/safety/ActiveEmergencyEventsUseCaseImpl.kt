/*
 * Looks up the current user's active emergency events and wraps the first one whose type matches
 * an activated safety feature as a Dispatch. When neither crash detection nor SOS is activated,
 * the repository is never called. A failed lookup, an empty list and a list with no eligible event
 * all resolve to None.
 */
package me.greenlight.safety

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.base.EmergencyEventDispatch
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent.SOS_911_EMERGENCY
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent.SOS_FAMILY_EMERGENCY
import me.greenlight.safety.core.emergency.SafetyEmergencyStatus
import me.greenlight.safety.core.feature.SafetyFeature.CRASH_DETECTION
import me.greenlight.safety.core.feature.SafetyFeature.SOS
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter

class ActiveEmergencyEventsUseCaseImpl @Inject constructor(
  private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
  private val safetyRepository: SafetyRepository,
  private val identityProvider: IdentityProvider
) : ActiveEmergencyEventsUseCase {

  override fun getEmergencyEvent(): Single<ActiveEmergencyEventsUseCase.OptionalEventDispatch> {
    // Skips the lookup when no feature is active, because then no event could pass the eligibility
    // check.
    return if (requiredActiveEmergencySafetyFeaturesActivated()) {
      safetyRepository.getSafetyEmergencyEvents(SafetyEmergencyStatus.ACTIVE, identityProvider.provideIdentity().id)
        .map { safetyEmergencyEventResponse ->
          safetyEmergencyEventResponse.firstOrNull(::isEligibleActiveEmergencyEvent)
            ?.let { event ->
              ActiveEmergencyEventsUseCase.OptionalEventDispatch.Dispatch(
                EmergencyEventDispatch(
                  event.id,
                  event.dispatchNumber,
                  SafetyEmergencyEvent.fromEventName(event.type)
                )
              )
            } ?: ActiveEmergencyEventsUseCase.OptionalEventDispatch.None
        }
        .onErrorReturn { ActiveEmergencyEventsUseCase.OptionalEventDispatch.None }
    } else {
      Single.just(ActiveEmergencyEventsUseCase.OptionalEventDispatch.None)
    }
  }

  private fun requiredActiveEmergencySafetyFeaturesActivated(): Boolean {
    return safetyFeatureStatusReporter.statusOf(CRASH_DETECTION).isActivated || safetyFeatureStatusReporter.statusOf(
      SOS
    ).isActivated
  }

  /**
   * A crash detection event counts only while CRASH_DETECTION is activated, and an SOS 911 or SOS
   * family event only while SOS is activated. Because && binds tighter than ||, the second half
   * groups correctly without parentheses. Example: with only SOS active, a crash event is skipped
   * and a later SOS family event is chosen.
   */
  private fun isEligibleActiveEmergencyEvent(event: SafetyEmergencyEventResponse): Boolean {
    return (event.type == SafetyEmergencyEvent.CRASH_DETECTION_EMERGENCY.eventName &&
      safetyFeatureStatusReporter.statusOf(CRASH_DETECTION).isActivated) ||
      listOf(SOS_911_EMERGENCY.eventName, SOS_FAMILY_EMERGENCY.eventName).contains(event.type) &&
      safetyFeatureStatusReporter.statusOf(SOS).isActivated
  }
}
