package me.greenlight.platform.refresh.deeplink

/**
 * Commonly used deeplinks.
 *
 * Deeplinks are grouped by feature into nested objects.
 */
object Deeplink {

  /**
   * Every constant in these objects is a const val, so its string is copied into each caller at
   * compile time. A changed value reaches a caller only once that caller is rebuilt; a renamed
   * constant needs every reference updated. Values here mix hyphenated words, "deeplink_"-prefixed
   * snake case, and ACTION_ROUNDUPS_NOTIFICATION_SETTINGS, whose value repeats its own name in
   * upper case.
   */
  object Accounts {
    /**
     * Opens Parent Settings tab.
     */
    const val PARENT_SETTINGS = "parent-settings"

    /**
     * Opens Child Settings tab.
     */
    const val CHILD_SETTINGS = "child-settings"

    /**
     * Deeplink to be used to trigger member onboarding flow.
     */
    const val GIFT = "gift"

    /**
     * Deeplink to be used to trigger family onboarding flow.
     */
    const val FAMILY = "family"

    /**
     * Opens Verify Email screen
     */
    const val VERIFY_EMAIL = "verify-email"

    /**
     * Open the Verify Email Address with a Child ID.
     */
    const val VERIFY_EMAIL_ADDRESS_WITH_CHILD_ID = "deeplink_verify_email_address_with_child_id"

    /**
     * Open the Round Ups on off screen.
     */
    const val ACTION_ROUNDUPS_NOTIFICATION_SETTINGS = "ACTION_ROUNDUPS_NOTIFICATION_SETTINGS"

    /**
     * Opens Verify KYC screen
     */
    const val VERIFY_KYC = "verify-kyc"

    /**
     * Opens the enable screen time usage permissions screen.
     */
    const val ENABLE_APP_USAGE = "enable-app"

    /**
     * Opens Help Screen
     */
    const val HELP = "help"

  }

  /**
   * ARGUMENT_TRANSACTION_ID and ARGUMENT_TRANSACTION_TYPE are the bare words "id" and "type", not
   * prefixed like the other argument keys in this object. A change to either must be made on both
   * the side that writes the key and the side that reads it.
   */
  object Autofunding {
    /**
     * Try to open a specific autofunding screen.
     */
    const val AUTOFUNDING = "autofunding"

    /**
     * Opens the manage funding accounts screen.
     */
    const val MANAGE_FUNDING_ACCOUNTS = "manage-funding-accounts"

    /**
     * Opens the add funding sources screen.
     */
    const val ADD_FUNDING_SOURCE = "add-funding-source"

    /**
     * Opens the direct deposit screen.
     */
    const val DIRECT_DEPOSIT = "direct-deposit"

    /**
     * Opens the withdrawal screen.
     */
    const val WITHDRAW = "withdraw"

    /**
     * Opens the add instant bank screen.
     */
    const val ADD_INSTANT_BANK = "add-instant-bank"

    /**
     * Opens the bank account screen.
     */
    const val BANK_ACCOUNT = "bank-account"

    /**
     * The argument for the transaction ID
     */
    const val ARGUMENT_TRANSACTION_ID = "id"

    /**
     * The argument for the transaction Type
     */
    const val ARGUMENT_TRANSACTION_TYPE = "type"

    /**
     * Argument in which funding account id should be transferred in deeplinks
     */
    const val ARGUMENT_FUNDING_ACCOUNT_ID = "funding_account_id"

    /**
     * Argument in which funding account publicToken from Plaid should be transferred in deeplinks
     */
    const val ARGUMENT_FUNDING_ACCOUNT_PUBLIC_TOKEN = "funding_account_public_token"

    /**
     * Argument in which the funding account item can be sent.
     */
    const val ARGUMENT_FUNDING_ACCOUNT_ITEM = "funding_account_item"

    /**
     * Argument for the payment category.
     */
    const val ARGUMENT_PAYMENT_CATEGORY = "argument_payment_category"

    /**
     * Argument for the payment rule id.
     */
    const val ARGUMENT_PAYMENT_RULE_ID = "argument_payment_rule_id"

    /**
     * Opens the verify ACH screen.
     */
    const val VERIFY_ACH = "deeplink_verify_ach"

    /**
    * Verify Debit
     */
    const val VERIFY_DEBIT = "deeplink_verify_debit"

    /**
     * Opens the Plaid Expired Debit Account screen.
     */
    const val EXPIRED_DEBIT_ACCOUNT = "deeplink_expired_debit_account"

    /**
     * Opens the Plaid Edit Debit Account screen.
     */
    const val EDIT_PLAID_ACCOUNT = "deeplink_edit_plaid_account"

    /**
     * Open the Debit Card screen.
     */
    const val ADD_DEBIT = "deeplink_add_debit"

