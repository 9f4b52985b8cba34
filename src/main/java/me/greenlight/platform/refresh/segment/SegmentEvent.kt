/*
 * Maps each analytics event constant to a fixed name string held in its `event` property, grouped
 * under feature headers that are only comments. The enum has no behaviour of its own: code picks a
 * constant and reads `event` to get the name. The whole enum is deprecated at Kotlin's default
 * warning level, so existing uses still compile but are flagged, and new events are meant to go in
 * domain-specific lists. Strings are compared as exact text, including case, spaces and
 * punctuation. They are also not unique across constants, so the constant, not its string, is the
 * identity. A top-level constant after the enum repeats one of the shared names as a compile-time
 * value.
 */
package me.greenlight.platform.refresh.segment

/**
 * These are all the Events that Segment Tracks have been considered up until this point in time.
 *
 * Any Events to be considered after this point do not need to be included in this class.
 * */


@Deprecated("do not add events to this enum class anymore. Add them to a domain-specific list of events instead")
enum class SegmentEvent(val event: String) {
  /**
   * `ordinal` and `values()` follow this declaration order, so inserting a constant in the middle
   * shifts the ordinal of every constant after it.
   */
  ADD_DEBIT_CARD_CLICKED("Add Debit Card Clicked"),
  SPENDING_RULE_CREATED("Spending Rule Created"),
  SPENDING_RULE_UPDATED("Spending Rule Updated"),
  ENABLE_APP_USAGE_VIEWED("Enable App Usage Viewed"),
  PHONE_NUMBER_ENTERED("Phone Number Entered"),
  ADD_DEBIT_CARD_FAILED("Add Debit Card Failed"),
  APPLICATION_BACKGROUNDED("Application Backgrounded"),
  ACTIVATE_CARD_VIEWED("Activate Card Viewed"),

  //Gift Event
  REDEEM_GIFT_VIEWED("Redeem Gift Viewed"),
  /**
   * Sits under the gift header but is a separate event; the headers group nothing at the language
   * level.
   */
  SET_INTEREST_RATE_VIEWED("Set Interest Rate Viewed"),

  //Activity Tabs
  SPENDING_HISTORY_VIEWED("Spending History Viewed"),
  SAVINGS_HISTORY_VIEWED("Savings History Viewed"),
  GIVE_HISTORY_VIEWED("Give History Viewed"),
  EARN_HISTORY_VIEWED("Earn History Viewed"),
  SPENDING_RULE_HISTORY_VIEWED("Spending Rule History Viewed"),

  VERIFY_DEBIT_CARD_CLICKED("Verify Debit Card Clicked"),

  // Edit Savings Goal Event
  EDIT_SAVINGS_GOAL_VIEWED("Edit Savings Goal Viewed"),
  // IBV...
  IBV_EXITED("IBV Exited"),
  /**
   * All IBV constants here, including IBV_EXITED above, carry the "IBV" prefix in their strings as
   * well as their names.
   */
  IBV_GET_STARTED_CLICKED("IBV Get Started Clicked"),
  IBV_SELECT_INSTITUTION_VIEWED("IBV Select Institution Viewed"),
  IBV_LOADING_VIEWED("IBV Loading Viewed"),
  IBV_CONSENT_VIEWED("IBV Consent Viewed"),
  IBV_BANK_LOGIN_VIEWED("IBV Bank Login Viewed"),
  IBV_MFA_VIEWED("IBV MFA Viewed"),
  IBV_SELECT_ACCOUNT_VIEWED("IBV Select Account Viewed"),
  IBV_RECAPTCHA_VIEWED("IBV Recaptcha Viewed"),
  IBV_INSTITUTION_SEARCHED("IBV Institution Searched"),

  // Manual ACH
  ADD_MANUAL_ACH_CLICKED("Add Manual ACH Clicked"),

  // Plaid error
  PLAID_ERROR_TRIGGERED("Plaid Error Triggered"),

  /**
   * The older settings screen; the V2 entry below carries a different string, "New Settings
   * Viewed", so the two stay distinct by name.
   */
  SETTINGS_VIEWED("Settings Viewed"),

