/*
 * Gathers credit analytics event names, payload keys and payload values as compile-time string
 * constants, and offers one helper that logs an event tagged with the member's type. The helper
 * writes the mapped role into the payload under the member type key, then passes the name and
 * payload to Analytics. The constants are grouped by screen or flow. Because they are const, call
 * sites embed the literal strings, so changing a value changes what every caller logs.
 */
package me.greenlight.credit.common.analytics

import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics

/**
 * Holds no state; apart from the logging helper and its private role mapping, every member is a
 * constant.
 */
object CreditAnalytics {
  /**
   * Lowercase snake_case values in this object serve as payload keys or values, while title-case
   * phrases serve as event names; all are sent exactly as written.
   */
  const val VARIATION_NAME = "variation_name"
  const val FEATURE_KEY = "feature_key"
  const val NAME = "name"

  // Experiment Events
  const val EXPERIMENT_OBSERVED = "Experiment Observed"

  // Credit Events
  const val CREDIT_APPROVED_OFFER_DECISIONED = "Credit Approved Offer Decisioned"
  const val CREDIT_FAMILY_PICKER_VIEWED = "Credit Family Picker Viewed"

  /* Nav Bar Events */
  const val CREDIT_SETTINGS_CTA: String = "credit_settings"

  /* Home Screen Auth User Events */
  const val CREDIT_ADD_AUTH_USER_CONFIRMED: String = "Credit Auth User Info Confirmed"
  const val CREDIT_SETTINGS_ADD_AUTH_USER_CTA: String = "credit_settings_add_au"
  const val CREDIT_HOME_ADD_AUTH_CTA: String = "add_auth_cta"
  const val CREDIT_LEVEL_UP_CTA: String = "credit_level_up"
  const val CREDIT_AU_SPENDING_FILTER_VIEWED: String = "Credit AU Spending Filter Viewed"
  const val CREDIT_AU_SPENDING_FILTERED: String = "Credit AU Spending Filtered"

  /* Spending-Admin Link Events */
  const val CREDIT_FAMILY_SETTINGS_LINK_TAPPED: String = "Credit Family Settings Link Tapped"
  const val CREDIT_NEW_AUTH_USER_SELECTED: String = "Credit New AU Selected"

  /* Spending-Admin Events */
  const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_OFF = "spend_limits_off"
  /**
   * Spend-limit states, written as lowercase values rather than as event names.
   */
  const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_ON = "spend_limits_on"
  const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_RED = "spend_limit_red"
  const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_YELLOW = "spend_limit_yellow"
  const val CREDIT_MEMBER_SELECTED_PROPERTY = "member_selected"
  const val CREDIT_MEMBER_TYPE_PROPERTY = "member_type"
  /**
   * Also the fallback that getMemberTypeFromRole returns for any role other than the three it
   * names, so it doubles as a payload value and the mapping's default.
   */
  const val CREDIT_MEMBER_TYPE_PROPERTY_NON_GL = "non_GL"

  /* Family Spending Viewed Properties */
  const val CREDIT_FAMILY_SPENDING_ADMIN_UN_ACTIVATED = "un_activated"
  const val CREDIT_FAMILY_SPENDING_CTA = "view_family_spending"
  const val CREDIT_FAMILY_SPENDING_ADMIN_VIEWED = "Family Spending Admin Viewed"

  /* Opt In Events */
  const val CREDIT_OPT_IN_SPEND_LIMITS_SCREEN_VIEWED: String =
      "Credit Opt In Spend Limits Screen Viewed"
  const val CREDIT_OPT_IN_SPEND_LIMIT_CTA: String = "opt_in_spend_limit"
  const val CREDIT_OPT_OUT_SPEND_LIMIT_CTA: String = "opt_out_spend_limit"

  /* Auth User Events */
  const val CREDIT_AUTH_SPEND_LIMIT_UTILIZATION: String = "au_spend_limit_utilization"
  const val CREDIT_NON_TAXABLE_INFO_TIP: String = "non_taxable_info_tip"
  const val CREDIT_ANNUAL_INFO_TIP: String = "annual_info_tip"
  const val CREDIT_MORTGAGE_INFO_TIP: String = "mortgage_info_tip"
  const val CREDIT_TURN_OFF_SPEND_LIMIT_CTA: String = "turn_off_spend_limit"
  const val CREDIT_CONFIRM_TURN_OFF_SPEND_LIMIT_CTA: String = "confirmed_turn_off_spend_limit"

