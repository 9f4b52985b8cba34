/*
 * Lists the one-off effects the credit approval screen is told to perform: showing or hiding a
 * loading toast, navigating onward, or asking the user to confirm exit.
 */
package me.greenlight.credit.approval

import androidx.annotation.StringRes

sealed class CreditApprovalSideEffect {

  object ShowLoadingToast : CreditApprovalSideEffect()
  object HideLoadingToast : CreditApprovalSideEffect()

  object NavigateToCashRewards : CreditApprovalSideEffect()
  object NavigateToParentDashboard : CreditApprovalSideEffect()

  /**
   * The title resource is nullable, so a document can be opened without a title.
   */
  data class NavigateToDocument(val documentPdfUrl: String, @StringRes val documentTitleRes: Int?) :
      CreditApprovalSideEffect()

  object ShowExitConfirmationDialog: CreditApprovalSideEffect()
}
