/*
 * Lists the SOS screens that SosAnalytics.logPageViewed can report. Each constant carries the
 * exact string sent as the "page" property, so renaming a constant leaves events unchanged, but
 * editing a string changes what analytics receives.
 */
package me.greenlight.safety.sos.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class SosPage(val propertyValue: String) {
  START_USING_SOS_ALERT("start_using_sos_alert"),
  WHEN_TO_USE_SOS_ALERT("when_to_use_sos_alert"),
  HOW_TO_USE("how_to_use"),
  CHOOSE_WHO_TO_NOTIFY("choose_who_to_notify"),
  /**
   * Logged strings need not follow the constant names. This one expands to a full phrase, and
   * CHILD_ACTIVATION_REQUEST keeps uppercase "SOS" in its value.
   */
  WHAT_HAPPENS_WHEN_SOS_IS_SENT("what_happens_when_an_sos_alert_is_sent"),
  SET_UP_PERMISSIONS("set_up_permissions"),
  CHILD_ACTIVATION_REQUEST("get_your_child_set_up_with_SOS_alert"),

  SEND_SOS("send_sos_alert"),

  SOS_911_SENT("sos_sent_911"),
  SOS_FAMILY_SENT("sos_sent_family"),
  SOS_LOADING("sos_loading"),
  SOS_ALERT_CANCELLED_DIALOG("sos_alert_cancelled_dialog"),
  SOS_EMERGENCY_CONTACT("sos_is_better_with_emergency_contacts"),
  SUCCESS_SOS_COMPLETION("success!_sos_completion"),
  INFINITY_PLAN_UPSALE("infinity_plan_upsale")
}