    /**
     * From here to AUTOFUNDING_TRANSFERRED the values are snake case with no "deeplink_" prefix,
     * unlike the hyphenated screen routes and the "deeplink_" values elsewhere in this object.
     */
    const val OVERDRAFT = "overdraft"

    const val FUNDING_TRANSFERRED = "funding_transferred"

    const val FUNDING_ADDED = "funding_added"

    /**
     * "insufficient_funds" is the start of INSUFFICIENT_FUNDS_FOR_FEES, so the two are told apart
     * only by exact comparison.
     */
    const val INSUFFICIENT_FUNDS = "insufficient_funds"

    const val INSUFFICIENT_FUNDS_FOR_FEES = "insufficient_funds_for_fees"

    const val NEW_TRANSACTION = "new_transaction"

    /**
     * This value is the prefix of every Miscellaneous.UNAUTHORIZED_TRANSACTION_* value, e.g.
     * "unauthorized_transaction" + "_nsf".
     */
    const val UNAUTHORIZED_TRANSACTION = "unauthorized_transaction"

    const val TRANSACTION_DETAILS = "transaction_details"

    const val WALLET_FUNDING_AVAILABLE = "wallet_funding_available"

    const val WALLET_FUNDING_FAILED = "wallet_funding_failed"

    /**
     * "funding_request" is the start of FUNDING_REQUEST_EDITED, so only exact comparison separates
     * them.
     */
    const val FUNDING_REQUEST = "funding_request"


    const val FUNDING_REQUEST_EDITED = "funding_request_edited"

    /**
     * "autofunding_transferred" ends with FUNDING_TRANSFERRED's value, so a contains or endsWith
     * test for "funding_transferred" would match both.
     */
    const val AUTOFUNDING_TRANSFERRED = "autofunding_transferred"

    /**
     * Opens the parent's wallet.
     */
    const val PARENT_WALLET = "parent-wallet"

    /**
     * Opens the add transfer.
     */
    const val SEND_MONEY_PARENT_MODE = "deeplink_send_money_parent_mode"

    /**
     * Opens recent activity screen.
     */
    const val RECENT_ACTIVITY = "deeplink_recent_activity"

  }

  /**
   * ARG_SOURCE is the only ARG_ constant in this object, although several descriptions here refer
   * to ARG_ constants. Weekly-chore values are hyphenated while one-time chore values are snake
   * case. ALLOWANCE_DASHBOARD and OPEN_ALLOWANCE_DASHBOARD share a description but are different
   * strings. "allowance_reminder" is the start of all three paused variants.
   */
  object Earn {
    /**
     * Message alerting teen that weekly chores have been assigned
     */
    const val WEEKLY_CHORES_ASSIGNED = "weekly-chores-assigned"

    /**
     * Push alerting parent that a chore has been added
     */
    const val WEEKLY_CHORE_ADDED = "weekly-chore-added"

    /**
     * Push alerting parent that a chore has been deleted
     */
    const val WEEKLY_CHORE_DELETED = "weekly-chore-deleted"

    /**
     * Push alerting parents that a chore has been updated
     */
    const val WEEKLY_CHORE_UPDATED = "weekly-chore-updated"

    /**
     * Message alerting teen when one time chore has been assigned
     */
    const val ONE_TIME_ASSIGNED = "one_time_assigned"

    /**
     * Message alerting teen when one time chore has been assigned and parent has no money
     */
    const val ONE_TIME_ASSIGNED_NO_MONEY = "one_time_assigned_no_money"

    /**
     *  Message alerting teen when one time chore has been completed
     */
    const val ONE_TIME_COMPLETED = "one_time_completed"

    /**
     *  Message alerting teen when one time chore has been completed and parent has no money
     */
    const val ONE_TIME_COMPLETED_NO_MONEY = "one_time_completed_no_money"

    /**
     * Message alerting to access screen allowance onboarding
     */
    const val OPEN_SET_ALLOWANCE_DASHBOARD = "open_set_allowance_dashboard"

    /**
     * Message alerting to access screen chore onboarding
     */
    const val OPEN_CHORES = "open_chores"

    /**
     * Message alerting to access tab allowance dashboard
     */
    const val OPEN_ALLOWANCE_DASHBOARD = "open_allowance_dashboard"

    /**
     * Allowance reminder message
     */
    const val ALLOWANCE_REMINDER = "allowance_reminder"

    /**
     * Paused allowance reminder message
     */
    const val ALLOWANCE_REMINDER_PAUSED = "allowance_reminder_paused"

    /**
     * Paused allowance reminder message, one day variant
     */
    const val ALLOWANCE_REMINDER_PAUSED_ONE_DAY = "allowance_reminder_paused_one_day"

    /**
     * Paused allowance reminder message, two days variant
     */
    const val ALLOWANCE_REMINDER_PAUSED_TWO_DAYS = "allowance_reminder_paused_two_days"

