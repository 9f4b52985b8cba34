/*
 * Maps each alert kind to its matching flag in user preferences, so a single toggle value can
 * either update a UserPreferences object or be sent through UserRepository. Both methods use an
 * exhaustive when, so every new constant needs a branch in each before the code compiles.
 */
package me.greenlight.app.refresh.child.preferences

import io.reactivex.Single

import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.data.repository.UserRepository

enum class AlertPreference {
    AlertChildRequestApproved,
    AlertChildRequestDeclined,
    AlertOnPurchaseMade,
    AlertOnPurchaseDeclined,
    AlertCardFrozen,
    AlertMessageReceived,
    AlertChildAllowanceTransferred,
    ;

    /**
     * Copies userPreferences into a builder, sets only the chosen flag to enable and builds the
     * result, so all other flags keep their values; for example, AlertCardFrozen.apply(prefs,
     * false) gives prefs with alertCardFrozen false.
     */
    fun apply(
            userPreferences: UserPreferences,
            enable: Boolean
    ): UserPreferences =
            userPreferences
                    .toBuilder()
                    .let {
                        when (this) {
                            AlertChildRequestApproved -> it.alertChildRequestApproved(enable)
                            AlertChildRequestDeclined -> it.alertChildRequestDeclined(enable)
                            AlertOnPurchaseMade -> it.alertOnPurchaseMade(enable)
                            AlertOnPurchaseDeclined -> it.alertOnPurchaseDeclined(enable)
                            AlertCardFrozen -> it.alertCardFrozen(enable)
                            AlertMessageReceived -> it.alertMessageReceived(enable)
                            AlertChildAllowanceTransferred -> it.alertChildAllowanceTransferred(enable)
                        }
                    }.build()

    /**
     * Passes only the chosen flag as a named argument to userRepo.preferences, so the other flags
     * take that method's defaults, and returns the Single<User> it produces.
     */
    fun apply(
            userRepo: UserRepository,
            enable: Boolean
    ): Single<User> = when (this) {
        AlertChildRequestApproved -> userRepo.preferences(
                alertChildRequestApproved = enable
        )
        AlertChildRequestDeclined -> userRepo.preferences(
                alertChildRequestDeclined = enable
        )
        AlertOnPurchaseMade -> userRepo.preferences(
                alertOnPurchaseMade = enable
        )
        AlertOnPurchaseDeclined -> userRepo.preferences(
                alertOnPurchaseDeclined = enable
        )
        AlertCardFrozen -> userRepo.preferences(
                alertCardFrozen = enable
        )
        AlertMessageReceived -> userRepo.preferences(
                alertMessageReceived = enable
        )
        AlertChildAllowanceTransferred -> userRepo.preferences(
                alertChildAllowanceTransferred = enable
        )
    }
}