  // Account V2
  SETTINGS_V2_VIEWED("New Settings Viewed"),
  /**
   * The V2 suffix exists only in the constant names; these strings drop it, and
   * FAMILY_SETTINGS_VIEWED carries "Family Screen Viewed" rather than a settings wording.
   */
  ACCOUNT_SCREEN_V2_VIEWED("Account Screen Viewed"),
  FUNDING_HISTORY_VIEWED("Funding History Viewed"),
  FAMILY_SETTINGS_VIEWED("Family Screen Viewed"),
  APP_PREFERENCES_VIEWED("App Preferences Viewed"),

  MAX_COVERAGE_SCREEN_VIEWED("Max Coverage Screen Viewed"),


  GIFT_CODE_APPROVED("Gift Code Approved"),
  APPROVER_REMOVED("Approver Removed"),
  /**
   * These two use lower-case hyphenated strings instead of the title-case wording of most entries,
   * so any comparison must use that exact form.
   */
  SHARING_CONTACT_SELECTOR_VIEWED("view-sharing-contact-selector"),
  SETTING_ADD_APPROVER_VIEWED("view-settings-add-approver"),
  GIFT_LINK_SHARED("Gift Link Shared"),
  SUPPORT_CALLED("Support Called"),
  //RFY Round ups
  ROUNDUP_SETTINGS_VIEWED("Round-up Settings Viewed"),
  ROUNDUP_SETTINGS_EDITED("Round-up Settings Edited"),
  // Invest / Trade
  NOTIFICATION_TAPPED("Notification Tapped"),
  MAKE_TRADE_RFY_TAPPED("Make Trade RFY Tapped"),

  //Card Tracker
  CARD_TRACKER_VIEWED("Card Tracker Viewed"),

  //Multi Kid account changes
  MULTI_KID_SCREEN_VIEWED("Multi-Kid Screen Viewed"),

  CUSTOM_WALLET_AMOUNT_ENTERED("Custom Wallet Amount Entered"),
  /**
   * Only the first word is capitalised, so a title-cased "Loaded A Screen" would not match.
   */
  LOADED_A_SCREEN("Loaded a screen"),
  //Direct Deposit
  DIRECT_DEPOSIT_VIEWED("Direct Deposit Viewed"),
  DIRECT_DEPOSIT_FAQ_VIEWED("Direct Deposit FAQ Viewed"),
  DIRECT_DEPOSIT_FORM_SHARED("Direct Deposit Form Shared"),

  //Savings Goal
  SAVINGS_GOAL_ADDED("Savings Goal Added"),

  // Chores
  CHORES_VIEWED("Chores Viewed"),
  CHORE_ADDED("Chore Added"),
  CHORE_ADD_FAILED("Chore Add Failed"),
  CHORE_EDITED("Chore Edited"),
  CHORE_EDIT_FAILED("Chore Edit Failed"),
  CHORE_DELETED("Chore Deleted"),
  CHORE_DELETE_FAILED("Chore Delete Failed"),
  CHORE_COMPLETED("Chore Completed"),
  CHORE_COMPLETE_FAILED("Chore Complete Failed"),

  // Custom Card Photo Upload & Redesign
  CUSTOM_CARD_FLOW_STARTED("Custom Card Flow Started"),
  CUSTOM_PHOTO_UPLOAD_STARTED("Custom Photo Upload Started"),
  CUSTOM_PHOTO_UPLOAD_COMPLETED("Custom Photo Upload Completed"),
  CUSTOM_CARD_FLOW_COMPLETED("Custom Card Flow Completed"),
  CUSTOM_CARD_FLOW_CANCELLED("Custom Card Flow Cancelled"),
  CUSTOM_CARD_SPLASH_PAGE_VIEWED("Custom Card Splash Page Viewed"),

  // PIN
  PIN_FORM_VIEWED("PIN Form Viewed"),
  PIN_FORM_LOAD_FAILURE_SCREEN_VIEWED("Pin Form Load Failure Screen Viewed"),
  PIN_COMMIT_SUCCESS_VIEWED("PIN Commit Success Viewed"),
  PIN_COMMIT_ERROR_VIEWED("PIN Commit Error Viewed"),
  PIN_FORM_SUBMIT("PIN Form Submit"),