    /**
     * Reminder to a child about multiple chores
     */
    const val MULTIPLE_CHORE_CHILD_REMINDER = "alert_multi_chore_child_reminder"

    /**
     * Reminder to a child about a single chore
     */
    const val SINGLE_CHORE_CHILD_REMINDER = "alert_single_chore_child_reminder"

    /**
     * Message alerting that allowance has been transferred
     */
    const val ALLOWANCE_TRANSFERRED = "allowance_transferred"

    /**
     * Message alerting to access tab allowance dashboard
     */
    const val ALLOWANCE_DASHBOARD = "allowance_dashboard"


    /**
     * Parent allowance onboarding path. Accompanied by args, see ARG_ constants
     */
    const val ALLOWANCE = "allowance"

    /**
     * Parent edit allowance deeplink
     */
    const val EDIT_ALLOWANCE = "edit-allowance"

    /**
     * Allowance updated push
     */
    const val ALLOWANCE_UPDATED = "allowance_updated"

    /**
     * Arg values for parent allowance onboarding [ALLOWANCE]
     */
    const val ARG_SOURCE = "source"

    /**
     * Homepage job view. Accompanied by args, see ARG_ constants
     */
    const val VIEW_JOBS = "view-jobs"

    /**
     * Add job onboarding path. Accompanied by args, see ARG_ constants
     */
    const val ADD_JOB = "add-job"

    /**
     * Edit job path. Accompanied by args, see ARG_ constants
     */
    const val EDIT_JOB = "edit-job"

    /**
     * Homepage chore view. Accompanied by args, see ARG_ constants
     */
    const val VIEW_CHORES = "view-chores"

    /**
     * Add chore onboarding path. Accompanied by args, see ARG_ constants
     */
    const val ADD_CHORE = "add-chore"

    /**
     * Edit chore path. Accompanied by args, see ARG_ constants
     */
    const val EDIT_CHORE = "edit-chore"
  }

  /**
   * Values mix camelCase ("userId", "enableAuthApproverFullAccess"), snake case and hyphens.
   * CREDIT_SETUP_AUTO_PAY ("autopay") and CREDIT_WALLET_PROVISIONING ("wallet-provisioning") carry
   * no "credit" in their value, while "credit" starts most other values here.
   */
  object Credit {

    /**
     * It is used to show a success dialog to the user
     * after making a successful payment.
     */
    const val ARGUMENT_SHOW_SUCCESS_PAYMENT = "show_success_payment"

    /**
     * It is used to show the success dialog dismissal to the user and
     * in loading certain screens.
     */
    const val ARGUMENT_SHOW_SUCCESS_PAYMENT_SUBTYPE = "show_success_payment_subtype"

    /**
     * Used to show a dialog to the user
     * after adding an authorized user successfully.
     */
    const val ARGUMENT_SHOW_ADD_AUTHORIZED_USER_CONFIRMATION = "show_add_authorized_user_confirmation"

    /**
     * Argument used by Enhance Authorized Users Deeplink for data.
     */
    const val ARGUMENT_ENHANCE_AUTHORIZED_DATA = "argument_enhance_authorized_data"

    /**
     * Argument where the last four digits of the user card are sent.
     */
    const val ARGUMENT_LAST_FOUR = "last_four"

    /**
     * Argument where a list of authorized users is shown when there is a selected user.
     * This will scroll automatically to that position in the list.
     */
    const val ARGUMENT_SCROLL_TO_USER_ID = "argument_scroll_to_user_id"

    /**
     * Opens the credit home screen.
     */
    const val CREDIT_HOME = "credit-home"

    /**
     * It navigates to the Credit Pay tab from Home
     * and shows a success payment dialog.
     */
    const val CREDIT_HOME_WITH_SUCCESS_PAYMENT = "credit_home_with_success_payment"

    /**
     * It navigates to the Credit Pay tab from Home
     * after a successful payment.
     */
    const val CREDIT_HOME_AFTER_SUCCESS_PAYMENT = "credit_home_after_success_payment"

    /**
     * It navigates to the credit family spending view
     * after adding an authorized user.
     */
    const val CREDIT_FAMILY_SPENDING_AFTER_ADDING_AUTH_USER = "credit_family_spending_after_adding_auth_user"

    /**
     * Opens the credit screen.
     */
    const val CREDIT = "credit"

    /**
     * Opens the automatic payments setup screen.
     */
    const val CREDIT_SETUP_AUTO_PAY = "autopay"

    /**
     * The argument for the user id on the push notification message.
     */
    const val PUSH_NOTIFICATION_PARAM_USER_ID = "userId"

    /**
     * The deeplink to activate the credit's card.
     */
    const val CREDIT_ACTIVATE_CARD = "credit-activate-card"

