/*
 * One-off events the disclosures view model emits: two navigations, plus a show/hide toast pair
 * around the add-user request.
 */
package me.greenlight.credit.authuserdisclosures

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData

sealed class CreditAuthUserDisclosuresSideEffect {
    data object NavigateToAuthUserEntryPoint : CreditAuthUserDisclosuresSideEffect()
    /**
     * Carries the server-returned user data and the full-limit flag remembered from ViewScreen.
     */
    data class NavigateToCardIsOnTheWay(
        val userData: CreditEnhancedAddAuthorizedUserData?,
        val isFullCreditLimit: Boolean,
    ) : CreditAuthUserDisclosuresSideEffect()

    data object ShowLoadingToast : CreditAuthUserDisclosuresSideEffect()

    data object HideLoadingToast : CreditAuthUserDisclosuresSideEffect()
}