  // Flexible Money Mover
  FLEX_MM_CTA_YES("CTA Tapped"),
  /**
   * FLEX_MM_CTA_YES, FLEX_MM_CTA_NO and FLEX_MM_CTA_CLOSE, plus CTA_TAPPED further down, all carry
   * "CTA Tapped". A reverse lookup such as values().first { it.event == "CTA Tapped" } returns
   * FLEX_MM_CTA_YES, the first in declaration order. The yes, no and close cases can therefore
   * only be told apart by the constant itself, never by its string.
   */
  FLEX_MM_CTA_NO("CTA Tapped"),
  FLEX_MM_CTA_CLOSE("CTA Tapped"),
  /**
   * Unlike the three CTA entries above, the toggle has a string of its own.
   */
  FLEX_MM_CTA_TOGGLE("Flexible Money Movement Toggled"),

  // Invest Analytics
  INVEST_PROFILE_ACTIONS_PERFORMED("Investment Profile Actions Performed"),
  /**
   * From here the INVEST_ prefix lives only in the constant names. Strings such as "T&C Accepted"
   * or "Learn More Tapped" do not mention Invest, so the string alone does not place the event in
   * the invest area.
   */
  INVEST_TERMS_AND_CONDITIONS_ACCEPTED("T&C Accepted"),
  INVEST_LEARN_MORE_TAPPED("Learn More Tapped"),
  INVEST_VISITED_FUND_SITE("Fund Site Visited"),
  INVEST_LEARN_MODE_TOGGLED("Learn Mode Toggled"),
  INVEST_ETF_NAVIGATION_PERFORMED("ETF Navigation Performed"),
  INVEST_STOCK_NAVIGATION_PERFORMED("Stock Navigation Performed"),
  /**
   * The constant name says clicked, but `event` returns "Company Stock Search Viewed".
   */
  INVEST_COMPANY_STOCK_OPTION_CLICKED("Company Stock Search Viewed"),
  INVEST_VIEWED_ETF_ANALYST_DETAILS("ETF Analyst Details Viewed"),
  INVEST_VIEWED_STOCK_ANALYST_DETAILS("Stock Analyst Details Viewed"),
  INVEST_VIEWED_STOCK_BUSINESS_OVERVIEW("Stock Business Overview Viewed"),
  INVEST_QUESTION_ANSWERED("Investment Question Answered"),
  INVEST_CLICKED_ACCOUNT_DOCS("Account Docs Clicked"),
  INVEST_MOVE_MONEY_IN_VIEWED("Move Money In Viewed"),
  INVEST_MOVE_MONEY_OUT_VIEWED("Move Money Out Viewed"),
  INVEST_TRADE_REQUEST_VIEWED("Trade Request Viewed"),
  INVEST_MORE_QUOTE_INFO_SCREEN_VIEWED("More Quote Info Viewed"),
  INVEST_PLACE_ORDER_SCREEN_VIEWED("Place Order Viewed"),
  INVEST_PROFILE_QUESTIONS_VIEWED("Profile Question Viewed"),
  COMPANY_STOCK_VIEWED("Company Stock Viewed"),
  FUND_VIEWED("Fund Viewed"),
  /**
   * In these three, the ordered pair in the string (Parent-Parent, Child-Parent, Child-Child)
   * follows the opener and dashboard named in each constant, in that order.
   */
  PARENT_OPENS_CHILD_CASH_TO_INVEST_ON_PARENT_DASHBOARD("Add Funds C2I Parent-Parent RFY Tapped"),
  PARENT_OPENS_CHILD_CASH_TO_INVEST_ON_CHILD_DASHBOARD("Add Funds C2I Child-Parent RFY Tapped"),
  CHILD_OPENS_CHILD_CASH_TO_INVEST_ON_CHILD_DASHBOARD("Add Funds C2I Child-Child RFY Tapped"),
  KID_INVEST_VALUE_PROP_VIEWED ("Kid Invest Value Prop Viewed"),
  INVEST_TRADE_SUCCESS_FLYUP_DISMISSED("Trade Success Flyup Dismissed"),

