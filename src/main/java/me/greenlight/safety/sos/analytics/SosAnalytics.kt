/*
 * SosAnalytics turns SOS screens and actions into analytics events. Each public method builds a
 * payload map and sends it through the injected Analytics, under the event name taken from a
 * SafetyEvent constant. The referrer is read from SafetyContext on every call, so it reflects the
 * context at the moment of logging. Only the three CTA-tap methods pass their map through
 * addOptionalPlanTrackingValue, which may add a "plan" entry based on a feature toggle; every
 * other method sends a fixed set of keys.
 */
package me.greenlight.safety.sos.analytics

import android.util.Log
import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyEvent
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

class SosAnalytics @Inject constructor(
  private val analytics: Analytics,
  private val safetyContext: SafetyContext,
  private val featureToggleProvider: FeatureToggleProvider
) {
  /**
   * Callers that omit the count send 0 for "unselected emergency contacts".
   */
  fun logAlertSent(unselectedEmergencyContacts: Int = 0) {
    analytics.logEvent(
      name = SafetyEvent.SAFETY_SOS_ALERT_SENT.event,
      payload = mapOf(
        "referrer" to safetyContext.referrer,
        "unselected emergency contacts" to unselectedEmergencyContacts
      )
    )
  }

  fun log911Dialed(flow: String) {
    analytics.logEvent(
      name = SafetyEvent.SAFETY_SOS_911_DIALED.event,
      payload = mapOf("flow" to flow)
    )
  }

  fun logAlertCancelled(
    type: String,
    familyIncluded: Boolean,
    result: String,
    failureReason: String,
    errorCode: Int,
    loadingTime: Long
  ) {
    // family_included is sent as the lowercase string "true" or "false" here and in
    // logSosProcessed, while logSosSlided sends the raw Boolean.
    analytics.logEvent(
      name = SafetyEvent.SAFETY_SOS_ALERT_CANCELLED.event,
      payload = mapOf(
        "type" to type,
        "family_included" to familyIncluded.toString().lowercase(),
        "result" to result,
        "failure_reason" to failureReason,
        "error_code" to errorCode,
        "loading_time" to loadingTime,
      )
    )
  }

  fun logFeatureSetUpStarted() {
    analytics.logEvent(
      name = SafetyEvent.SAFETY_FEATURE_SET_UP_STARTED.event,
      payload = mapOf("referrer" to safetyContext.referrer, "product" to "sos")
    )
  }

  /**
   * The three CTA methods share the CTA_TAPPED event name and differ only by cta_name. Their
   * payload must be a MutableMap so the plan entry can be inserted in place.
   */
  fun logUpsaleTaped() {
    analytics.logEvent(
      name = SafetyEvent.CTA_TAPPED.event,
      payload = mutableMapOf<String, Any>(
        "cta_name" to "upsale",
        "product" to "sos",
        "action" to "clicked"
      ).addOptionalPlanTrackingValue()
    )
  }

  fun logAddAdditionalApproverTaped() {
    analytics.logEvent(
      name = SafetyEvent.CTA_TAPPED.event,
      payload = mutableMapOf<String, Any>(
        "cta_name" to "additional_approver_added",
        "product" to "sos",
        "action" to "clicked"
      ).addOptionalPlanTrackingValue()
    )
  }

  fun logSendNotificationTaped() {
    analytics.logEvent(
      name = SafetyEvent.CTA_TAPPED.event,
      payload = mutableMapOf<String, Any>(
        "cta_name" to "child_invited",
        "product" to "sos",
        "action" to "clicked"
      ).addOptionalPlanTrackingValue()
    )
  }

  fun logPageViewed(page: SosPage) {
    // The page's propertyValue is what gets logged, not the enum constant's name.
    analytics.logEvent(
      name = SafetyEvent.SAFETY_PAGE_VIEWED.event,
      payload = mapOf(
        "page" to page.propertyValue,
        "product" to "sos",
        "referrer" to safetyContext.referrer
      )
    )
  }

  fun logSosSlided(type: String, familyIncluded: Boolean) {
    analytics.logEvent(
      name = SafetyEvent.SAFETY_SOS_ALERT_TRIGGERED.event,
      payload = mapOf("type" to type, "family_included" to familyIncluded)
    )
  }

  fun logSosProcessed(
    type: String,
    familyIncluded: Boolean,
    result: String,
    failureReason: String,
    errorCode: Int,
    loadingTime: Long
  ) {
    // The keys and conversions match logAlertCancelled, but the event name is
    // SAFETY_SOS_ALERT_PROCESSED.
    analytics.logEvent(
      name = SafetyEvent.SAFETY_SOS_ALERT_PROCESSED.event,
      payload = mapOf(
        "type" to type,
        "family_included" to familyIncluded.toString().lowercase(),
        "result" to result,
        "failure_reason" to failureReason,
        "error_code" to errorCode,
        "loading_time" to loadingTime,
      )
    )
  }

  // Adds the "plan" entry when the plan-type toggle is enabled and carries a plan name.
  private fun MutableMap<String, Any>.addOptionalPlanTrackingValue(): MutableMap<String, Any> {
    // This is a local function, so it can reach the injected featureToggleProvider.
    fun tryGetAnalyticsPlanFromToggle(toggle: FeatureToggle): String? {
      val toggleResult = featureToggleProvider.provide(toggle)
      if (toggleResult.isEnabled) {
        try {
          // getValue throws NoSuchElementException when the key is absent, and the cast throws
          // ClassCastException for a non-String value. Both are logged and fall through to return
          // null.
          return toggleResult.variables.getValue("safety_analytics_plan") as String
        } catch (e: java.util.NoSuchElementException) {
          Log.e(
            toggleResult::class.java.simpleName,
            "${toggleResult.name} toggle does not contain safety_analytics_plan"
          )
        } catch (e: ClassCastException) {
          Log.e(
            toggleResult::class.java.simpleName,
            "safety_analytics_plan is not of type String"
          )
        }
      }
      // A disabled toggle or a failed lookup ends here, so no "plan" key is added.
      return null
    }

    // For example, if the toggle is enabled and its safety_analytics_plan variable holds a string
    // P, the map gains "plan" to P. Otherwise the map is left unchanged.
    tryGetAnalyticsPlanFromToggle(
      SafetyFeatureToggle.planBasedIncludePlanTypeInAnalytics
    )?.let { planName -> put("plan", planName) }

    // The same map is returned so the call can sit inline as the logEvent payload.
    return this
  }
}
