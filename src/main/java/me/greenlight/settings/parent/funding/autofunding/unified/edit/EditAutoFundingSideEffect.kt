/*
 * One-shot events the view model emits for the edit screen's toasts and navigation.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit

sealed class EditAutoFundingSideEffect {
  object AutoPaySaved : EditAutoFundingSideEffect()
  object DismissToast : EditAutoFundingSideEffect()
  object LoadingToast : EditAutoFundingSideEffect()
}
