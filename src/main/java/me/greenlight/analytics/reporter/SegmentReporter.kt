/*
 * Forwards the app's analytics reporter calls to the Segment Android SDK. Each incoming event name
 * is resolved to a Segment event name, first by matching the display strings of SegmentEvent and
 * then by searching the raw-name lists in segmentEventMap; names matching neither are dropped. A
 * resolved event is sent as a screen call when it contains "Viewed" outside registration,
 * otherwise as a track call, with hyphens in payload keys changed to underscores. User lifecycle
 * hooks map onto Segment alias, identify and reset, with traits built by userProperties; account
 * creation and property updates also push the Segment queue out through flush.
 */
package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User

/**
 * Receives calls from GLAnalytics through the Reporter interface and keeps no mutable state of its
 * own; every outgoing call goes through the Segment Analytics instance obtained from the context
 * it is given.
 */
class SegmentReporter: GLAnalytics.Reporter {

    companion object {
        /**
         * Builds the Segment Traits sent with identify calls. Each trait is set only when its
         * source value is non-null, except email, which always receives a value.
         */
        private fun userProperties(u: User): Traits {
            return Traits().also {
                // Uses the same GLAnalytics.analyticsUserId value that identify and alias receive,
                // so the "userId" trait matches the identified user.
                GLAnalytics.analyticsUserId(u)?.let { id -> it.putValue("userId", id) }
                u.role()?.let { role -> it.putValue("role", role) }
                u.email()?.let { email -> it.putEmail(email); } ?: kotlin.run { it.putEmail(GLAnalytics.analyticsUserId(u) + "@placeholder.email") }
                u.phoneNumber()?.let { phoneNumber -> it.putPhone(phoneNumber) }
            }
        }
    }

    /**
     * Identifies this reporter to GLAnalytics as the Segment backend.
     */
    override val target = Target.SEGMENT

