/*
 * Closed set of side effects a consumer must handle: two navigations, showing and hiding a loading
 * toast, and a named confirmation dialog.
 */
package me.greenlight.credit.authorizeduserenhanced

sealed class CreditEnhancedAddAuthorizedUserSideEffect {
    object NavigateToCardOnTheWay : CreditEnhancedAddAuthorizedUserSideEffect()

    object ShowLoadingToast : CreditEnhancedAddAuthorizedUserSideEffect()

    object HideLoadingToast : CreditEnhancedAddAuthorizedUserSideEffect()

    data class ShowConfirmationDialog(val name: String) : CreditEnhancedAddAuthorizedUserSideEffect()

    /**
     * userData is nullable, so a handler must cope with navigating without any user record.
     */
    data class NavigateToSpendLimitChooser(
        val userData: CreditEnhancedAddAuthorizedUserData?
    ) : CreditEnhancedAddAuthorizedUserSideEffect()
}
