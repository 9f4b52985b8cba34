/*
 * Lists every one-shot event the lock-card view model can send to its fragment; each subclass maps
 * to one branch of the fragment's exhaustive when, and only ShowToast and ShowErrorDialog carry
 * data.
 */
package me.greenlight.debit.v1.lockcard

import com.drameza.ui.dialog.InfoDialogConfig
import me.greenlight.platform.refresh.ToastMessage

sealed class LockCardSideEffect {
    data class ShowToast(val toastMessaging: ToastMessage) : LockCardSideEffect()
    object ShowParentExperience : LockCardSideEffect()
    object DismissToast : LockCardSideEffect()
    data class ShowErrorDialog(val infoDialogConfig: InfoDialogConfig) : LockCardSideEffect()
    object NavigateToReportCardLost : LockCardSideEffect()
    object NavigateToReportCardStolen : LockCardSideEffect()
    object NavigateBack : LockCardSideEffect()
}
