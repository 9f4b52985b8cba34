/*
 * Collects the fixed strings for push notifications: notification channel IDs, names and
 * descriptions, the push intent action, extra keys, roundup categories, and two enums.
 * PushNotificationActionKey names the button actions inside a notification and marks which of them
 * should reach the push notification listener. PushNotificationPropertyKey maps each payload field
 * to the key it carries in the push data. Each enum keeps its wire string in value, so renaming an
 * entry leaves that string unchanged, while editing a string changes what is read.
 */
package me.greenlight.platform.refresh

object PushNotificationConstants {

  const val FAMILY_LOCATION_CHANNEL_ID = "greenlight_family_location_channel"
  /**
   * Kept distinct from the regular family location channel ID, since each channel ID names its own
   * notification channel.
   */
  const val FAMILY_LOCATION_SILENT_CHANNEL_ID = "greenlight_family_location_channel_silent"
  const val FAMILY_LOCATION_CHANNEL_NAME = "Greenlight Family Location"
  const val FAMILY_LOCATION_CHANNEL_DESCRIPTION = "Greenlight Notifications"

  const val INFO_CHANNEL_ID = "greenlight_info_channel"
  const val INFO_CHANNEL_NAME = "Info"
  const val INFO_CHANNEL_DESCRIPTION = "Greenlight Notifications"

  const val DEFAULT_CHANNEL_KEY = "greenlight_channel_0"
  const val DEFAULT_CHANNEL_NAME = "Greenlight"
  const val DEFAULT_CHANNEL_DESCRIPTION = "Greenlight Notifications"

  const val ACTION_PUSH = "me.greenlight.GREENLIGHT_PUSH"

  const val FROM_PUSH_PROPERTY_KEY = "from_push"

  const val TYPE_PROPERTY_KEY = "type"
  const val CTA_PROPERTY_KEY = "cta"
  const val NOTIFICATION_ID_PROPERTY_KEY = "notification_id"

  const val CATEGORY_VIEW_SPENDING_PARENT_ROUNDUP = "VIEW_SPENDING_PARENT_ROUNDUP"
  const val CATEGORY_VIEW_SPENDING_CHILD_ROUNDUP = "VIEW_SPENDING_CHILD_ROUNDUP"

  // A fixed set of keys for push notification actions that map to clicks on actions (like buttons)
  // within the notification.
  enum class PushNotificationActionKey(
    val value: String,
    /**
     * Flag to determine whether or not clicking this push notification action should trigger
     * the push notification listener.
     */
    val shouldTriggerListener: Boolean = false
  ) {
    /**
     * Entries given only a string keep shouldTriggerListener at false; only the two roundup
     * entries below set it to true.
     */
    ACTION_APPROVE_MOVE_MONEY_REQUEST("ACTION_APPROVE_MOVE_MONEY_REQUEST"),
    ACTION_DECLINE_MOVE_MONEY_REQUEST("ACTION_DECLINE_MOVE_MONEY_REQUEST"),
    ACTION_MARK_CHORE_COMPLETED("ACTION_MARK_CHORE_COMPLETED"),
    ACTION_ROUNDUPS_YES("ACTION_ROUNDUPS_YES"),
    ACTION_ROUNDUPS_ALWAYS("ACTION_ROUNDUPS_ALWAYS"),
    ACTION_ROUNDUPS_MANAGE(value = "ACTION_ROUNDUPS_MANAGE", shouldTriggerListener = true),
    ACTION_ROUNDUPS_NOTIFICATION_SETTINGS(
      value = "ACTION_ROUNDUPS_NOTIFICATION_SETTINGS",
      shouldTriggerListener = true
    ),
    ACTION_CAPTURE_CURRENT_LOCATION("ACTION_CAPTURE_CURRENT_LOCATION"),
    ACTION_NOTIFICATION_USER_DISMISSED("ACTION_NOTIFICATION_USER_DISMISSED");
  }

  /**
   * The wire strings mix snake case and camel case, so look up the exact value rather than
   * deriving it from the entry name; for example CARD_ID is card_id while CARD_ID_CAMEL_CASE is
   * cardId, and GIFT_ID is just id.
   */
  enum class PushNotificationPropertyKey(val value: String) {
    MP_MESSAGE("mp_message"),
    CARD_ID("card_id"),
    SUBJECT_USER_ID("subjectUserId"),
    CARD_USER_ID("card_user_id"),
    RULE_ID("rule_id"),
    FUNDING_REQUEST_ID("funding_request_id"),
    CHORE_ID("chore_id"),
    CHORE_TYPE("chore_type"),
    AMOUNT("roundupAmount"),
    CATEGORY("category"),
    SOURCE_RULE_ID("sourceId"),
    DESTINATION_RULE_ID("destinationId"),
    USER_ID("user_id"),
    TITLE("title"),
    MESSAGE("message"),
    CARD_ID_CAMEL_CASE("cardId"),
    ORDER_ID("orderId"),
    ORDER_HASH("order_hash"),
    GIFT_ID("id"),
    DEFAULT_TRANSFER_DESTINATION("default_transfer_destination"),
    DEFAULT_TRANSFER_AMOUNT("default_transfer_amount"),
    CHILD_ID("childId"),
    REFERRAL_REWARD_ID("referralRewardId"),
    PAYMENT_ID("payment_id"),
    TRANSACTION_TOKEN("transactionToken"),
    LOCATION_REQUEST_ID("location_request_id"),
    CORRELATION_ID("requestId"),
    DEEPLINK("deeplink"),
    SUBTYPE("subtype"),
    TRANSACTION_ID("transaction_id"),
    TRANSACTION_TYPE("transaction_type"),
    NOTIFICATION_SEGMENT_ID("segmentId"),
    TRADE_REQUEST_ID("tradeRequestId")
  }
}
