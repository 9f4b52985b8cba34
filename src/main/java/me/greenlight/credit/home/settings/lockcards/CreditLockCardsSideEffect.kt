/*
 * One-off events the lock-cards screen sends to its UI: loading and success toasts for locking and
 * unlocking, hiding the toast, a lock confirmation dialog and navigation to the family picker
 * screen.
 */
package me.greenlight.credit.home.settings.lockcards

sealed class CreditLockCardsSideEffect {
    object HideLoadingToast : CreditLockCardsSideEffect()
    object ShowUnlockingLoadingToast : CreditLockCardsSideEffect()
    object NavigateToFamilyPickerScreen : CreditLockCardsSideEffect()
    data class ShowLockingLoadingToast(val cardHolderName: String) : CreditLockCardsSideEffect()
    data class ShowLockingSuccessToast(val cardHolderName: String) : CreditLockCardsSideEffect()
    data class ShowUnlockingSuccessToast(val cardHolderName: String) : CreditLockCardsSideEffect()
    data class ShowLockConfirmationDialog(val card: CreditLockCardItem.Card) : CreditLockCardsSideEffect()
}