  WELCOME_TO_PARENT_INVEST_VIEWED("Welcome to Parent Invest Viewed"),
  PARENT_INVEST_LEARNED_MORE_VIEWED("Parent Invest Learn More Viewed"),
  PARENT_INVEST_GET_STARTED_VIEWED("Parent Invest Get Started Viewed"),
  PARENT_INVEST_RECOMMENDATION_VIEWED("Parent Invest Recommendation Viewed"),

  // Home
  PARENT_TAB_VIEWED("Parent Tab Viewed"),

  // Card Management Redesign
  CARD_MANAGEMENT_HUB_VIEWED("Card Management Hub Viewed"),

  // Paywall
  PAYWALL_VIEWED("Paywall Viewed"),

  // Referral Invest Portfolio
  REFERRED_USER_APP_OPENED("Referred User App Opened"),

  // Onboarding
  CARD_REPLACEMENT_ORDER_SUBMITTED("Card Replacement Order Submitted"),
  CARD_REPLACEMENT_VIEWED("Card Replacement Viewed "),
  DISPUTE_TRANSACTION_MODAL_VIEWED("Dispute Transaction Modal Viewed"),

  // Push Notifications
  NOTIFICATION_DISMISSED("Notification Dismissed"),

  // Isolated Card Program
  ICP_CARD_DETAILS_TOGGLED("ICP Card Details Toggled"),
  ICP_AUTHENTICATION_SELECTED("ICP Authentication Selected"),

  // Isolated Card Program - Instant Card
  INSTANT_CARD_INTRO_MODAL_VIEWED("Instant Card Intro Modal Viewed"),
  ICP_PASSWORD_MODAL_VIEWED("ICP Password Modal Viewed"),

  // Isolated Card Program - Setup & Terms
  INSTANT_CARD_INTRO_MODAL_ACTION_TAKEN("Instant Card Intro Modal Action Taken"),

  // Single Content Module
  SINGLE_CONTENT_MODULE_TAPPED("Single Content Module Tapped"),
  /**
   * Carries the same "CTA Tapped" string as the three FLEX_MM_CTA constants and as
   * CTA_TAPPED_EVENT_NAME at the end of the file.
   */
  CTA_TAPPED("CTA Tapped"),

  //Childapp Navigation Analytics
  CHILD_APP_SETTINGS_ENABLED("Child App Settings Enabled"),

  // Investor Insights
  SURVEY_RESPONSE("Survey Answered"),
  /**
   * Names and strings diverge here: SURVEY_RESPONSE carries "Survey Answered", and
   * BULLS_BEARS_SWIPED carries "Investor Insights Swiped".
   */
  BULLS_BEARS_SWIPED("Investor Insights Swiped"),

  // Child Tab
  CHILD_TAB_VIEWED("Child Tab Viewed"),
  FS_USER_BUCKETED("FS User Bucketed"),

  // Move Money Redesign
  MOVE_MONEY_VIEWED("Move Money Viewed"),

  // ICP Modal
  ICP_MODAL_VIEWED(" ICP Modal Viewed"),
  ICP_DYNAMIC_MODAL_VIEWED("ICP Dynamic Modal Viewed"),

  // Notifications
  PUSH_NOTIFICATION_SETTING_CHANGED("Push Notification Setting Changed"),

  // Enriched Pause
  PAUSE_BUTTON_VIEWED("Pause Button Viewed"),
  PAUSE_ACCOUNT_CLICKED("Pause Account Clicked"),
  PAUSE_REASON_CHOSEN("Pause Reason Chosen"),
  PAUSE_CONFIRMATION_VIEWED("Pause Confirmation Viewed"),

  // Edit Profile
  PROFILE_UPDATED("Profile Updated"),

  INVEST_WELCOME_SCREEN_VIEWED("Welcome to Invest Viewed"),

  CONTENTFUL_STORY_WATCHED("Contentful Story Watched"),

  NOTIFICATIONS_VIEWED("Notifications Viewed"),

