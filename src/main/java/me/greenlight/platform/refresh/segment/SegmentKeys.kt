package me.greenlight.platform.refresh.segment

@Deprecated("do not add to this enum class anymore. Payload keys should live within your domain.")
enum class SegmentKeys(val value: String) {
  TYPE("type"),
  TAB_SELECTED_FROM("tab_selected_from"),
  SOURCE("source"),
  NAME("name"),
  GOAL("goal"),
  ONBOARDING_PRESENT("onboarding_present"),
  UNIQUE_KEY("unique_key"),
  STATE("state"),
  /**
   * Same text as SegmentEvents.ROLE, kept as a separate literal.
   */
  ROLE("role"),
  ERROR("error"),
  ERROR_MESSAGE("error_message"),
  ERROR_DESCRIPTION("error_description"),

  DATA("data"),
  DURATION("duration"),
  /**
   * This key is camelCase, unlike the snake_case keys around it.
   */
  TIMEOUT_DURATION("timeoutDuration"),
  CARD_ID("card_id"),
  ACTION("action"),
  RETURNING_USER("returning_user"),

  /**
   * This key is separate from CARD_ID ("card_id"); the two spell different keys and are not
   * interchangeable.
   */
  CARD_ID_CAMELCASE("cardId"),

  USER_ACTION("user_action"),
  REASON("reason"),
  /**
   * This key contains spaces instead of underscores.
   */
  CHILD_SETUP_TYPE("child setup type"),
  REFERRER("referrer"),
  PRODUCT("product"),

  TIP("tip"),

  DOCUMENT("document"),

  ELAPSED_TIME("elapsed_time"),

  // Did child tap a push notification?
  PUSH_TAPPED("push_tapped"),

  // Replacement card type
  REPLACEMENT_TYPE("replacement_type"),

  // Shipping type (Expedited?)
  SHIPPING_TYPE("shipping_type"),

  // Clicking on Shipping Option edit
  SHIPPING_OPTION_TAPPED("shipping_option_tapped"),

  // Pin or Touch ID
  AUTHENTICATION_TYPE("authentication"),

  // on or off
  TOGGLED("toggled"),

  // Pay Link  'on / off'
  PAY_LINK_STATUS_CHANGE("pay_link_status_change"),

  // Spending Rule
  SPENDING_RULE_TYPE("spendingRuleType"),
  AMOUNT("amount"),
  FREQUENCY("frequency"),
  FLOW("flow")

}
