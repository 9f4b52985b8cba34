/*
 * Sends spend-screen analytics through the Analytics instance each caller passes in, and every
 * payload starts from the shared stack tag. The spend-control tap helpers all go through one
 * private method that fixes the event name and adds the action name. Screen impressions go through
 * LogScreenEventOnResume, keyed by the Screen enum's display names.
 */
package me.greenlight.ssg.spend.analytics

import androidx.compose.runtime.Composable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ssg.LogScreenEventOnResume

@ExcludeFromGeneratedCoverageReport
object SpendAnalytics {
  /**
   * Merged in first, so a caller payload that has a "stack" key replaces this value.
   */
  private val spendPayload = mapOf("stack" to "spend-v2")

  internal fun spendControlDeleteButtonTappedEvent(
      analytics: Analytics,
      payload: Map<String, Any>
  ) {
      // The caller's payload passes through unchanged; only the "delete-button" action name sets
      // this event apart from the swipe event.
      spendControlActionTappedEvent(analytics, "delete-button", payload)
  }

  internal fun spendControlDeleteIconTappedEvent(
      analytics: Analytics,
      spendControlId: String,
      spendControlName: String
  ) {
      // The id and name become payload entries, so the delete-icon event needs no prebuilt map
      // from the caller.
      val extraPayload = mapOf(
          Property.SpendControlId to spendControlId,
          Property.SpendControlName to spendControlName
      )
      spendControlActionTappedEvent(analytics, "delete-icon", extraPayload)
  }

  internal fun storeSuggestedNameTappedEvent(analytics: Analytics, storeName: String) {
    val event = "Spend Store Action Tapped"
    val actionName = "add-suggested-store"
    // Uses its own event name, not the control-action path, but still adds the stack tag first.
    val properties = spendPayload + mapOf(Property.StoreName to storeName, Property.ActionName to actionName)
    analytics.logEvent(event, properties)
  }

  internal fun spendControlSwipedEvent(
      analytics: Analytics,
      payload: Map<String, Any>
  ) {
    spendControlActionTappedEvent(analytics, "control-swipe", payload)
  }

  private fun spendControlActionTappedEvent(
      analytics: Analytics,
      actionName: String,
      payload: Map<String, Any>
  ) {
    // Map plus keeps the right-hand value when keys clash, so this fixed action_name beats any
    // action_name in payload.
    analytics.logEvent("Spend Control Action Tapped", spendPayload + payload + mapOf(Property.ActionName to actionName))
  }

  internal fun quickActionButtonsTappedEvent(analytics: Analytics, buttonAnalyticName: String, screen: SpendAnalytics.Screen) {
    // Logs the screen's display string, not the enum constant's name.
    analytics.logEvent("Quick Action Button Tapped", spendPayload + mapOf(Property.Screen to screen.screenName, Property.Name to buttonAnalyticName))
  }

  @Composable fun ImpressScreenOnResume(screen: SpendAnalytics.Screen) =
      LogScreenEventOnResume(screen.screenName, spendPayload)

  /**
   * The child id goes under the literal key "target_user_id", which Property does not list.
   */
  @Composable fun ImpressScreenOnResume(screen: SpendAnalytics.Screen, childId: String) =
      LogScreenEventOnResume(screen.screenName, spendPayload + mapOf("target_user_id" to childId))

  @Composable fun ImpressControlDetailsScreenOnResume(spendControlName: String) =
      LogScreenEventOnResume(
          name = Screen.ControlDetails.screenName,
          payload = spendPayload + mapOf(Property.SpendControlName to spendControlName)
      )

  /**
   * Each screenName is sent as the logged screen name, so editing one changes what is reported;
   * constant names are never sent.
   */
  enum class Screen(val screenName: String) {
    Dashboard("Spend Dashboard"),
    ControlDetails("Spend Control Details"),
    RemainingBalance("Remaining Balance Details"),
    SearchStore("Add A Store"),
    DirectDeposit("Direct Deposit"),
    AddSpendControl("Add A Spend Control"),
    CreateSpendControl("Set Up Spend Control")
  }

  /**
   * Payload keys shared by the event builders; "stack" and "target_user_id" are written as
   * literals elsewhere in this object.
   */
  private object Property {
    const val ActionName = "action_name"

    const val SpendControlId = "spend_control_id"
    const val SpendControlName = "spend_control_name"
    const val StoreName = "store_name"

    const val Screen = "screen"
    const val Name = "name"
  }
}
