/*
 * Names each notification alert the user can switch and maps it to its preference field. The
 * update can be sent through the user repository or applied to a preferences object locally. Both
 * apply methods use exhaustive when expressions, so a new constant needs a branch in each.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import io.reactivex.Single
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.data.repository.UserRepository

enum class AlertPreference {
    OnPurchaseMade,
    OnPurchaseDeclined,
    CardFrozen,
    MessageReceived,
    ParentOnNewRequest,
    ParentLowWalletBalance,
    ParentFundsAvailable,
    RoundupNotification;

    /**
     * Calls the repository's preferences update with only this alert's named argument set to
     * enable and returns the resulting user as a Single.
     */
    fun apply(userRepo: UserRepository, enable: Boolean): Single<User> {
        return when (this) {
            OnPurchaseMade -> userRepo.preferences(alertOnPurchaseMade = enable)
            OnPurchaseDeclined -> userRepo.preferences(alertOnPurchaseDeclined = enable)
            CardFrozen -> userRepo.preferences(alertCardFrozen = enable)
            MessageReceived -> userRepo.preferences(alertMessageReceived = enable)
            ParentOnNewRequest -> userRepo.preferences(alertParentOnNewRequest = enable)
            ParentLowWalletBalance -> userRepo.preferences(alertParentLowWalletBalance = enable)
            ParentFundsAvailable -> userRepo.preferences(alertParentFundsAvailable = enable)
            // RoundupNotification maps to the argument named alertRoundupFeature, whose name
            // differs from the constant's.
            RoundupNotification -> userRepo.preferences(alertRoundupFeature = enable)
        }
    }

    /**
     * Builds a new preferences object through toBuilder with only this alert's field set to
     * enable, leaving the caller to use the returned value.
     */
    fun apply(userPreferences: UserPreferences, enable: Boolean): UserPreferences {
        return when (this) {
            OnPurchaseMade -> userPreferences.toBuilder().alertOnPurchaseMade(enable).build()
            OnPurchaseDeclined -> userPreferences.toBuilder().alertOnPurchaseDeclined(enable).build()
            CardFrozen -> userPreferences.toBuilder().alertCardFrozen(enable).build()
            MessageReceived -> userPreferences.toBuilder().alertMessageReceived(enable).build()
            ParentOnNewRequest -> userPreferences.toBuilder().alertParentOnNewRequest(enable).build()
            ParentLowWalletBalance -> userPreferences.toBuilder().alertParentLowWalletBalance(enable).build()
            ParentFundsAvailable -> userPreferences.toBuilder().alertParentFundsAvailable(enable).build()
            RoundupNotification -> userPreferences.toBuilder().alertRoundupFeature(enable).build()
        }
    }
}
