/*
 * Ties each alert setting to a string key and to one named preference flag, so picking a constant
 * picks the single flag to change. One apply sends the change through UserRepository.preferences
 * and returns its Single<User>; the other builds an updated UserPreferences locally with copy and
 * makes no call. Both when expressions have no else branch, so a new constant will not compile
 * until it has a branch in each.
 */
package me.greenlight.platform.refresh.repository.model

import io.reactivex.Single

import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import me.greenlight.platform.refresh.repository.UserRepository

/**
 * The keys are not derived from the constant names, e.g. AlertChildChoreReminder uses
 * alert_on_chore_due; neither apply reads type.
 */
enum class AlertPreference(val type: String) {
    AlertChildRequestApproved("alert_child_request_approved"),
    AlertChildRequestDeclined("alert_child_request_declined"),
    AlertOnPurchaseMade("alert_on_purchase_made"),
    AlertOnPurchaseDeclined("alert_on_purchase_declined"),
    AlertCardFrozen("alert_card_frozen"),
    AlertMessageReceived("alert_message_received"),
    AlertChildAllowanceTransferred("alert_child_allowance_transferred"),
    AlertChildChoreReminder("alert_on_chore_due");

    /**
     * Each branch passes exactly one named flag, e.g. AlertCardFrozen.apply(repo, false) calls
     * preferences(alertCardFrozen = false); how the omitted flags are treated is up to
     * UserRepository.
     */
    fun apply(userRepo: UserRepository, enable: Boolean): Single<User> {
        return when (this) {
            AlertChildRequestApproved -> userRepo.preferences(alertChildRequestApproved = enable)
            AlertChildRequestDeclined -> userRepo.preferences(alertChildRequestDeclined = enable)
            AlertOnPurchaseMade -> userRepo.preferences(alertOnPurchaseMade = enable)
            AlertOnPurchaseDeclined -> userRepo.preferences(alertOnPurchaseDeclined = enable)
            AlertCardFrozen -> userRepo.preferences(alertCardFrozen = enable)
            AlertMessageReceived -> userRepo.preferences(alertMessageReceived = enable)
            AlertChildAllowanceTransferred -> userRepo.preferences(alertChildAllowanceTransferred = enable)
            AlertChildChoreReminder -> userRepo.preferences(alertChildChoreReminder = enable)
        }
    }

    /**
     * Returns copy with only the chosen field set, e.g. AlertOnPurchaseMade with true gives
     * preferences whose alertOnPurchaseMade is true.
     */
    fun apply(
        userPreferences: UserPreferences,
        enable: Boolean
    ): UserPreferences =
        when (this) {
            AlertChildRequestApproved -> userPreferences.copy(
                alertChildRequestApproved = enable
            )
            AlertChildRequestDeclined -> userPreferences.copy(
                alertChildRequestDeclined = enable
            )
            AlertOnPurchaseMade -> userPreferences.copy(
                alertOnPurchaseMade = enable
            )
            AlertOnPurchaseDeclined -> userPreferences.copy(
                alertOnPurchaseDeclined = enable
            )
            AlertCardFrozen -> userPreferences.copy(
                alertCardFrozen = enable
            )
            AlertMessageReceived -> userPreferences.copy(
                alertMessageReceived = enable
            )
            AlertChildAllowanceTransferred -> userPreferences.copy(
                alertChildAllowanceTransferred = enable
            )
            AlertChildChoreReminder -> userPreferences.copy(
                alertChildChoreReminder = enable
            )
        }
}