    /**
     * Each constant's string is both the value onEvent matches and the name sent to Segment.
     * onEvent compares the incoming name with these strings, not with the constant names, so a
     * caller passes "Add Debit Card Clicked" rather than ADD_DEBIT_CARD_CLICKED. The match is
     * exact and case-sensitive, including spaces.
     */
    enum class SegmentEvent(val event: String) {
        ADD_DEBIT_CARD_CLICKED("Add Debit Card Clicked"),
        WALLET_TOTAL_EDITED("Wallet Total Edited"),
        SPENDING_RULE_CREATED("Spending Rule Created"),
        SPENDING_RULE_UPDATED("Spending Rule Updated"),
        FORGOT_PASSWORD_CLICKED("Forgot Password Clicked"),
        ENABLE_APP_USAGE_VIEWED("Enable App Usage Viewed"),
        SIGN_IN_SUBMITTED("Sign In Submitted"),
        PHONE_NUMBER_ENTERED("Phone Number Entered"),
        ADD_DEBIT_CARD_FAILED("Add Debit Card Failed"),
        APPLICATION_BACKGROUNDED("Application Backgrounded"),
        ACTIVATE_CARD_VIEWED("Activate Card Viewed"),
        LOGIN_PASSWORD_VIEWED("Login Password Viewed"),
        REDEEM_GIFT_VIEWED("Redeem Gift Viewed"),
        SET_INTEREST_RATE_VIEWED("Set Interest Rate Viewed"),
        SPENDING_HISTORY_VIEWED("Spending History Viewed"),
        SAVINGS_HISTORY_VIEWED("Savings History Viewed"),
        VERIFY_DEBIT_CARD_CLICKED("Verify Debit Card Clicked"),
        EDIT_SAVINGS_GOAL_VIEWED("Edit Savings Goal Viewed"),
        IBV_EXITED("IBV Exited"),
        IBV_GET_STARTED_CLICKED("IBV Get Started Clicked"),
        IBV_SELECT_INSTITUTION_VIEWED("IBV Select Institution Viewed"),
        IBV_LOADING_VIEWED("IBV Loading Viewed"),
        IBV_CONSENT_VIEWED("IBV Consent Viewed"),
        IBV_BANK_LOGIN_VIEWED("IBV Bank Login Viewed"),
        IBV_MFA_VIEWED("IBV MFA Viewed"),
        IBV_SELECT_ACCOUNT_VIEWED("IBV Select Account Viewed"),
        IBV_RECAPTCHA_VIEWED("IBV Recaptcha Viewed"),
        PLAID_ERROR_TRIGGERED("Plaid Error Triggered"),
        REGISTER_ENTER_PASSWORD_VIEWED("Registration Enter Password Viewed"),
        SPENDING_RULE_VIEWED("Spending Rule Viewed"),
        ALLOWANCE_FREQUENCY_SET("Allowance Frequency Set"),
        ALLOWANCE_SET("Allowance Set"),
        ALLOWANCE_CANCELLED("Allowance Cancelled"),
        SETTINGS_VIEWED("Settings Viewed"),
        SPEND_TAB_VIEWED("Spend Tab Viewed"),
        SAVE_TAB_VIEWED("Save Tab Viewed"),
        EARN_TAB_VIEWED("Earn Tab Viewed"),
        GIVE_TAB_VIEWED("Give Tab Viewed"),
        CONFIRM_CODE_VIEWED("Confirm Code Viewed"),
        CUSTOM_CARD_FLOW_STARTED("Custom Card Flow Started"),
        PASSWORD_ENTERED("Password Entered"),
        RESET_PASSWORD_VIEWED("Reset Password Viewed"),
        GIFT_CODE_APPROVED("Gift Code Approved"),
        APPROVER_REMOVED("Approver Removed"),
        GIFT_LINK_SHARED("Gift Link Shared"),
        SUPPORT_CALLED("Support Called"),
        ROUNDUP_SETTINGS_VIEWED("Round-up Settings Viewed"),
        ROUNDUP_SETTINGS_EDITED("Round-up Settings Edited"),
        NOTIFICATION_TAPPED("Notification Tapped"),
        INVEST_PROFILE_ACTIONS_PERFORMED("Investment Profile Actions Performed"),
        INVEST_TERMS_AND_CONDITIONS_ACCEPTED("T&C Accepted"),
        INVEST_LEARN_MORE_TAPPED("Learn More Tapped"),
        INVEST_VISITED_FUND_SITE("Fund Site Visited"),
        INVEST_LEARN_MODE_TOGGLED("Learn Mode Toggled"),
        INVEST_ETF_SEARCH_EVENT_CLICKED("ETF Search Event Performed"),
        INVEST_STOCK_SEARCH_EVENT_CLICKED("Stock Search Event Performed"),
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
        INVEST_ORDER_PLACED("Trade Placed"),
        ACCOUNT_CREATED("Account Created"),
        APP_REVIEW_PROMPT_VIEWED("App Review Prompt Viewed"),
        APP_REVIEW_ACTION_TAKEN("App Review Action Taken"),
        CARD_MANAGEMENT_HUB_VIEWED("Card Management Hub Viewed"),
        REVIEW_ALL_SCREENS_FROM_HUB("Review All Screens from Hub"),
        PAYWALL_VIEWED("Paywall Viewed"),
        REFERRED_USER_APP_OPENED("Referred User App Opened"),
        CARD_REPLACEMENT_ORDER_SUBMITTED("Card Replacement Order Submitted"),
        CARD_REPLACEMENT_VIEWED("Card Replacement Viewed "),
        DISPUTE_TRANSACTION_MODAL_VIEWED("Dispute Transaction Modal Viewed"),
        NOTIFICATION_DISMISSED("Notification Dismissed"),
        ICP_CARD_DETAILS_TOGGLED("ICP Card Details Toggled"),
        ICP_AUTHENTICATION_SELECTED("ICP Authentication Selected"),
        INSTANT_CARD_INTRO_MODAL_VIEWED("Instant Card Intro Modal Viewed"),
        ICP_PASSWORD_MODAL_VIEWED("ICP Password Modal Viewed"),
        INSTANT_CARD_INTRO_MODAL_ACTION_TAKEN("Instant Card Intro Modal Action Taken"),
        SINGLE_CONTENT_MODULE_TAPPED("Single Content Module Tapped"),
        CTA_TAPPED("CTA Tapped"),
        BULLS_BEARS_SWIPED("Investor Insights Swiped"),
        CHILD_TAB_VIEWED("Child Tab Viewed"),
        CREATE_SAVINGS_GOAL("Create Savings Goal"),
        CANCELLATION_VIEWED("Cancellation Reason Viewed"),
        FS_USER_BUCKETED("FS User Bucketed"),
        CANCELLATION_REASON_CHOSEN("Cancellation Reason Chosen"),
        MOVE_MONEY_VIEWED("Move Money Viewed"),
        ICP_MODAL_VIEWED(" ICP Modal Viewed"),
        ICP_DYNAMIC_MODAL_VIEWED("ICP Dynamic Modal Viewed"),
        DEBIT_PIN_MODAL_VIEWED("Debit PIN Modal Viewed"),
        DEBIT_PIN_USER_ACTION_VIEWED("Debit PIN User Action Viewed"),
        DEBIT_PIN_MODAL_ACTION_TAKEN("Debit PIN Modal Action Taken")
    }

