/*
 * Wraps the view model's bottom sheet dismissal as a no-argument callback.
 */
package me.greenlight.fundingsources.ui.details


internal class DismissBottomSheetFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onDismissBottomSheet()
  }
}