  GSR_HISTORY_PAGE_VIEWED("GSR History Page Viewed"),
  GSR_MORE_DETAILS_VIEWED("GSR More Details Viewed"),
  CASHBACK_HISTORY_PAGE_VIEWED("Cash Back History Page Viewed"),
  CASHBACK_MORE_DETAILS_VIEWED("Cash Back More Details Viewed"),

  // Contactless
  MOBILE_WALLET_PROVISIONED("Mobile Wallet Provisioned"),

  ONBOARDING_ACTIVATE_CARD_VIEWED("Onboarding Activate Card Viewed"),
  ADD_FUNDS_VALUE_PROP_VIEWED("Add Funds Value Prop Viewed"),
  ONBOARDING_ADD_C2I_FUNDS_TAPPED("Onboarding Add C2I Funds Tapped"),
  ONBOARDING_GO_TO_DASHBOARD("Onboarding Go To Dashboard Tapped"),

  // ELO Tile
  SAVINGS_UPGRADE_VIEWED("Savings Upgrade Viewed"),
  SAVINGS_UPGRADE("Savings Upgrade"),
  ELO_TILE_COMPLETED("ELO Tile Completed"),
  /**
   * The collision-detection constants carry "Crash Detection" in their strings, so searching for
   * the constant's wording will not find the string.
   */
  COLLISION_DETECTION_SETUP("Crash Detection Setup"),
  SKIP_SOS("Skip SOS"),
  SKIP_COLLISION_DETECTION("Skip Crash Detection"),
  SOS_SETUP("SOS Setup"),
  SOS_SETUP_DISMISS_UPGRADE("Dismiss SOS Upgrade"),
  COLLISION_DETECTION_DISMISS_UPGRADE("Dismiss Crash Detection Upgrade"),

  // Credit Invest Redesign
  CREDIT_CONFIRM_INVEST_VIEWED("Credit Invest Auto-Confirm"),
  /**
   * The Credit Invest strings in this group are bare screen names without a "Viewed" suffix, even
   * where the constant ends in VIEWED.
   */
  CREDIT_AUTO_INVEST_CREDIT_REWARDS_FLYUP_VIEWED("Credit Invest Auto-Validation"),
  CREDIT_INVEST_AUTO_MANAGEMENT_VIEWED("Credit Invest Auto-Management"),
  CREDIT_INVEST_VALUE_PROP_VIEWED("Credit Invest Value Prop"),
  CREDIT_INVEST_RECOMMENDATION_VIEWED("Credit Invest Recommendation"),
  CREDIT_INVEST_SELECTION_HOME("Credit Invest Selection Home"),
  CREDIT_INVEST_STOCK_SEARCH("Credit Invest Stock Search"),
  CREDIT_INVEST_ETF_SEARCH("Credit Invest ETF Search"),

  // Credit Application Redesign
  CREDIT_ENTRY_TAPPED("Credit Entry Tapped"),
  CREDIT_DECISION_PUSH_NOTIFICATION_TAPPED("Credit Decision Push Notification Tapped"),
  /**
   * Carries the generic "Push Notification Tapped" with no credit wording, so the string by itself
   * does not mark the event as credit-related.
   */
  CREDIT_PUSH_NOTIFICATION_TAPPED("Push Notification Tapped"),
  CREDIT_DENIAL("Credit Denial"),
  CREDIT_DECISION_PENDING_REVIEW("Credit Decision Pending Review"),

  // Universal Elo Actions
  ELO_ACTION_SKIPPED("ELO Action Skipped"),