    /**
     * Translates the app's raw event names, such as "view-wallet", into Segment event names. The
     * key is a list so several raw names can share one output, and different lists can also share
     * a value: "view-dashboard" and "view-invest-dashboard-viewed" both yield "Dashboard Viewed".
     * Because lookup searches inside the lists, this map is never queried by an ordinary get on a
     * raw name. Only findEventFromMap reads it, and only after the SegmentEvent check in onEvent
     * has failed.
     */
    val segmentEventMap: Map<List<String>, String> = mapOf(
        listOf("view-greenlights") to "Greenlight Viewed",
        listOf("view-dashboard", "view-family-reward-parent-dashboard", "view-family-reward-child-dashboard") to "Dashboard Viewed",
        listOf("view-spending-rule-add-money") to "Spending Rule Add Money Viewed",
        listOf("view-child-settings", "view-settings-approver") to "Settings Viewed",
        listOf("view-login") to "Login Viewed",
        listOf("view-login-splash") to "Welcome Splash Viewed",
        listOf("view-add-money") to "Add Money Viewed",
        listOf("view-wallet") to "Wallet Viewed",
        listOf("view-move-money-out") to "Move Money Out Viewed",
        listOf("view-move-money-in") to "Move Money In Viewed",
        listOf("view-spending-rule-options") to "Spending Rule Options Viewed",
        listOf("view-savings-goal") to "Savings Goal Viewed",
        listOf("view-save") to "Save Viewed",
        listOf("view-savings-goal-options") to "Savings Goal Options Viewed",
        listOf("view-add-savings-goal") to "Add Savings Goal Viewed",
        listOf("view-general-savings") to "General Savings Viewed",
        listOf("view-how-do-savings-goals-work") to "How Do Savings Goals Work Viewed",
        listOf("view-reg-choose-role") to "Registration Choose Role Viewed",
        listOf("view-reg-parent-email") to "Registration Enter Email Viewed",
        listOf("view-reg-add-children") to "Registration Add Child Viewed",
        listOf("view-pre-reg-entered-role") to "Registration Entered",
        listOf("view-reg-dob") to "Registration DOB Viewed",
        listOf("view-reg-find-address") to "Registration Find Address Viewed",
        listOf("view-reg-request-card-from-parent") to "Registration Invite Parent Viewed",
        listOf("view-reg-setup-parents-wallet") to "Registration Initial Funding Viewed",
        listOf("view-reg-add-funding-account") to "Registration Add Funding Account Viewed",
        listOf("view-reg-save-debit-account") to "Save Debit Viewed",
        listOf("view-reg-verify-debit-card") to "Verify Debit Viewed",
        listOf("view-reg-child-under-13") to "Registration Under 13 Viewed",
        listOf("view-ibv-loading") to "IBV Loading Viewed",
        listOf("view-ibv-consent") to "IBV Consent Viewed",
        listOf("view-ibv-institution") to "IBV Bank Login Viewed",
        listOf("view-ibv-mfa") to "IBV MFA Viewed",
        listOf("view-ibv-select_account") to "IBV Select Account Viewed",
        listOf("view-ibv-recaptcha") to "IBV Recaptcha Viewed",
        listOf("view-funding-history") to "Funding History Viewed",
        listOf("view-earn-history") to "Earn History Viewed",
        listOf("view-save-history") to "Save History Viewed",
        listOf("view-give-history") to "Give History Viewed",
        listOf("view-order-complete") to "Registration Complete Viewed",
        listOf("view-reg-send-card") to "Registration Send Card Viewed",
        listOf("view-user-action:order_custom_card") to "Order Custom Card Viewed",
        listOf("view-edit-billing") to "Edit Billing Viewed",
        listOf("view-move-money") to "Move Money Viewed",
        listOf("click-reg-parent-role", "click-reg-child-role") to "Role Selected",
        listOf("entered-confirm-code") to "Confirmation Code Entered",
        listOf("reg-parent-entered-email") to "Email Entered",
        listOf("click-add-instant-bank", "click-reg-add-instant-bank") to "Add Instant Bank Clicked",
        listOf("choose-add-funding-manually") to "Add Manual ACH Clicked",
        listOf("click-reg-verify-debit-card", "click-verify-debit-card") to "Verify Debit Card Clicked",
        listOf("click-reg-verify-skipped") to "Verify Debit Card Skipped",
        listOf("reg-verify-failed-attempt", "view-reg-verify-max-attempts") to "Verify Debit Card Failed",
        listOf("click-IBV-get-started", "view-ibv-select_institution") to "IBV Select Institution Viewed",
        listOf("search-ibv-institution") to "IBV Institution Searched",
        listOf("reg-verify-successful-attempt", "verified-checking-account", "verified-debit-account") to "Funding Source Verified",
        listOf("register-complete-parent") to "Parent Registration Complete",
        listOf("logout") to "Logged Out",
        listOf("started-custom-upload-photo-flow") to "Custom Photo Upload Started",
        listOf("finished-upload-custom-photo") to "Custom Photo Upload Completed",
        listOf("finished-custom-card-flow") to "Custom Card Flow Completed",
        listOf("cancel-custom-card-flow") to "Custom Card Flow Cancelled",
        listOf("set-pin") to "Pin Number Set",
        listOf("reset-pin") to "Pin Number Reset",
        listOf("click-request-voice-pin") to "Voice Confirm Code Requested",
        listOf("choose-wallet-enter-custom-amount") to "Wallet Custom Amount Entered",
        listOf("choose-spending-rule-custom-amount") to "Spending Rule Custom Amount Selected",
        listOf("pause-allowance") to "Allowance Paused",
        listOf("resume-allowance-pay-tomorrow", "resume-allowance-pay-next-cycle", "pause-resume-allowance-pay-tomorrow") to "Allowance Resumed",
        listOf("click-family-reward-external-link", "click-famiy-reward-external-link") to "Family Reward External Link Clicked",
        listOf("click-family-reward-accept") to "Family Reward Accepted",
        listOf("click-family-reward-child-dashboard", "click-family-reward-parent-dashboard") to "Family Reward Clicked",
        listOf("click-family-reward-dismiss", "click-family-reward-dismiss-confirmation-yes", "click-family-reward-dismiss-confirmation-no") to "Family Reward Dismissed",
        listOf("edit-move-money-request") to "Move Money Request Edited",
        listOf("approve-move-money-request") to "Move Money Request Approved",
        listOf("add-savings-goal") to "Savings Goal Added",
        listOf("edit-savings-goal") to "Savings Goal Edited",
        listOf("edit-spending-rule-new-total") to "Spending Rule Edited",
        listOf("view-chores") to "Chores Viewed",
        listOf("parent_edited_weekly_chore_list", "onetime_chore_created_with_due_date") to "Chore Added",
        listOf("parent_edited_weekly_chore_detail", "parent_edited_onetime_chore_detail") to "Chore Detail Edited",
        listOf("delete_weekly_chore_list", "delete_weekly_chore_edit", "delete_weekly_chore_delete_option", "delete_weekly_onetime_edit", "delete_onetime_chore_delete_option") to "Chore Deleted",
        listOf("child_completed_chore_list_view", "parent_completed_chore_list_view") to "Chore Completed",
        listOf("filter-spending-history") to "Spending History Filtered",
        listOf("view-history") to "History Viewed",
        listOf("selected-filter-history") to "History Filter Selected",
        listOf("click-to-share-referral", "shared") to "Referral Link Shared",
        listOf("enabled-pin-security", "enabled-fingerprint-security", "enabled-security") to "Biometrics Enabled",
        listOf("child-settings-app-enable") to "Child Settings App Enabled",
        listOf("click-save-allowance-navigate-chore") to "Save Allowance Navigate Chore Clicked",
        listOf("click-save-chore-navigate-allowance") to "Save Chore Navigate Allowance Clicked",
        listOf("approved-gift-code") to "Gift Code Approved",
        listOf("click-family-reward-decline") to "Family Reward Declined",
        listOf("view-reg-save-bank-account") to "Reg Save Bank Account Viewed",
        listOf("view-spending-rule-history") to "Spending Rule History Viewed",
        listOf("declined-custom-card-request") to "Custom Card Request Declined",
        listOf("decline-move-money-request") to "Move Money Request Declined",
        listOf("disabled-app-security") to "App Security Disabled",
        listOf("delete-savings-goal") to "Savings Goal Deleted",
        listOf("re-auth-instant-bank-account") to "Instant Bank Account Reauthorized",
        listOf("used-contact-picker") to "Contact Picker Used",
        listOf("click-settings-refer-friend") to "Friend Referred",
        listOf("view-allowance") to "Allowance Viewed",
        listOf("view-edit-allowance") to "Edit Allowance Viewed",
        listOf("view-allowance-autofunding-screen") to "Allowance Autofunding Viewed",
        listOf("view-autofunding-settings") to "Autofunding Settings Viewed",
        listOf("view-direct-deposit") to "Direct Deposit Viewed",
        listOf("view-edit-bank-account") to "Edit Bank Account Viewed",
        listOf("view-edit-debit-account") to "Edit Debit Account Viewed",
        listOf("view-reauth-plaid") to "Reauthorize Plaid Viewed",
        listOf("view-reverify-plaid") to "Reverify Plaid Viewed",
        listOf("view-savings-goal-detail") to "Savings Goal Detail Viewed",
        listOf("view-settings-add-approver", "view-settings-add-child", "view-settings-notifications", "view-settings-change-password", "view-settings-change-name") to "Settings Category Viewed",
        listOf("view-sharing-contact-selector") to "Contact Picker Viewed",
        listOf("view-user-action-enable-allowance-autofund") to "Allowance Autofunding User Action Viewed",
        listOf("view-invest-profile-questions-viewed") to "Profile Question Viewed",
        listOf("view-invest-profile-review-viewed") to "Profile Review Viewed",
        listOf("view-invest-terms-and-conditions-viewed") to "T&C Screen Viewed",
        listOf("view-invest-nugget-library-viewed") to "Nugget Library Viewed",
        listOf("view-parent-income") to "Parent Income",
        listOf("view-invest-start-viewed") to "Invest Start Viewed",
        listOf("view-invest-dashboard-viewed") to "Dashboard Viewed",
        listOf("view-invest-fund-page-viewed") to "Fund Viewed",
        listOf("view-invest-company_stock-page-viewed") to "Company Stock Viewed",
        listOf("view-cash-to-invest-viewed") to "Cash To Invest Viewed",
        listOf("view-invest-fund-search-page-viewed") to "Fund Search Viewed",
        listOf("view-invest-account-opening-questions-viewed") to "Compliance Questions Viewed",
        listOf("view-pricing-plan") to "Plan Details Viewed",
        listOf("view-current-pricing-plan") to "Plan Options Viewed",
        listOf("view-partial-load-prompt") to "Partial Load Prompt Viewed",
        listOf("click-partial-load-proceed") to "Partial Load Prompt Accepted",
        listOf("click-partial-load-dismiss") to "Partial Load Prompt Dismissed",
        listOf("view-spend") to "Spend Viewed",
        listOf("view-spending-rule") to "Spending Rule Viewed",
        listOf("view-give-viewed") to "Give Viewed",
        listOf("view-child-tab-viewed") to "Child Tab Viewed",
        listOf("view-parent-tab-viewed") to "Parent Tab Viewed",
        listOf("view-notification-tapped") to "Notification Tapped",
        listOf("collected-add-child-consent") to "Consent Collected",
        listOf("view-notifications-viewed") to "Notifications Viewed"
    )

