/*
 * Declares a closed set of one-off effects, so a `when` over them can be exhaustive: data classes
 * carry the one value the receiver needs, while the objects are signals with no payload.
 */
package me.greenlight.credit.setspendlimit

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData

sealed class CreditSetSpendLimitSideEffect {
    data class ShowConfirmationDialog(val name:String) : CreditSetSpendLimitSideEffect()
    data class ShowErrorToast(val label:String) : CreditSetSpendLimitSideEffect()
    data class ShowSuccessToast(val label:String) : CreditSetSpendLimitSideEffect()
    data class NavigateToAuthUserDisclosures(val creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData) : CreditSetSpendLimitSideEffect()
    data class SetScrollUserIdResult(val id: Int) : CreditSetSpendLimitSideEffect()
    /**
     * Each object has a single instance and no fields, so every emission of the same signal
     * compares equal.
     */
    object ForceLastSelection : CreditSetSpendLimitSideEffect()
    object GoBack : CreditSetSpendLimitSideEffect()
    object HideLoadingToast : CreditSetSpendLimitSideEffect()
    object ShowLoadingToast : CreditSetSpendLimitSideEffect()
}