  const val CREDIT_AU_GET_STARTED_CTA: String = "credit_au_get_started"
  const val CREDIT_AU_TERMS_ACCEPTED_CTA: String = "credit_au_terms_accepted"
  const val CREDIT_AU_TERMS_VIEWED: String = "Credit AU Terms Viewed"
  const val CREDIT_AU_HOME_SCREEN_VIEWED: String = "Credit AU Home Screen Viewed"
  const val CREDIT_AUTH_USER_ONBOARDING_VIEWED: String =
      "Credit Auth User Onboarding Viewed"
  const val CREDIT_AUTH_USER_INFO_VIEWED: String = "Credit Auth User Info Viewed"
  const val CREDIT_AUTH_USER_ADDED: String = "Credit Auth User Added"
  const val CREDIT_AUTH_FLY_UP_VIEWED: String = "Credit Auth Flyup Viewed"

  /* Applications General CTAs */
  const val CREDIT_CTA_TAPPED: String = "CTA Tapped"
  /**
   * Unlike CREDIT_CTA_TAPPED just above, these tap event names each carry a screen-specific
   * phrase.
   */
  const val CREDIT_POST_TERMS_TAPPED: String = "Credit Post Terms Tapped"
  const val CREDIT_PERSONAL_INFO_TAPPED: String = "Credit Personal Info Tapped"
  const val CREDIT_HOUSING_INFO_TAPPED: String = "Credit Housing Info Tapped"
  const val CREDIT_INCOME_INFO_TAPPED: String = "Credit Income Info Tapped"
  const val CREDIT_INFO_TIPS_TAPPED: String = "Credit Info Tips Tapped"
  const val CREDIT_CH_DETAILS_TAPPED: String = "Credit CH Details Tapped"
  /**
   * These pre-qualified values do not start with Credit, unlike their neighbours.
   */
  const val CREDIT_PREQUALIFIED_OFFER_PAGE_TAPPED: String = "Pre-qualified Offer Page Tapped"
  const val CREDIT_PRESCREEN_PERSONAL_INFO_TAPPED: String = "Pre-qualified Credit Application Personal Info Tapped"

  /* Application General Events */
  const val CREDIT_PREQUALIFIED_OFFER_PAGE: String = "Credit Prequalified Offer Page"
  const val CREDIT_BACK_TAPPED: String = "back"
  const val CREDIT_NEXT_TAPPED: String = "next"
  const val CREDIT_APPLICATION_APPLY_NOW_TAPPED: String = "apply_now_tapped"
  const val CREDIT_MOBILE_WALLET_CTA_MAYBE_LATER: String = "maybe_later"
  const val CREDIT_MOBILE_WALLET_CTA_ADD_TO_WALLET: String = "add_to_wallet"
  const val CREDIT_MOBILE_WALLET_CTA_TAPPED: String = "Credit Mobile Wallet Prompt CTA Tapped"
  const val CREDIT_HOME_SCREEN_ACTIVATION_TAPPED: String =
      "Credit Home Screen Activation Tapped"

  /* Applications General Properties */
  const val CREDIT_CTA_BUTTON_KEY = "button"
  const val CREDIT_PREQUALIFIED_OFFER_PAGE_APPLY_NOW_ACTION = "apply_now_button"
  /**
   * Lowercase outcome values, not event names.
   */
  const val CREDIT_ACCEPTED: String = "accepted"
  const val CREDIT_SKIPPED: String = "skipped"

  /* Pre-Qualified Credit Events */
  const val CREDIT_PRESCREEN_PERSONAL_INFO_VIEWED: String = "pre-qualified_credit_application_personal_info_viewed"
  /**
   * Three flyup outcomes plus an error value; the not-matched constant is title case like an event
   * name, unlike its lowercase neighbours.
   */
  const val CREDIT_PRESCREEN_FLYUP_SWIPE_AWAY: String = "swipe_away"
  const val CREDIT_PRESCREEN_FLYUP_NO_THANKS: String = "no_thanks"
  const val CREDIT_PRESCREEN_FLYUP_APPLY_NOW: String = "apply_now"
  const val CREDIT_PRESCREEN_FLYUP_NOT_MATCHED: String = "Pre-qualified Offer Not Matched"
  const val CREDIT_PRESCREEN_FLYUP_ERROR: String = "network_error_no_prequal_offer_matched"

  /* General Credit Application Events */
  const val CREDIT_APPLICATION: String = "credit_application"
  const val CREDIT_APPLICATION_STARTED: String = "Credit Application Started"
  const val CREDIT_APPLICATION_PERSONAL_INFO: String = "Credit Application Personal Info"
  const val CREDIT_APPLICATION_HOUSING_INFO: String = "Credit Application Housing Info"
  const val CREDIT_APPLICATION_INCOME_INFO: String = "Credit Application Income Info"
  /**
   * The ampersand is part of the event name and is sent unchanged.
   */
  const val CREDIT_APPLICATION_FINALIZE_AND_SUBMIT: String = "Credit Application Finalize & Submit"

