/*
 * Holds a flat set of string constants used as event payload property keys and values. Being
 * compile-time constants, each use is inlined as its literal text. The object is deprecated, so
 * new payload strings belong in their own domain rather than here.
 */
package me.greenlight.platform.refresh.segment

/**
 * TODO Consolidate all these constants into the domains in which they are referenced
 */
@Deprecated("do not add to this enum class anymore. Payload properties should live within your domain.")
object SegmentProperties {
    /**
     * Values mix camelCase, snake_case, lowercase words and title-case phrases. Nothing here
     * normalizes them, so each must be used exactly as written wherever it is sent or compared.
     */
    const val APPLY_NOW = "applyNow"
    const val APPROVED = "approved"
    const val ALLOWANCE_PAGE_CHECK_CHORES_CTA = "Allowance Page Check Chores CTA"
    const val ALLOWANCE_PAGE_SETUP_CHORES_CTA = "Allowance Page Setup Chores CTA"
    const val CARD_ARRIVED = "Card arrived - Set PIN"
    const val CARD_NOT_ARRIVED = "Card not arrived - ICP"
    const val CHILD = "child"
    const val CHILD_LIST = "child list"
    const val CHILD_LOGIN = "Child Login"
    const val CREATE_CHILD_LOGIN = "Create Child Login"
    const val CREATE_LOGIN = "Create Login"
    const val CREDIT = "Credit"
    /**
     * The credit dashboard group uses snake_case values sharing a dashboard_ prefix, while CREDIT
     * itself is a single capitalized word.
     */
    const val CREDIT_DASHBOARD_APPROVED_ACCEPTED_NON_ACTIVATED = "dashboard_approved_accepted_nonactivated"
    const val CREDIT_DASHBOARD_APPROVED_ACCEPTED_ACTIVATED = "dashboard_approved_accepted_activated"
    const val CREDIT_DASHBOARD_APPROVED_STATE_NOT_ACCEPTED = "dashboard_approved_state_not_accepted"
    const val CREDIT_DASHBOARD_PENDING_REVIEW = "dashboard_pending_review"
    const val CREDIT_DASHBOARD_BUTTON = "dashboard_application_button"
    /**
     * The push notification results are the nouns approval and denial, distinct from the APPROVED
     * value above.
     */
    const val CREDIT_PUSH_NOTIFICATION_APPROVED = "approval"
    const val CREDIT_PUSH_NOTIFICATION_DENIED = "denial"
    const val CREDIT_WAITLIST_VIEWED = "Credit Waitlist Viewed"
    /**
     * The constant name is spelled EMPLOYEER while its value is employer_name, so references must
     * use the name as it stands.
     */
    const val EMPLOYEER_NAME = "employer_name"
    const val FIRST_APP_OPEN = "1st App Open"
    const val FREQUENCY = "frequency"
    const val INVITE_CHILD = "Invite Child"
    const val LOGGED_OUT_APP = "app"
    const val LOGGED_OUT_USER = "user"
    const val PARENT = "parent"
    const val PHONE_NUMBER = "Phone Number"
    const val PROFILE = "profile"
    const val PROFILE_DASHBOARD = "profileDashboard"
    const val RECOMMENDED_FOR_YOU_SOURCE = "future engagement"
    const val REFERRALS = "referrals"
    const val REFERRAL_APPLY_INFLUENCER_PROGRAM = "apply_influencer_program"
    const val REFERRAL_HOW_IT_WORKS = "how_it_works"
    const val REFERRAL_NEED_HELP = "need_help"
    const val REFERRAL_REMIND_FRIEND = "remind_friend"
    const val REFERRAL_SCAN_QR_CODE = "scan_qr_code"
    const val SEE_CREATE_CHILD = "See Create Child"
    const val SEND_MONEY = "Send Money"
    const val SET_AUTOMATED_ALLOWANCE = "set_an_automated_allowance"
    const val SHARE_REFERRAL = "share_referral"
    /**
     * Shipping options are capitalized and include Preferred. The shipping types below are
     * lowercase and have only expedited and standard, so the two sets are not interchangeable.
     */
    const val SHIPPING_OPTION_EXPEDITED = "Expedited"
    const val SHIPPING_OPTION_PREFERRED = "Preferred"
    const val SHIPPING_OPTION_STANDARD = "Standard"
    const val SHIPPING_TYPE_EXPEDITED = "expedited"
    const val SHIPPING_TYPE_STANDARD = "standard"
    const val SKIP_SETTING_UP_CHILD = "Skip setting up child account"
    const val SOS_SETUP = "SOS Setup"
    const val SOURCE_USER_ACTION = "user action"
    const val STATUS = "status"
    const val TYPE_REVERIFY_FUNDING = "reverify_funding"
    const val VERIFY_FUNDING = "Verify Funding"
    const val WAITLIST = "waitlist"
    /**
     * The list is only roughly alphabetical up to WAITLIST and unordered after it, so search by
     * name rather than by position.
     */
    const val CARD_DELIVERY_TRACKER = "track_activate"
    const val CARD_DELIVERY_TAPPED = "card_mgmt_hub_continue"
    const val MID_TIER_OKAY_CLICKED = "shipping_option_fly_up_okay_clicked"
    const val MWP_CLICKED = "mwp_clicked"
    const val AMOUNT = "amount"
    const val ACCEPTED = "accepted"
    const val PENDING = "pending"
    const val INVESTING_FOR_KIDS = "Investing For Kids"
    const val INVESTING_FOR_PARENTS = "Investing for Parents"
    /**
     * The apostrophe in this value is a typographic right single quote, not an ASCII apostrophe,
     * so text typed with the plain character will not match.
     */
    const val CREATE_KIDS_INVEST_PROFILE = "Create your kid’s invest profile"
    const val ACTIVATE_CARD = "Activate Card"
    const val CRASH_DETECTION = "Crash Detection"
    const val IDENTITY_PROTECTION = "Identity Protection"
    /**
     * Pay link status values are phrases, Turned On and Turned Off, rather than booleans.
     */
    const val PAY_LINK_STATUS_ON = "Turned On"
    const val PAY_LINK_STATUS_OFF = "Turned Off"
    const val PAY_LINK_CTA_PAYMENT_APPROVED = "Pay Link Payment Approved"
    const val PAY_LINK_CTA_PAYMENT_DECLINED = "Pay Link Payment Declined"
    const val PAY_LINK_CTA_SHARE_DASHBOARD = "Share Pay Link - Dashboard"
    const val PAY_LINK_CTA_SHARE_SETTINGS = "Share Pay Link - Settings"
    const val PARTIAL_ALLOWANCE_UNENGAGED_CTA = "Partial Allowance Unengaged CTA"
    const val PARTIAL_ALLOWANCE_ENGAGED_CTA = "Partial Allowance Engaged CTA"
    const val ONBOARDING_COMPLETE = "Onboarding Complete"
    const val PICK_HOW_SETUP_CHILD = "Pick how to set up child app"
    const val SKIP = "Skip"
    const val ADD_APPROVER = "add_approver"
    const val SECURITY_TYPE = "security_type"
    /**
     * Authentication type values are the capitalized words Biometric and Password.
     */
    const val AUTHENTICATION_TYPE_BIOMETRICS = "Biometric"
    const val AUTHENTICATION_TYPE_PASSWORD = "Password"
    const val SKIP_SETUP = "Skip setup"
}
