/*
 * Connects the app's session, registration, flush and event-reporting callbacks to the Segment
 * `Analytics` instance obtained from the application context. Login, profile updates, account
 * creation and registration completion all pass through one identify-and-flush routine that builds
 * `Traits` from the user's id, email, phone and role. Events are routed by name: a legacy map
 * turns hyphenated names into display names, and a name whose display form contains "Viewed", or
 * whose payload type is "screen", goes to the screen reporter, while every other name goes to the
 * track reporter. The nested interceptor uses the same map to rename events and rewrites payload
 * keys so hyphens become underscores. On logout, the biometric-disabled event is reported before
 * the Segment reset runs.
 */
package me.greenlight.analytics.reporter

import android.content.Context

import com.segment.analytics.Analytics
import com.segment.analytics.Traits

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.asUserEnvId
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.analytics.reporter.segment.SegmentReporter
import me.greenlight.platform.analytics.reporter.segment.SegmentScreenReporter
import me.greenlight.platform.analytics.reporter.segment.SegmentTrackReporter
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.AnonymousIdProvider
import me.greenlight.platform.refresh.analytics.FlushHandlerImpl
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.refresh.biometric.BiometricEvent
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

/**
 * Hilt provides one shared instance, so the same object serves all five roles it implements:
 * anonymous id provider, session delegate, event reporter, registration delegate and flushable.
 */