    /**
     * The credit rewards summary screen.
     */
    const val CREDIT_REWARDS_SUMMARY = "credit-rewards"

    /**
     * The deep link for the credit family spending screen.
     */
    const val CREDIT_FAMILY_SPENDING = "credit_family_spending"

    /**
     * The deep link for the credit transactions.
     */
    const val CREDIT_TRANSACTIONS = "credit-transactions"

    /**
     * The deep link for the credit statements.
     */
    const val CREDIT_STATEMENTS = "credit-statements"

    /**
     * The deeplink to enable/disable the authorized approver full access.
     */
    const val CREDIT_ENABLE_AUTH_APPROVER_FULL_ACCESS = "enableAuthApproverFullAccess"

    /**
     * Opens the enhanced authorized flow.
     */
    const val CREDIT_ENHANCED_AUTHORIZED = "credit_enhanced_authorized"

    /**
     * The deeplink to be used to trigger a push when the user make a successful purchase.
     */
    const val CREDIT_PURCHASE_MADE = "credit_transaction_purchased"

    /**
     * The deeplink to be used to trigger a push when the user has make a successful payment.
     */
    const val CREDIT_PAYMENT_MADE = "credit_transaction_payment"

    /**
     * The deeplink to be used to trigger a push when the payment is due.
     */
    const val CREDIT_PAYMENT_DUE = "credit_transaction_payment_due"

    /**
     * The deeplink to be used to trigger a push when the user has a statement available.
     */
    const val CREDIT_STATEMENT_AVAILABLE = "credit_transaction_statement"

    /**
     * The deeplink to be used to trigger a push when the user has spending limit reached a percentage.
     */
    const val CREDIT_AUTH_USER_SPEND_LIMIT_PERCENT = "credit_auth_user_spend_limit_percent"

    /**
     * The deeplink to be used to trigger a push when the user has spending limit reached a 100%.
     */
    const val CREDIT_AUTH_USER_SPEND_LIMIT_PERCENT_REACHED = "credit_auth_user_spend_limit_percent_reached"

    /**
     * The deeplink to be used to trigger a push when the user has spending limit change was declined with reason: spend limit exceeded.
     */
    const val CREDIT_AUTH_USER_PURCHASE_DECLINED_BY_SPEND_LIMIT = "credit_auth_user_purchase_declined_by_spend_limit"

    /**
     * The deeplink to be used to trigger a push when the user has spending limit adjusted.
     */
    const val CREDIT_AUTH_USER_SPEND_LIMIT_ADJUSTED = "credit_auth_user_spend_limit_adjusted"

    /**
     * The deeplink to be used to trigger a push when the user has spending limit decreased.
     */
    const val CREDIT_AUTH_USER_SPEND_LIMIT_DECREASED = "credit_auth_user_spend_limit_decreased"

    /**
     * The deeplink to be used to trigger a push when the user has spending limit was removed.
     */
    const val CREDIT_AUTH_USER_SPEND_LIMIT_TURNED_OFF = "credit_auth_user_spend_limit_turned_off"

    /**
     * The deeplink to be used to trigger a push when the user has a purchase make successfully using the auth user card.
     */
    const val CREDIT_AUTH_USER_PURCHASE_APPROVED = "credit_auth_user_purchase_approved"

    /**
     * The deeplink to be used to trigger a push when the credit user adds a new auth user.
     */
    const val CREDIT_AUTH_USER_ADDED = "credit_auth_user_added"

    /**
     * The deeplink to be used to trigger a push when the user has a credit card shipped.
     */
    const val CREDIT_CARD_SHIPPED = "credit_card_shipped"

    /**
     * The deeplink to be used to trigger a push when the user mobile wallet is added.
     */
    const val CREDIT_MOBILE_WALLET_ADDED = "credit_mobile_wallet_added"

    /**
     * The deeplink to be used to trigger a push when the user mobile wallet is removed.
     */
    const val CREDIT_MOBILE_WALLET_REMOVED = "credit_mobile_wallet_removed"

    /**
     * The deeplink to be used to trigger a push when the user's credit card account percentage is reached.
     */
    const val CREDIT_ACCOUNT_PERCENTAGE_REACHED = "credit_account_percentage_reached"

    /**
     * The deeplink to be used to trigger a push when the user's credit card is approved.
     */
    const val CREDIT_APPLICATION_APPROVED = "credit_application_approved"

    /**
     * The deeplink to be used to trigger a push when the user's credit card is pre-screen.
     */
    const val CREDIT_APPLICATION_PRE_SCREEN = "credit_application_pre_screen"

    /**
     * The deeplink to be used to trigger a push when the user's credit card is denied.
     */
    const val CREDIT_APPLICATION_DENIED = "credit_application_denied"