    /**
     * Init, launch and terminate hooks take no action for Segment.
     */
    override fun onInit(application: Application) {
        // NO-OP
    }

    override fun onLaunched(context: Context?, activity: Activity) {
        //NO-OP
    }

    override fun onTerminate() {
        //NO-OP
    }

    /**
     * Defers entirely to the Reporter interface's default handling. Nothing is sent to Segment
     * from here.
     */
    override fun onError(context: Context?, tag: String, thrown: Throwable?, analyticsName: String?) {
        super.onError(context, tag, thrown, analyticsName)
    }

    /**
     * Returns the Segment name whose key list contains the raw name exactly, or null when no list
     * contains it. The lookup is a linear scan over all keys on every call.
     */
    private fun findEventFromMap(name: String): String? {
        // mapOf keeps insertion order, so if a raw name were listed under two keys, the first
        // declared key would win. That key list is then used to index the map and fetch its value.
        segmentEventMap.keys.firstOrNull { it.contains(name) }?.let {
            return segmentEventMap[it]
        } ?: return null
    }

    /**
     * Resolves the name, normalises the payload keys, and chooses between Segment screen and
     * track. The `options` argument plays no part in the outcome.
     */
    override fun onEvent(
        context: Context?,
        isReg: Boolean,
        name: String,
        payload: Map<String, Any?>,
        options: List<String>
    ) {
        // A new map is built so the caller's payload is left untouched.
        val newPayload = HashMap<String, Any?>()
        // Hyphens in keys become underscores, so "card-type" is sent as "card_type". If two keys
        // collapse to the same result, such as "a-b" and "a_b", the one visited later in the
        // payload's iteration overwrites the earlier one.
        payload.entries.forEach { newPayload[it.key.replace("-","_")] = it.value}
        // Display strings are checked before the raw-name map. "Settings Viewed" matches
        // SETTINGS_VIEWED directly, while "view-child-settings" misses the enum and is then found
        // in the map, also giving "Settings Viewed".
        val event = SegmentEvent.values().firstOrNull { it.event == name }?.event ?: findEventFromMap(name)
        if(event != null){
            // With a null context, nothing is sent and no error is raised.
            context?.let {
                if(newPayload.isEmpty()){
                    // Registration events are always tracked, never sent as screens, even when
                    // their name contains "Viewed", for example "Registration Enter Password
                    // Viewed".
                    if(isReg){
                        Analytics.with(context).track(event)
                    }else{
                        // The "Viewed" test is a case-sensitive substring check on the resolved
                        // name. For example, "view-wallet" resolves to "Wallet Viewed" and becomes
                        // screen("Wallet Viewed"), while "logout" resolves to "Logged Out" and
                        // becomes track("Logged Out").
                        if(event.contains("Viewed")) Analytics.with(context).screen(event) else Analytics.with(context).track(event)
                    }
                }else{
                    // Capacity is sized from the original payload, which can exceed the entry
                    // count after key collisions. Values are copied from the rewritten map, not
                    // from payload.
                    val properties = Properties(payload.size)
                    newPayload.forEach{ (k,v) ->
                        properties.put(k,v)
                    }
                    // Uses the same registration-versus-"Viewed" choice as the empty-payload
                    // branch, but attaches the properties.
                    if(isReg){
                        Analytics.with(context).track(event, properties)
                    }else{
                        if(event.contains("Viewed")) Analytics.with(context).screen(event, properties) else Analytics.with(context).track(event, properties)
                    }
                }
            }
        }
    }

