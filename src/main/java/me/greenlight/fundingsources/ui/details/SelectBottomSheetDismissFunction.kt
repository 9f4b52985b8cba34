/*
 * Forwards a no-argument call to the view model's bottom sheet dismissal.
 */
package me.greenlight.fundingsources.ui.details


internal class SelectBottomSheetDismissFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onDismissBottomSheet()
  }
}