    /**
     * The deeplink for credit family card approved
     */
    const val CREDIT_FAMILY_CASH_CARD_APPROVED = "credit_family_cash_card_approved"

    /**
     * The deeplink for the application prompt credit feature
     */
    const val CREDIT_APPLICATION_PROMPT = "credit_application_prompt"

    /**
     * The deeplink for the credit feature value prompt
     */
    const val CREDIT_VALUE_PROMPT = "credit-application-value-prop"

    /**
     * The deeplink for the credit feature pre-screen value prompt
     */
    const val CREDIT_PRE_SCREEN_VALUE_PROMPT = "credit-application-pre-screen-pre-approved"

    /**
     * The deeplink for the credit pre-screen application
     */
    const val CREDIT_PRE_SCREEN_APPLICATION = "prescreen-application"

    /**
     * The deeplink to be used to trigger a push when the user declined a purchase they made successfully using the auth user card (declined by `spend limit exceeded`).
     */
    const val CREDIT_PURCHASE_DECLINED_BY_SPEND_LIMIT = "credit_transaction_purchase_declined_by_spend_limit"

    /**
     * The deeplink to be push when we want to navigate to credit family screen (with the list of child accounts)
     */
    const val CREDIT_FAMILY_PICKER = "credit-family-picker"

    /**
     * The deeplink for the credit wallet provisioning
     */
    const val CREDIT_WALLET_PROVISIONING = "wallet-provisioning"

    /**
     * The deeplink for a pending credit application.
     */
    const val CREDIT_FAMILY_CASH_CARD_PENDING = "credit-application-pending"

    /**
     * The deeplink to be used to trigger a push when the user's purchase was denied.
     */
    const val CREDIT_PURCHASE_DENIED = "credit_transaction_purchase_denied"
  }

  /**
   * SAFETY_PREFIX and SAFETY_LEGACY_PREFIX equal SAFETY and SAFETY_LEGACY followed by "/". They
   * are written out rather than built from those constants, so changing either base value leaves
   * its prefix unchanged. "safety" is also the start of many "safety-" values here. Several values
   * are bare words ("onboarding", "permissions", "information", "activate", "settings"), and
   * SAFETY_FAMILY_MAP contains "safety" twice; each is used exactly as spelled.
   */
  object Safety {

    /**
     * Identity protection resource id
     */
    const val IDENTITY_PROTECTION_RESOURCE_ID = "deeplink_identity_protection"

    /**
     * Identity protection route
     */
    const val IDENTITY_PROTECTION = "experian-landing"

    /**
     * Open the safety dashboard.
     */
    const val OPEN_SAFETY_DASHBOARD = "open_safety_dashboard"

    /**
     * Represents a general deeplink to the safety landing page.
     */
    const val SAFETY = "safety"

    /**
     * Parameter provided with Safety[OPEN_SAFETY_DASHBOARD]
     * Parameter value should be used as it is provided
     */
    const val PARAM_USER_ID = "user_id"

    /**
     * Open the SOS invite screen.
     */
    const val SAFETY_SOS_INVITE = "safety-sos-invite"

    /**
     * Open the safety FLS invite screen.
     */
    const val SAFETY_FLS_INVITE = "safety-fls-invite"

    /**
     * Open the safety FLS settings screen.
     */
    const val SAFETY_FLS_SETTINGS = "safety-fls-settings"

    /**
     * Open the FLS settings screen.
     */
    const val FLS_SETTINGS = "fls-settings"

    /**
     * Open the safety FLS onboarding screen.
     */
    const val SAFETY_FLS_ONBOARDING = "safety-fls-onboarding"

    /**
     * Open the safety FLS onboarding screen from deeplink.
     */
    const val SAFETY_FLS_ONBOARDING_DIRECT = "safety-fls-onboarding-direct"

    /**
     * Open the FLS activation request screen.
     */
    const val SAFETY_FLS_ACTIVATION_REQUEST = "safety-fls-activation-request"

    /**
     * Open the safety FLS family screen.
     */
    const val SAFETY_FLS_FAMILY = "safety-fls-family"

    /**
     * Open the Infinity Promo screen from deeplink.
     */
    const val SAFETY_INFINITY_PROMO = "infinity-promo"

    /**
     * Open the Infinity Promo Confirmation screen from deeplink.
     */
    const val SAFETY_INFINITY_PROMO_CONFIRMATION = "infinity-promo-confirmation"

    /**
     * Open the safety SOS onboarding screen.
     */
    const val SAFETY_SOS_ONBOARDING = "safety-sos-onboarding"

    /**
     * Open the SAFETY CD onboarding screen.
     */
    const val SAFETY_CD_ONBOARDING = "safety-cd-onboarding"

    /**
     * Open the safety CD invite screen.
     */
    const val SAFETY_CD_INVITE = "safety-cd-invite"