    /**
     * Delegates to flush, so a null context makes this a no-op.
     */
    override fun onFlush(context: Context?) {
        flush(context)
    }

    /**
     * Links the new account id to the device's earlier activity with alias, then attaches traits
     * with identify. Both steps are skipped when the analytics id is null.
     */
    override fun onCreateAccount(context: Context?, user: User) {
        Analytics.with(context)?.let { analytics ->
            GLAnalytics.analyticsUserId(user)?.let { analyticsId ->
                analytics.alias(analyticsId)
                // Flushing after alias pushes it out of the queue before the identify call that
                // follows is queued.
                flush(context)
                // Passing null options sends the identify call with Segment's default options.
                analytics.identify(analyticsId, userProperties(user), null)
                // Flushes again so the identify call and its traits are sent at once, not held in
                // the batch.
                flush(context)
            }
        }
    }

    /**
     * Login only refreshes the identify call and its traits; it never aliases. Called with two
     * arguments, it relies on the interface's default value for address.
     */
    override fun onLogin(context: Context?, user: User) {
        onUpdateUserProperties(context, user)
    }

    /**
     * Registration completion takes the same identify-and-flush path as login.
     */
    override fun onRegistrationComplete(context: Context?, user: User) {
        onUpdateUserProperties(context, user)
    }

