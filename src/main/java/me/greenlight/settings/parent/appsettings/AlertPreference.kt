/*
 * Maps each alert notification setting to its string key and to the matching preference field, so
 * one toggle can update either the user preferences through UserRepository or a local
 * UserPreferences copy. The two apply overloads list the entries in the same order. Both are
 * exhaustive when expressions over the enum, so adding an entry requires a new branch in each or
 * the code will not compile.
 */
package me.greenlight.settings.parent.appsettings

import io.reactivex.Single

import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import me.greenlight.platform.refresh.repository.UserRepository

/**
 * type is the string key for each alert; for example, CardFrozen has type alert_card_frozen.
 */
enum class AlertPreference(val type: String) {
    OnPurchaseMade("alert_on_purchase_made"),
    OnPurchaseDeclined("alert_on_purchase_declined"),
    CardFrozen("alert_card_frozen"),
    MessageReceived("alert_message_received"),
    ParentOnNewRequest("alert_parent_on_new_request"),
    ParentLowWalletBalance("alert_parent_low_wallet_balance"),
    ParentFundsAvailable("alert_parent_funds_available"),
    RoundupNotification("alert_roundup_feature"),
    MarketingNotifications("alert_marketing_notifications"),
    TeenReferralNotifications("alert_referral_notifications")
    ;

    /**
     * Sends one preference change through the repository, passing only this entry's flag as a
     * named argument; the returned Single emits the resulting User. Example:
     * CardFrozen.apply(repo, false) calls preferences(alertCardFrozen = false).
     */
    fun apply(userRepo: UserRepository, enable: Boolean): Single<User> = when (this) {
        OnPurchaseMade -> userRepo.preferences(alertOnPurchaseMade = enable)
        OnPurchaseDeclined -> userRepo.preferences(alertOnPurchaseDeclined = enable)
        CardFrozen -> userRepo.preferences(alertCardFrozen = enable)
        MessageReceived -> userRepo.preferences(alertMessageReceived = enable)
        ParentOnNewRequest -> userRepo.preferences(alertParentOnNewRequest = enable)
        ParentLowWalletBalance -> userRepo.preferences(alertParentLowWalletBalance = enable)
        ParentFundsAvailable -> userRepo.preferences(alertParentFundsAvailable = enable)
        RoundupNotification -> userRepo.preferences(alertRoundupFeature = enable)
        MarketingNotifications -> userRepo.preferences(alertMarketingNotifications = enable)
        TeenReferralNotifications -> userRepo.preferences(alertTeenReferralNotifications = enable)
    }

    /**
     * Local update that returns a copy with only this entry's flag set to enable. For example,
     * OnPurchaseDeclined.apply(prefs, true) yields prefs.copy(alertOnPurchaseDeclined = true).
     */
    @Suppress("CyclomaticComplexMethod")
    fun apply(userPreferences: UserPreferences, enable: Boolean): UserPreferences = when (this) {
        OnPurchaseMade -> userPreferences.copy(alertOnPurchaseMade = enable)
        OnPurchaseDeclined -> userPreferences.copy(alertOnPurchaseDeclined = enable)
        CardFrozen -> userPreferences.copy(alertCardFrozen = enable)
        MessageReceived -> userPreferences.copy(alertMessageReceived = enable)
        ParentOnNewRequest -> userPreferences.copy(alertParentOnNewRequest = enable)
        ParentLowWalletBalance -> userPreferences.copy(alertParentLowWalletBalance = enable)
        ParentFundsAvailable -> userPreferences.copy(alertParentFundsAvailable = enable)
        RoundupNotification -> userPreferences.copy(alertRoundupFeature = enable)
        MarketingNotifications -> userPreferences.copy(alertMarketingNotifications = enable)
        // Here the field is alertReferralNotifications, while the repository overload passes
        // alertTeenReferralNotifications.
        TeenReferralNotifications -> userPreferences.copy(alertReferralNotifications = enable)
    }
}