    /**
     * Open the driving reports screen.
     */
    const val DRIVING_REPORTS = "drivingreports"

    /**
     * Open the driving reports onboarding screen.
     */
    const val SAFETY_DRIVING_REPORTS_ONBOARDING = "onboarding"

    /**
     * Opens the safety onboarding screen.
     */
    const val ONBOARDING = "safety-onboarding"

    /**
     * Opens the safety upsell screen.
     */
    const val SAFETY_UPSELL = "safety-upsell"

    /**
     * Opens the cell-phone-purchase-protection screen.
     */
    const val PHONE_PURCHASE_PROTECTION = "cell-phone-purchase-protection"

    /**
     * Opens the refresh hub screen.
     */
    const val REFRESH_HUB = "refresh-hub"

    /**
     * General deeplink for the legacy screen.
     */
    const val SAFETY_LEGACY = "safetyLegacy"

    /**
     * Prefix of safety deeplink paths.
     */
    const val SAFETY_PREFIX = "safety/"

    /**
     * Prefix of legacy safety deeplink paths.
     */
    const val SAFETY_LEGACY_PREFIX = "safetyLegacy/"

    /**
     * Opens the permission family location sharing screen for the family map feature.
     */
    const val SAFETY_FAMILY_LOCATION_SHARING = "safety_family_location_sharing"

    /**
     * Opens the family map screen for the family map feature.
     */
    const val SAFETY_FAMILY_MAP = "safety_safety_family_map"

    /**
     * Opens the safety permissions screen.
     */
    const val SAFETY_PERMISSIONS = "permissions"

    /**
     * Opens the safety onboarding screen with feature specific onboarding offer
     */
    const val SAFETY_FEATURE_INFORMATION = "information"

    /**
     * Opens the safety onboarding screen with feature specific offers and state validation
     */
    const val SAFETY_ACTIVATION = "activate"

    /**
     * Opens the driving trip details screen.
     */
    const val TRIP_DETAILS = "driving-trip-details"

    /**
     * Parameter for the promo campaign name.
     */
    const val PARAM_CAMPAIGN_NAME = "promo_campaign_name"

    /**
     * Parameter for the variation.
     */
    const val PARAM_VARIATION = "variation"

    /**
     * Parameter for the pending state.
     */
    const val PARAM_PENDING = "pending"

    /**
     * Parameter for the disabled state.
     */
    const val PARAM_DISABLED = "disabled"

    /**
     * Parameter for the referrer.
     */
    const val PARAM_REFERRER = "referrer"

    /**
     * Parameter for the id of the user to focus on.
     */
    const val PARAM_FOCUS_USER_ID = "focus_user_id"

    /**
     * Parameter for the trip id.
     */
    const val PARAM_TRIP_ID = "trip_id"

    /**
     * The argument where the Safety resource id will be stored in the deeplink extras.
     */
    const val ARGUMENT_RESOURCE_ID = "argument_resource_id"

    /**
     * Specific deeplink related to a Safety in app push notification with intent id
     */
    const val SAFETY_NOTIFICATION = "safety_deeplink_notification"

    /**
     * The deeplink for Safety permissions funnel flow
     */
    const val PERMISSIONS_FUNNEL = "permissions-funnel"

    /**
     * To trigger a safety sos event on server
     */
    const val SEND_EMERGENCY_EVENT = "safety-send-emergency-event"

    /**
     * To trigger a safety sos dial on app
     */
    const val TRIGGER_SOS = "trigger-sos"

    /**
     * To trigger crash detection deeplink
     */
    const val CRASH_DETECTION = "crash-detection"

    /**
     * Safety feature reminder screen.
     */
    const val SAFETY_FEATURE_REMINDER = "feature_reminder"

    /**
     * Opens the safety settings.
     */
    const val SAFETY_SETTINGS = "settings"
  }

  /**
   * "custom-card" is the start of CUSTOM_CARD_ADD_PHOTO, CUSTOM_CARD_SELECTOR, CUSTOM_CARD_HELP
   * and CUSTOM_CARD_SINGLE_CHILD, so only an exact comparison tells CUSTOM_CARD apart from them.
   * CUSTOM_CARD_REJECTED uses underscores and a different word order, so it does not share that
   * prefix.
   */
  object Cards {
    /**
     * Opens Card Onboarding Activate screen
     */
    const val CARDS_ONBOARDING_ACTIVATE = "deeplink_cards_onboarding_activate"

    /**
     * Opens Card arrived screen
     */
    const val CARD_ARRIVED = "deeplink_card_arrived"

    /**
     * The standard deeplink to open a Custom Card details screen.
     */
    const val CUSTOM_CARD = "custom-card"

    /**
     * The deeplink to open the image picker to a Custom Card.
     */
    const val CUSTOM_CARD_ADD_PHOTO = "custom-card-add-photo"

