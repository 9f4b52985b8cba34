/*
 * Defines the closed set of user events on the credit approval screen; only the document-link tap
 * carries data, which is the tapped document type.
 */
package me.greenlight.credit.approval

sealed class CreditApprovalAction {
  object ViewScreen : CreditApprovalAction()

  object ClickAcceptOfferButton : CreditApprovalAction()
  object ClickToExit : CreditApprovalAction()
  object ClickToTryAgain : CreditApprovalAction()
  data class ClickHyperLink(val type: ApprovalDocumentsType) : CreditApprovalAction()
  object ClickConfirmToExit : CreditApprovalAction()
}