  /* Preterms Events */
  const val CREDIT_PRE_TERMS_VIEWED: String = "Credit Application Preterms Viewed"
  const val CREDIT_I_AGREE_AND_CONTINUE = "i_agree_and_continue"
  const val CREDIT_PRE_DOCUMENT_SUMMARY_CREDIT_TERMS = "summary_credit_terms"
  const val CREDIT_PRE_DOCUMENT_PRIVACY_POLICY = "privacy_policy"
  const val CREDIT_PRE_REWARDS_TERMS: String = "rewards_terms"
  const val CREDIT_PRE_E_CONSENT: String = "electronic_consent"

  /* Post Terms Events */
  const val CREDIT_AGREE_AND_SUBMIT = "agree_submit"
  const val CREDIT_POST_DOCUMENT_GUIDE_BENEFITS = "viewed_post_guide_benefits"
  const val CREDIT_POST_DOCUMENT_TERMS_AND_SCHEDULE = "viewed_post_terms_schedule"
  const val CREDIT_POST_DOCUMENT_REWARDS = "viewed_post_rewards"
  const val CREDIT_POST_DOCUMENT_CMA = "viewed_post_cma"

  /* Credit Application Segment Keys */
  const val SEGMENT_KEYS_ACTION = "action"
  /**
   * These keys are shared by the application events and kept apart from the values they carry.
   */
  const val SEGMENT_KEYS_DOCUMENT = "document"
  const val SEGMENT_KEYS_MODULES_PRESENT = "modules_present"
  const val SEGMENT_KEYS_TIP = "tip"
  const val SEGMENT_KEYS_ELAPSED_TIME = "elapsed_time"
  const val SEGMENT_KEYS_SOURCE = "source"

  /* Miscellaneous */
  const val CREDIT_MEMBER_TYPE_PROPERTY_ADULT: String = "adult"
  /**
   * Holds the same string that the CHILD branch of getMemberTypeFromRole returns, although that
   * branch uses its own literal.
   */
  const val CREDIT_MEMBER_TYPE_PROPERTY_CHILD: String = "child"

  /* App Landing Page/ Value Prop Events */
  const val CREDIT_CARD_VALUE_PROP: String = "Credit Card Value Prop"

  /* Credit Card Holder Contract Screen Events */
  const val CREDIT_CARD_HOLDER_TERMS_AND_CONDITIONS_MILESTONE: String =
      "Credit T&C's Milestone"

  /* Credit Card Mobile Wallet Prompt Screen Events */
  const val CREDIT_CARD_MOBILE_WALLET_PROVISION_SUCCESS: String =
      "Credit Card Mobile Wallet Successfully Provisioned"

  /* Credit Terms Events */
  const val CREDIT_CARD_DECISION_PROCESSING_COMPLETE: String =
      "Credit Card Decision Processing Complete"
  /**
   * From here to the end of the constants, every value is a title-case event name.
   */
  const val CREDIT_DELAYED_OFFER_ACCEPTANCE: String = "Credit Delayed Offer Acceptance"
  const val CREDIT_FINAL_TERMS_ACCEPTED: String = "Credit Final Terms Accepted"
  const val CREDIT_APPROVAL: String = "Credit Approval"
  const val CREDIT_ELECTRONIC_CONSENT_TERMS_ACCEPTED: String =
      "Credit Electronic Consent Terms Accepted"

  /**
   * Logs eventName with the payload after setting the member type key from role. The caller's map
   * is changed in place: an existing member type entry is overwritten, and the added key stays in
   * the map afterwards. The default payload is a new empty map on each call, because Kotlin
   * evaluates default arguments per call. Example: role APPROVER with payload {button=next} logs
   * {button=next, member_type=secondary_adult}.
   */
  fun logCreditEventWithMemberType(
      analytics: Analytics,
      eventName: String,
      role: Role,
      payload: MutableMap<String, String> = mutableMapOf(),
  ) {
    // This must run before logEvent so that the logged map already holds the member type.
    payload[CREDIT_MEMBER_TYPE_PROPERTY] = role.getMemberTypeFromRole()
    analytics.logEvent(eventName, payload)
  }

  /**
   * Maps the three named roles to fixed strings, and any other role falls back to non_GL instead
   * of failing.
   */
  private fun Role.getMemberTypeFromRole(): String {
    return when (this) {
      // Parent and approver both count as adults but are told apart as primary and secondary.
      Role.PARENT -> "primary_adult"
      Role.APPROVER -> "secondary_adult"
      Role.CHILD -> "child"
      else -> CREDIT_MEMBER_TYPE_PROPERTY_NON_GL
    }
  }
}