    /**
     * The deeplink to open the Custom Card Selector screen where parents select the kid to create a custom card transaction.
     */
    const val CUSTOM_CARD_SELECTOR = "custom-card-selector"

    /**
     * The deeplink to open the Custom Card help/guide screen.
     */
    const val CUSTOM_CARD_HELP = "custom-card-help"

    /**
     * The deeplink to open the Custom Card Selector for a single child screen
     */
    const val CUSTOM_CARD_SINGLE_CHILD = "custom-card-single-child"

    /**
     * The deeplink to open the screen to setup physical card upgrade
     */
    const val CONTACTLESS_CARD_UPGRADE = "contactless-card-upgrade"

    /**
     * The contextual deeplink to show the custom card rejection push.
     */
    const val CUSTOM_CARD_REJECTED = "custom_card_image_rejected"

    /**
     * The deeplink to open the cards status screen.
     */
    const val CARDS_STATUS_SCREEN = "cards_status_screen"
  }

  /**
   * P11 is internal, so only code in this module can reference it, while P11_FALLBACK below is
   * public. Argument keys (ARGUMENT_*) sit beside route values in this object and follow their own
   * naming, so check a constant's prefix before reusing it as a route.
   */
  object Miscellaneous {
    /**
     * Onboarding completed deeplink.
     */
    const val ONBOARDING_COMPLETED = "deeplink_onboarding_completed"

    /**
     * Promotional campaign deeplink.
     */
    const val CAMPAIGN = "campaign"

    /**
     * Spend to save deeplink.
     */
    const val MM_SPEND_TO_SAVE = "mm_spend_to_save"

    /**
     *  Peer to Peer Payment Completed.
     */
    const val PEER_TO_PEER_PAYMENT_COMPLETED = "p2p_payment_completed"

    /**
     *  Peer to Peer Payment Declined.
     */
    const val PEER_TO_PEER_PAYMENT_DECLINED = "p2p_push_payment_declined"

    /**
     *  Peer to Peer Payment Review Requested.
     */
    const val PEER_TO_PEER_PAYMENT_REVIEW_REQUESTED = "p2p_payment_review_requested"

    const val GSR = "savings-reward-history"

    /**
     * General deep link for restricted events
     */
    internal const val P11 = "p11"

    /**
     * Minor feature deeplinks
     */
    const val ROUNDUP = "alert_roundup_feature"

    /**
     * CHILD_LOGIN_SETUP ("deeplink_child_login_setup") and CHILD_SETUP ("child-setup") are
     * unrelated strings despite their similar names.
     */
    const val CHILD_LOGIN_SETUP = "deeplink_child_login_setup"

    /**
     * General deep link to Parent Dashboard
     */
    const val DASHBOARD = "parent-dashboard"

    /**
     * General deep link to Notifications Hub
     */
    const val NOTIFICATION_HUB = "notification_hub"

    /**
     * General deep link to User Action List Screen
     */
    const val USER_ACTION_LIST = "deeplink_user_action_list"


    /**
     * Open the Parent Friendly Notifications Screen
     */
    const val NOTIFICATIONS_SCREEN = "notifications_screen"

    /**
     * Open the home tab
     */
    const val HOME_TAB = "home-tab"

    /**
     * Opens the child setup.
     */
    const val CHILD_SETUP = "child-setup"

    /**
     * Opens Child Dynamic tab view
     */
    const val CHILD = "child"

    /**
     * The argument for the completable actions.
     */
    const val ARGUMENT_COMPLETABLE_ACTIONS = "argument_completable_actions"

    /**
     * The argument for the referral reward id.
     */
    const val ARGUMENT_REFERRAL_REWARD_ID = "argument_referral_reward_id"

    /**
     * The argument for the children list mode.
     */
    const val ARGUMENT_CHILDREN_LIST_MODE = "argument_children_list_mode"

    /**
     * The argument for the payment amount
     */
    const val ARGUMENT_AMOUNT = "argument_amount"

    /**
     * The argument for the story.
     */
    const val ARGUMENT_STORY = "argument_story"

    /**
     * Deeplink to open incentive campaign enrollment flow
     */
    const val INCENTIVE = "incentive"

    const val CHILD_REQUESTED_GIFT_APPROVAL = "child_requested_gift_approval"

    /**
     * SEND_MONEY ("send-money") is a different string from Autofunding.SEND_MONEY_PARENT_MODE
     * ("deeplink_send_money_parent_mode"), and neither is built from the other.
     */
    const val SEND_MONEY = "send-money"

    /**
     * Related to P2P
     */
    const val PEER_TO_PEER_RISK_LIMITS = "spend_p2p_risk_limits"