  // Child App Visibility Changes
  ALLOWANCE_ONBOARDING_SET_AMOUNT_VIEWED("Allowance Onboarding Set Amount Viewed"),
  ALLOWANCE_ONBOARDING_SET_SCHEDULE_VIEWED("Allowance Onboarding Set Schedule Viewed"),
  ALLOWANCE_ONBOARDING_SET_ALLOCATION_VIEWED("Allowance Onboarding Set Allocation Viewed"),
  ALLOWANCE_ONBOARDING_COMPLETE("Allowance Onboarding Complete"),
  PARTIAL_ALLOWANCE_SETTINGS_VIEWED("Partial Allowance Settings Viewed"),
  PARTIAL_ALLOWANCE_SETTINGS_CHANGED("Partial Allowance Settings Changed"),
  EDIT_ALLOWANCE_VIEWED("Edit Allowance Viewed"),
  ALLOWANCE_SET("Allowance Set"),
  ALLOWANCE_FREQUENCY_SET("Allowance Frequency Set"),
  ALLOWANCE_CANCELLED("Allowance Cancelled"),
  ALLOWANCE_VIEWED("Allowance Viewed"),
  ALLOWANCE_RESUMED("Allowance Resumed"),
  ALLOWANCE_PAUSED("Allowance Paused"),
  CHILD_SETTINGS_APP_ENABLED("Child Settings App Enabled"),

  // Pay Link
  PAY_LINK_TOGGLED("Pay Link Toggled"),
  PAY_LINK_PAYMENT_REVIEW_CARD_VIEWED("Pay Link Payment Review Card Viewed"),

  // Recurring Invest
  RECURRING_INVESTMENT_SCHEDULE_VIEWED("Recurring Investment Schedule Viewed"),
  RECURRING_INVESTMENT_DETAILS_VIEWED("Recurring Investment Details Viewed"),
  RECURRING_INVESTMENT_AMOUNT_EDIT_VIEWED("Recurring Investment Amount Edit Viewed"),

  // Referrals
  APPSFLYER_DEEPLINK_RESOLVED("Deeplink Resolved"),
  PROMOTE_REFERRALS_SCREEN_VIEWED("Promote Referrals Screen Viewed"),
  PROMOTE_REFERRALS_SCREEN_CLOSED("Promote Referrals Screen Closed"),
  PROMOTE_REFERRALS_SCREEN_CTA_CLICKED("Promote Referrals Screen CTA Clicked"),

  /**
   * These constants carry "Referrals" (plural) in their strings, while REFERRAL_LINK_SHARED below
   * carries "Referral"; each must be matched as written.
   */
  REFERRAL_REWARD_FLOW_OPENED("Referrals Reward Flow Opened"),
  REFERRAL_REWARD_FLOW_APPROVED("Referrals Reward Flow Approved"),
  REFERRAL_REWARD_FLOW_DECLINED("Referrals Reward Flow Declined"),
  REFERRAL_REWARD_FLOW_CLOSED("Referrals Reward Flow Closed"),

  REFERRALS_DASHBOARD_VIEWED("Referrals Dashboard Screen Viewed"),
  REFERRAL_LINK_SHARED("Referral Link Shared"),

  // Bottom "flyup" events
  FLYOUT_SHOWN("Flyout Shown"),
  FLYOUT_COMPLETED("Flyout Completed"),
  FLYOUT_DISMISSED("Flyout Dismissed"),

  /**
   * From here the strings are sentence-cased screen titles followed by "Viewed".
   * CREATE_KIDS_INVEST_PROFILE contains a typographic apostrophe, so text typed with an ASCII
   * apostrophe will not match it.
   */
  FAO_EXPERIENCE_FOR_YOU_AND_KIDS("An experience for you and your kid Viewed"),
  CREATE_KIDS_INVEST_PROFILE("Create your kid’s invest profile Viewed"),
  FAO_START_USING_FEATURES("Start using features Viewed"),
  FAO_START_USING_FEATURES_MAX("Start using features - Max Viewed"),
  FAO_START_USING_FEATURES_INFINITY("Start using features - Infinity Viewed"),
  PICK_HOW_SETUP_CHILD("Pick how to set up child app Viewed"),
  CHILD_APP_OVERVIEW("Child App Overview Viewed"),
  /**
   * The constant name says clicked, but the string says "Tapped".
   */
  FORGOT_PASSWORD_CLICKED("Forgot Password Tapped");
}

/**
 * Has the same text as SegmentEvent.CTA_TAPPED.event, but unlike that runtime property it is a
 * compile-time constant and can be used where Kotlin requires one, such as annotation arguments.
 * The two are separate literals, so changing one does not change the other.
 */
const val CTA_TAPPED_EVENT_NAME = "CTA Tapped"