@Singleton
@ExcludeFromGeneratedCoverageReport
class SegmentManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val trackReporter: SegmentTrackReporter,
    private val screenReporter: SegmentScreenReporter,
    private val deviceAuthentication: DeviceAuthentication
) : AnonymousIdProvider, SessionHandlerImpl.SessionDelegate, BaseAnalytics.EventReporter,
    RegistrationHandlerImpl.RegistrationDelegate, FlushHandlerImpl.Flushable {

    /**
     * Reads the anonymous id from the traits held in the Segment analytics context. Unlike the
     * other calls in this class, it calls `Analytics.with` without a safe call.
     */
    override fun retrieveAnonymousId(): String {
        return Analytics.with(context).analyticsContext.traits().anonymousId()
    }

    /**
     * Converts the payload id with `asUserEnvId` and identifies the user. `onUpdateUserProperties`
     * takes exactly the same path.
     */
    override fun onLogin(userPayload: SessionHandler.UserPayload) {
        updateUserProperties(userPayload.id.asUserEnvId(), userPayload.email, userPayload.phoneNumber, userPayload.role)
    }

    /**
     * The biometric event is reported first, so it is handed to the reporters before `reset` runs
     * on the Segment instance.
     */
    override fun onLogout() {
        reportBiometricDisabledEventIfApplicable()
        Analytics.with(context)?.reset()
    }

    override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
        updateUserProperties(userPayload.id.asUserEnvId(), userPayload.email, userPayload.phoneNumber, userPayload.role)
    }

    /**
     * Shared by login, profile update, account creation and registration completion. It builds the
     * traits, identifies the user under `userEnvId` with null options, then flushes so the
     * identify is sent without waiting for a batch.
     */
    private fun updateUserProperties(
        userEnvId: String,
        email: String?,
        phoneNumber: String?,
        role: String?
    ) {
        // With the safe call, the whole block is skipped when `Analytics.with` returns null.
        // Inside `apply`, `identify` and `flush` resolve to the `Analytics` receiver, not to this
        // class's own `flush`.
        Analytics.with(context)?.apply {
            val traits = Traits().apply {
                // The id is stored as a custom "userId" trait, in addition to being passed as the
                // identify user id.
                put("userId", userEnvId)
                putEmail(email ?: "$userEnvId@placeholder.email")
                // Phone and role are added only when they are non-null. A null value leaves that
                // trait out of this identify call.
                phoneNumber?.let { putPhone(it) }
                role?.let { put("role", it) }
            }
            identify(userEnvId, traits, null)
            flush()
        }
    }

    /**
     * Reports only when biometrics are currently enabled. The event goes through `reportEvent`
     * with payload type "app", so it reaches the screen reporter only if its mapped name contains
     * "Viewed".
     */
    private fun reportBiometricDisabledEventIfApplicable() {
        if (deviceAuthentication.biometricEnabled()) {
            reportEvent(BiometricEvent.BIOMETRICS_DISABLED.event, mapOf("type" to "app"))
        }
    }

    /**
     * The map lookup affects routing only. Both reporters receive the original `name` and payload,
     * and any renaming is left to the interceptor.
     */
    override fun reportEvent(name: String, payload: Map<String, Any?>) {
        val event = findEventFromMap(name) ?: name
        // The check is case-sensitive. For example, "view-wallet" maps to "Wallet Viewed" and goes
        // to screens. "view-parent-income" maps to "Parent Income" and goes to track unless the
        // payload type is "screen". An unmapped name such as "foo" stays "foo" and goes to track
        // by default.
        if (event.contains("Viewed") || payload["type"] == "screen") {
            screenReporter.reportEvent(name, payload)
        } else {
            trackReporter.reportEvent(name, payload)
        }
    }

    /**
     * `alias` is called with the new user's id before the identify, so the new id is linked to the
     * current Segment identity first. The role is passed as its `toString` form, or as null when
     * there is no role.
     */
    override fun onCreateAccount(user: User) {
        Analytics.with(context)?.alias(user.id.asUserEnvId())
        updateUserProperties(user.id.asUserEnvId(), user.email, user.phoneNumber, user.role?.toString())
    }

    /**
     * The user is identified first, then "register-complete-parent" is reported. That name maps to
     * "Parent Registration Complete", which has no "Viewed", so it goes to the track reporter with
     * `utm_source` and `userId` in the payload.
     */
    override fun onRegistrationComplete(user: User) {
        updateUserProperties(user.id.asUserEnvId(), user.email, user.phoneNumber, user.role?.toString())
        reportEvent("register-complete-parent", mapOf("utm_source" to "android-store", "userId" to user.id.asUserEnvId()))
    }

    /**
     * Forwards to the Segment instance's flush without a safe call.
     */
    override fun flush() {
        Analytics.with(context).flush()
    }

    companion object {

        /**
         * Each key is a list, so several legacy names can collapse into one display name. For
         * example, "view-dashboard" and two family-reward dashboard views all become "Dashboard
         * Viewed". Some values come from the `SegmentEvent` enum instead of string literals. A
         * lookup scans the keys one by one rather than hashing the event name.
         */
        @Deprecated("Add new events to SegmentEvent enum")
        private val segmentEventMap = mapOf(
            listOf("view-greenlights") to "Greenlight Viewed",
            listOf("view-dashboard", "view-family-reward-parent-dashboard", "view-family-reward-child-dashboard") to "Dashboard Viewed",
            listOf("view-spending-rule-add-money") to "Spending Rule Add Money Viewed",
            listOf("view-child-settings", "view-settings-approver") to "Settings Viewed",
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
            listOf("view-reg-dob") to "Registration DOB Viewed",
            listOf("view-reg-find-address") to "Registration Find Address Viewed",
            listOf("view-reg-request-card-from-parent") to "Registration Invite Parent Viewed",
            listOf("view-reg-setup-parents-wallet") to "Registration Initial Funding Viewed",
            listOf("view-reg-add-funding-account") to "Registration Add Funding Account Viewed",
            listOf("view-reg-save-debit-account") to "Save Debit Viewed",
            listOf("view-reg-verify-debit-card") to "Verify Debit Viewed",
            listOf("view-reg-child-under-13") to "Registration Under 13 Viewed",
            listOf("view-ibv-loading") to "IBV Loading Viewed",
            listOf("view-ibv-mfa") to "IBV MFA Viewed",
            listOf("view-ibv-select_account") to "IBV Select Account Viewed",
            listOf("view-ibv-recaptcha") to "IBV Recaptcha Viewed",
            listOf("verified-instant-bank-account") to "Funding Source Added",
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
            listOf("reg-parent-entered-email") to "Email Entered",
            listOf("click-add-instant-bank", "click-reg-add-instant-bank") to "Add Instant Bank Clicked",
            listOf("click-reg-verify-debit-card", "click-verify-debit-card") to "Verify Debit Card Clicked",
            listOf("click-reg-verify-skipped") to "Verify Debit Card Skipped",
            listOf("reg-verify-failed-attempt", "view-reg-verify-max-attempts") to "Verify Debit Card Failed",
            listOf("click-IBV-get-started", "view-ibv-select_institution") to "IBV Select Institution Viewed",
            listOf("reg-verify-successful-attempt", "verified-checking-account", "verified-debit-account") to "Funding Source Verified",
            listOf("register-complete-parent") to "Parent Registration Complete",
            listOf("logout") to "Logged Out",
            listOf("set-pin") to "Pin Number Set",
            listOf("reset-pin") to "Pin Number Reset",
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
            listOf("add-savings-goal") to SegmentEvent.SAVINGS_GOAL_ADDED.event,
            listOf("edit-savings-goal") to "Savings Goal Edited",
            listOf("edit-spending-rule-new-total") to "Spending Rule Edited",
            listOf("view-chores") to "Chores Viewed",
            listOf("parent_edited_weekly_chore_list", "onetime_chore_created_with_due_date") to SegmentEvent.CHORE_ADDED.event,
            listOf("parent_edited_weekly_chore_detail", "parent_edited_onetime_chore_detail") to "Chore Detail Edited",
            listOf("delete_weekly_chore_list", "delete_weekly_chore_edit", "delete_weekly_chore_delete_option", "delete_weekly_onetime_edit", "delete_onetime_chore_delete_option") to "Chore Deleted",
            listOf("child_completed_chore_list_view", "parent_completed_chore_list_view") to "Chore Completed",
            listOf("filter-spending-history") to "Spending History Filtered",
            listOf("view-history") to "History Viewed",
            listOf("selected-filter-history") to "History Filter Selected",
            listOf("click-to-share-referral", "shared") to SegmentEvent.REFERRAL_LINK_SHARED.event,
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
            listOf("view-notification-tapped") to "Notification Tapped",
            listOf("collected-add-child-consent") to "Consent Collected",
            listOf("badge-collections-viewed") to "Badge Collections Viewed",
            listOf("learn-home-screen-viewed") to "Learn Home Screen Viewed",
            listOf("learn-lesson-selected") to "Learn Lesson Selected",
            listOf("learn-game-status-tapped") to "Learn Game Status Tapped",
            listOf("learn-subject-filter-selected") to "Learn Subject Filter Selected",
            listOf("learn-splash-page-viewed") to "Learn Splash Page Viewed",
            listOf("gl-learn-shared") to "GL Learn Shared",
            listOf("cta-tapped") to "CTA Tapped",
            listOf("reward-redeemed") to "Reward Redeemed",
            listOf("learn-redemption-screen-viewed") to "Learn Redemption Screen Viewed",
            listOf("reward-tapped") to "Reward Tapped",
            listOf("lesson-intro-viewed") to "Lesson Intro Viewed",
            listOf("lesson-started") to "Lesson Started",
            listOf("lesson-outro-viewed") to "Lesson Outro Viewed",
        )

        /**
         * Walks the key lists in declaration order and returns the value of the first list that
         * contains `name` exactly, or null when none does. If a name appeared in two lists, the
         * earlier entry would win. Case and punctuation must match exactly, so "View-wallet" finds
         * nothing.
         */
        private fun findEventFromMap(name: String): String? {
            return segmentEventMap.keys.firstOrNull { it.contains(name) }?.let { segmentEventMap[it] }
        }
    }

    /**
     * A stateless nested class, not an inner one. It reaches the companion's private lookup
     * directly and keeps no reference to a `SegmentManager`.
     */
    class SegmentEventInterceptorImpl : SegmentReporter.SegmentEventInterceptor {
        /**
         * Replaces every hyphen in each key with an underscore and leaves the values unchanged;
         * for example, "utm-source" becomes "utm_source". If two keys become equal after the
         * rewrite, such as "a-b" and "a_b", the one iterated later overwrites the other. The
         * result is a `HashMap`, so the input order is not kept.
         */
        override fun interceptPayload(payload: Map<String, Any?>): Map<String, Any?> {
            return payload.map { (key, value) ->
                key.replace("-", "_") to value
            }.toMap(HashMap())
        }

        /**
         * Returns the mapped display name, or the original name when the map has no entry for it.
         * This is the same lookup `reportEvent` uses for routing, so the outgoing name and the
         * routing decision agree.
         */
        override fun interceptEventName(eventName: String): String {
            return findEventFromMap(eventName) ?: eventName
        }
    }
}