    /**
     * PEER_TO_PEER_PREFERENCE_DISABLED and PEER_TO_PEER_PREFERENCE_ENABLED share
     * "spend_p2p_preference_" and differ only in the last word. These P2P values start with
     * "spend_p2p_", while the earlier P2P constants start with "p2p_".
     */
    const val PEER_TO_PEER_PREFERENCE_DISABLED = "spend_p2p_preference_disabled"

    const val PEER_TO_PEER_PREFERENCE_ENABLED = "spend_p2p_preference_enabled"

    const val PEER_TO_PEER_VAULTING = "spend_p2p_vaulting"

    /**
     * End of P2P
     */

    /**
     * Approve teen child referral reward deeplink.
     */
    const val TEEN_REFERRAL_REWARD_APPROVAL = "deeplink_teen_referral_reward_approval"

    /**
     * Open Spend & Save.
     */
    const val CHILD_SAVE_SPEND = "child_save_spend"

    /**
     * Unauthorized Transaction: These are for the deeplinks.
     */
    const val UNAUTHORIZED_TRANSACTION_EXPIRED_CARD = "unauthorized_transaction_expiredcard"
    /**
     * Every value in this group starts with Autofunding.UNAUTHORIZED_TRANSACTION plus "_". The
     * three NSF values also share "unauthorized_transaction_nsf", so a startsWith test for plain
     * NSF would also match NSF_ANY and NSF_RULE; only exact comparison keeps them apart.
     * "expiredcard" and "invalidpin" are single words, unlike "frozen_locked", and must stay
     * spelled as they are.
     */
    const val UNAUTHORIZED_TRANSACTION_FROZEN_LOCKED = "unauthorized_transaction_frozen_locked"
    const val UNAUTHORIZED_TRANSACTION_INVALID_PIN = "unauthorized_transaction_invalidpin"
    const val UNAUTHORIZED_TRANSACTION_NSF = "unauthorized_transaction_nsf"
    const val UNAUTHORIZED_TRANSACTION_NSF_ANY = "unauthorized_transaction_nsf_any"
    const val UNAUTHORIZED_TRANSACTION_NSF_RULE = "unauthorized_transaction_nsf_rule"

    /**
     * Opens the APP SECURITY settings for accounts (biometrics & Pin).
     */
    const val APP_SECURITY_SETTINGS = "app-security-settings"

    /**
     * Opens the setup biometrics flow for accounts.
     */
    const val SETUP_BIOMETRICS = "setup_biometrics"

    /**
     * Opens the approver flow for accounts.
     */
    const val ADD_APPROVER = "approver"

    /**
     * Opens the Spend Control flow for accounts.
     */
    const val ADD_GREENLIGHT = "add-spend-control"

    /**
     * Opens the contentful story screen.
     */
    const val CONTENTFUL_STORY = "contentful-story"

    /**
     * Opens the giving screen.
     */
    const val GIVING = "giving"

    /**
     * Opens the prepaid-subscription screen.
     */
    const val PREPAID_SUBSCRIPTION = "prepaid-subscription"

    /**
     * Argument enabling unspecified genders.
     */
    const val ARGUMENT_UNSPECIFIED_GENDERS_ENABLED = "unspecified_genders_enabled"
    /**
     * Holds the same string as ARGUMENT_UNSPECIFIED_GENDERS_ENABLED just above. They are separate
     * constants, so code written with one reads a value stored with the other only while both
     * strings stay equal. Changing one alone splits them.
     */
    const val UNSPECIFIED_GENDERS_ENABLED = "unspecified_genders_enabled"

    /**
     * The argument carrying the transaction item.
     */
    const val ARGUMENT_TRANSACTION_ITEM = "argument_transaction_item"

    const val PAYMENT_ITEM = "deeplink_payment_item"
    const val C4K = "cash-back-history"

    /**
     * The fallback deep link for P11
     * */
    const val P11_FALLBACK = "open_p11"

    /**
     * Opens a gift.
     */
    const val OPEN_GIFT = "deeplink_open_gift"
  }

  /**
   * HOST has no slash while LEGACY_DTC_ACTIVITY_PATH starts with one. "activity" and "/activity"
   * are unequal strings, so the two constants are not interchangeable when comparing against a URI
   * part.
   */
  object UserActivity {
    /**
     * Host of the user activity deeplink.
     */
    const val HOST = "activity"

    /**
     * Legacy activity path.
     */
    const val LEGACY_DTC_ACTIVITY_PATH = "/activity"

    /**
     * Parameter for the child id.
     */
    const val PARAM_CHILD_ID = "child_id"

    /**
     * Parameter for the legacy rule id.
     */
    const val PARAM_LEGACY_RULE_ID = "legacy_rule_id"

    /**
     * Parameter for the spend control type.
     */
    const val PARAM_SPEND_CONTROL_TYPE = "control_type"
  }

}
