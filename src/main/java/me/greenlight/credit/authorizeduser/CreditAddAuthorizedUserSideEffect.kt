/*
 * One-off effects the add-authorized-user flow emits, kept apart from screen state; the dialog and
 * success toast carry a name, and the rest are singletons.
 */
package me.greenlight.credit.authorizeduser

sealed class CreditAddAuthorizedUserSideEffect {
    data class ShowConfirmationDialog(val name: String) : CreditAddAuthorizedUserSideEffect()
    data class ShowSuccessToast(val name: String) : CreditAddAuthorizedUserSideEffect()
    object NavigateBack : CreditAddAuthorizedUserSideEffect()
    object ShowLoadingToast : CreditAddAuthorizedUserSideEffect()
    object HideLoadingToast : CreditAddAuthorizedUserSideEffect()
}
