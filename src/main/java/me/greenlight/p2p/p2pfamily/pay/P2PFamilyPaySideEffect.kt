/*
 * One-time UI events the view model emits: a confirmation dialog, a loading toast, and a success
 * toast that also returns to the dashboard.
 */
package me.greenlight.p2p.p2pfamily.pay

import com.drameza.ui.dialog.InfoDialogConfig

sealed class P2PFamilyPaySideEffect {
    data class ShowConfirmationDialog(val dialogConfig: InfoDialogConfig): P2PFamilyPaySideEffect()
    object ShowLoadingToast: P2PFamilyPaySideEffect()
    data class ShowSuccessToastAndPopToDashboard(val successText: String): P2PFamilyPaySideEffect()
}