    /**
     * Segment's reset clears the stored user id and traits, so later events go out under a fresh
     * anonymous identity until the next identify.
     */
    override fun onLogout(context: Context?) {
        Analytics.with(context)?.reset()
    }

    /**
     * Reads the anonymous id that Segment keeps in the traits of its analytics context.
     */
    override fun onRetrieveAnonymousId(context: Context?): String {
        return Analytics.with(context).analyticsContext.traits().anonymousId()
    }

    /**
     * The `address` argument is not included in the traits. identify runs only when an analytics
     * id exists, but flush runs in every case, so any queued events still go out.
     */
    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) {
        Analytics.with(context)?.let { analytics ->
            userProperties(user).let { props ->
                val userId = GLAnalytics.analyticsUserId(user)
                if(userId != null) {
                    analytics.identify(userId, props, null)
                }
            }
        }
        flush(context)
    }

    /**
     * Registers a callback for the Mixpanel integration bundled in Segment. When that integration
     * is ready, its super properties are cleared. The token and user arguments are not passed to
     * Segment here.
     */
    override fun onRegisterPushToken(context: Context?, user: User, token: String) {
        Analytics.with(context)?.let { analytics ->
            analytics.onIntegrationReady("Mixpanel", object: Analytics.Callback<MixpanelAPI> {
                override fun onReady(api: MixpanelAPI) {
                    api.clearSuperProperties()
                }
            })
        }
    }

    /**
     * Shared by onFlush, onCreateAccount and onUpdateUserProperties. It does nothing for a null
     * context; otherwise it sends Segment's queued events immediately.
     */
    fun flush(context: Context?) {
        context?.let {
            Analytics.with(it)?.let { analytics->
                analytics.flush()
            }
        }
    }
}
